// Stand-in for a library's stored result and failure maker.
package n4

class n_2<T>(@JvmField val a: Any?)

object o_2 {
    @JvmStatic fun a(e: Throwable): Any = Result.failure<Any?>(e)
}
