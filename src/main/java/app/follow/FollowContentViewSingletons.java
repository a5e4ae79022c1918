/*
 * Holds one shared ComposableLambda wrapping FollowContentTitleLambda.INSTANCE. It is created once
 * at class load, with the same key that lambda uses for tracing, and is marked not tracked.
 */
package app.follow;

import org.jetbrains.annotations.NotNull;

public final class FollowContentViewSingletons {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda followContentLambda;

    static {
        FollowContentTitleLambda titleLambda = FollowContentTitleLambda.INSTANCE;
        followContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1977742966, false, titleLambda);
    }
}
