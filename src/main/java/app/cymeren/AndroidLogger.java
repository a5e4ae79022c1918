/*
 * Sends log calls to Android's Log under one fixed tag. The two string arguments are joined as
 * "first - second" and the exception is passed along. Debug output is written only when the flag
 * check made at construction succeeded.
 */
package app.cymeren;

import android.content.Context;
import android.util.Log;

import app.connection.WhisperLog;

public final class AndroidLogger implements WhisperLog.Logger2 {

    public final boolean debuggable;
    static final String LOG_TAG = "CymeRen";

    public AndroidLogger(Context context) {
        // Bit value 2 of the application info flags is read once here, and debug consults the
        // stored result on every call.
        this.debuggable = (context.getApplicationInfo().flags & 2) != 0;
    }

    @Override
    public final void error(String str, String str2, Exception exc) {
        Log.e(LOG_TAG, str + " - " + str2, exc);
    }

    @Override
    public final void warn(String str, String str2, Exception exc) {
        Log.w(LOG_TAG, str + " - " + str2, exc);
    }

    @Override
    public final void info2(String str, String str2, Exception exc) {
        Log.i(LOG_TAG, str + " - " + str2, exc);
    }

    @Override
    public final void debug(String str, String str2, Throwable th) {
        if (this.debuggable) {
            Log.d(LOG_TAG, str + " - " + str2, th);
        }
    }

}
