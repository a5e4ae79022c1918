/*
 * Class with one eagerly created shared instance and no state of its own.
 */
package storyteller.attributes;

public final class Holder {
    public static final Holder instance = new Holder();
}
