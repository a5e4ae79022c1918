/*
 * Builds two lookup tables that turn the position of an ActionType or ShareMethod constant into a
 * small case number for switch statements. Each table has one slot per enum constant; slots left
 * unset stay 0, which matches no case label. For example, the ActionType slot at index 3 holds
 * case 1 and the slot at index 9 holds case 6.
 */
package app.pager;

import app.settings.entities.ActionType;
import app.settings.entities.ShareMethod;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$settings$entities$ActionType;
    public static final int[] $SwitchMap$app$settings$entities$ShareMethod;

    static {
        // Sized from values() so every ActionType constant has a slot, including the ones given no
        // case number below.
        int[] actionTypes = new int[ActionType.values().length];
        try {
            actionTypes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[9] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$entities$ActionType = actionTypes;
        // Only the first two ShareMethod slots get case numbers, 1 and 2; any further constants
        // keep 0.
        int[] shareMethods = new int[ShareMethod.values().length];
        try {
            shareMethods[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shareMethods[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$entities$ShareMethod = shareMethods;
    }
}
