/*
 * Holds an AccountDependencies reference under the name stringResolver, set once by the
 * constructor.
 */
package app.account;

import data.account.AccountDependencies;

import org.jetbrains.annotations.NotNull;

public final class ItemMapper {

    @NotNull
    public final AccountDependencies stringResolver;

    public ItemMapper(@NotNull AccountDependencies stringResolver) {
        this.stringResolver = stringResolver;
    }
}
