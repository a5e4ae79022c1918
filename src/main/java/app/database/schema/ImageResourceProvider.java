/*
 * Stateless lazy provider with two kinds, fixed by which constructor runs. The database
 * constructor gives kind 0, which returns a new CcpaCdnsUtil, and the no-argument constructor
 * gives kind 1, which returns ImageResourcesKt.c().
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.consent2.CcpaCdnsUtil;
import app.consent2.CmpEntityInsertAdapter;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import org.jetbrains.compose.resources.ImageResourcesKt;

public final class ImageResourceProvider implements Function0 {
    public final int kind;

    public ImageResourceProvider() {
        this.kind = 1;
    }

    /**
     * The database argument is not kept; its only effect is to select kind 0.
     */
    public ImageResourceProvider(ContentAppDatabase_Impl contentAppDatabase_Impl) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CcpaCdnsUtil ccpaCdnsUtil = new CcpaCdnsUtil();
                new CmpEntityInsertAdapter();
                return ccpaCdnsUtil;
            default:
                return ImageResourcesKt.c();
        }
    }
}
