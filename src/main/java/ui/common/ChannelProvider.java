/*
 * A dagger provider that returns a new ContentNotFoundChannel on every get call.
 */
package ui.common;

public final class ChannelProvider implements dagger.internal.Provider {
    @Override
    public Object get() {
        return new ContentNotFoundChannel();
    }
}
