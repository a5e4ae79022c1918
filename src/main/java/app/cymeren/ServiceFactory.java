package app.cymeren;

import coroutines.CoroutineContextValue;

public final class ServiceFactory {
    public static CoroutineContextValue createService() {
        // Each call returns a new value holding null.
        return new CoroutineContextValue(null);
    }

}
