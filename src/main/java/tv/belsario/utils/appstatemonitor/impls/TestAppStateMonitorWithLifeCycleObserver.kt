package tv.belsario.utils.appstatemonitor.impls

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * AppStateMonitor that uses the process lifecycle to determine if the app
 * is in the bg or fg
 */
class TestAppStateMonitorWithLifeCycleObserver : AppStateMonitorWithLifeCycleObserver() {

    override fun init(application: Application?) {
        // The life cycle observer has to get registered on the main thread:
        // directly when already on it, otherwise by posting to it
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } else {
            val handler = Handler(Looper.getMainLooper())
            // Posted, so the process observer is added on a later main-loop pass, after the
            // activity callbacks below have already been registered.
            handler.post{
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }
        }
        // Runs right away on the calling thread in both branches.
        activityLifeCycleObserver.registerLifeCycleCallbacks(application)
    }
}
