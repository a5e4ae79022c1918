/*
 * Handles a banner ad event, receiving a one-argument callback named for clicks alongside it.
 */
package app.events.listen;

import ads.config3.BannerAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EventListener {
    void onEvent(@NotNull BannerAd bannerAd, @NotNull Function1<Object, Unit> onClickCallback);
}
