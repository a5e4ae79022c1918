/*
 * Holds one shared LinkedSetStoreFactory, created when this class is initialized.
 */
package app.stories;

public abstract class LinkedSetStoreFactoryHolder {
  public static final LinkedSetStoreFactory instance = new LinkedSetStoreFactory();
}
