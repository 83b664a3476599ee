/*
 * Holds two untyped slots, first and second, whose contents and meaning are fixed by kind and by
 * the constructor that built the holder. Every method casts the slots back to what its kind
 * stores: get() for kind 5, c() for kind 2, toString() for kinds 0, 3 and 4, listForEntryAction()
 * for kind 6, and the Retrofit callbacks for kind 7 and the slider kind. Calling a method on a
 * holder of another kind fails at the casts with ClassCastException.
 */
package app.ui

import B2.y_2

import L0.C_2
import L0.D_2

import N4.H_2

import adapter.SliderAdapter

import android.content.Context
import android.content.Intent
import android.view.View

import b5.Q_2
import b5.m0_2
import b5.n0_2

import com.app.peselo.R
import com.app.peselo.callback.LoginResponse
import com.app.peselo.callback.SliderResponse
import com.app.peselo.ui.activity.FrontLogin
import com.app.peselo.ui.activity.MainActivity
import com.app.peselo.util.imageslider.SliderView
import com.onesignal.N0_2
import com.onesignal.h1_2
import com.onesignal.t0_2

import common.AppCache
import A1.DialogUtils

import fragment.SliderFragment

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass
import kotlin.reflect.KType

import n4.n_2
import n4.o_2

import org.json.JSONArray
import org.json.JSONObject

import v2.i_2
import v2.j_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holder whose two slots are read according to [kind]: 0 outcome source body, 1 gradient stops,
 * 2 parametrized cache, 3 in-app message tag, 4 state change, 5 factory, 6 tracker map,
 * 7 login callback, anything else slider callback.
 */
