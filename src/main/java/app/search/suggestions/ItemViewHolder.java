package app.search.suggestions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder for items of type {@code T}.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
