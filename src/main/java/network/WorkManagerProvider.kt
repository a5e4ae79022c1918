package network

import android.content.Context
import app.logging2.Provider
import workmanager.WorkController

class WorkManagerProvider(module: ToolbarModule, val contextProvider: Provider<Context>) : Provider<WorkController> {
    /**
     * Returns whatever instance WorkController.getInstance gives for the current context.
     */
    override fun get(): WorkController = WorkController.getInstance(contextProvider.get())
}
