// Stand-in for an obfuscated library's class and type-argument types.
package I4

data class c_2(val c: Class<*>)

data class l_2(val type: c_2)
