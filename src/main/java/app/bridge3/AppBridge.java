/*
 * Declares what a host bridge must supply: messaging, string storage, dialogs, event dispatch and
 * tracking, window opening, error reporting and navigation wiring. A nested helper opens a dialog
 * through the same interface. Most operations take a UriFactory as their last argument, and the
 * interface itself sets no call order.
 */
package app.bridge3;

import androidx.navigation.NavHostController;

import app.feed2.FeedType;

import app.uri.UriBuilderContract;
import app.uri.UriFactory;

import account.model.SettingsRowType;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import garretix.view.IdentityOrIgnoreLambda;

public interface AppBridge {
    /**
     * Reports whether the bridge is ready; nothing in the interface makes callers check it before
     * the other calls.
     */
    boolean isReady();
    void sendMessage(@NotNull String value, @NotNull UriFactory namespace);
    void sendTypedMessage(@NotNull String value, @NotNull SettingsRowType typeKey, @NotNull UriFactory namespace);
    void reset();
    void clear();
    @NotNull
    String readString(@NotNull String namespace, @NotNull UriFactory key);
    void storeValue(@NotNull String namespace, @NotNull String key, @NotNull UriFactory value);
    void showDialog(@NotNull IdentityOrIgnoreLambda dialog);
    void dispatchEvent(@NotNull FeedType categoryKey, @NotNull UriFactory eventAction);
    void notifyChange(@NotNull String category, @NotNull String action, @NotNull UriFactory label);
    void trackEvent(@NotNull String category, @NotNull String action, @NotNull String label, @NotNull String value, @NotNull String key, @NotNull UriFactory factory);
    @NotNull
    String resolveValue(@NotNull String fallback, @NotNull String eventCategory, @Nullable String eventAction, @NotNull UriFactory eventLabel);
    void requestAction(@NotNull String key, @NotNull UriFactory keyName);
    /**
     * Each flag is a nullable Boolean, so a caller can pass null instead of true or false.
     */
    void updateFlags(@NotNull String value, @Nullable Boolean isEnabled, @Nullable Boolean isSelected, @Nullable Boolean isLongPress);
    void openWindow(@NotNull String value, boolean isDismissed, boolean isActive, @NotNull String isEnabled, @NotNull Context namespace, @NotNull UriBuilderContract isSelected);
    /**
     * The second argument is a callback that takes a Throwable and returns Unit.
     */
    void reportError(@NotNull String namespace, @NotNull Function1<? super Throwable, Unit> key);
    void close();
    void setEventListener(@NotNull NavHostController isActive);

    final class AppBridgeDefaults {
        /**
         * Opens a dialog on the given bridge by passing showDialog a new IdentityOrIgnoreLambda
         * built with 1.
         */
        public static void showDefaultDialog(AppBridge namespace) {
            namespace.showDialog(new IdentityOrIgnoreLambda(1));
        }
    }
}
