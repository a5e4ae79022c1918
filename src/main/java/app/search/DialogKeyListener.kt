/*
 * Forwards key events from a SearchFilterSheet dialog to its overlay when one exists; with no
 * overlay the key is reported as unhandled.
 */
package app.search

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val dialog: SearchFilterSheet) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        dialog.overlay?.let { overlay ->
            return overlay.handleKeyEvent(event!!)
        }
        return false
    }
}
