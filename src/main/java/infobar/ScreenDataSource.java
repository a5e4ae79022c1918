package infobar;

import org.jetbrains.annotations.NotNull;

import qx.x0_2;

/**
 * Each observe method returns a stream; refresh returns nothing and only triggers reloading.
 */
public interface ScreenDataSource {
    @NotNull
    x0_2 observeAll();

    @NotNull
    x0_2 observeItem(@NotNull String str);

    @NotNull
    x0_2 observeSearch(@NotNull String str, @NotNull String str2);

    @NotNull
    x0_2 observeState();

    void refresh();
}
