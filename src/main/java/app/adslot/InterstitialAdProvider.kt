package app.adslot

import adplacement.AdPlacement
import adscreen.AdScreen
import android.app.Activity
import app.ads8.FeedClickSource

/**
 * The interstitial ads of the app's screens (InterstitialProviderImpl): loads one for a
 * placement when the user is due one, counts the articles seen, shows a loaded one on a trigger,
 * and lets go of everything when the activity goes away.
 */
interface InterstitialAdProvider {

    fun loadAdIfEligible(placement: AdPlacement, screen: AdScreen)

    fun incrementArticleSeenCounter()

    fun showAdIfLoaded(trigger: FeedClickSource, activity: Activity, screen: AdScreen)

    fun destroy()
}
