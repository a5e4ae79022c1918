/*
 * Kind 0 builds the minus-one feed DAO over the Room database; any other kind switches the target
 * web view view model's loading flag off and returns Unit.
 */
package app.database.schema;

import app.compose.modifiers.WebViewViewModel;

import app.feed.db.MinusOneFeedDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

public final class FlagResetFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public FlagResetFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new MinusOneFeedDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            // Every kind other than 0 takes this branch, so the target must then be a
            // WebViewViewModel or the cast fails.
            default: {
                ((WebViewViewModel) this.target).setLoading(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
