/*
 * Composable that draws a center-aligned top app bar with a text title, colored from the
 * LocalAppColors scheme, padded below the status bar and given safe-drawing insets. It first folds
 * each argument's change state into a dirty bit word. If every argument is unchanged, it skips the
 * body. It fills in a default modifier and an empty navigation icon only when it actually
 * composes. TopAppBarTitleContent renders the title, and TopAppBarTitleUpdater is registered so
 * the runtime can replay the call on recomposition.
 */
package app.ui.appbar;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import app.theme3.ThemeBridge;

import android.view.View;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme3.BaseColorKt;

import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

public final class CenterAlignedTopAppBarWithTitleKt {
    public static final void CenterAlignedTopAppBarWithTitle(@Nullable String title, @Nullable Modifier modifier, @Nullable Function2 navigationIcon,
            @Nullable Function3 actions, @Nullable Composer composer, int changed, int defaultFlags) {
        // Everything up to endRestartGroup belongs to this group, so both the skip path and the
        // compose path must reach it.
        Composer restartComposer = composer.startRestartGroup(-411377075);
        // Compose change-tracking bits per parameter
        int dirty;
        // Each parameter has a 3-bit slot, and title's is bits 1-2 (mask 6). If the caller sent no
        // state, the title is compared with the stored one: 4 means different, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaultFlags marks an omitted modifier. Its slot is set to 0x30 (static), and
        // the real default is chosen only if the body runs.
        int modifierDefault = defaultFlags & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // The slot at 0x180 is always marked static; the navigation icon uses the next slot,
        // 0xc00.
        int dirtyWithNavigation = dirty | 0x180;
        int navigationIconDefault = defaultFlags & 8;
        Function2 resolvedNavigationIcon;
        if (navigationIconDefault != 0) {
            dirtyWithNavigation = dirty | 0xd80;
            resolvedNavigationIcon = navigationIcon;
        } else if ((changed & 0xc00) == 0) {
            resolvedNavigationIcon = navigationIcon;
            dirtyWithNavigation |= restartComposer.changedInstance(navigationIcon) ? 2048 : 1024;
        } else {
            resolvedNavigationIcon = navigationIcon;
        }
        int finalDirty = (changed & 0x6000) == 0 ? dirtyWithNavigation | (restartComposer.changedInstance(actions) ? 16384 : 8192) : dirtyWithNavigation;
        // Skip only when every slot reports same or static and bit 0 (force) is clear; for
        // example, all five same gives 2+16+128+1024+8192 = 9362.
        if ((finalDirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (navigationIconDefault != 0) {
                resolvedNavigationIcon = (Function2) (slotComposer, slotChanged) -> kotlin.Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-411377075, finalDirty, -1,
                        "com.lanvora.lib.ui.appbar.CenterAlignedTopAppBarWithTitle (CenterAlignedTopAppBarWithTitle.kt:26)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)");
            }
            // Reading the color local subscribes this scope to theme changes.
            ColorScheme appColors = (ColorScheme) restartComposer.consume(BaseColorKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TopAppBarColors barColors = ThemeBridge.topAppBarColors(CenterAlignedTopAppBarBridge.backgroundColor(appColors), 0L, 0L, 0L, 0L, restartComposer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-49441252, 6, -1,
                        "androidx.compose.foundation.layout.<get-safeDrawing> (WindowInsets.android.kt:198)");
            }
            WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            Modifier paddedModifier = WindowInsetsPadding_androidKt.statusBarsPadding(resolvedModifier);
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(944316018, true, new TopAppBarTitleContent(title), restartComposer, 54);
            // Shifting right by 3 moves the navigation icon and actions slots into the callee's
            // 0x380 and 0x1c00 positions; the 6 marks the title lambda static.
            int shiftedDirty = finalDirty >> 3;
            ThemeBridge.centerAlignedTopAppBar((Function2) titleContent, paddedModifier, (Function2) resolvedNavigationIcon, actions, 0.0F, insetsHolder.getSafeDrawing(), barColors, null, restartComposer,
                    6 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | finalDirty << 15 & 0x1c00000, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The original changed word is stored, not the dirty one. After a skip,
            // resolvedModifier and resolvedNavigationIcon may still be the passed values, and
            // defaultFlags lets the replay fill in defaults again.
            recomposeScope.updateScope(new TopAppBarTitleUpdater(title, resolvedModifier, resolvedNavigationIcon, actions, changed, defaultFlags));
        }
    }
}
