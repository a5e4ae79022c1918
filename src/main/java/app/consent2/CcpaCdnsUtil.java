/*
 * Normalizes a cdns setting to "true", "false" or "none" after lowercasing, so matching ignores
 * case. A null, empty or unknown value is logged and replaced by "none". For example, "TRUE" gives
 * "true" and "yes" gives "none".
 */
package app.consent2;

import android.text.TextUtils;

import com.taboola.android.utils.g_2;

public final class CcpaCdnsUtil implements AccountAnalytics {
    public static String normalizeCdns(String cdns) {
        if (!TextUtils.isEmpty(cdns)) {
            String lowerCase = cdns.toLowerCase();
            lowerCase.getClass();
            switch (lowerCase) {
                case "true":
                case "false":
                case "none":
                    return lowerCase;
                default:
                    g_2.c("CcpaUtil", "The value [" + lowerCase + "] for cdns is invalid. Using [none] instead.");
                    return "none";
            }
        } else {
            g_2.c("CcpaUtil", "The value [] for cdns is invalid. Using [none] instead.");
            return "none";
        }
    }
}
