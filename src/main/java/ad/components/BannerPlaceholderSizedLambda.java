/*
 * Repeats an AdLoaderParagraphPlaceholder call with the captured height and content type, using
 * the Composer from the first argument and the stored changed mask with its low bit set.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import placeholder.PlaceholderType;

public final class BannerPlaceholderSizedLambda implements Function2 {

	public final float height;
	public final PlaceholderType content;
	public final int changed;

	public BannerPlaceholderSizedLambda(float height, PlaceholderType content, int changed) {
		this.height = height;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is unboxed with intValue only; its value is dropped, and a
		// non-Integer throws.
		Composer p1a = (Composer) p1;
		((Integer) p2).intValue();

		int valx = changed | 1;
		AdPlaceholdersKt.AdLoaderParagraphPlaceholder(height, content, p1a, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(valx));
		return Unit.INSTANCE;
	}
}
