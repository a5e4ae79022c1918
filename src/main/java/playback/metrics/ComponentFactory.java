/*
 * Acts as an instance factory that builds a VersionPublisher from the LibraryVersion set in the
 * dependencies and a process-wide VersionRegistry. It is also an event whose variant steers the
 * cast in invoke. The no-argument constructor sets variant 2, the event-time one sets 0, and the
 * remaining one takes it from its first argument.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;

import components.Dependencies;
import components.InstanceFactory;
import components.Key;
import decoding.DecoderHost;
import sdk.ListenerQueue;
import support.ListenerList;
import util.ListenerSet;
import versions.LibraryVersion;
import versions.VersionPublisher;
import versions.VersionRegistry;

import java.util.Set;

public final class ComponentFactory
        implements ListenerSet.Event,
                ListenerList.Event,
                InstanceFactory,
                ListenerQueue.Event {
    public final int variant;

    public ComponentFactory() {
        this.variant = 2;
    }

    public ComponentFactory(int variant, Object first, Object second) {
        this.variant = variant;
    }

    public ComponentFactory(EventListener.EventTime eventTime, int value, long time) {
        this.variant = 0;
    }

    @Override
    public Object create(Dependencies dependencies) {
        Set versions = dependencies.getAll(Key.of(LibraryVersion.class));
        // Lazily creates the shared registry.
        VersionRegistry registry = VersionRegistry.instance;
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                // Rereading inside the lock keeps a thread that waited here from replacing a
                // registry another thread stored in the meantime.
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    VersionRegistry.instance = registry;
                }
            }
        }
        return new VersionPublisher(versions, registry);
    }

    @Override
    public void invoke(Object obj) {
        // Variant 0 casts to EventListener, 1 to MediaPlayerController, and any other value,
        // including the default 2, to DecoderHost.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            case 1:
                ((MediaPlayerController) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
