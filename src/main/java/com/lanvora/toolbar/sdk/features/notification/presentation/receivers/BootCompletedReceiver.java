/*
 * Reacts to the boot-completed broadcast the same way: after the base receiver runs, it logs the
 * event and, when a boot handler is present, launches an OnBootTask on a fresh coroutine scope
 * over the dispatcher.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.receivers;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import tasks.OnBootTask;

import base.BaseReceiver;

import kotlinx.coroutines.CoroutineDispatcher;

import app.toolbar.visibility.VisibilitySwitch;

import kotlin.jvm.internal.Intrinsics;

import app.state.holder.CacheUserPreferencesDataSource;

/**
 * Boot Completed Message: After device reboot and once it is reloaded  we will receive the
 * broadcast from Android system. This is in built action from android system, filtered as
 * Intent.ACTION_BOOT_COMPLETED.
 */
public final class BootCompletedReceiver extends BaseReceiver {

  public CoroutineDispatcher coroutineDispatcher;
  public VisibilitySwitch bootHandler;

  public logging.Logger2 logger;

  public CacheUserPreferencesDataSource notificationSettings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // Reading the action behind a null check means a null intent is ignored rather than causing a
    // NullPointerException.
    String action = intent != null ? intent.getAction() : null;
    if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
      if (logger != null) {
        logger.log("ACTION_BOOT_COMPLETED Broadcast Event Received");
      }
      if (bootHandler != null) {
        // This is reached only when a handler is present; a null dispatcher then throws, while a
        // null handler skips the launch silently.
        if (coroutineDispatcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coroutineDispatcher");
        }
        // launch returns at once, so onReceive ends before OnBootTask finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new OnBootTask(bootHandler, this, null));
      }
    }
  }
}
