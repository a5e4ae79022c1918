/*
 * Callback taking a raw List of pages through one method.
 */
package app.pager;

import java.util.List;

public interface PageListListener {
    void onPagesChanged(List pages);
}
