/*
 * Factory that creates a new UserActivityFetcher on each get(), passing it the StorytellerApi cast
 * from the client provider.
 */
package app.stories;

import inject.Factory;

import app.stories.api.StorytellerApi;

public final class GatewayFactory implements Factory {
  public final Factory client;

  public GatewayFactory(Factory client) {
    super();
    this.client = client;
  }
  @Override
  public final Object get() {
    return new UserActivityFetcher(
        (StorytellerApi) client.get());
  }
}
