/*
 * Holds the suspended state of AdditionalInformationViewModel's getAppExtras: label records where
 * that call stopped and result holds the value it resumes with. On resume, invokeSuspend stores
 * the value and re-enters getAppExtras through access$getAppExtras, passing this object back.
 */
package account.additionalinfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.content.features.account.additionalinformation.viewmodel.AdditionalInformationViewModel",
        f = "AdditionalInformationViewModel.kt",
        l = {97},
        m = "getAppExtras"
)
public final class GetAppExtrasContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AdditionalInformationViewModel viewModel;

   public GetAppExtrasContinuation(AdditionalInformationViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets only the sign bit, so the resume point kept in the lower bits stays intact.
      this.label |= Integer.MIN_VALUE;
      return AdditionalInformationViewModel.access$getAppExtras(this.viewModel, this);
   }
}
