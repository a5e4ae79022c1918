package app.ui.components;

/**
 * Supplies the current ButtonGroupController on request.
 */
public interface ContentSource {
    ButtonGroupController getContent();
}
