/*
 * Lazy provider whose invoke result depends on kind. Kind 0 builds a new HomeAdDaoImpl over the
 * stored database, and any other kind treats the target as an Android Context and returns its
 * cache directory. mkdirs is called on that directory before it is returned, so a missing
 * directory is created where possible.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.database.ads.HomeAdDaoImpl;

import android.content.Context;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import java.io.File;

public final class CacheDirProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CacheDirProvider(Object obj, int kind) {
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
                return new HomeAdDaoImpl(contentAppDatabase_Impl);
            default:
                File cacheDir = ((Context) this.target).getCacheDir();
                File orThrow = cacheDir != null ? cacheDir : null;
                // A null cache directory fails fast with IllegalStateException instead of reaching
                // the caller as null.
                if (orThrow == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                orThrow.mkdirs();
                return orThrow;
        }
    }
}
