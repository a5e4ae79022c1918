package kustoevents;

/**
 * Report event for a downloaded image too large to show; carries the throwable whose message
 * names the size and url.
 */
public final class TooLargeBitmapEvent {
    public final Throwable throwable;

    public TooLargeBitmapEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
