/*
 * Long-press handler for a suggested search row that sends the full suggestion item to the
 * adapter's tracker function.
 */
package app.search.suggestions;

import android.view.View;

import search.model.SearchItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final SearchTermAdapter adapter;
   public final SearchItem.Suggested item;

   public ItemLongClickListener(SearchTermAdapter adapter, SearchItem.Suggested item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final boolean onLongClick(View it) {
      SearchTermAdapter adapter = this.adapter;
      SearchItem.Suggested item = this.item;
      adapter.tracker.invoke(item);
      // Returns true to mark the long press as handled, so the view does not also fire its click
      // for it.
      return true;
   }
}
