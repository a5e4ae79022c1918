/*
 * Shows a modal that cannot be cancelled and has no title, holding only an indeterminate spinner
 * on a dark rounded card, with sizes taken from dimension resources. The whole view tree is built
 * once in init, so show and dismiss only toggle the same Dialog instance.
 */
package tv.belsario.tplay

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

class LoadingDialog(context: Context) {
    
    private val dialog = Dialog(context)
    
    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the CardView's rounded corners show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches cannot close it, so the dialog stays up until dismiss
        // is called.
        dialog.setCancelable(false)
        
        // Create main container with rounded corners
        val container = CardView(context).apply {
            radius = context.resources.getDimensionPixelSize(R.dimen.dialog_corner_radius).toFloat()
            setCardBackgroundColor(Color.parseColor("#1A1A1A"))
            // Zero elevation keeps a shadow from being drawn around the card.
            cardElevation = 0f
        }
        
        // Create layout for content
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dialog_padding),
                context.resources.getDimensionPixelSize(R.dimen.dialog_padding),
                context.resources.getDimensionPixelSize(R.dimen.dialog_padding),
                context.resources.getDimensionPixelSize(R.dimen.dialog_padding)
            )
        }
        
        // Create progress bar
        val progressBar = ProgressBar(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.progress_bar_size)
            // The spinner is square, with both sides set by progress_bar_size, and has a
            // padding_12 margin only below it.
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
                setMargins(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_12)
                )
            }
            indeterminateTintList = ContextCompat.getColorStateList(context, R.color.tmobile_magenta)
        }
        
        layout.addView(progressBar)
        container.addView(layout)
        dialog.setContentView(container)
        
        // Set dialog size
        dialog.window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen.loading_dialog_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    fun show() {
        dialog.show()
    }
    
    fun dismiss() {
        // The isShowing check turns a dismiss call on a dialog that is not showing into a no-op.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
