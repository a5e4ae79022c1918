/*
 * The constructor used fixes kind: the no-argument form gives 0, a 300 ms leftward slide-in, and
 * the other gives 1, which casts the argument to a Ktor headers builder, passes it on and returns
 * Unit.
 */
package app.navigation

import androidx.compose.animation.core.tween
import android.os.Build
import com.moloco.sdk.internal.r_2
import com.moloco.sdk.internal.services.bidtoken.g_2
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Either the enter transition of a destination or the filling of request headers.
 */
class EnterOrHeadersAction : (Any?) -> Any? {
    /**
     * Assigned once by whichever constructor runs and never changed afterwards.
     */
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(source: g_2) {
        kind = 1
    }

    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> (arg as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            else -> {
                val headers = arg as io.ktor.http.HeadersBuilder
                val release = Build.VERSION.RELEASE
                r_2.a(headers, null)
                Unit
            }
        }
}
