/*
 * Two direct accessors, one giving a ConfigurationFlow and one a CollectionIdFlow, both declared
 * non-null.
 */
package data.remote;

import storyteller.data.CollectionIdFlow;
import storyteller.data.ConfigurationFlow;

import org.jetbrains.annotations.NotNull;

public interface StorytellerSource {
    @NotNull
    ConfigurationFlow getStorytellerConfiguration();

    @NotNull
    CollectionIdFlow storytellerService();
}
