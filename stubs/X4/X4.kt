// Stand-in for a library's cached value type.
package X4

open class d_2
