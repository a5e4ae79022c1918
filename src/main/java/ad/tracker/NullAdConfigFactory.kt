package ad.tracker

import ads.config3.AdRequestInfo
import ad.listeners.AdCallbacks

/**
 * A function that returns default AdCallbacks for a given AdRequestInfo.
 */
internal class NullAdConfigFactory : Function1<AdRequestInfo?, AdCallbacks> {

    /**
     * Every request gets fresh default callbacks that carry no config.
     */
    override fun invoke(p1: AdRequestInfo?): AdCallbacks = AdCallbacks()
}
