/*
 * Callback that receives a BaseParcelable result through onResult.
 */
package resources;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
	
	@NotNull
	public static final Defaults Companion = Defaults.INSTANCE;
	
	void onResult(BaseParcelable result);
}
