package loader;

/**
 * Loader that AdSessionState creates in its static block.
 */
public class Loader {

    public Loader() {
    }
}
