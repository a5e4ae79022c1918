package companions;

/**
 * Companion object of SearchFrom.
 */
public final class SearchFromCompanion {
}
