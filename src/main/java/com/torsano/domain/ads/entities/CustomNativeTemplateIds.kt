/*
 * Pairs two string IDs, one for stories and one for clips.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
data class CustomNativeTemplateIds(val stories: String, val clips: String)
