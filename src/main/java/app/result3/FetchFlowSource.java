/*
 * Supplies a Flow of DomainResult values for the domain type.
 */
package app.result3;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;

public interface FetchFlowSource<DomainT> {
    @NotNull
    Flow<DomainResult<DomainT>> flow();
}
