// Stand-in for a library's context holder and tracker creator.
package L0

class C_2(@JvmField val a: Any?)

class D_2(source: N4.H_2, kind: Int)
