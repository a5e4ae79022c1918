package app.action;

import app.page.loading.Query;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the query for a card collection.
 */
public interface CardSourceProvider {
   @NotNull
   Query getCardCollection();
}
