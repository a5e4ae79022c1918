/*
 * Empty class with one shared INSTANCE, used as ResultListener's Companion.
 */
package resources;

public final class Defaults {
	public static final Defaults INSTANCE = new Defaults();
}
