/*
 * Stateless lazy provider keyed only by kind. Kind 0 returns a new DefaultFrontendAdWriter, kind 1
 * returns null, and any other kind returns PluralStringResourcesKt.b(). The database constructor
 * only selects kind 0.
 */
package app.database.schema;

import ad.frontend.dao.AdProviderItemInsertAdapter;
import ad.frontend.dao.DefaultFrontendAdWriter;
import kotlin.jvm.functions.Function0;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import org.jetbrains.compose.resources.PluralStringResourcesKt;

public final class PluralResourceProvider implements Function0 {
    public final int kind;

    public PluralResourceProvider(int kind) {
        this.kind = kind;
    }

    public PluralResourceProvider(ContentAppDatabase_Impl contentAppDatabase_Impl) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultFrontendAdWriter defaultFrontendAdWriter = new DefaultFrontendAdWriter();
                new AdProviderItemInsertAdapter();
                return defaultFrontendAdWriter;
            case 1:
                // Callers that build kind 1 get null from invoke and must not dereference the
                // result.
                return null;
            default:
                return PluralStringResourcesKt.b();
        }
    }
}
