package com.lanvora.toolbar.sdk.features.notification.presentation.receivers;

import android.content.Context;
import android.content.Intent;

import scopes.ScopeFactory;

import builders.Launcher;

import tasks.OnUpgradeTask;

import base.BaseReceiver;

import dispatchers.Dispatcher;

import handling.SystemEventHandler;

import kotlin.jvm.internal.Intrinsics;

import settings.NotificationSettings;

/**
 * When the app is upgraded and once it is reloaded  we will receive the broadcast from Android system.
 * This is inbuilt action from android system, filtered as Intent.ACTION_MY_PACKAGE_REPLACED.
 */
public final class AppUpgradeReceiver extends BaseReceiver {

  public Dispatcher coroutineDispatcher;
  public SystemEventHandler upgradeHandler;
  public logging.Logger logger;
  public NotificationSettings notificationSettings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // A null intent or any other action is ignored without logging.
    if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent != null ? intent.getAction() : null)) {
      // Logging is skipped if no logger has been set.
      if (logger != null) {
        logger.log("Upgrade Broadcast Event Received");
      }
      // With no handler set, the upgrade event is dropped silently.
      if (upgradeHandler != null) {
        if (coroutineDispatcher == null) {
          // Throws when the dispatcher was never set, so the launch below never runs without one.
          Intrinsics.throwUninitializedPropertyAccessException("coroutineDispatcher");
        }
        Launcher.launch(ScopeFactory.create(coroutineDispatcher), null, null,
            new OnUpgradeTask(upgradeHandler, this, null), 3);
      }
    }
  }
}
