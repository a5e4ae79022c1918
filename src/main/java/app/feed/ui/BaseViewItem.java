package app.feed.ui;

/**
 * The view type is fixed at construction and cannot change later.
 */
public abstract class BaseViewItem {

  public final int viewType;

  public BaseViewItem(int viewType) {
    this.viewType = viewType;
  }

  public int getViewType() {
    return this.viewType;
  }
}
