/*
 * Holds one shared SessionStateFactory, created when this class is initialized.
 */
package app.stories;

public abstract class SessionStateModule {
  public static final SessionStateFactory factory = new SessionStateFactory();
}
