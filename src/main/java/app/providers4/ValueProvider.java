/*
 * Supplies a MainCoroutineDispatcher through its single get method.
 */
package app.providers4;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface ValueProvider {
    MainCoroutineDispatcher get();
}
