package app.ui7

import com.skydoves.balloon.OnBalloonDismissListener

/**
 * Adapts a plain lambda to OnBalloonDismissListener; onBalloonDismiss runs it each call.
 */
class ArticleDismissLambda(private val action: () -> Unit) : OnBalloonDismissListener {
    override fun onBalloonDismiss() = action()
}
