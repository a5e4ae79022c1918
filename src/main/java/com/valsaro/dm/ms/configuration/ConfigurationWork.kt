/*
 * Background work that decides whether this package's VowifiEnablement activity is enabled, based
 * on the client package name from ClipHelpers. When another package is configured, the activity is
 * disabled. When no package is configured, or the configured one is this package, the activity is
 * enabled. ConfigurationReceiver enqueues this work after boot, after an update of this package,
 * and after the configured package is removed. Every run returns success, so WorkManager does not
 * retry it, even when enabling fails.
 */
package com.valsaro.dm.ms.configuration

import app.clip.ClipHelpers

import logging.Logger2 as Logger

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.work.Worker
import androidx.work.WorkerParameters

class ConfigurationWork(
    private val appContext: Context,
    params: WorkerParameters
) : Worker(
    appContext,
    params
) {

    override fun doWork(): Result {

        // Check if the configured package is set and is not this package
        //
        val testAppPackageName
            = ClipHelpers.getFrameworkClientPackage(
                appContext,
                false
            )

        // For example, a configured "a.b" that differs from this package takes the disable branch,
        // while null, an empty string or this package's own name takes the enable branch.
        if (!testAppPackageName.isNullOrEmpty()
            && testAppPackageName != appContext.packageName
        ) {

            // Disable the enablement activity, another package is configured
            //
            appContext.packageManager
                .setComponentEnabledSetting(
                    ComponentName(
                        appContext.packageName,
                        "com.valsaro.dm.ms.activities.VowifiEnablement"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )

            appContext.packageManager
                .getComponentEnabledSetting(
                    ComponentName(
                        appContext.packageName,
                        "com.valsaro.dm.ms.activities.VowifiEnablement"
                    )
                )

        } else {

            // Otherwise enable it if it's not enabled
            //
            val compState = appContext.packageManager
                .getComponentEnabledSetting(
                    ComponentName(
                        appContext.packageName,
                        "com.valsaro.dm.ms.activities.VowifiEnablement"
                    )
                )

            // The DEFAULT state also fails this check, so a manifest-default component gets an
            // explicit ENABLED setting.
            if (compState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {

                val pm = appContext.packageManager
                pm.setComponentEnabledSetting(
                    ComponentName(
                        appContext.packageName,
                        "com.valsaro.dm.ms.activities.VowifiEnablement"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )

                // The state is read back after setting it, to find out whether the change took
                // effect.
                if (pm.getComponentEnabledSetting(
                        ComponentName(
                            appContext.packageName, "com.valsaro.dm.ms.activities.VowifiEnablement"
                        )
                    ) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                ) {
                    // A failure here is only logged and does not change the result of the work.
                    Logger.error(
                        "Failed to initialize the activity components (within %s)",
                        appContext.packageName
                    )
                }
            }
        }

        return Result.success()
    }
}
