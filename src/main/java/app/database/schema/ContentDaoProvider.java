/*
 * Lazy provider built as a Kotlin zero-argument function over one stored target. Kind 0 creates a
 * new GarretixDao on every invoke instead of caching one, so a caller that needs a single instance
 * must keep the result itself.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.garretix.dao.GarretixDao;
import app.util.ResourceHolder;
import app.util.config.AppConfigHolder;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

/**
 * Kind 0 builds a new GarretixDao over the bound database. Any other kind builds a ResourceHolder
 * from the bound config's platform context.
 */
public final class ContentDaoProvider implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * obj must be a ContentAppDatabase_Impl for kind 0 and an AppConfigHolder for any other kind.
     * The constructor does not check it, and a wrong type throws ClassCastException at invoke.
     */
    public ContentDaoProvider(Object obj, int kind) {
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
                return new GarretixDao(contentAppDatabase_Impl);
            default:
                ResourceHolder instance = ResourceHolder.instance;
                // Only the config's platformContext is passed on; no other part of the holder is
                // read here.
                return ResourceHolder.Companion.from(((AppConfigHolder) this.target).platformContext);
        }
    }
}
