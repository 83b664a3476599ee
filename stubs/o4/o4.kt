// Stand-in for a library's collection helpers.
package o4

object l_2 {
    @JvmStatic fun X(i: Iterable<*>, d: Int): Int = if (i is Collection<*>) i.size else d
}
