// Stand-in for a library's tracker keys.
package v3

object a_2 {
    const val a = "session"
    const val b = "app_open"
}
