package network

import android.content.Context
import dagger.internal.Provider
import androidx.work.WorkManager

class WorkManagerProvider(module: ToolbarModule, val contextProvider: Provider<Context>) : Provider<WorkManager> {
    /**
     * Returns whatever instance WorkManager.getInstance gives for the current context.
     */
    override fun get(): WorkManager = WorkManager.getInstance(contextProvider.get())
}
