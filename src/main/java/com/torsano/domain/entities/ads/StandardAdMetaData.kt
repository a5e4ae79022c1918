/*
 * Groups an optional native or banner ad with its format, response id and custom-controls flag,
 * all nullable.
 */
package com.torsano.domain.entities.ads

import adformat.AdChoices

data class StandardAdMetaData(
    val nativeAd: StorytellerStandardAd.NativeStandardAd?,
    val bannerAd: StorytellerStandardAd.BannerStandardAd?,
    val adFormat: AdChoices?,
    val googleAdResponseId: String?,
    val isCustomControlsEnabled: Boolean?
)
