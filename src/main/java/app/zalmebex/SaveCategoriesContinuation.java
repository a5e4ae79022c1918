/*
 * Stores the suspended state of ZalmeBexRepository.saveCategories. It keeps the value passed on
 * resume, the state label, and the repository and category list saved between the method's
 * suspension points. invokeSuspend calls saveCategories with null and this object, so on
 * resumption the saved fields, not the null first argument, carry the data forward.
 */
package app.zalmebex;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanvora.toolbar.sdk.features.zalmebex.model.repository.ZalmeBexRepository",
   f = "ZalmeBexRepository.kt",
   l = {57, 60, 63},
   m = "saveCategories"
)
public final class SaveCategoriesContinuation extends ContinuationImpl {

   public final ZalmeBexRepository repository;

   public Object result;

   public int label;

   public ZalmeBexRepository owner;

   public List categories;

   public SaveCategoriesContinuation(ZalmeBexRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.repository.saveCategories(null, this);
   }
}
