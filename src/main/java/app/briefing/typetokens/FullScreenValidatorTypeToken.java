/*
 * Gson type token carrying the FullScreenValidatorResponse type for deserialization calls.
 */
package app.briefing.typetokens;

import com.lanvora.lib.remoteconfig.model.briefings.FullScreenValidatorResponse;

public final class FullScreenValidatorTypeToken extends com.google.gson.reflect.TypeToken<FullScreenValidatorResponse> {
}
