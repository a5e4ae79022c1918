package app.result3;

import org.jetbrains.annotations.NotNull;

import tx.i_2;

/**
 * Supplies a stream of results rather than a single value, so callers collect it over time.
 */
public interface FetchFlowSource<DomainT> {
    @NotNull
    i_2<DomainResult<DomainT>> flow();
}
