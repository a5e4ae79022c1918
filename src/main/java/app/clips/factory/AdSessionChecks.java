package app.clips.factory;

import android.text.TextUtils;

public final class AdSessionChecks {
    /**
     * Checks started first, then not finished, so a session that never started reports that error.
     */
    public static void requireStarted(Ad.o_2 session) {
        if (!session.f) {
            throw new IllegalStateException("AdSession is not started");
        }

        requireNotFinished(session);
    }

    public static void requireNotFinished(Ad.o_2 session) {
        if (session.g) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void requireNativeImpression(Ad.o_2 session) {
        // Throws when the session type is not NATIVE, even though the message reads the other way.
        if (Ad.l_2.NATIVE != session.b.a) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonEmpty(String value, String message) {
        // TextUtils.isEmpty rejects both null and "".
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
