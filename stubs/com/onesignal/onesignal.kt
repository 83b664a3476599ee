// Stand-in for OneSignal SDK types.
package com.onesignal

import org.json.JSONObject

interface N0_2 { fun b(): JSONObject }

class h1_2 {
    enum class h_2 {
        APP_OPEN, APP_CLOSE, NOTIFICATION_CLICK;

        val isAppClose get() = this == APP_CLOSE
        val isAppOpen get() = this == APP_OPEN
    }
}

interface t0_2
