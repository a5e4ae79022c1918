package firebase.sessions

import android.content.Context

class SettingsDataStoreProvider(
    val provider: md.c_2<*>
) : md.b_2<Any> {

    override fun get(): Any {
        val appContext = provider.a as Context
        // Kind 0 makes DataStoreProvider resolve the settings DataStore file name.
        return j2.e_2.a(f2.b_2(SettingsCorruptionHandler), DataStoreProvider(appContext, 0))
    }
}
