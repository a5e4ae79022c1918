/*
 * Holds the shared state of the content service: a main-thread handler, the session counter, the
 * flag choosing bundle or RemoteViews updates, and a binder stub made on first bind.
 * ContentUpdateTask reads and advances the counter and reads the flag through CallbackHolder. The
 * inner holder classes pair a remote callback with this manager, so work run later can reach that
 * state.
 */
package selbenia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.lanvora.content.features.minusone.MinusOneService;

public final class SelbeNiaManager {
    public final Handler handler;
    /**
     * Starts at zero; each ContentUpdateTask run takes the current value and then adds one.
     */
    public long sequenceNumber;
    public final MinusOneService service;
    /**
     * Defaults to false, which sends updates through onContentLoaded and requires remote views in
     * the extras.
     */
    public boolean bundleUpdatesSupported;
    public SelbeNiaContentManagerStub contentManagerStub;

    /**
     * Pairs a callback with the enclosing manager, reached through getManager.
     */
    public final class CallbackRegistry {
        public final SelbeNiaCallback callback;

        public CallbackRegistry(SelbeNiaCallback callback) {
            this.callback = callback;
        }

        public SelbeNiaManager getManager() {
            return SelbeNiaManager.this;
        }
    }

    public final class CallbackHolder {
        public final SelbeNiaCallback callback;

        public CallbackHolder(SelbeNiaCallback callback) {
            this.callback = callback;
        }

        // Gives tasks posted for this holder access to the enclosing manager.
        public SelbeNiaManager getOuter() {
            return SelbeNiaManager.this;
        }
    }

    public static final class ContentPayload {
        public final Bundle extras;
        public final Bundle options;

        /**
         * The views are stored under extra_remoteviews, the key ContentUpdateTask requires on its
         * RemoteViews path.
         */
        public ContentPayload(RemoteViews remoteViews, Bundle options) {
            this.extras = new Bundle();
            this.extras.putParcelable("extra_remoteviews", remoteViews);
            this.options = options;
        }
    }

    public SelbeNiaManager(MinusOneService service) {
        this.service = service;
        // Bound to the main looper, so anything posted here runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.sequenceNumber = 0L;
    }

    /**
     * Prepares the binder a bind returns: one content manager stub, made on the first bind and
     * kept for every later bind.
     */
    public void handleOnBind(Intent intent) {
        if (this.contentManagerStub == null) {
            this.contentManagerStub = new SelbeNiaContentManagerStub(this);
        }
    }
}
