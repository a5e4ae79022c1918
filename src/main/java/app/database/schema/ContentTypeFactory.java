/*
 * Kind 0 builds an account DAO over the Room database; any other kind reads the Content-Type
 * header of a cached network response and parses it into an OkHttp MediaType, or null.
 */
package app.database.schema;

import okhttp3.MediaType;

import app.account.db.AccountDao_Impl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import java.util.regex.Pattern;

public final class ContentTypeFactory implements kotlin.jvm.functions.Function0 {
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
                coil.network.CacheResponse response = (coil.network.CacheResponse) target;
                String contentType = response.getResponseHeaders().get("Content-Type");

                MediaType mediaType;
                // A missing header gives null without calling MediaType.parse; parse itself also
                // returns null for a malformed value such as "text" with no subtype, so callers
                // must handle null in both cases.
                if (contentType != null) {
                    mediaType = MediaType.parse(contentType);
                } else {
                    mediaType = null;
                }

                return mediaType;
            }
        }
    }
}
