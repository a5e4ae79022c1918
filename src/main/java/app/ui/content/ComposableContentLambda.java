/*
 * Captures two strings and a modifier when built. Each time Compose invokes it with a Composer, it
 * renders them as one description paragraph.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/**
 * Compose content lambda that forwards its stored title, description and modifier to
 * DescriptionSectionParagraph.
 */
public final class ComposableContentLambda implements Function2 {
    public final String description;
    public final String title;
    public final Modifier modifier;


    /**
     * The changed argument is accepted but not stored.
     */
    public ComposableContentLambda(String title, String description, Modifier modifier, int changed) {
        this.title = title;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags always come from updateChangedFlags(1). The incoming changed value is unboxed
        // and then discarded.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DescriptionSectionParagraphKt.DescriptionSectionParagraph(this.title, this.description, this.modifier, composer2, flags);
        return Unit.INSTANCE;
    }
}
