/*
 * Dagger provider whose kind, fixed in the constructor, picks which object get() builds; each call
 * returns a fresh instance.
 */
package app.factory;

import dagger.internal.Provider;

import app.time.TimeDateUtils;

import app.page.loading.TextState;

public final class SwitchProvider implements Provider {
    public final int kind;

    public SwitchProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 0 yields a DateTimeProvider wrapping new TimeDateUtils; every other value,
        // negatives included, falls through to TextState.
        switch (this.kind) {
            case 0:
                return new DateTimeProvider(new TimeDateUtils());
            default:
                return new TextState();
        }
    }
}
