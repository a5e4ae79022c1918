/*
 * Formats numbers and text for display: zero padding, clock-style durations and capped prefixes.
 */
package tv.belsario.utils;

public class StringUtils {

    public static String padZero(int val) {
        String s = val <= 9 ? "0" : "";
        return s + val;
    }

    public static String getDisplayTimeText(int millis) {

        // Sub-second remainders are dropped; for example 3725000 ms gives 3725 s, so 5 secs, 2
        // mins, 1 hour and "1:02:05".
        int time = millis / 1000;

        // Seconds
        int secs = time % 60;
        time /= 60;

        // Minutes
        int mins = time % 60;

        // Hours
        int hours = time / 60;

        if (hours > 0) {
            return String.valueOf(hours) + ":" + padZero(mins) + ":" + padZero(secs);
        }
        else {
            return String.valueOf(mins) + ":" + padZero(secs);
        }

    }

    public static String subString(String text, int p) {
        if (null == text) { return ""; }

        // A text shorter than p is returned whole.
        return text.substring(0, Math.min(text.length(), p));
    }


}
