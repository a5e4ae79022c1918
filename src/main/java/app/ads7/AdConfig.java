/*
 * Bundles four ad callbacks. The caller supplies only the header callback. The message callback
 * does nothing, and the completion and failure callbacks are provider objects built with fixed
 * constructor arguments and stored as no-argument functions.
 */
package app.ads7;

import app.theme3.BordersProvider;
import app.theme3.IconsSizesProvider;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AdConfig {
    @NotNull
    public final Function1<Map<String, String>, Unit> onHeaders;
    @NotNull
    public final Function1<String, Unit> onMessage;
    @NotNull
    public final Function0<Unit> onCompleted;
    @NotNull
    public final Function0<Unit> onFailed;

    public AdConfig(Function1<Map<String, String>, Unit> interstitialCallback) {
        // Accepts any message and returns Unit, so onMessage has no effect.
        Function1<String, Unit> messageCallback = message -> Unit.INSTANCE;
        BordersProvider bordersProvider = new BordersProvider(1);
        IconsSizesProvider iconsSizesProvider = new IconsSizesProvider(3);
        this.onHeaders = interstitialCallback;
        this.onMessage = messageCallback;
        this.onCompleted = bordersProvider;
        this.onFailed = iconsSizesProvider;
    }
}
