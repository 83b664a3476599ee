// Stand-in for an obfuscated library's config type.
package A4

open class a_2
