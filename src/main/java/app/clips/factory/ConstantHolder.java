/*
 * Exposes one shared OptionalProvider, created when the class is initialized.
 */
package app.clips.factory;

public abstract class ConstantHolder {
    public static final OptionalProvider instance = new OptionalProvider();
}
