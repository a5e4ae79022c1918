package androidx.compose.foundation;

import F.l_2;

public final class e_2 {
    /**
     * interactionSource is passed unchanged to the hoverable element.
     */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, l_2 interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
