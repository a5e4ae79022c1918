/*
 * One object serves three interfaces and casts target to whatever type the called method needs, so
 * each instance must wrap the right type for the method it is used through.
 */
package app.link

import android.webkit.WebChromeClient
import colorspace.CurveFunction
import colorspace.TransferCurve
import com.torsano.ui.link.LinkActivity
import events.ListenerQueue
import app.link.PlayerListener
import result.ResultCallback
import result.ResultData

class LinkActivityCallback(val target: Any) : ListenerQueue.Event<PlayerListener>, ResultCallback<ResultData>, CurveFunction {
    override fun onResult(result: ResultData) {
        val activity = target as LinkActivity
        // The parsed file chooser result reaches the activity's E callback only when E is
        // non-null.
        activity.E?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
    }

    override fun apply(x: Double): Double {
        // Inverse transfer curve: y = (x ^ (1 / easingPower) - centerX) / circleRadius
        // Below zoomBreakpoint * linearDenominator: linear relationship y = x / linearDenominator
        val curve = target as TransferCurve
        val linearDenominator = curve.linearDenominator

        // Example: with a breakpoint of 0.04 and a linearDenominator of 10, the threshold is 0.4,
        // so x = 0.2 takes the linear branch and returns 0.02.
        if (x >= curve.zoomBreakpoint * linearDenominator) {
            return (Math.pow(x, 1.0 / curve.easingPower) - curve.centerX) / curve.circleRadius
        }

        return x / linearDenominator
    }

    override fun invoke(listener: PlayerListener) {
        val toggle = target as FeatureToggle
        listener.onPlayerToggle(toggle.value, toggle.toggled)
    }
}
