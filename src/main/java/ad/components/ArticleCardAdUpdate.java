/*
 * Re-runs AdPlaceholderText with the captured modifier, placeholder data and index on the composer
 * passed first; the second argument is ignored.
 */
package ad.components;

import kotlin.Unit;

import placeholder.PlaceholderType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleCardAdUpdate implements Function2 {
    public final PlaceholderType data;
    public final int index;
    public final int textSize;
    /**
     * Despite the names, textSizeSp holds the Modifier passed first to AdPlaceholderText, and
     * textSize is used only as the changed mask.
     */
    public final Modifier textSizeSp;

    public ArticleCardAdUpdate(Modifier modifier, PlaceholderType placeholderType, int textSize, int index) {
        this.textSizeSp = modifier;
        this.data = placeholderType;
        this.textSize = textSize;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // index goes last, after the adjusted mask.
        AdPlaceholdersKt.AdPlaceholderText(this.textSizeSp, this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.textSize | 1), this.index);
        return Unit.INSTANCE;
    }

}
