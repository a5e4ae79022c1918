/*
 * Forwards window inset callbacks to a RemoteActivity stored as an untyped value.
 */
package app.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import tv.belsario.api.RemoteActivity

class MultiCallbackAdapter(val value: Any?) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets that applyWindowInsets returns are returned unchanged to the caller.
        return (value as RemoteActivity).applyWindowInsets(view, insets)
    }
}
