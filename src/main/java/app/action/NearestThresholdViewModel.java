package app.action;

import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;
import java.util.Map;

/**
 * Selects the key whose value is smallest, but only when that value is below 500.
 */
public final class NearestThresholdViewModel extends ViewModel {
   public final MutableStateFlow selectedKey = StateFlowKt.MutableStateFlow(null);
   public final StateFlow selectedKeyFlow;
   public final MutableStateFlow valuesMap;
   public final float threshold;


   public NearestThresholdViewModel() {
      super();
      this.selectedKeyFlow = FlowKt.asStateFlow(this.selectedKey);
      this.valuesMap = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
      // The cutoff is strict, so an entry whose value is exactly 500 is never selected.
      this.threshold = 500.0F;
   }

   // Selects the key with the smallest value, provided that value lies below the threshold.
   public final void selectNearestKey() {
      Map.Entry nearest = (Map.Entry)null;
      Iterator iterator = ((Map)this.valuesMap.getValue()).entrySet().iterator();
      Object minEntry;
      // An empty map leaves no candidate, and the selection is cleared.
      if (!iterator.hasNext()) {
         minEntry = null;
      } else {
         minEntry = iterator.next();
         if (iterator.hasNext()) {
            float minValue = ((Number)((Map.Entry)minEntry).getValue()).floatValue();

            do {
               Object candidate = iterator.next();
               float candidateValue = ((Number)((Map.Entry)candidate).getValue()).floatValue();
               // The comparison is strict, so on a tie the entry seen first wins. Values must be
               // Numbers or the cast throws.
               if (Float.compare(minValue, candidateValue) > 0) {
                  minEntry = candidate;
                  minValue = candidateValue;
               }
            } while (iterator.hasNext());
         }
      }

      Map.Entry entry = (Map.Entry)minEntry;
      // With values 120 and 700 the 120 key is selected. With only 700 the selection becomes null.
      if (entry != null && ((Number)entry.getValue()).floatValue() < this.threshold) {
         nearest = (Map.Entry)entry;
      }

      Object key;
      if (nearest != null) {
         key = nearest.getKey();
      } else {
         key = null;
      }

      this.selectedKey.setValue((String)key);
   }
}
