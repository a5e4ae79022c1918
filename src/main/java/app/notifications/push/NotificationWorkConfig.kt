/*
 * Groups the dependencies for notification work; only the work manager and version helper are kept
 * as public properties.
 */
package app.notifications.push

import androidx.work.WorkManager
import app.config.FeatureConfig
import app.device.VersionUtils
import app.mapping.ArticleMappingConfig

class NotificationWorkConfig(
    articleMappingConfig: ArticleMappingConfig,
    val workManager: WorkManager,
    val androidVersionUtil: VersionUtils,
    featureConfig: FeatureConfig
)
