/*
 * Holds one non-null MraidEventHandler in a public final field that the constructor sets once.
 */
package app.event2;

import ads.valuation.MraidEventHandler;
import org.jetbrains.annotations.NotNull;

public final class ProviderHolder {
	@NotNull
	public final MraidEventHandler provider;
	
	public ProviderHolder(@NotNull MraidEventHandler provider) {
		this.provider = provider;
	}
}
