package tv.belsario.sync.channel.implementations.samsungwebsocket;

/**
 * Options of a Samsung WebSocket channel: the address of the TV's WebSocket.
 */
public class SamsungWebSocketOptions {

    private final String wsURL;

    public SamsungWebSocketOptions(String wsURL) {
        this.wsURL = wsURL;
    }

    public String getWsURL() {
        return wsURL;
    }
}
