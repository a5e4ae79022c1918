/*
 * Replays BriefingsScreenKt.BriefingsScreen with the stored view state, SnackbarHostState, two
 * view-model references and ad component provider whenever invoked with a Composer, returning
 * Unit. The caller's int is read only for its cast.
 */
package briefings2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ad.components.AdComponentProviderImpl;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.briefings6.BriefingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriefingsScreenLambda implements Function2 {
  public final BriefingsViewState uiState;
  public final SnackbarHostState sheetState;
  public final BriefingsViewModel viewModel;
  /**
   * Second view-model reference, held apart from viewModel and passed as the fourth argument.
   */
  public final BriefingsViewModel eventSink;
  public final AdComponentProviderImpl content;

  public BriefingsScreenLambda(BriefingsViewState uiState, SnackbarHostState dialogHolder, BriefingsViewModel briefingsViewState, BriefingsViewModel briefingsViewModel, AdComponentProviderImpl componentProvider, int i) {
    this.uiState = uiState;
    this.sheetState = dialogHolder;
    this.viewModel = briefingsViewState;
    this.eventSink = briefingsViewModel;
    this.content = componentProvider;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // A fixed mask of 49 is used instead of stored flags; its bit 0 is set, as in this package's
    // other replay classes.
    i = RecomposeScopeImplKt.updateChangedFlags(49);
    BriefingsViewModel briefingsViewModel = viewModel;
    BriefingsViewModel briefingsViewModel2 = eventSink;
    AdComponentProviderImpl componentProvider = content;
    // Both view-model arguments are passed through in the order BriefingsScreen takes them.
    BriefingsScreenKt.BriefingsScreen(uiState, sheetState, briefingsViewModel, briefingsViewModel2, componentProvider, composer, i);
    return Unit.INSTANCE;
  }
}
