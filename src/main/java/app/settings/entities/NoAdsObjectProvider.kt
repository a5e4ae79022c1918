/*
 * On each call, instance builds a new kotlinx ObjectSerializer for the NoAds singleton under its
 * full serial name, with no annotations. The suppression allows the internal class.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.settings.entities

import kotlinx.serialization.internal.ObjectSerializer
import com.torsano.domain.settings.entities.ClipAdsConfiguration

internal object NoAdsObjectProvider {

    val instance: () -> ObjectSerializer<ClipAdsConfiguration.NoAds> =
        {
            ObjectSerializer(
                "com.torsano.domain.settings.entities.ClipAdsConfiguration.NoAds",
                ClipAdsConfiguration.NoAds,
                arrayOf<Annotation>(),
            )
        }
}
