/*
 * Two separate builders: the static factory null-checks its module through getClass() and returns
 * a new ActivityTracker, while get() returns a new MapStore on each call.
 */
package app.di2;

import com.lanvora.content.di.AppModule;
import app.misc.placeholder.ActivityTracker;
import app.stories.MapStore;

public final class DecoderSupplier implements dagger.internal.Provider {

    public static ActivityTracker createFrameDecoder(AppModule trackerModule) {
        trackerModule.getClass();
        return new ActivityTracker();
    }

    @Override
    public final Object get() {
        return new MapStore();
    }
}
