/*
 * Gson type token describing a list of Integer for deserialization.
 */
package app.briefing.typetokens;

import java.util.List;

public final class IntegerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Integer>> {
}
