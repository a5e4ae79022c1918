package app.init;

/**
 * Callback handed to the toolbar SDK's initialize2 (ConsentController); the SDK takes it but calls
 * no member of it.
 */
public interface InitializationCallback {
}
