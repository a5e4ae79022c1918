/*
 * At class load, builds a table that maps each TextCaseTheme ordinal to a switch case number:
 * UPPER to 1, LOWER to 2, DEFAULT to 3. Any other constant keeps 0.
 */
package ui.common;

import com.torsano.domain.entities.theme.builders.TextCaseTheme;

/**
 * Switch table over {@link TextCaseTheme} constants.
 */
public abstract class TextCaseMapping {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$theme$builders$TextCaseTheme;

    static {
        int[] table = new int[TextCaseTheme.values().length];
        // Each assignment has its own guard, so a constant missing at run time skips only its own
        // entry.
        try {
            table[TextCaseTheme.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[TextCaseTheme.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[TextCaseTheme.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$storyteller$domain$entities$theme$builders$TextCaseTheme = table;
    }
}
