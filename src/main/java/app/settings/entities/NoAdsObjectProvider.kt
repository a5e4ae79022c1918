package app.settings.entities

import Ix.w0_2
import com.torsano.domain.settings.entities.ClipAdsConfiguration

internal object NoAdsObjectProvider {

    /**
     * Each call builds a new wrapper around the single NoAds object, with no annotations.
     */
    val instance: () -> w0_2<ClipAdsConfiguration.NoAds> =
        {
            w0_2(
                "com.torsano.domain.settings.entities.ClipAdsConfiguration.NoAds",
                ClipAdsConfiguration.NoAds,
                arrayOf<Annotation>(),
            )
        }
}
