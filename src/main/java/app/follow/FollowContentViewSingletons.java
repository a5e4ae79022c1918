package app.follow;

import org.jetbrains.annotations.NotNull;

public final class FollowContentViewSingletons {
    @NotNull
    public static final m0.c_2 followContentLambda;

    static {
        FollowContentTitleLambda titleLambda = FollowContentTitleLambda.INSTANCE;
        // The key matches the one FollowContentTitleLambda traces with, so both refer to the same
        // composable group.
        followContentLambda = new m0.c_2(-1977742966, titleLambda, false);
    }
}
