/*
 * Lazy provider built as a Kotlin zero-argument function over one stored target, with kind
 * choosing what invoke produces. Kind 0 returns a new AdsConfigDaoImpl over the target database on
 * every call, and any other kind casts the target to e0_2 and returns its p.b value.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.database.ads.AdsConfigDaoImpl;

import com.moloco.sdk.internal.publisher.e0_2;
import com.lanvora.lib.database.ContentAppDatabase_Impl;

public final class BoundDaoProvider implements Function0 {
    public final int kind;
    public final Object target;

    public BoundDaoProvider(Object obj, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = obj;
                break;
            default:
                this.target = obj;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's type must match the kind, and a mismatch shows up only here, as a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ContentAppDatabase_Impl contentAppDatabase_Impl = (ContentAppDatabase_Impl) this.target;
                return new AdsConfigDaoImpl(contentAppDatabase_Impl);
            default:
                return ((e0_2) this.target).p.b;
        }
    }
}
