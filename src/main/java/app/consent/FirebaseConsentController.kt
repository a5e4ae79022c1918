package app.consent

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger2
import privacy.ConsentMode

/**
 * Firebase-specific implementation of [ConsentListener].
 *
 * Translates [ConsentMode] into Firebase consent signals:
 * - Main gate: analytics collection enabled/disabled.
 * - `ad_storage` mirrors the main-gate result.
 */
internal class FirebaseConsentController(
    private val context: Context,
) : ConsentListener {

    override fun applyConsent(consentString: ConsentMode) {
        // The when is exhaustive, so a new ConsentMode value will not compile until it is mapped
        // here.
        val consentGranted = when (consentString) {
            ConsentMode.OPT_IN_VOLUNTARY,
            ConsentMode.OPT_IN_DEFAULT -> true
            ConsentMode.OPT_OUT_CCPA,
            ConsentMode.OPT_OUT_DEFAULT -> false
        }

        // Only ad storage is set here; other consent types keep whatever Firebase already holds.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Main collection gate.
        firebaseAnalytics.setAnalyticsCollectionEnabled(consentGranted)

        // Ad storage flag follows the main-gate result.
        val status = if (consentGranted) FirebaseAnalytics.ConsentStatus.GRANTED
        else FirebaseAnalytics.ConsentStatus.DENIED
        // Both calls always run, so a revoked consent turns off collection and denies ad storage
        // together.
        firebaseAnalytics.setConsent(mapOf(FirebaseAnalytics.ConsentType.AD_STORAGE to status))

        // The tag is set just before the message is logged.
        Logger2.tag("FirebaseCMPControllerImpl")
        Logger2.d("Firebase Consent granted=$consentGranted")
    }
}
