package app.di2;

import app.clips.factory.TrackerModule;
import app.misc.placeholder.ActivityTracker;
import app.stories.MapStore;

public final class DecoderSupplier implements dagger.internal.Provider {

    public static ActivityTracker createFrameDecoder(TrackerModule trackerModule) {
        // getClass() throws NullPointerException on a null module.
        trackerModule.getClass();
        return new ActivityTracker();
    }

    @Override
    public final Object get() {
        return new MapStore();
    }
}
