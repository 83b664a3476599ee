// Stand-in for an obfuscated library's two-argument creator.
package B4

interface p_2 { fun invoke(a: Any?, b: Any?): Any? }
