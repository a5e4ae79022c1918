/*
 * Click handler for a trending search row: each tap passes the row's term string to the adapter's
 * callbacks function.
 */
package app.search.suggestions;

import android.view.View;

import search.model.SearchItem;

public final class ActionClickListener implements View.OnClickListener {
   public final SearchTermAdapter adapter;
   public final SearchItem.Trending action;

   public ActionClickListener(SearchTermAdapter adapter, SearchItem.Trending action) {
      this.adapter = adapter;
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      SearchTermAdapter adapter = this.adapter;
      SearchItem.Trending action = this.action;
      // callbacks is read from the adapter at click time rather than captured at construction.
      adapter.callbacks.invoke(action.getTerm());
   }
}
