package story.phase;

import e.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class Phase {

    @NotNull
    public final String name;

    public Phase(@NotNull String str) {
        this.name = str;
    }

    @NotNull
    public String toString() {
        // Renders as Phase('name'), for example Phase('intro').
        return ToStringHelper.a(new StringBuilder("Phase('"), this.name, "')");
    }
}
