package eventtime

import app.connectivity.ClockSource
import com.moloco.sdk.service_locator.m_2

class EventTimeProvider(
    val eventTimeUtil: ClockSource,
) {

    /**
     * Initialised on first read from the value m_2(1) supplies; eventTimeUtil plays no part in it.
     */
    val eventTime by lazy(m_2(1))

}
