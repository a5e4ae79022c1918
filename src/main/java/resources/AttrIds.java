/*
 * Four fixed int arrays of attribute resource ids, holding three, three, one and two entries.
 */
package resources;

public final class AttrIds {
	
	public static final int[] attrIdsPrimary = new int[] {
			2130969569,
			2130969625,
			2130969637
	};
	
	public static final int[] attrIdsSecondary = new int[] {
			2130969936,
			2130969958,
			2130969996
	};
	
	public static final int[] attrIdsTertiary = new int[] {
			2130969624
	};
	
	public static final int[] attrIdsPair = new int[] {
			2130970143,
			2130970145
	};
}
