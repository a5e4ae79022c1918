/*
 * Enumerates eleven loading-placeholder kinds for ads. getEntries returns one EnumEntries list,
 * built once from values() in declaration order.
 */
package ad.components;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdLoadingKind {
   /**
    * Reordering constants changes their ordinals and the order getEntries reports.
    */
   MPU_LOADING,
   MPU_DYNAMIC_LOADING,
   BANNER_LOADING,
   NATIVE_ARTICLE_LOADING,
   NATIVE_MEDIUM_LOADING,
   NATIVE_SMALL_LOADING,
   NATIVE_LARGE_LOADING,
   MODULAR_MPU_LOADING,
   MODULAR_BANNER_LOADING,
   MODULAR_HEADER_LOADING,
   MODULAR_CARD_ITEM_LOADING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AdLoadingKind> getEntries() {
      return $ENTRIES;
   }
}
