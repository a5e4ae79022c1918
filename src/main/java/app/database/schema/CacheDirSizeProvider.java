/*
 * Lazy provider with three behaviours over one stored target, chosen by kind. Kind 0 wraps the
 * database in a new CategoryAdDaoImpl. Kind 1 reports the size of an ImmutableList target as a
 * boxed Integer. Any other kind returns the Context's cache directory after calling mkdirs on it.
 */
package app.database.schema;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import app.database.ads.CategoryAdDaoImpl;

import android.content.Context;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import java.io.File;

public final class CacheDirSizeProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CacheDirSizeProvider(Object obj, int kind) {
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
                return new CategoryAdDaoImpl(contentAppDatabase_Impl);
            case 1:
                // The size is read on each invoke, so an empty list gives 0, and because the list
                // is immutable, repeated calls on one provider give the same count.
                return Integer.valueOf(((ImmutableList) this.target).size());
            default:
                File cacheDir = ((Context) this.target).getCacheDir();
                File orThrow = cacheDir != null ? cacheDir : null;
                // A null cache directory throws IllegalStateException here instead of being
                // returned.
                if (orThrow == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                orThrow.mkdirs();
                return orThrow;
        }
    }
}
