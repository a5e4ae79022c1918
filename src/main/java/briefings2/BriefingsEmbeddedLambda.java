/*
 * Replays a BriefingsDestinationKt.BriefingsDestination call with the consent manager, navigation
 * manager, NavController and view model captured at construction. invoke takes the Composer from
 * its first argument, builds a mask from the constant 1 and returns Unit. The arguments go out in
 * the destination's order, with repository and analytics first.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import content.entrypoints.BriefingsNavigationManager;
import privacy.ConsentManager;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriefingsEmbeddedLambda implements Function2 {
  public final ConsentManager repository;
  public final BriefingsNavigationManager analytics;
  public final NavController navState;
  public final BriefingsViewModel viewModel;

  public BriefingsEmbeddedLambda(ConsentManager consentManager, BriefingsNavigationManager briefingsNavigationManager, NavController navController, BriefingsViewModel briefingsViewModel, int i) {
    this.repository = consentManager;
    this.analytics = briefingsNavigationManager;
    this.navState = navController;
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The mask starts from 1 rather than from stored flags, so none of the first call's changed
    // bits carry into the replay.
    i = RecomposeScopeImplKt.updateChangedFlags(1);
    NavController navController = navState;
    BriefingsViewModel briefingsViewModel = viewModel;
    BriefingsDestinationKt.BriefingsDestination(repository, analytics, navController, briefingsViewModel, composer, i);
    return Unit.INSTANCE;
  }
}
