/*
 * Adapts the Command interface to the channel: action wraps the stored id and the caller's
 * callback in a WebOsLaunchAppStoreCommand and queues it on the WebSocketCommandClient, so the
 * result reaches the callback later.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

public class DeviceCommand extends Command {
    private WebSocketCommandClient channel;
    private String id;

    public DeviceCommand(WebSocketCommandClient channel, String id) {
        this.channel = channel;
        this.id = id;
    }

    @Override
    public void action(ICommandCallback cb) {
        WebOsLaunchAppStoreCommand command = new WebOsLaunchAppStoreCommand(id, cb);
        channel.addCommand(command);
    }
}
