package data.remote;

import app.cookies2.ValidCookiesFlow;
import app.domain.session.OnAppToForegroundContinuation;
import app.network.cookies.StoreCookiesContinuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sharing. Multiple items are passed as an ArrayList, and targets are observed as a flow.
 */
public interface ShareSource {
    @Nullable
    Object shareItem(@NotNull OnAppToForegroundContinuation continuation);

    @Nullable
    Object shareItems(@NotNull ArrayList items, @NotNull StoreCookiesContinuation continuation);

    @NotNull
    ValidCookiesFlow shareTargets();
}
