/*
 * Click handler for a suggested search row: each tap sends the suggestion's term to the adapter's
 * callbacks function.
 */
package app.search.suggestions;

import android.view.View;

import search.model.SearchItem;

public final class ItemClickListener implements View.OnClickListener {
   public final SearchTermAdapter adapter;
   public final SearchItem.Suggested item;

   public ItemClickListener(SearchTermAdapter adapter, SearchItem.Suggested item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      SearchTermAdapter adapter = this.adapter;
      SearchItem.Suggested item = this.item;
      // Only the term string is passed on, while the long-press handler passes the whole item.
      adapter.callbacks.invoke(item.getTerm());
   }
}
