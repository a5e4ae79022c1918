/*
 * Immutable UI state with two flags, whether the item is followed and whether the drop-down menu
 * is shown, plus a composable getter that maps the following flag to a theme color. copy builds a
 * new state from an old one; the intent reducers in this package use it to change isFollowing
 * while keeping the menu flag. Companion is the all-false starting value.
 */
package app.follow;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme3.BaseColorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowContentViewState {
    @NotNull
    public static final FollowContentViewState Companion;
    public final boolean isFollowing;
    public final boolean showDropDownMenu;

    static {
        // Default state: not following, with the menu hidden.
        Companion = new FollowContentViewState(false, false);
    }

    public FollowContentViewState(boolean isFollowing, boolean showDropDownMenu) {
        super();
        this.isFollowing = isFollowing;
        this.showDropDownMenu = showDropDownMenu;
    }

    // Bits in mask mark the arguments that take the value of the given state
    public static FollowContentViewState copy(FollowContentViewState state, boolean isFollowing, boolean showDropDownMenu, int mask) {
        // For example, copy(s, true, false, 2) takes isFollowing=true from the argument and
        // showDropDownMenu from s, since only bit 2 is set; mask 3 returns a copy equal to s.
        boolean newIsFollowing = (mask & 1) != 0 ? state.isFollowing : isFollowing;
        boolean newShowDropDownMenu = (mask & 2) != 0 ? state.showDropDownMenu : showDropDownMenu;
        return new FollowContentViewState(newIsFollowing, newShowDropDownMenu);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FollowContentViewState)) {
            return false;
        }

        if(this.isFollowing != ((FollowContentViewState)other).isFollowing) {
            return false;
        }

        return this.showDropDownMenu == ((FollowContentViewState)other).showDropDownMenu;
    }

    @Override
    public int hashCode() {
        // 31 times the isFollowing hash plus the menu hash; (true, false) gives 1231*31+1237 =
        // 39398.
        return Boolean.hashCode(this.showDropDownMenu) + (Boolean.hashCode(this.isFollowing) * 0x1F);
    }

    public final long getTextColor(@Nullable Composer composer) {
        long color;
        // This outer replace group is closed by the last endReplaceGroup. Each branch opens its
        // own group with a distinct key, closed by the first endReplaceGroup, so the two branches
        // never share group state.
        composer.startReplaceGroup(-591794267);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-591794267, 0, -1, "com.lanvora.lib.ui.follow.FollowContentViewState.<get-textColor> (FollowContentViewState.kt:25)");
        }

        // Following maps to the Background token of the app scheme, otherwise OnSurface; both
        // branches read the scheme from LocalAppColors.
        if(this.isFollowing) {
            composer.startReplaceGroup(-1778605553);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }

            ColorScheme colors = (ColorScheme)composer.consume(BaseColorKt.LocalAppColors);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            color = ColorSchemeKt.fromToken(colors, ColorSchemeKeyTokens.Background);
        }
        else {
            composer.startReplaceGroup(-1778604530);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }

            ColorScheme colors = (ColorScheme)composer.consume(BaseColorKt.LocalAppColors);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            color = ColorSchemeKt.fromToken(colors, ColorSchemeKeyTokens.OnSurface);
        }

        // Dropping either endReplaceGroup would leave the groups opened above unbalanced.
        composer.endReplaceGroup();
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return color;
    }

    @Override
    @NotNull
    public String toString() {
        return "FollowContentViewState(isFollowing=" + this.isFollowing + ", showDropDownMenu=" + this.showDropDownMenu + ")";
    }
}
