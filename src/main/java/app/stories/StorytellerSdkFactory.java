/*
 * Dagger factory that builds a new StoriesLoader on each get() from twelve providers. Each
 * provider is called once per get(), and each result is cast to the type of the matching
 * StoriesLoader constructor parameter. Java evaluates the arguments left to right, so the
 * providers are called in listed order. Field names do not follow the types they supply:
 * networkProvider yields the ReadStatusFetcher, eventProvider the ClipStatusFetcher, and
 * metricsProvider the SettingsRepository.
 */
package app.stories;

import inject.Factory;

import ui.common.ContentNotFoundSink;

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;

import app.logging3.LoggingService;

import app.ads.usecases.StoryAdsRepositoryHolder;
import app.ads.usecases.StoryAdsTracker;

import app.stories.pipeline.SettingsRepository;

import providers.UserService;

public final class StorytellerSdkFactory implements Factory {
  public final Factory sessionProvider;
  public final Factory stateProvider;
  public final Factory configProvider;
  public final Factory storageProvider;
  public final Factory authProvider;
  public final Factory networkProvider;
  public final Factory eventProvider;
  public final Factory metricsProvider;
  public final Factory attributesProvider;
  public final Factory userProvider;
  public final Factory storyProvider;
  public final Factory errorProvider;

  public StorytellerSdkFactory(
      Factory session,
      Factory state,
      Factory config,
      Factory storage,
      Factory auth,
      Factory network,
      Factory event,
      Factory metrics,
      Factory attributes,
      Factory user,
      Factory story,
      Factory error) {
    super();
    sessionProvider = session;
    stateProvider = state;
    configProvider = config;
    storageProvider = storage;
    authProvider = auth;
    networkProvider = network;
    eventProvider = event;
    metricsProvider = metrics;
    attributesProvider = attributes;
    userProvider = user;
    storyProvider = story;
    errorProvider = error;
  }
  @Override
  public final Object get() {
    // The argument order must match the StoriesLoader parameter list. A provider yielding the
    // wrong type fails here with ClassCastException.
    return new StoriesLoader(
        (LoggingService) sessionProvider.get(),
        (StorytellerBase) stateProvider.get(),
        (Contract) configProvider.get(),
        (ContentNotFoundSink) storageProvider.get(),
        (StorytellerComponent) authProvider.get(),
        (ReadStatusFetcher) networkProvider.get(),
        (ClipStatusFetcher) eventProvider.get(),
        (SettingsRepository) metricsProvider.get(),
        (StorytellerUserAttributes) attributesProvider.get(),
        (UserService) userProvider.get(),
        (StoryAdsTracker) storyProvider.get(),
        (StoryAdsRepositoryHolder) errorProvider.get());
  }
}
