/*
 * Sends each key-value pair to Firebase Analytics as a user property, logging a warning line for
 * each one first.
 */
package analytics3

import logging.Logger2
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUserPropertiesLogger(
  private val analytics: FirebaseAnalytics
) : ParamsConsumer {

  override fun accept(paramsToLog: Map<String, String>) {
    paramsToLog.forEach { (key: String, value: String) ->
      Logger2.logWarning("Log user property: " + key + " with value: " + value)
      analytics.setUserProperty(key, value)
    }
  }
}
