/*
 * Returns a value chosen by kind: the view model store of a lazily resolved owner, a Float
 * converted from a Number value, or, for other kinds, a string result that is produced only on the
 * main thread.
 */
package app.player

import android.os.Looper
import androidx.lifecycle.ViewModelStoreOwner
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.pager.PagerView

class LazyDispatchAction(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as Lazy<ViewModelStoreOwner>).value.viewModelStore
            1 -> ((target as O5.b_2).value as Number).toFloat()
            else -> {
                (target as PagerView).controller
                // Only allowed on the main thread
                if (Thread.currentThread() != Looper.getMainLooper().thread) {
                    throw StorytellerError.OperationNotOnMainThreadError()
                }
                ""
            }
        }
    }
}
