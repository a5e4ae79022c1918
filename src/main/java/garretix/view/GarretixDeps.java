/*
 * Zero-argument factory that depends on kind. Kind 0 reads the first visible item index from a
 * lazy list state. Any other kind treats target as a Context and builds a RemoteConnectionHandler
 * around a lazily created client.
 */
package garretix.view;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import app.client.ClientProvider;
import app.client.ContextHolder;
import app.framework.client.RemoteConnectionHandler;

public final class GarretixDeps implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public GarretixDeps(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                LazyListState state = (LazyListState) target;
                // The index is boxed to Integer and read fresh on each call, never cached.
                return state.getFirstVisibleItemIndex();
            default: {
                Context ctx = (Context) target;
                kotlin.LazyKt.lazy(new ContextHolder(ctx));
                // Kotlin's lazy creates the client only when its value is first read, not when the
                // handler is built.
                kotlin.Lazy client2 = kotlin.LazyKt.lazy(new ClientProvider(ctx));
                return new RemoteConnectionHandler(client2);
            }
        }
    }
}
