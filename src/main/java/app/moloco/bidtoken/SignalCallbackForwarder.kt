/*
 * One object serves two callback roles, each reading the wrapped target. As a ListenerSet event it
 * casts the target to Y_2 and the listener to Player.Listener, then passes l and m to
 * onPlayWhenReadyChanged. As a Moloco bid-token listener it casts the target to SignalCallbacks
 * instead. Each role needs a matching target type, or the cast throws ClassCastException.
 */
package app.moloco.bidtoken

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import app.moloco.bidtoken.Y_2

class SignalCallbackForwarder(private val target: Any) : ListenerSet.Event<Any>, MolocoBidTokenListener {
    override fun invoke(obj: Any) {
        val listener = obj as Player.Listener
        val obj2 = target
        val flag = (obj2 as Y_2).l
        val value = obj2.m
        listener.onPlayWhenReadyChanged(flag, value)
    }

    override fun onBidTokenResult(bidToken: String, molocoAdError: MolocoAdError.ErrorType?) {
        val target = target
        // A non-null error takes precedence over the token; its code and description become an
        // AdError in the com.moloco.sdk domain.
        if (molocoAdError != null) {
            (target as SignalCallbacks).onFailure(AdError(molocoAdError.errorCode, molocoAdError.description, "com.moloco.sdk"))
        } else {
            (target as SignalCallbacks).onSuccess(bidToken)
        }
    }
}
