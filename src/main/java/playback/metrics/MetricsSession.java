/*
 * Holds a tag, a lock object created per instance, and either a wrapped platform LogSessionId or a
 * null sessionId. The null sessionId comes from the tag-only constructor, which only older
 * platforms may use.
 */
package playback.metrics;

import android.media.metrics.LogSessionId;

import app.analytics.Preconditions2;

import java.util.Objects;

import androidx.media3.common.util.Util;

public final class MetricsSession {
    public final SessionIdHolder sessionId;
    public final String tag;
    public final Object lock;

    // Builds the default session once for the running platform version.
    static {
        if (Util.SDK_INT < 31) {
            new MetricsSession("");
        } else {
            new MetricsSession(SessionIdHolder.NONE, "");
        }
    }

    public MetricsSession(String tag) {
        // Fails the precondition on API 31 and above, so only older platforms can build a session
        // without an id.
        Preconditions2.checkState(Util.SDK_INT < 31);
        this.tag = tag;
        sessionId = null;
        this.lock = new Object();
    }

    public MetricsSession(LogSessionId logSessionId, String tag) {
        this(new SessionIdHolder(logSessionId), tag);
    }

    /**
     * @param sessionId The session id.
     */
    public MetricsSession(SessionIdHolder sessionId, String tag) {
        this.sessionId = sessionId;
        this.tag = tag;
        this.lock = new Object();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetricsSession)) {
            return false;
        }
        MetricsSession that = (MetricsSession) o;
        // Each constructor makes its own lock and Object equality is identity, so distinct
        // instances never compare equal, and hashCode depends on that lock's identity hash.
        return Objects.equals(tag, that.tag)
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(lock, that.lock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, sessionId, lock);
    }

    public static final class SessionIdHolder {
        /**
         * LogSessionId exists only from API 31, and the static block touches NONE only on that
         * branch.
         */
        public static final SessionIdHolder NONE =
                new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
