/*
 * Gson type token for a list of BriefingsOnboardingConfig, keeping the element type available at
 * runtime.
 */
package app.briefing.typetokens;

import com.lanvora.lib.remoteconfig.model.briefings.BriefingsOnboardingConfig;

import java.util.List;

public final class BriefingsOnboardingConfigListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends BriefingsOnboardingConfig>> {
}
