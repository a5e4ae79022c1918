/*
 * Wraps a no-argument function as a click listener that runs it on every click.
 */
package app.web

import android.view.View

internal class FunctionClickListener(
    private val function: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        function()
    }
}
