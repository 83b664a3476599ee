// Stand-in for a library's cache types.
package b5

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

data class Q_2(val type: KType)

class m0_2<T> { @JvmField val a = ConcurrentHashMap<Any, Any>() }

interface n0_2 { fun c(kClass: KClass<*>, types: ArrayList<*>): Any? }
