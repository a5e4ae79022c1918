/*
 * At class load, builds a table that maps each gradient position ordinal to a case number from 1
 * to 9, in reading order from top left to bottom right, for switch statements to use. Any position
 * not listed keeps 0, so it falls to a switch's default branch.
 */
package ui.common;

import com.torsano.domain.entities.theme.builders.UiTheme;

/**
 * Switch table over gradient position constants.
 */
public abstract class GradientPositionMapping {
    public static final int[] $SwitchMap$com$storyteller$domain$entities$theme$builders$UiTheme$Theme$Gradient$Position;

    static {
        // Sized from values(), so every ordinal has a slot even if the enum gains constants.
        int[] table = new int[UiTheme.Theme.Gradient.Position.values().length];
        // Each entry has its own try, so a position missing from the enum at run time raises
        // NoSuchFieldError and skips only that entry.
        try {
            table[UiTheme.Theme.Gradient.Position.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.TopCenter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.TopRight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.CenterLeft.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.CenterCenter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.CenterRight.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.BottomLeft.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.BottomCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[UiTheme.Theme.Gradient.Position.BottomRight.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are set.
        $SwitchMap$com$storyteller$domain$entities$theme$builders$UiTheme$Theme$Gradient$Position = table;
    }
}
