/*
 * Joins a media3 and an ExoPlayer 2 listener-set event in one class, plus static helpers for the
 * content-app coroutine stub. The constructor that is chosen sets variant, and invoke uses it to
 * decide which AnalyticsListener type the listener must be. The companion methods check values for
 * null and fill a map with integers.
 */
package app.grpc.dispatch

import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import io.grpc.MethodDescriptor
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import io.grpc.CallOptions
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

internal class ContentAppCallDispatcher : ListenerSet.Event<Any>, com.google.android.exoplayer2.util.ListenerSet.Event<Any> {
    /**
     * 2 when built from a media3 event time, 3 when built from an ExoPlayer 2 event time.
     */
    val variant: Int

    constructor(time: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, value: Format, info: DecoderReuseEvaluation) {
        variant = 2
    }

    constructor(time: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) {
        variant = 3
    }

    // The callbacks of both variants have empty bodies; only the listener's type is checked.
    override fun invoke(listener: Any) {
        // Any variant other than 2 takes the ExoPlayer 2 branch. A listener of the other type
        // makes the cast throw ClassCastException.
        when (variant) {
            2 -> listener as androidx.media3.exoplayer.analytics.AnalyticsListener
            else -> listener as com.google.android.exoplayer2.analytics.AnalyticsListener
        }
    }

    companion object {
        // Checks that [requiredValue] is present, then returns the stub's call options.
        @JvmStatic
        fun callOptionsOf(
            requiredValue: MethodDescriptor<*, *>?,
            valueMessage: String,
            stub: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
            callOptionsMessage: String,
        ): CallOptions {
            // Each check throws NullPointerException with its message when the value is null, so
            // requiredValue is checked before the stub is read.
            Intrinsics.checkNotNullExpressionValue(requiredValue, valueMessage)
            val callOptions = stub.callOptions
            Intrinsics.checkNotNullExpressionValue(callOptions, callOptionsMessage)
            return callOptions
        }

        // Puts two integer entries into the map.
        @JvmStatic
        fun putIntPair(value1: Int, map: HashMap<String, Any?>, key1: String, value2: Int, key2: String) {
            // If key1 equals key2 the second write wins: putIntPair(1, map, "a", 2, "a") leaves a
            // = 2.
            map[key1] = value1
            map[key2] = value2
        }
    }
}
