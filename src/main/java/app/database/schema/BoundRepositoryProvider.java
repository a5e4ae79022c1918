/*
 * Lazy provider built as a Kotlin zero-argument function over one stored target, with kind
 * choosing the result. Kind 0 wraps the target database in a new EntryPointDaoImpl on each invoke,
 * and any other kind returns p.c of an e0_2 target.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.entrypoint.dao.EntryPointDaoImpl;

import com.moloco.sdk.internal.publisher.e0_2;
import com.lanvora.lib.database.ContentAppDatabase_Impl;

public final class BoundRepositoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Stores obj unchanged whatever the kind, and nothing checks its type until invoke casts it.
     */
    public BoundRepositoryProvider(Object obj, int kind) {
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
        switch (this.kind) {
            case 0:
                ContentAppDatabase_Impl contentAppDatabase_Impl = (ContentAppDatabase_Impl) this.target;
                return new EntryPointDaoImpl(contentAppDatabase_Impl);
            default:
                return ((e0_2) this.target).p.c;
        }
    }
}
