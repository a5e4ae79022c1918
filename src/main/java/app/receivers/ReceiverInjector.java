package app.receivers;

/**
 * Implemented by the generated component, which fills the receiver's injected fields.
 */
public interface ReceiverInjector {
    void inject(BriefingsReceiver callbacks);
}
