/*
 * Closed set of four stateless app states, each exposing one shared instance, so callers can tell
 * states apart by type or by reference to the instance.
 */
package app.state2;

import org.jetbrains.annotations.NotNull;

public abstract class AppState {

    public static final class Failure extends AppState {
        @NotNull
        public static final Failure instance = new Failure();
    }

    public static final class Loading extends AppState {
        @NotNull
        public static final Loading instance = new Loading();
    }

    public static final class Success extends AppState {
        @NotNull
        public static final Success instance = new Success();
    }

    public static final class Idle extends AppState {
        @NotNull
        public static final Idle instance = new Idle();
    }
}
