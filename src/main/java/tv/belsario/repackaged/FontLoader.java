/*
 * Resolves a font name to a Typeface by trying four sources in order and stopping at the first
 * that works. It tries an asset of the given context, an asset of the app context from
 * BelsarioContext, a font resource of the given context, then a font resource of the app context.
 * Resources are looked up by name through getIdentifier. Each failed attempt is logged and
 * swallowed, and the result is null when fontName is null or no source yields a font.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.graphics.Typeface;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

public class FontLoader {

    private static final String TAG = "FontUtil";

    public static Typeface loadTypeface(Context context, String fontName)
    {

        // A null name returns before any lookup. A null context skips both given-context attempts,
        // but the app-context attempts still run.
        if(fontName == null) {
            return null;
        }

        // Try SDK assets

        Typeface typeface = null;

        // Try loading typeface from assets

        if (context != null) {
            try {
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), fontName);
            } catch (Exception e) {
                Logger.v(TAG, "Exception occurred while creating a typeface from SDK assets");
            }
        }

        // Try loading typeface from assets using App Context

        if (typeface == null) {
            try {
                Context appContext = BelsarioContext.getInstance().getContext();
                if (appContext != null) {
                    typeface = Typeface.createFromAsset(appContext.getAssets(), fontName);
                }
            } catch (Exception e) {
                Logger.v(TAG, "Exception occurred while creating a typeface from app assets");
            }
        }


        // Try loading typeface from SDK

        if (typeface == null && context != null) {
            try {
                // getIdentifier returns 0 for an unknown name; getFont then throws, and the catch
                // leaves typeface null for the next source.
                int fontResourceId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
                typeface = androidx.core.content.res.ResourcesCompat.getFont(context, fontResourceId);
            } catch (Exception e) {
                Logger.v(TAG, "Exception occurred while creating a typeface from SDK resources");
            }
        }

        // Try loading typeface from host app
        if (typeface == null) {
            try {
                // Try loading using App Context
                Context appContext = BelsarioContext.getInstance().getContext();
                if (appContext != null) {
                    int fontResourceId = appContext.getResources().getIdentifier(fontName, "font", appContext.getPackageName());
                    typeface = androidx.core.content.res.ResourcesCompat.getFont(appContext, fontResourceId);
                }
            } catch (Exception e) {
                Logger.v(TAG, "Exception occurred while creating a typeface from app resources");
            }
        }

        return typeface;
    }
}
