/*
 * Sets the h_ and w_ size parameters, each encoded after %2C, in the part of an image URL before
 * its last slash, keeping the file name as it is.
 */
package app.imageutil;

import android.content.Context;
import android.text.TextUtils;

import com.taboola.android.utils.g_2;

public final class ImageUrlResizer {
    public static volatile Context appContext;

    /**
     * E.g. height 200 and width 300 on "img/c_fill%2Cw_50/a.jpg": h_ is missing so %2Ch_200 is
     * appended, then w_50 becomes w_300, giving "img/c_fill%2Cw_300%2Ch_200/a.jpg".
     */
    public static String replaceImageSizeInUrl(int targetHeight, int targetWidth, String imageUrl) {
        String result = imageUrl;
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        // Empty input, or a URL without any slash, is returned unchanged.
        int slashIndex = imageUrl.lastIndexOf("/");
        if (slashIndex == -1) {
            return imageUrl;
        }
        String pathPortion = imageUrl.substring(0, slashIndex);
        String fileName = imageUrl.substring(slashIndex + 1);
        // Missing size parameters are appended, existing ones get the new values.
        boolean hasHeight = pathPortion.contains("%2Ch_");
        if (!hasHeight) {
            pathPortion = pathPortion + "%2Ch_" + targetHeight;
        }
        boolean hasWidth = pathPortion.contains("%2Cw_");
        if (!hasWidth) {
            pathPortion = pathPortion + "%2Cw_" + targetWidth;
        }
        String updatedPath = pathPortion;
        if (hasWidth) {
            // \d* also matches an empty number, so a bare %2Cw_ gets the new width inserted after
            // it.
            updatedPath = pathPortion.replaceFirst("%2Cw_\\d*", "%2Cw_" + targetWidth);
        }
        if (hasHeight) {
            updatedPath = updatedPath.replaceFirst("%2Ch_\\d*", "%2Ch_" + targetHeight);
        }
        try {
            result = updatedPath + "/" + fileName;
        } catch (Exception e) {
            String errorMessage = "replaceImageSizeInUrl() : Unable to format final Url. Returning original image url: " + imageUrl;
            g_2.c("a", errorMessage);
        }
        return result;
    }
}
