/*
 * Gives a caller an ad's AdItem session and its controller, neither null.
 */
package ads.inline;

import ads.AdItem;

import org.jetbrains.annotations.NotNull;

public interface AdHost {

	@NotNull
	AdItem getSession();

	@NotNull
	BaseAdController getController();
}
