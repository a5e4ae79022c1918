/*
 * Listens for boot completion, replacement of this package and full removal of any package, and
 * for each it may enqueue a one-time ConfigurationWork under the unique name "smf_config_work".
 * The unique name with ExistingWorkPolicy.KEEP means a request still pending or running under that
 * name is left in place and the new one is dropped, so repeated broadcasts do not stack up work. A
 * removal only triggers the work when the removed package is the client package reported by
 * ClipHelpers.
 */
package com.valsaro.dm.ms

import app.clip.ClipHelpers

import logging.Logger2 as Logger

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.valsaro.dm.ms.configuration.ConfigurationWork

class ConfigurationReceiver :
    BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent?
    ) {
        // A null intent or a null action ends handling at once, so no work is enqueued and no
        // result code is set.
        intent ?: return
        intent.action?.also { action ->

            Logger.info(
                "Got the following intent (within %s): %s",
                context.packageName,
                action
            )

            when (action) {

                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED -> {

                    // Rerun the configuration work after a boot or an update of this package
                    //
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(
                            "smf_config_work",
                            ExistingWorkPolicy.KEEP,
                            OneTimeWorkRequestBuilder<ConfigurationWork>()
                                .build()
                        )
                }

                // The package name comes from the scheme-specific part of the intent's data URI,
                // and it is null when the intent carries no data.
                Intent.ACTION_PACKAGE_FULLY_REMOVED -> {

                    // If the removed package is the configured one, rerun the configuration work
                    //
                    val removedPackageName = intent.data?.schemeSpecificPart
                    val testAppPackageName =
                        ClipHelpers.getFrameworkClientPackage(
                            context,
                            false
                        )

                    // The empty check matters because a null configured package and a null removed
                    // name would otherwise compare equal and enqueue the work.
                    if (testAppPackageName.isNullOrEmpty().not()
                        && testAppPackageName == removedPackageName
                    ) {

                        WorkManager.getInstance(context)
                            .enqueueUniqueWork(
                                "smf_config_work",
                                ExistingWorkPolicy.KEEP,
                                OneTimeWorkRequestBuilder<ConfigurationWork>()
                                    .build()
                            )
                    }
                }

                else -> {
                    // no-op
                }
            }

            // A result code is only set for ordered broadcasts, where it is handed on to later
            // receivers.
            if (isOrderedBroadcast) {
                setResultCode(Activity.RESULT_OK)
            }
        }
    }
}
