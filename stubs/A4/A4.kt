// Stand-in for a library's config type.
package A4

open class a_2
