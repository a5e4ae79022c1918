package app.consent6;

import android.content.Context;

import app.logging.ErrorLogFunction;
import app.consent.RibbonDeleteDataTask;
import consent.ConsentState;
import app.init.InitializationCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hides the consent SDK; initialize2 must run before consent updates or config loads.
 */
public interface ConsentController {
    void dismiss();

    void updateConsent(boolean analytics, boolean ads);

    void initialize2(@NotNull Context context, @NotNull String env, @NotNull InitializationCallback callback);

    @Nullable
    Object loadConfig(@NotNull RibbonDeleteDataTask config);

    void setCallback(@NotNull ConsentState.CcpaConsent callback);

    void setListener(@NotNull ErrorLogFunction logger);
}
