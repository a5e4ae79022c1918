package app.nativead

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.torsano.domain.entities.ads.StorytellerStandardAd

/** A native ad clip: the ad's own view on black, filling the screen. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun NativeAdContent(nativeAd: StorytellerStandardAd, context: Context) {
    val view = when (nativeAd) {
        is StorytellerStandardAd.NativeStandardAd -> nativeAd.nativeAdView
        is StorytellerStandardAd.BannerStandardAd -> nativeAd.bannerAdView
    }
    AndroidView(factory = { view }, modifier = Modifier.background(Color.Black).fillMaxSize())
}
