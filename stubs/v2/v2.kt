// Stand-in for a library's config and what it builds.
package v2

import android.content.Context

class i_2

class j_2(@JvmField val a: Context, @JvmField val b: i_2)
