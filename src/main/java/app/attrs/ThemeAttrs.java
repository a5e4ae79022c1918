package app.attrs;

/**
 * The order of these ids fixes the index used to read each value.
 */
public final class ThemeAttrs {
   // Resource ids of the attributes read together from a style.
   public static final int[] attributeIds;

   static {
      int[] ids = new int[]{2130969232, 2130970329, 2130970330};
      attributeIds = ids;
   }
}
