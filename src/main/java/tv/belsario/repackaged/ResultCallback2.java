/*
 * Callback pair: onSuccess2 carries a typed value and onFailure2 an error message string.
 */
package tv.belsario.repackaged;

public interface ResultCallback2<T> {
    public void onSuccess2(T outT);

    public void onFailure2(String error);
}
