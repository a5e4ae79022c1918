/*
 * Dagger factory that builds a new ClipStatusFetcher on every get(), taking a StorytellerApi and a
 * UserService from its two providers.
 */
package app.stories;

import dagger.internal.Factory;

import app.stories.api.StorytellerApi;

import providers.UserService;

public final class AttributesLoaderFactory implements Factory {
  public final Factory clientProvider;
  public final Factory userProvider;

  public AttributesLoaderFactory(Factory client, Factory user) {
    super();
    clientProvider = client;
    userProvider = user;
  }
  @Override
  public final Object get() {
    // Throws ClassCastException if either provider yields an object of another type.
    return new ClipStatusFetcher(
        (StorytellerApi) clientProvider.get(),
        (UserService) userProvider.get());
  }
}
