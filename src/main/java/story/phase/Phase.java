/*
 * Names a phase with a string, and toString prints it in the form Phase('name').
 */
package story.phase;


import org.jetbrains.annotations.NotNull;

public final class Phase {

    @NotNull
    public final String name;

    public Phase(@NotNull String str) {
        this.name = str;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("Phase('").append(this.name).append("')").toString();
    }
}
