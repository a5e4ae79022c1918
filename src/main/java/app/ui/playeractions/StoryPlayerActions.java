/*
 * Wraps a list of actions as a value object. Equality, hash code and string form all come from the
 * list, so two wrappers over equal lists compare equal.
 */
package app.ui.playeractions;

import java.util.ArrayList;

public final class StoryPlayerActions {
    public final ArrayList actions;

    public StoryPlayerActions(ArrayList arrayList) {
        this.actions = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StoryPlayerActions) && this.actions.equals(((StoryPlayerActions) obj).actions);
        }
        return true;
    }

    public final int hashCode() {
        return this.actions.hashCode();
    }

    public final String toString() {
        return "StoryPlayerActions(actions=" + this.actions + ')';
    }
}
