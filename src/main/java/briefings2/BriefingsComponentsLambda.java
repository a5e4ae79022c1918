/*
 * Keeps the arguments of one BriefingsComponents.BriefingsContentHeader call and replays that call
 * whenever it is invoked as a (Composer, int) function. The constructor only stores values. invoke
 * casts its first argument to Composer, reads the int only through a cast, and rebuilds a changed
 * mask from the stored flags. It then passes everything on in the header's parameter order and
 * returns Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import briefing.BriefingsSettingsCogConfigurationModel;
import briefing.BriefingsPopupConfigurationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.PaddingValues;

public final class BriefingsComponentsLambda implements Function2 {
  public final PaddingValues paddingValues;
  public final BriefingsSettingsCogConfigurationModel briefing;
  public final String title;
  public final String subtitle;
  public final Function0 onClick;
  public final Function0 onDismiss;
  public final Function1 onValueChange;
  public final BriefingsPopupConfigurationModel style;
  public final boolean enabled;
  public final Modifier.Element modifier;
  /**
   * Changed mask captured with the first call; invoke never passes it on raw but ORs in bit 0
   * first.
   */
  public final int flags;

  public BriefingsComponentsLambda(PaddingValues paddingValues, BriefingsSettingsCogConfigurationModel settingsCoordinates, String str, String str2, Function0 function0, Function0 function02, Function1 function1, BriefingsPopupConfigurationModel popupStyle, boolean z, Modifier.Element element, int i) {
    this.paddingValues = paddingValues;
    this.briefing = settingsCoordinates;
    this.title = str;
    this.subtitle = str2;
    this.onClick = function0;
    this.onDismiss = function02;
    this.onValueChange = function1;
    this.style = popupStyle;
    this.enabled = z;
    this.modifier = element;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // For example, flags of 0 becomes 1, so the value handed to updateChangedFlags always has bit
    // 0 set.
    i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    BriefingsSettingsCogConfigurationModel coordinates = briefing;
    String str = title;
    String str2 = subtitle;
    boolean z = enabled;
    Modifier.Element element = modifier;
    BriefingsComponents.BriefingsContentHeader(paddingValues, coordinates, str, str2, onClick, onDismiss, onValueChange, style, z, element, composer, i);
    return Unit.INSTANCE;
  }
}
