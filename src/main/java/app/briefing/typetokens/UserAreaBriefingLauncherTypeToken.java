/*
 * Gson type token carrying the UserAreaBriefingLauncherResponse type for deserialization calls.
 */
package app.briefing.typetokens;

import com.lanvora.lib.remoteconfig.model.briefings.UserAreaBriefingLauncherResponse;

public final class UserAreaBriefingLauncherTypeToken extends com.google.gson.reflect.TypeToken<UserAreaBriefingLauncherResponse> {
}
