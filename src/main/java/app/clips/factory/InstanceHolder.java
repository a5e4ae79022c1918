/*
 * Exposes one shared SimpleProvider, created when the class is initialized.
 */
package app.clips.factory;

public abstract class InstanceHolder {
   public static final SimpleProvider instance = new SimpleProvider();
}
