/*
 * Keeps the suspended state of inserting cookies: the current cookie, a Mutex reference, the last
 * resume result and a step label. Resuming stores the result, sets the sign bit of label while
 * keeping its low step bits, and re-enters saveCookies with a null first argument and itself,
 * returning that call's result.
 */
package app.cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.cookies.CookiesDataStore", f = "CookiesDataStore.kt", l = {65, 25, 26}, m = "insertCookies")
public final class InsertCookiesContinuation extends ContinuationImpl {
    public Object cookie;
    public kotlinx.coroutines.sync.Mutex cookies;
    public Object result;
    public final CookiesDataStore cookiesDataStore;
    public int label;

    public InsertCookiesContinuation(CookiesDataStore cookiesDataStore, ContinuationImpl continuation) {
        super(continuation);
        this.cookiesDataStore = cookiesDataStore;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cookiesDataStore.saveCookies(null, this);
    }
}
