package keys;

/**
 * Extension of [Keyed] that also exposes an identifier value.
 */
public interface TypedKeyed<ID_TYPE> extends Keyed {
    /**
     * May return null, unlike getKey.
     */
    String getIdValue();
}
