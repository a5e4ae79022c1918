/*
 * A broadcast receiver that accepts any broadcast and does nothing. Either parameter may be null
 * because neither is read.
 */
package com.lanvora.toolbar.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public final class PriorityDummyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        //do nothing
    }
}
