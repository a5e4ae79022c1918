/*
 * Resolves, for each FetchPolicy, a ResourceListFlow of CategoryModel items, returned directly
 * without suspending.
 */
package data.remote;

import app.cache.ResourceListFlow;
import app.result3.FetchPolicy;

import content.category.CategoryModel;

import org.jetbrains.annotations.NotNull;

public interface LinkResolver {
    @NotNull
    ResourceListFlow<CategoryModel> resolveLink(@NotNull FetchPolicy fetchPolicy);
}
