/*
 * A Fetcher from String to VideoScreenModel, plus synchronous get and put calls that take and
 * return non-null strings.
 */
package data.remote;

import app.result3.Fetcher;
import video.model.VideoScreenModel;

import org.jetbrains.annotations.NotNull;

public interface StringCache extends Fetcher<String, VideoScreenModel> {
    @NotNull
    String getCachedString(@NotNull String str);

    @NotNull
    String putCachedString(@NotNull String str);
}
