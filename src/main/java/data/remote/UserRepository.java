/*
 * User contract with two suspending calls, loadUser and updateUser, where updateUser also takes a
 * non-null string.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserRepository {
    @Nullable
    Object loadUser(@NotNull Continuation continuation);

    @Nullable
    Object updateUser(@NotNull String str, @NotNull Continuation continuation);
}
