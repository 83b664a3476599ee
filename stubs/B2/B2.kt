// Stand-in for an obfuscated library's provider.
package B2

interface y_2 { fun get(): Any? }
