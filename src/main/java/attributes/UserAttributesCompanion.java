package attributes;

/**
 * Companion object of StorytellerUserAttributes.
 */
public final class UserAttributesCompanion {
    public static final UserAttributesCompanion INSTANCE = new UserAttributesCompanion();

    private UserAttributesCompanion() {
    }
}
