/*
 * FetchFlowSource of MyDataModel plus getInitialToken, a suspending call completed through the
 * given Continuation.
 */
package data.remote;

import account.model.MyDataModel;
import kotlin.coroutines.Continuation;
import app.result3.FetchFlowSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigStore extends FetchFlowSource<MyDataModel> {
    @Nullable
    Object getInitialToken(@NotNull Continuation continuation);
}
