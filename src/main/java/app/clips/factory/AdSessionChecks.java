/*
 * Static precondition checks for an OMID AdSession and for plain arguments. Session checks throw
 * IllegalStateException and argument checks throw IllegalArgumentException. Every check returns
 * normally when its condition holds.
 */
package app.clips.factory;

import android.text.TextUtils;
import com.iab.omid.library.taboola.adsession.AdSession;

public final class AdSessionChecks {
    /**
     * The started check runs first, so a session that was never started reports "not started" even
     * if it is also finished.
     */
    public static void requireStarted(AdSession session) {
        if (!session.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }

        requireNotFinished(session);
    }

    public static void requireNotFinished(AdSession session) {
        if (session.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Fails unless the session's configuration makes the native side the impression owner.
     */
    public static void requireNativeImpression(AdSession session) {
        if (!session.getConfiguration().isNativeImpressionOwner()) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
