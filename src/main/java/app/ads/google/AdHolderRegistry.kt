/*
 * Keeps one GoogleNativeHolderData per ad request in the inherited AdCache, keyed by
 * AdRequestInfo, and changes a holder only by copying it and swapping the copy in.
 * getOrCreateListener must run first, since it is what creates a holder; attachView and setState
 * then replace fields only on a holder already present, and do nothing when there is none.
 * setNativeAd hands the loaded ad to NativeAdLoadListener together with this registry.
 */
package app.ads.google

import ad.listeners.AdCallbacks
import ads.banner.GoogleAdListener
import ads.config3.AdRequestInfo
import ads.core.AdCache
import ads.core.AdState
import android.view.ViewGroup
import ads.banner.GoogleAdPaidListener
import ads.banner.NativeAdLoadListener
import ads.config3.GoogleNativeConfig
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd

object AdHolderRegistry : AdCache<GoogleNativeHolderData>() {
    /**
     * Returns the stored listener when the holder has one. Otherwise it builds a new
     * GoogleAdListener from the callbacks. With no holder, it stores a fresh PLACEHOLDER holder
     * that carries this listener. With a holder whose listener is null, it replaces that holder
     * with a copy carrying the new listener.
     */
    fun getOrCreateListener(adConfig: AdRequestInfo, callbacks: AdCallbacks): GoogleAdListener {
        val existing = get(adConfig)?.listener

        if (existing != null) {
            return existing
        }

        if (get(adConfig) == null) {
            val listener = GoogleAdListener(adConfig, callbacks.onClick, callbacks.onFailed, callbacks.onLoaded, callbacks.onAdImpression, callbacks.onReward)
            putIfAbsent(adConfig, GoogleNativeHolderData(adConfig.id, adConfig, listener))
            return listener
        } else {
            val listener = GoogleAdListener(adConfig, callbacks.onClick, callbacks.onFailed, callbacks.onLoaded, callbacks.onAdImpression, callbacks.onReward)

            get(adConfig)?.let {
                val holder = it.copy(listener = listener)
                replaceIfPresent(adConfig, holder)
            }
            return listener
        }
    }

    fun attachView(view: ViewGroup, adConfig: AdRequestInfo) {
        get(adConfig)?.let {
            val holder = it.copy(view = view)
            replaceIfPresent(adConfig, holder)
        }
    }

    /**
     * Same result as getOrCreateListener, under the slot name.
     */
    fun getOrCreateSlot(adConfig: AdRequestInfo, callbacks: AdCallbacks): GoogleAdListener =
        getOrCreateListener(adConfig, callbacks)

    fun getHolder(adConfig: AdRequestInfo): GoogleNativeHolderData? = get(adConfig)

    fun updateState(adConfig: AdRequestInfo, state: AdState) = setState(adConfig, state)

    fun updateHolder(adConfig: AdRequestInfo, holder: GoogleNativeHolderData) = replaceIfPresent(adConfig, holder)

    /** A loaded native ad: stored on its slot, its paid events forwarded (NativeAdLoadListener). */
    internal fun setNativeAd(
        adConfig: GoogleNativeConfig,
        nativeAd: NativeAd,
        listener: GoogleAdListener,
        onPaid: (Map<String, String>) -> Unit,
    ) = NativeAdLoadListener(this, adConfig, listener, onPaid).onNativeAdLoaded(nativeAd)

    /** A display ad that came back for a native request: its view is the slot's view. */
    internal fun setDisplayAd(adConfig: GoogleNativeConfig, adView: AdManagerAdView, onPaid: (Map<String, String>) -> Unit) {
        // Paid events of the display ad go to onPaid, tagged with this config, before the view is
        // attached; this happens even when no holder exists.
        adView.onPaidEventListener = GoogleAdPaidListener(onPaid, adConfig)
        attachView(adView, adConfig)
    }

    /**
     * Only state changes in the copy; listener, loader, ad and view stay as they were.
     */
    fun setState(adConfig: AdRequestInfo, state: AdState) {
        get(adConfig)?.let {
            val holder = it.copy(state = state)
            replaceIfPresent(adConfig, holder)
        }
    }
}
