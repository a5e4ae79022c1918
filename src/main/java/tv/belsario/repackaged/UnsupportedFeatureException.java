/*
 * An unchecked UnsupportedOperationException subtype offering the four usual message and cause
 * constructors.
 */
package tv.belsario.repackaged;

public class UnsupportedFeatureException extends UnsupportedOperationException {

    /**
     * With no arguments, the message and cause both stay null.
     */
    public UnsupportedFeatureException()  { }

    public UnsupportedFeatureException(final String message)  {
        super(message);
    }

    public UnsupportedFeatureException(final String message, final Throwable cause)  {
        super(message, cause);
    }

    public UnsupportedFeatureException(final Throwable cause)  {
        super(cause);
    }

}
