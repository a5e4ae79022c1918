/*
 * Groups three account collaborators, a DaoHolder, an AccountDaos and a ConsentActionsMapper, into
 * final fields so they can be passed together; the class has no behavior of its own.
 */
package data.account;

import app.account2.AccountDaos;
import app.account2.DaoHolder;

import accountmapper.ConsentActionsMapper;

import org.jetbrains.annotations.NotNull;

public final class AccountDependencies {
    @NotNull
    public final DaoHolder primaryStore;
    @NotNull
    public final AccountDaos secondaryStore;
    @NotNull
    public final ConsentActionsMapper eventTracker;

    public AccountDependencies(@NotNull DaoHolder daoHolder, @NotNull AccountDaos accountDaos, @NotNull ConsentActionsMapper consentActionsMapper) {
        this.primaryStore = daoHolder;
        this.secondaryStore = accountDaos;
        this.eventTracker = consentActionsMapper;
    }
}
