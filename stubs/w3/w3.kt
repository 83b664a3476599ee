// Stand-in for a library's session and app-open trackers.
package w3

import L0.D_2
import com.onesignal.t0_2

open class a_2(creator: D_2, listener: t0_2, config: A4.a_2)

class b_2(creator: D_2, listener: t0_2, config: A4.a_2) : a_2(creator, listener, config)

class c_2(creator: D_2, listener: t0_2, config: A4.a_2) : a_2(creator, listener, config)
