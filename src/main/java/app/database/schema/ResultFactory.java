package app.database.schema;

import Vx.q_2;

import app.account.db.AccountDataDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

/**
 * kind 0 builds a DAO; any other kind delegates to q_2.a_2.a with the target.
 */
public final class ResultFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public ResultFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new AccountDataDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            default: {
                return q_2.a_2.a((q_2) this.target);
            }
        }
    }
}
