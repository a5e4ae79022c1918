/*
 * Holds a CameraUtil that IntentFactoryImpl uses to probe camera intents.
 */
package app.intents

import app.theme4.CameraUtil

class CameraUtilHolder(
    val cameraUtil: CameraUtil
)
