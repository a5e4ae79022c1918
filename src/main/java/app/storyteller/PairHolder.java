package app.storyteller;

/**
 * Pairs two objects; first is fixed at construction, while second stays mutable.
 */
public final class PairHolder {
    public final Object first;
    public Object second;
    public PairHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
