/*
 * Models the player commands as a closed set of subclasses of one abstract base: four stateless
 * commands, each reached through one shared instance built in a static initializer, and a
 * page-change command that carries an int and compares by value. Callers tell the commands apart
 * by type and read page from ChangePage.
 */
package app.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PlayerAction {
    public final static class Play extends PlayerAction {
        @NotNull
        public final static app.actions.PlayerAction.Play instance;

        static {
            // Runs once, when the JVM first initializes Play, so instance is set before any read
            // of it. Play keeps Object's identity equals.
            PlayerAction.Play play = new PlayerAction.Play();
            instance = play;
        }
    }

    public final static class Next extends PlayerAction {
        @NotNull
        public final static app.actions.PlayerAction.Next instance;

        static {
            PlayerAction.Next next = new PlayerAction.Next();
            instance = next;
        }
    }

    public final static class Previous extends PlayerAction {
        @NotNull
        public final static app.actions.PlayerAction.Previous instance;

        static {
            PlayerAction.Previous previous = new PlayerAction.Previous();
            instance = previous;
        }
    }

    public final static class Close extends PlayerAction {
        @NotNull
        public final static app.actions.PlayerAction.Close instance;

        static {
            PlayerAction.Close close = new PlayerAction.Close();
            instance = close;
        }
    }

    public final static class ChangePage extends PlayerAction {
        public final int page;

        public ChangePage(int page) {
            this.page = page;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Accepts any ChangePage, so new ChangePage(3) equals another new ChangePage(3), and
            // hashCode agrees because it uses the same int. Null and other types give false.
            if (!(o instanceof PlayerAction.ChangePage)) {
                return false;
            }
            PlayerAction.ChangePage other = (PlayerAction.ChangePage) o;
            return page == other.page;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(page);
        }

        @Override
        @NotNull
        public final String toString() {
            return "ChangePage(page=" + page + ")";
        }
    }
}
