/*
 * A suspend lambda that empties a DataStore MutablePreferences object. invoke creates a fresh
 * instance bound to the preferences passed in, then runs invokeSuspend on it. invokeSuspend
 * rethrows any failure in the resumed value, checks that the preferences are still mutable, and
 * clears the backing map. It never suspends, so one step completes it and it returns Unit.
 */
package app.datastore;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.datastore.datasource.ContentDataSource$clear$2", f = "ContentDataSource.kt", l = {}, m = "invokeSuspend")
public final class ContentDataSourceClearLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public ContentDataSourceClearLambda() {
        super(0);
        // Unused stub constructor; always fails.
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final ContentDataSourceClearLambda contentDataSourceClearLambda = new ContentDataSourceClearLambda(2, continuation);
        // The receiver is kept in result, and invokeSuspend later casts it back to
        // MutablePreferences.
        contentDataSourceClearLambda.result = obj;
        return (Continuation<Unit>) (Continuation) contentDataSourceClearLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails the cast here, before any
        // clearing.
        return ((ContentDataSourceClearLambda) (Object) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // checkNotFrozen runs before the map is cleared, so any work it does sees the entries still present.
        preferences.checkNotFrozen$datastore_preferences_core();
        preferences.getPreferencesMap$datastore_preferences_core().clear();
        return Unit.INSTANCE;
    }

    // create passes arity 2, which matches the two-argument invoke.
    public ContentDataSourceClearLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
