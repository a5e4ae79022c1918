/*
 * Serves as a Media3 extractors factory and as a listener-set event. The event's kind is fixed by
 * the constructor used: 3 for the load-event arguments and 4 for player commands. The companion
 * object adds two map helpers.
 */
package app.database.schema

import java.util.Collections
import kotlin.reflect.KClass

class InitializerModule : androidx.media3.extractor.ExtractorsFactory,
    androidx.media3.common.util.ListenerSet.Event<Any> {

    private val kind: Int

    constructor(eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, info: androidx.media3.exoplayer.source.LoadEventInfo, data: androidx.media3.exoplayer.source.MediaLoadData) {
        kind = 3
    }

    constructor(eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, event: androidx.media3.common.Player.Commands) {
        kind = 4
    }

    /**
     * Returns a new one-element array on each call.
     */
    override fun createExtractors(): Array<androidx.media3.extractor.Extractor> = arrayOf<androidx.media3.extractor.Extractor>(P8.b_2())

    override fun invoke(listener: Any) {
        // Only the listener's type is checked here.
        when (kind) {
            // Both kinds make the same cast, so a listener that is not an AnalyticsListener throws
            // ClassCastException.
            3 -> listener as androidx.media3.exoplayer.analytics.AnalyticsListener
            else -> listener as androidx.media3.exoplayer.analytics.AnalyticsListener
        }
    }

    companion object {
        /**
         * Copies before wrapping, so later changes to the given map do not show through the
         * returned view.
         */
        @JvmStatic
        fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
            Collections.unmodifiableMap(HashMap(map))

        /**
         * Keys both lists by their Kotlin class; if the two classes are equal, the second list
         * replaces the first.
         */
        @JvmStatic
        fun putClassEntries(
            firstClass: Class<*>,
            map: LinkedHashMap<KClass<*>, List<*>>,
            firstValue: List<*>,
            secondClass: Class<*>,
            secondValue: List<*>,
        ) {
            map[firstClass.kotlin] = firstValue
            map[secondClass.kotlin] = secondValue
        }
    }
}
