/*
 * Static slots for one app-wide AppGraph and one ScopeContainer.
 */
package app.storyteller6;

import scope.ScopeContainer;

public abstract class ComponentHolder2 {
	public static AppGraph sharedComponent;
	public static ScopeContainer sharedGraph;
}
