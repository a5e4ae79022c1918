package eventtime

import app.connectivity.ClockSource
import com.google.gson.Gson

class EventTimeProvider(
    val eventTimeUtil: ClockSource,
) {

    /**
     * The Gson that writes the lost events' counts, made on first read; eventTimeUtil plays no part in it.
     */
    val lazyValue: Lazy<Gson> = lazy { Gson() }

}
