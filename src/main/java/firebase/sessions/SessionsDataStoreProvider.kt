package firebase.sessions

import android.content.Context
import app.player.PagerLambdaSupplier

class SessionsDataStoreProvider(
    val provider: md.c_2<*>
) : md.b_2<Any> {

    override fun get(): Any {
        val appContext = provider.a as Context
        // Uses SessionsCorruptionHandler so corruption logs name the sessions store, not settings.
        return j2.e_2.a(f2.b_2(SessionsCorruptionHandler), PagerLambdaSupplier(appContext, 1))
    }
}
