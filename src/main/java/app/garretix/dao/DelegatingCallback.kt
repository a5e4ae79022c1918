package app.garretix.dao

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import app.ui.components.LifecycleBinding
import app.video.screenwake.WindowFlagDisposable

class DelegatingCallback(
    val window: Int,
    val dao: Any?,
    val dispatcher: Any?,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // Selects which of the merged callbacks runs; the two stored values change meaning with it.
        when (window) {
            // Branch 0 expects a GarretixDao and an androidx.sqlite.SQLiteConnection; the argument is passed through as
            // androidx.collection.ArrayMap.
            0 -> {
                (this.dao as GarretixDao).loadAdProviderItems(this.dispatcher as androidx.sqlite.SQLiteConnection, p1 as androidx.collection.ArrayMap<String, MutableList<ads.AdProviderEntity>>)
                return Unit
            }
            // Context must be the first stored value and a LifecycleOwner the second; a
            // non-Activity context leaves the window null.
            1 -> {
                val context = this.dao as Context
                val activity = context as? Activity
                val activityWindow: Window? = activity?.window
                val observer = LifecycleBinding(activityWindow, 1)
                val lifecycleOwner = this.dispatcher as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The returned disposable holds the owner, observer and window so it can undo what
                // this branch registered.
                return WindowFlagDisposable(lifecycleOwner, observer, activityWindow)
            }
            else -> {
                (this.dao as kotlinx.coroutines.sync.Mutex).unlock(null)
                return Unit
            }
        }
    }
}
