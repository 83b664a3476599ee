// Stand-in for an obfuscated library's config type.
package A4

open class a_2 {
    companion object {
        @JvmStatic fun z(c: I4.c_2): Any = c.c
    }
}
