/*
 * Creates a fresh kotlinx JobImpl with no parent on every call.
 */
package app.cymeren;

import kotlinx.coroutines.JobImpl;

public final class ServiceFactory {
    public static JobImpl createService() {
        return new JobImpl(null);
    }

}
