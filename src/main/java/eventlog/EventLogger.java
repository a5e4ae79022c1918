package eventlog;

import android.content.Context;

/**
 * Logger of the impression sending; the sender reads its context.
 */
public interface EventLogger {

    Context getContext();
}
