/*
 * Declares how ad slots are loaded: one call takes a format request and an Activity, another takes
 * a slot request, and both report through an AdLoadCallback. cancel and destroy are also part of
 * the contract.
 */
package app.adslot;

import adcore.AdSlotRequest;

import adformats.AdFormatRequest;

import adloading.AdLoadCallback;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface AdSlotLoader {
    void loadWithActivity(@NotNull AdFormatRequest request, @NotNull Activity activity, @NotNull AdLoadCallback loadResult);

    void cancel();

    void destroy();

    void load(@NotNull AdSlotRequest request, @NotNull AdLoadCallback loadResult);
}
