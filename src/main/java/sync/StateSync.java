package sync;

/**
 * Holds the lock that state-change notifications wait on before they finish.
 */
public final class StateSync {
    private StateSync() {
    }

    public static final class Holder {
        public static final Object lock = new Object();

        private Holder() {
        }
    }
}
