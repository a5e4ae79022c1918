package app.theme4

import android.content.Context

/**
 * Only holds the given Context and declares no members.
 */
class CameraUtil(private val context: Context)
