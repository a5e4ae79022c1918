/*
 * This receiver runs the base receiver's onReceive first and then hands the received intent, which
 * may be null, to the injected notification action handler.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.receivers

import android.content.Context
import android.content.Intent
import app.notification2.NotificationActionHandler
import base.BaseReceiver
import javax.inject.Inject

class NotificationClickReceiver : BaseReceiver() {
  /**
   * The field is lateinit, so reading it before injection has set it throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var notificationItemClickUseCase: NotificationActionHandler

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)
    notificationItemClickUseCase.handleIntent(intent)
  }
}