class TaggedHolder(val kind: Int, var second: Any?, var first: Any?) : n0_2,
    w2.b_2,
    Callback<Any?> {

    /**
     * Builds a holder of the given kind with both slots null; the marker only selects this
     * overload.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null, null)

    // The argument only selects this overload; the holder is always an outcome source body.
    constructor(kind: Int) : this(0, JSONArray(), JSONArray())
    /**
     * positions must be at least as long as colors, or indexing throws; extra entries in positions
     * are ignored. Elements must be Int and Float, or the casts throw.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(1, null, null) {
        val colorArray = IntArray(colors.size)
        this.first = colorArray
        val positionArray = FloatArray(colors.size)
        this.second = positionArray
        for (index in 0 until colors.size) {
            colorArray[index] = colors[index] as Int
            positionArray[index] = positions[index] as Float
        }
    }
    /**
     * Two-color gradient: stops are fixed at 0.0 and 1.0, so colors A and B give first [A, B] and
     * second [0.0, 0.5]… no, [0.0, 1.0].
     */
    constructor(startColor: Int, endColor: Int) : this(1, null, null) {
        this.first = intArrayOf(startColor, endColor)
        this.second = floatArrayOf(0.0f, 1.0f)
    }
    /**
     * Three-color gradient with the center color placed at 0.5, giving second [0.0, 0.5, 1.0].
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(1, null, null) {
        this.first = intArrayOf(startColor, centerColor, endColor)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 2: first holds the creator that c() calls on a miss, and second holds the per-class map
     * that c() fills.
     */
    constructor(creator: (Any?, Any?) -> Any?) : this(2, null, null) {
        this.first = creator
        this.second = ConcurrentHashMap<Any, Any>()
    }

    constructor(contextFactory: C_2, configProvider: y_2) : this(5, null, null) {
        this.first = contextFactory
        this.second = configProvider
    }

    /**
     * Kind 6: both map entries are built from the same D_2 creator, listener and config, so
     * sessionEntry and appOpenEntry share them.
     */
    constructor(source: H_2, listener: t0_2, config: A4.a_2) : this(6, null, null) {
        val map = ConcurrentHashMap<String, Any>()
        first = map

        val creator = D_2(source, 6)
        second = creator

        map[v3.a_2.a] = w3.b_2(creator, listener, config)
        map[v3.a_2.b] = w3.c_2(creator, listener, config)
    }

    /**
     * Only valid for kind 5, which stores the two values this reads.
     */
    override fun get(): Any? = j_2((first as C_2).a as Context, (second as y_2).get() as i_2)

    /**
     * Looks up the cached result for the class and type arguments, computing and storing it
     * (or the failure it threw) on the first request.
     */
    override fun c(kClass: KClass<*>, types: ArrayList<*>): Any? {
        val map = second as ConcurrentHashMap<Any, Any>

        val classKey = kClass.java
        var cacheEntry = map[classKey]
        // When two threads miss at once, putIfAbsent lets only one entry win, and the loser adopts
        // it so that both use the same inner cache.
        if (cacheEntry == null) {
            cacheEntry = m0_2<Any?>()
            val existing = map.putIfAbsent(classKey, cacheEntry)
            if (existing != null)
                cacheEntry = existing
        }

        val cache = (cacheEntry as m0_2<*>).a as ConcurrentHashMap<Any, Any>
        val keys = ArrayList<Q_2>(o4.l_2.X(types, 10))
        for (entry in types) {
            keys.add(Q_2(entry as KType))
        }

        return ((cache[keys] ?: run {
            // A throw is caught and passed to o_2.a, and that result is stored like a success, so
            // a failing creator is not retried on later requests.
            val computed: Any? = try {
                (first as (Any?, Any?) -> Any?).invoke(kClass, types) as X4.d_2?
            } catch (e: Throwable) {
                o_2.a(e)
            }
            val newValue = n_2<Any?>(computed)
            // If another thread stored a value first, putIfAbsent returns it and newValue is
            // dropped; the creator may run more than once, but all callers get the one stored
            // value.
            cache.putIfAbsent(keys, newValue)
                    ?: newValue
        }) as n_2<*>).a
    }

    override fun toString(): String = when (kind) {
        0 -> "OSOutcomeSourceBody{notificationIds=${first as JSONArray}, inAppMessagesIds=${second as JSONArray}}"

        // The slots are read in reverse order here: adds come from second and removes from first.
        3 -> "OSInAppMessageTag{adds=${second as JSONObject}, removes=${first as JSONArray}}"

        4 -> {
            val json = JSONObject()

            // If a put or cast throws, the trace is printed and the JSON built so far is returned;
            // a failing first slot gives "{}".
            runCatching {
                json.put("from", (first as N0_2).b())
                json.put("to", (second as N0_2).b())
            }.onFailure(Throwable::printStackTrace)

            json.toString()
        }

        else -> super.toString()
    }

    /**
     * Needs a kind 6 holder. App close gives an empty list, app open gives [appOpenEntry,
     * sessionEntry], and any other action gives [sessionEntry].
     */
    fun listForEntryAction(action: h1_2.h_2): ArrayList<w3.a_2> = arrayListOf<w3.a_2>().apply {
        if (action.isAppClose) return@apply

        if (action.isAppOpen) add(appOpenEntry)
        add(sessionEntry)
    }

    /**
     * The !! never fires for kind 6 holders, because the constructor always puts both keys.
     */
    val sessionEntry: w3.a_2 get() = (first as ConcurrentHashMap<String, Any>)[v3.a_2.a]!! as w3.a_2
    val appOpenEntry: w3.a_2 get() = (first as ConcurrentHashMap<String, Any>)[v3.a_2.b]!! as w3.a_2
    /**
     * On a network failure, kind 7 only closes the progress indicator, and the slider kind hides
     * the slider layout.
     */
    override fun onFailure(call: Call<Any?>?, throwable: Throwable?) {
            when (kind) {
                7 -> FrontLogin.dismissProgress(second as FrontLogin)
                else -> {
                    (second as SliderFragment).binding.sliderLayout.visibility = View.GONE
                }
            }
    }

    override fun onResponse(call: Call<Any?>?, response: Response<Any?>) {
        when (kind) {
            7-> {
                val frontLogin = second as FrontLogin
                // Progress is dismissed before any outcome check, so every response path closes
                // it.
                FrontLogin.dismissProgress(frontLogin)
                if (response.isSuccessful) {
                    val loginResponse = response.body() as LoginResponse

                    // Only code 201 counts as a login; any other code falls through to showing the
                    // body's message.
                    if (loginResponse.code == 201) {
                        // first must hold the String that becomes the first session argument. The
                        // input is trimmed of characters up to ' ', and the stored token is the
                        // decoded token with every occurrence of the user's salt removed, prefixed
                        // with "Bearer ".
                        frontLogin.sessionManager.createLoginSession(
                            first as String,
                            loginResponse.user.userId,
                            loginResponse.user.name,
                            loginResponse.user.email,
                            loginResponse.user.mobile,
                            frontLogin.loginInput.text.toString().trim { it <= ' ' },
                            loginResponse.user.referralCode,
                            loginResponse.user.status,
                            "Bearer " + DialogUtils.decodeToken(loginResponse.token)
                                .replace(loginResponse.user.tokenSalt, "")
                        )
                        // The wallet is saved after the session is created. The login screen then
                        // opens MainActivity and finishes, and the return keeps the message step
                        // from running.
                        frontLogin.sessionManager.putString("wallet", loginResponse.user.wallet)
                        frontLogin.startActivity(Intent(frontLogin, MainActivity::class.java))
                        frontLogin.finish()
                        frontLogin.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                        return
                    }
                }

                // On an unsuccessful response the body is null, so the cast throws and is caught,
                // and no message is shown.
                try {
                    frontLogin.showMessage((response.body() as LoginResponse).message)
                } catch (ex: Exception) {
                    ex.message
                }
            }

            else -> {
                // Status is compared as the string "1". Only then is the list cached in AppCache
                // and set on the SliderView held in first; every other outcome hides the layout.
                if (response.isSuccessful) {
                    val sliderResponse = response.body() as SliderResponse

                    if (sliderResponse.status == "1") {
                        AppCache.sliderList = sliderResponse.sliderList
                        (first as SliderView).setSliderAdapter(
                            SliderAdapter((second as SliderFragment).activity, AppCache.sliderList))
                    } else {
                        (second as SliderFragment).binding.sliderLayout.visibility = View.GONE
                    }

                } else {
                    (second as SliderFragment).binding.sliderLayout.visibility = View.GONE
                }
            }

        }
    }
}
