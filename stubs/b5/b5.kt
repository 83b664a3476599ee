// Stand-in for an obfuscated library's cache types.
package b5

import java.util.concurrent.ConcurrentHashMap

data class Q_2(val type: I4.l_2)

class m0_2<T> { @JvmField val a = ConcurrentHashMap<Any, Any>() }

interface n0_2 { fun c(line: I4.c_2, list: ArrayList<*>): Any? }
