/*
 * Looks up the keyguard system service from the provided context on every get call and casts it to
 * KeyguardManager.
 */
package network

import android.app.KeyguardManager
import android.content.Context
import dagger.internal.Provider

class KeyguardManagerProvider(
    module: ToolbarModule,
    val contextProvider: Provider<Context>
) : Provider<KeyguardManager> {

    override fun get(): KeyguardManager {
        val context = contextProvider.get()
        return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
}
