/*
 * Keeps the suspended state of deleting session cookies: a timestamp, the last resume result and a
 * step label. On resume it stores the result and calls removeCookiesOlderThan with a cutoff of 0
 * and itself, returning that call's result.
 */
package app.cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.cookies.CookiesDataStore", f = "CookiesDataStore.kt", l = {43, 47}, m = "deleteSessionCookies")
public final class DeleteSessionCookiesContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public final CookiesDataStore cookiesDataStore;
    public int label;

    public DeleteSessionCookiesContinuation(CookiesDataStore cookiesDataStore, ContinuationImpl continuation) {
        super(continuation);
        this.cookiesDataStore = cookiesDataStore;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number in the low bits
        // survives for removeCookiesOlderThan to read.
        this.label |= Integer.MIN_VALUE;
        return this.cookiesDataStore.removeCookiesOlderThan(0L, this);
    }
}
