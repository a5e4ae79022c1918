/*
 * Long-press handler for a trending search row that passes the whole item, not just its term, to
 * the adapter's tracker function.
 */
package app.search.suggestions;

import android.view.View;

import search.model.SearchItem;

public final class ActionLongClickListener implements View.OnLongClickListener {
   public final SearchTermAdapter adapter;
   public final SearchItem.Trending action;

   public ActionLongClickListener(SearchTermAdapter adapter, SearchItem.Trending action) {
      this.adapter = adapter;
      this.action = action;
   }

   @Override
   public final boolean onLongClick(View it) {
      SearchTermAdapter adapter = this.adapter;
      SearchItem.Trending action = this.action;
      adapter.tracker.invoke(action);
      // Returning true consumes the long press, so no click is delivered for the same gesture.
      return true;
   }
}
