/*
 * Data access contract with two calls: observeConfigs returns a raw Flow to collect, and
 * saveAccountConfig is a Kotlin suspend function that also accepts a null entity.
 */
package app.account.db;

import account.model2.MyDataEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountConfigDao {

    @NotNull
    Flow observeConfigs();

    @Nullable
    Object saveAccountConfig(
      @Nullable MyDataEntity myDataEntity,
      @NotNull Continuation continuation);
}
