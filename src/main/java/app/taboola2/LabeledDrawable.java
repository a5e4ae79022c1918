package app.taboola2;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An item shown as an optional icon with a label and a description.
 */
public interface LabeledDrawable {
   @Nullable
   Drawable getIcon();

   @NotNull
   String getLabel();

   @NotNull
   String getDescription();
}
