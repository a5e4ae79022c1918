package tv.belsario.sync.message;

/**
 * Sender part of a hello message.
 */
public interface ISyncVideoHello {

    String getSenderID();

    String getSenderType();

    boolean isVideoInProgress();
}
