package tv.belsario.utils;

/**
 * Result of a command: onSuccess with the value, or onFailure with the error.
 */
public interface ICommandCallback<T> {

    void onSuccess(T result);

    void onFailure(BelsarioError error);
}
