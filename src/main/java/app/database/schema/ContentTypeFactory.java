package app.database.schema;

import Yx.w_2;

import app.account.db.AccountDao_Impl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import java.util.regex.Pattern;

/**
 * kind 0 builds a DAO; any other kind reads the Content-Type header of the response and parses it.
 */
public final class ContentTypeFactory implements Yw.a_2 {
    public final Object target;
    public final int kind;

    public ContentTypeFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return new AccountDao_Impl((ContentAppDatabase_Impl) target);
            }
            default: {
                t5.a_2 response = (t5.a_2) target;
                String contentType = response.f.b("Content-Type");

                w_2 mediaType;
                // A missing header gives a null media type.
                if (contentType != null) {
                    Pattern pattern = w_2.d;
                    mediaType = w_2.a_2.b(contentType);
                } else {
                    mediaType = null;
                }

                return mediaType;
            }
        }
    }
}
