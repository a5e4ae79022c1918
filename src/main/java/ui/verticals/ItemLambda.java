package ui.verticals;

import Iw.Unit;
import Yw.Function2;
import e0.Composer;
import placeholder.PlaceholderType;

/**
 * Restart block for LoadingItemPlaceholder; the constructor's changed value is not kept.
 */
public final class ItemLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final PlaceholderType placeholderType;

    public ItemLambda(int changed, androidx.compose.ui.Modifier modifier, PlaceholderType placeholderType) {
        this.modifier = modifier;
        this.placeholderType = placeholderType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Always passes a fixed flag of 1, whatever the original changed value was.
        VerticalsExtensionsKt.LoadingItemPlaceholder(Q9.c_2.c(1), this.modifier, (Composer) obj, this.placeholderType);
        return Unit.a;
    }
}
