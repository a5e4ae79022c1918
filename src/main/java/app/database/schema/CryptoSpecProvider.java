/*
 * Stateless lazy provider where kind alone picks the product: kind 0 gives a new LayoutSelector,
 * kind 1 an IvParameterSpec, and any other kind a new CalendarUtils. No target is kept, and the
 * database constructor only fixes kind 0.
 */
package app.database.schema;

import kotlin.jvm.functions.Function0;
import app.device.CalendarUtils;
import app.layout.LayoutSelector;
import database.dao.modular.VerticalVideoInsert;

import android.util.Base64;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import javax.crypto.spec.IvParameterSpec;

public final class CryptoSpecProvider implements Function0 {
    public final int kind;

    public CryptoSpecProvider(int kind) {
        this.kind = kind;
    }

    public CryptoSpecProvider(ContentAppDatabase_Impl contentAppDatabase_Impl) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutSelector layoutSelector = new LayoutSelector(0);
                new VerticalVideoInsert();
                return layoutSelector;
            case 1:
                // Base64 flag 0 is DEFAULT. The decoded bytes become the IV unchanged, so their
                // length must suit the cipher that uses it.
                byte[] bytes = Base64.decode("UHJqdF9DaHJvbm9z", 0);
                return new IvParameterSpec(bytes);
            default:
                return new CalendarUtils();
        }
    }
}
