package searchdi;

/**
 * The search screen's component (app.storyteller6.SearchFactory) as app.action.StateViewModelFactory
 * takes it; the factory casts it back to SearchFactory. No caller reads a member of it.
 */
public interface SearchComponent {
}
