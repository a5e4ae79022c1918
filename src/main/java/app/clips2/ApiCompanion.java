package app.clips2;

/**
 * Empty holder with one shared instance, which ClipsApi exposes as Companion.
 */
public final class ApiCompanion {

    public static final ApiCompanion instance = new ApiCompanion();
}
