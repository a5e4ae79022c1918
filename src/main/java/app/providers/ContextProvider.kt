/*
 * Reads the app's version name, returning an empty string when the package has none.
 */
package app.providers

import android.content.Context

class ContextProvider(val context: Context) {

    fun getAppVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
