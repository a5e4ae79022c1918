package app.util;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a list column of the cache as the JSON text that Gson makes of it.
 */
public final class JsonConverters {

    private JsonConverters() {
    }

    /**
     * Binds gson.toJson(list) at index; expression names that call in the null check's message.
     */
    public static void bindJsonList(final Gson gson, final List<?> list, final String expression, final SupportSQLiteStatement statement, final int index) {
        final String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, expression);
        statement.bindString(index, json);
    }
}
