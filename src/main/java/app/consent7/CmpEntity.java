/*
 * A type with no fields whose equality, hash and string form all describe one fixed record: id 0,
 * isCCPAUser false and timestampInMillis 0.
 */
package app.consent7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CmpEntity {

   @Override
   public final boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CmpEntity)) {
         return false;
      } else {
         // Any two CmpEntity instances compare equal, because there is no state to tell them
         // apart.
         return true;
      }
   }

   @Override
   @NotNull
   public final String toString() {
      return "CmpEntity(id=0, isCCPAUser=false, timestampInMillis=0)";
   }

   // combines the hashes of id, isCCPAUser and timestampInMillis
   @Override
   public final int hashCode() {
      // Worked value: (0 * 31 + Boolean.hashCode(false), which is 1237) * 31 gives 38347, and
      // adding Long.hashCode(0L), which is 0, returns 38347.
      int result = (Integer.hashCode(0) * 31 + Boolean.hashCode(false)) * 31;
      return Long.hashCode(0L) + result;
   }
}
