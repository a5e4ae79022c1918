/*
 * Holds the height, modifier, content type and changed mask of an AdLoaderTitlePlaceholder call
 * and repeats that call with the Composer given as the first argument.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import placeholder.PlaceholderType;

public final class BannerPlaceholderLambda implements Function2 {

	public final float height;
	public final PlaceholderType content;
	public final Modifier modifier;
	public final int changed;

	public BannerPlaceholderLambda(float height, int changed, Modifier modifier, PlaceholderType content) {
		this.height = height;
		this.content = content;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer p1a = (Composer) p1;
		((Integer) p2).getClass();

		// Sets the low bit of the stored mask, so 0 becomes 1 and 4 becomes 5.
		int valx = changed | 1;
		// The argument order differs from the constructor's: height, flags, modifier, composer,
		// then content.
		AdPlaceholdersKt.AdLoaderTitlePlaceholder(height, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(valx), modifier, p1a, content);
		return Unit.INSTANCE;
	}
}
