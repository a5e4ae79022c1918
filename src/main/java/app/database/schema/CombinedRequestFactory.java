package app.database.schema;

import app.notification8.NotificationChannelDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import data.account.AccountAnalytics;

import j4.k_2;

import tx.g0_2;

/**
 * kind 0 builds a DAO; any other kind combines two account data streams into one with the given
 * combiner.
 */
public final class CombinedRequestFactory implements Yw.a_2 {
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
                k_2 authws = accounts.primaryRepository.dataSource.observe();
                k_2 authairlock = accounts.secondaryRepository.dataSource.observeChanges();
                AccountAnalytics.Lambda combiner = new AccountAnalytics.Lambda(3, null);
                return new g0_2(authws, authairlock, combiner);
            }
        }
    }
}
