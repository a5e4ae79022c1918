/*
 * Groups a clip with its collection count and optional category id for analytics.
 */
package clip.navigation

import app.branetra.ClipModel

data class ClipAnalyticsData(
    val clip: ClipModel,
    val collectionCount: Int,
    val categoryId: String?,
)
