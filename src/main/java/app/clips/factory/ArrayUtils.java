/*
 * Copy-based helpers that return a new Object array with an adjacent pair or a single element
 * removed, or with a pair inserted, leaving the input array unchanged. The class also has a
 * five-bit field extractor.
 */
package app.clips.factory;

public final class ArrayUtils {
    public static final int NO_OFFSET = 0;
    public static final int NO_SHIFT = 0;

    /**
     * Index must leave room for two elements. Removing at 1 from [a,b,c,d] copies a, then skips b
     * and c, giving [a,d].
     */
    public static Object[] removePair(int index, Object[] array) {
        Object[] res = new Object[array.length - 2];
        kotlin.collections.ArraysKt.copyInto(array, res, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, res, index, index + 2, array.length);
        return res;
    }

    public static Object[] removeSingle(int index, Object[] array) {
        Object[] res = new Object[array.length - 1];
        kotlin.collections.ArraysKt.copyInto(array, res, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, res, index, index + 1, array.length);
        return res;
    }

    /**
     * Elements from index onward shift right by two. Inserting x,y at 1 into [a,b] gives
     * [a,x,y,b].
     */
    public static Object[] insertPair(Object[] array, int index, Object a, Object b) {
        Object[] res = new Object[array.length + 2];
        kotlin.collections.ArraysKt.copyInto(array, res, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, res, index + 2, index, array.length);
        res[index] = a;
        res[index + 1] = b;
        return res;
    }

    /**
     * Shifts right by b and keeps the low five bits. For example, extractBits(96, 5) gives 96 >> 5
     * = 3, and 3 & 31 = 3.
     */
    public static int extractBits(int a, int b) {
        return a >> b & 31;
    }
}
