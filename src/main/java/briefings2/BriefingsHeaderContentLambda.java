/*
 * Supplies the settings icon for the briefings header. When invoked with a Composer and a changed
 * mask, it either skips its group or draws BriefingsComponentsKt.SettingsIcon with the stored
 * configuration and click callback. While tracing is on, the draw is wrapped in trace markers.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import briefing.BriefingsSettingsCogConfigurationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriefingsHeaderContentLambda implements Function2 {
  public final BriefingsSettingsCogConfigurationModel briefing;
  public final Function0<Unit> onClick;

  public BriefingsHeaderContentLambda(BriefingsSettingsCogConfigurationModel briefingsSettingsCogConfigurationModel, Function0<Unit> function0) {
    this.briefing = briefingsSettingsCogConfigurationModel;
    this.onClick = function0;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // When the mask's low two bits equal 2 and the composer reports skipping, the whole group is
    // jumped over and SettingsIcon is not called.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1634740216, intValue, -1, "com.lanvora.content.features.briefings.content.view.BriefingsContentHeader.<anonymous>.<anonymous>.<anonymous> (BriefingsComponents.kt:195)");
      }
      BriefingsComponentsKt.SettingsIcon(briefing, onClick, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
