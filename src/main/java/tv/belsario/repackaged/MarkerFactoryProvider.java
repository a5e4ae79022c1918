package tv.belsario.repackaged;

/**
 * Supplies a named IMarkerFactory.
 */
public interface MarkerFactoryProvider {
    IMarkerFactory getMarkerFactory();

    String getName();
}
