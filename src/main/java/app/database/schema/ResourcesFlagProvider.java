/*
 * Lazy provider over one stored target. Kind 0 wraps the database in a new SponsoredDaoImpl. Any
 * other kind reads a boolean resource through the Resources reached from field a of a w_2 target
 * and returns it boxed.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import database.dao.modular.SponsoredDaoImpl;

import com.moloco.sdk.internal.services.w_2;
import com.lanvora.lib.database.ContentAppDatabase_Impl;

public final class ResourcesFlagProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ResourcesFlagProvider(Object obj, int kind) {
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
                return new SponsoredDaoImpl(contentAppDatabase_Impl);
            default:
                // Resources.getBoolean throws Resources.NotFoundException when no boolean resource
                // has this id. The value is read again on every invoke rather than kept.
                return Boolean.valueOf(((w_2) this.target).a.getResources().getBoolean(2131034118));
        }
    }
}
