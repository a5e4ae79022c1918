/*
 * Holds one shared ThemeFactory instance in a static field.
 */
package theme2;

public abstract class ThemeHolder {
    public static final ThemeFactory factory = new ThemeFactory();
}
