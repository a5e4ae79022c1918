package app.layout;

/**
 * Receiver scope of a content screen's composable content.
 */
public interface ContentScreenScope {
}
