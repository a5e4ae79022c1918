/*
 * Kind 0 builds a MyDataDaoImpl over the Room database; any other kind switches the target web
 * view view model's loading flag on and returns Unit. It is the counterpart of FlagResetFactory,
 * which switches the same flag off.
 */
package app.database.schema;

import app.account.db.MyDataDaoImpl;

import app.compose.modifiers.WebViewViewModel;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

public final class FlagSetFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public FlagSetFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new MyDataDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            // Any non-zero kind lands here, so the target must then be a WebViewViewModel or the
            // cast fails.
            default: {
                ((WebViewViewModel) this.target).setLoading(true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
