/*
 * Zero-argument function whose result depends on kind: kind 0 builds a notification channel DAO
 * over the Room database, and any other kind merges two account data-source flows into one. The
 * target is cast to the type each kind expects, so a target that does not match its kind fails
 * with a ClassCastException when invoke runs, not at construction.
 */
package app.database.schema;

import app.notification8.NotificationChannelDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import data.account.AccountAnalytics;


import kotlinx.coroutines.flow.Flow;

public final class CombinedRequestFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public CombinedRequestFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return new NotificationChannelDaoImpl((ContentAppDatabase_Impl) target);
            }
            default: {
                AccountAnalytics accounts = (AccountAnalytics) target;
                Flow authws = accounts.primaryRepository.dataSource.observe();
                Flow authairlock = accounts.secondaryRepository.dataSource.observeChanges();
                AccountAnalytics.Lambda combiner = new AccountAnalytics.Lambda(3, null);
                // combine emits a new value through the combiner whenever either flow emits, once
                // both flows have emitted at least once.
                return kotlinx.coroutines.flow.FlowKt.combine(authws, authairlock, combiner);
            }
        }
    }
}
