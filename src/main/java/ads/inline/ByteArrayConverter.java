/*
 * Adapts between two interfaces: apply casts its input and returns its byte array, and
 * createExtractors hands out a one-element Extractor array with a new instance on each call.
 */
package ads.inline;

public final class ByteArrayConverter implements E9.g_2, androidx.media3.extractor.ExtractorsFactory {
    /**
     * Adds both ints to the string's length, so ("abc", 2, 5) gives 10.
     */
    public static int combinedLength(int first, int second, String text) {
        return text.length() + first + second;
    }

    @Override
    public Object apply(Object value) {
        return ((cd.i_2) value).toByteArray();
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return new androidx.media3.extractor.Extractor[]{new p9.e_2()};
    }
}
