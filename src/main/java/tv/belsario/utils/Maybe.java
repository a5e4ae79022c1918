package tv.belsario.utils;

/**
 * A class that handles a value and checks for null
 *
 * 
 * @param <T> The type of value
 */
public class Maybe<T> {

    //-----------------------
    // Private data
    //-----------------------

    private final T value;

    //-----------------------
    // Constructors
    //-----------------------
    /**
     * Empty constructor
     */
    private Maybe() {
        // A Maybe with no value is just a null value, so of(null) and ofNothing() behave the same.
        this(null);
    }

    /**
     * Constructor
     * @param value the value to wrap
     */
    private Maybe(T value) {
        this.value = value;
    }


    //-----------------------
    // Public static methods
    //-----------------------
    /**
     * Static function to create a new Maybe with a value
     * @param value the value
     * @param <T> the type of value
     * @return a maybe with a value
     */
    public static <T> Maybe<T> of(T value) {
        return new Maybe<>(value);
    }

    /**
     * Static function to create a new Maybe with nothing
     * @param <T> the type of value
     * @return a maybe with nothing
     */
    public static <T> Maybe<T> ofNothing() {
        return new Maybe<>();
    }

    //-----------------------
    // Public methods
    //-----------------------
    /**
     * Gets the current value
     * @return the current value, or <code>null</code> if none exists
     */
    public T getValue() {
        return value;
    }

    /**
     * Gets the current value or a default if no value
     * @return the current value, or the default
     */
    public T getValueOrDefault(T defaultValue) {
        // The default is used only when the value is null.
        return value != null ? value : defaultValue;
    }

    /**
     * Determines whether or not a value exists
     * @return <code>true</code> if a value exists
     */
    public boolean hasValue() {
        // A stored null counts as no value.
        return value != null;
    }
}
