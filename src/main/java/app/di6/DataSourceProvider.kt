/*
 * Produces one of two objects, chosen by caseIndex. Case 0 gives a Media3 HTTP data-source factory
 * whose user agent carries the app version and the Android release. Any other index gives a
 * CacheAppsConfigurationDataSource over a database from a ToolbarDatabaseFactory. get() casts
 * sourceProvider to the type its case expects without checking, so a provider that does not match
 * the index throws ClassCastException.
 */
package app.di6

import app.state.holder.CacheAppsConfigurationDataSource
import toolbar.di.ToolbarDatabaseFactory
import android.content.pm.PackageManager
import android.os.Build
import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class DataSourceProvider(
    private val sourceProvider: Provider<*>,
    private val caseIndex: Int,
) : Provider<Any?> {

    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                val context = (sourceProvider as InstanceFactory<*>).get() as Context
                androidx.media3.datasource.DefaultHttpDataSource.Factory().apply {
                    var versionName: String? = "?"
                    try {
                        val packageName = context.packageName
                        versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        // keep the "?" placeholder
                    }
                    // For version 2.1 on release 14 this gives StorytellerSDK/2.1 (Linux;Android
                    // 14) AndroidXMedia3/1.4.0. A null versionName from the package info is
                    // printed as null.
                    setUserAgent("StorytellerSDK/$versionName (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.4.0")
                }
            }
            else -> {
                val database = (sourceProvider as ToolbarDatabaseFactory).get()
                CacheAppsConfigurationDataSource(
                    database = database
                )
            }
        }
    }
}
