package app.workers;

import Iw.d_2;

/**
 * Empty holder class carrying only the annotation.
 */
@d_2
public final class NotificationWorkerModule {
}
