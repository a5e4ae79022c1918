/*
 * Implements PagerStateSource by holding one PagerDependencies reference that is set when the
 * object is built.
 */
package app.pager;

public final class PagerStateWrapper implements PagerStateSource {
    public final PagerDependencies pagerState;

    public PagerStateWrapper(PagerDependencies pagerState) {
        this.pagerState = pagerState;
    }
}
