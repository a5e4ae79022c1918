/*
 * A handler that answers each message by posting a new one to itself 1000 ms later. Once started,
 * it keeps looping on its looper.
 */
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class C_2 extends Handler {
    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }

    public C_2(Looper looper) {
        super(looper);
    }
}
