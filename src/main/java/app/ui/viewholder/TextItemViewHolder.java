/*
 * View holder that shows a category name in one text view; bind casts the Section to
 * Section.AppCategory, stores it in the inherited item field and sets the text.
 */
package app.ui.viewholder;

import app.binding.FrameTextBinding;
import app.model2.Section;

import org.jetbrains.annotations.NotNull;

public final class TextItemViewHolder extends AppsAdapter.BaseViewHolder {

    @NotNull
    public final FrameTextBinding binding;
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public TextItemViewHolder(@NotNull FrameTextBinding frameTextBinding) {
        super(frameTextBinding.getRoot());
        this.binding = frameTextBinding;
    }

    @Override
    public final void bind(Section section) {
        // Binding any other Section type throws ClassCastException.
        Section.AppCategory appCategory = (Section.AppCategory) section;
        this.item = appCategory;
        this.binding.textView.setText(appCategory.getName());
    }
}
