package compat

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/**
 * Every activity that can take the intent, with the same flag the clip share launcher queries with.
 */
fun PackageManager.queryActivities(intent: Intent): List<ResolveInfo> =
    queryIntentActivities(intent, PackageManager.MATCH_ALL)
