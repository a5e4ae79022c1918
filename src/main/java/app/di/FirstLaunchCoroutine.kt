/*
 * Runs the first-launch migration and the user-flag refresh only when isFirstAppLaunch reports
 * true, then records the launch on every run.
 */
package app.di

import com.lanvora.content.ContentApplication

internal class FirstLaunchCoroutine(val application: ContentApplication) {

  suspend fun run() {
    val cacheSessionDataSource = application.cacheSessionDataSource
    if (cacheSessionDataSource.isFirstAppLaunch()) {
      application.doNotSellMigration.perform()
      application.oldAppUserFlag.refresh()
    }

    // The check above is read before this call records the launch, and the recording happens
    // whether or not the branch ran.
    cacheSessionDataSource.recordFirstAppLaunch()
  }
}
