package app.database.schema;

import app.briefing.ViewStatsDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import q4.e_2;

/**
 * kind 0 builds a DAO; any other kind adds a q4.a_2 observer to the owner's lifecycle.
 */
public final class LifecycleFactory implements Yw.a_2 {
    public final Object target;
    public final int kind;

    public LifecycleFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                return new ViewStatsDaoImpl((ContentAppDatabase_Impl) target);
            }
            default: {
                e_2 owner = (e_2) target;
                owner.getLifecycle().a(new q4.a_2(owner));
                return Iw.G_2.a;
            }
        }
    }
}
