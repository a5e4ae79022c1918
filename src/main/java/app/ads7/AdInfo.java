package app.ads7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes an ad by format, creative id and ad unit id, with an optional fallback configuration
 * that may be null.
 */
public interface AdInfo {
    @NotNull
    String getAdFormat();

    @Nullable
    AdConfig getFallbackConfig();

    @NotNull
    String getCreativeId();

    @NotNull
    String getAdUnitId();
}
