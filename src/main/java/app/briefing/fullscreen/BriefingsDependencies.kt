/*
 * Bundles an Android context and a model repository as read-only constructor properties.
 */
package app.briefing.fullscreen

import android.content.Context
import data.remote.ModelRepository

internal class BriefingsDependencies(
    val context: Context,
    val briefingsConfigurationRepository: ModelRepository,
)
