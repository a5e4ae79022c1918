/*
 * Adapts one owner object to two callback roles. As a SEI consumer, it treats the owner as a
 * DeviceEntry and passes that entry's outputs along with the time and data. As a listener event,
 * it hands the owner, cast to PlayerState, to each listener's onStateChanged.
 */
package app.media;

import extractor.SeiOutputs;
import player.Player;
import player.PlayerState;
import support.SeiQueue;
import util.ByteReader;
import util.ListenerList;

public final class ListenerAdapter implements SeiQueue.Consumer, ListenerList.Event {
    public final Object owner;

    public ListenerAdapter(Object obj) {
        this.owner = obj;
    }


    @Override
    public void consume(long time, ByteReader data) {
        SeiOutputs.consume(time, data, ((DeviceEntry)owner).outputs);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onStateChanged((PlayerState)owner);
    }
}
