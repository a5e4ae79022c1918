/*
 * Handles the package-replaced broadcast: after the base receiver runs, it logs the event and, if
 * an upgrade handler is set, launches an OnUpgradeTask on a new coroutine scope built from the
 * dispatcher.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.receivers;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import tasks.OnUpgradeTask;

import base.BaseReceiver;

import kotlinx.coroutines.CoroutineDispatcher;

import app.toolbar.visibility.VisibilitySwitch;

import kotlin.jvm.internal.Intrinsics;

import app.state.holder.CacheUserPreferencesDataSource;

/**
 * When the app is upgraded and once it is reloaded  we will receive the broadcast from Android system.
 * This is inbuilt action from android system, filtered as Intent.ACTION_MY_PACKAGE_REPLACED.
 */
public final class AppUpgradeReceiver extends BaseReceiver {

  /**
   * These fields are public and never assigned in this class; a null logger or handler turns the
   * matching step into a no-op.
   */
  public CoroutineDispatcher coroutineDispatcher;
  public VisibilitySwitch upgradeHandler;
  public logging.Logger2 logger;
  public CacheUserPreferencesDataSource notificationSettings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // A null intent gives a null action, so the equals test is simply false instead of throwing.
    if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent != null ? intent.getAction() : null)) {
      if (logger != null) {
        logger.log("Upgrade Broadcast Event Received");
      }
      if (upgradeHandler != null) {
        // Only the handler gates the launch; if the handler is set but the dispatcher is missing,
        // the uninitialized-property exception is thrown instead of the work being skipped.
        if (coroutineDispatcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coroutineDispatcher");
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new OnUpgradeTask(upgradeHandler, this, null));
      }
    }
  }
}
