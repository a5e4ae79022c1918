/*
 * Joins a media3 and an ExoPlayer 2 listener-set event in one class whose constructor sets
 * variant, and adds static helpers for the content-app coroutine stub. The file-level suppression
 * lets channelOf refer to Result.Failure, which the Kotlin standard library keeps internal.
 * channelOf rethrows a failed result before reading the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.grpc.dispatch

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioSink
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import io.grpc.Channel
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

internal class ContentAppChannelDispatcher : ListenerSet.Event<Any>, com.google.android.exoplayer2.util.ListenerSet.Event<Any> {
    /**
     * 2 for a media3 event time with an audio track config, 3 for an ExoPlayer 2 event time.
     * invoke treats any value other than 2 like 3.
     */
    val variant: Int

    constructor(time: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, value: AudioSink.AudioTrackConfig) {
        variant = 2
    }

    constructor(time: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) {
        variant = 3
    }

    // The callbacks of both variants have empty bodies; only the listener's type is checked.
    override fun invoke(listener: Any) {
        when (variant) {
            2 -> listener as androidx.media3.exoplayer.analytics.AnalyticsListener
            else -> listener as com.google.android.exoplayer2.analytics.AnalyticsListener
        }
    }

    companion object {
        // Throws the failure held by [result] (ResultKt.throwOnFailure), then returns the stub's channel.
        @JvmStatic
        fun channelOf(
            result: Any?,
            stub: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
            channelMessage: String,
        ): Channel {
            // result is untyped, so any value that is not a Result.Failure passes, including null.
            // A failure's exception is thrown before the stub is read.
            if (result is Result.Failure) throw result.exception
            val channel = stub.channel
            Intrinsics.checkNotNullExpressionValue(channel, channelMessage)
            return channel
        }

        // Puts two integer entries into the map.
        @JvmStatic
        fun putEntries(map: HashMap<String, Any?>, key: String, value1: Int?, value2: Int, key1: String) {
            // value1 may be null and is then stored as a null entry. When key equals key1, value2
            // overwrites it.
            map[key] = value1
            map[key1] = value2
        }
    }
}
