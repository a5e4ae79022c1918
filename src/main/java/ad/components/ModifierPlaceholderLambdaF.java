/*
 * Repeats a NativeLargeAdLoadingPlaceholder call with the captured modifier, taking the Composer
 * from the first argument and only casting the second to Integer.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierPlaceholderLambdaF implements Function2 {

	public final Modifier modifier;
	public final int changed;

	public ModifierPlaceholderLambdaF(Modifier modifier, int changed) {
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		((Integer) p2).getClass();

		// The stored mask gets its low bit set before updateChangedFlags, so 10 becomes 11.
		int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		AdPlaceholdersKt.NativeLargeAdLoadingPlaceholder(modifier, it, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
