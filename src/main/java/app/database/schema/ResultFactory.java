/*
 * Lazily evaluated value whose target is cast according to kind: either the Room database for an
 * account data DAO, or an XML descriptor whose non-transparent child is looked up through the
 * XmlDescriptor companion.
 */
package app.database.schema;

import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

import app.account.db.AccountDataDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

/**
 * kind 0 builds a DAO; any other kind returns the target's toNonTransparentChild().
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
        // Any kind other than 0 takes the descriptor branch, so the target must then be an
        // XmlDescriptor.
        switch (this.kind) {
            case 0: {
                return new AccountDataDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            default: {
                return XmlDescriptor.Companion.toNonTransparentChild((XmlDescriptor) this.target);
            }
        }
    }
}
