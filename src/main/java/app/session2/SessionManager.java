package app.session2;

import android.content.Context;
import android.text.TextUtils;

import com.taboola.android.annotations.TBL_SESSION_ID_SOURCE;
import com.taboola.android.utils.l_2;

/**
 * Session manager.
 * This class controls the session life-cycle by tracking session occurrences, timing and sources.
 * At any given moment only one session is active according to the session source.
 * When updating the session source or when timeout occurred new session is created.
 */
public final class SessionManager {

    public long lastUpdateMillis;
    public String sessionId;
    public String sessionSource;

    public SessionManager() {
    }

    /**
     * Returns the cached id when it is set. Otherwise it reads a stored id, or returns "init" when
     * none is stored. A stored id is not copied into sessionId.
     */
    public final synchronized String getSessionId() {
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }

        Context context = com.taboola.android.tblnative.a_2.a;
        // get sessionId from shared prefs
        String publisherId = null;
        if (TextUtils.isEmpty(publisherId)) {
            publisherId = l_2.b(com.taboola.android.tblnative.a_2.a, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        }
        String sessionIdFromPrefs;
        synchronized (com.taboola.android.tblnative.a_2.b) {
            sessionIdFromPrefs = l_2.d(com.taboola.android.tblnative.a_2.a, publisherId);
        }

        if (!TextUtils.isEmpty(sessionIdFromPrefs)) {
            return sessionIdFromPrefs;
        }

        // fall back to the initial sessionId
        return "init";
    }

    /**
     * A call from the current source always replaces the session. A call from a different source
     * does so only after more than five minutes since the last update; otherwise the call is
     * dropped.
     */
    public final synchronized void updateSession(String sessionId, @TBL_SESSION_ID_SOURCE String source) {
        // With no source recorded yet, the caller's source is adopted, so the first call always
        // takes the matching branch below.
        if (TextUtils.isEmpty(this.sessionSource)) {
            this.sessionSource = source;
        }

        // if sources match - update time and session
        if (this.sessionSource.equals(source)) {
            this.lastUpdateMillis = System.currentTimeMillis();
            this.sessionId = sessionId;
            com.taboola.android.tblnative.a_2.a(sessionId);
            return;
        }

        // update session only if > 5 minutes from last update
        long now = System.currentTimeMillis();
        // 5 * 60 * 1000 = 300000 ms. The check is strictly greater, so exactly five minutes is not
        // enough.
        if (now - this.lastUpdateMillis > 5 * 60 * 1000) { // 5 minutes
            this.lastUpdateMillis = now;
            this.sessionId = sessionId;
            com.taboola.android.tblnative.a_2.a(sessionId);
            this.sessionSource = source;
        }
    }

}
