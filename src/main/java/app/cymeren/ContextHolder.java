/*
 * Carries an Android Context in a mutable public field as a NavigateEvent.
 */
package app.cymeren;

import android.content.Context;

public final class ContextHolder implements NavigateEvent {
    public Context context;
}
