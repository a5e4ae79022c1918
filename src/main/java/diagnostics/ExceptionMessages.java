package diagnostics;

/**
 * Builds exception messages that end with a class name.
 */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    public static String withClassName(Class cls, String message) {
        return message + cls;
    }
}
