package app.pager;

public final class PagerPlaceholder {
}
