/*
 * Holds one RemoteQueryStore, passed in at construction and exposed as a final public field.
 */
package briefings;

import app.briefing.typetokens.RemoteQueryStore;

import org.jetbrains.annotations.NotNull;

public final class BriefingsClientHolder {
    @NotNull
    public final RemoteQueryStore dataSource;

    public BriefingsClientHolder(@NotNull RemoteQueryStore dataSource) {
        this.dataSource = dataSource;
    }
}
