package app.navigation

import A.m_2
import android.os.Build
import com.moloco.sdk.internal.r_2
import com.moloco.sdk.internal.services.bidtoken.g_2
import z.n_2
import z.p_2

/**
 * Either the enter transition of a destination or the filling of request headers.
 */
class EnterOrHeadersAction : (Any?) -> Any? {
    /**
     * Fixed by the chosen constructor: 0 for the transition, 1 for headers.
     */
    val kind: Int

    constructor() {
        kind = 0
    }

    /**
     * The source only selects kind 1 and is never stored.
     */
    constructor(source: g_2) {
        kind = 1
    }

    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> (arg as p_2).a(
                0,
                m_2.d(300, 0, null, 6),
                n_2.k
            )
            else -> {
                val headers = arg as sw.m_2
                // Read here but not passed on; r_2.a receives only the headers.
                val release = Build.VERSION.RELEASE
                r_2.a(headers, null)
                Unit
            }
        }
}
