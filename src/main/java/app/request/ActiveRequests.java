/*
 * One static, insertion-ordered, unsynchronized set shared across the whole process.
 */
package app.request;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class ActiveRequests {
    @NotNull
    public static final LinkedHashSet set = new LinkedHashSet();
}
