package data;

/**
 * Briefings repository; EMPTY is the shared empty instance.
 */
public final class BriefingsRepository {
    public static final BriefingsRepository EMPTY = new BriefingsRepository();
}
