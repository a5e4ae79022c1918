/*
 * Factory that builds a new InMemoryUserStatusStore on each get(), combining a ReadStatusService,
 * a Store and a ClipSharedStatusContract taken in that order from its three providers.
 */
package app.stories;

import inject.Factory;

import providers.ReadStatusService;

public final class UserDataFactory implements Factory {
  public final Factory firstProvider;
  public final Factory secondProvider;
  public final Factory thirdProvider;
  public UserDataFactory(
      Factory first,
      Factory second,
      Factory third) {
    super();
    firstProvider = first;
    secondProvider = second;
    thirdProvider = third;
  }
  @Override
  public final Object get() {
    // Each cast throws ClassCastException if its provider yields another type.
    return new InMemoryUserStatusStore(
        (ReadStatusService) firstProvider.get(),
        (Store) secondProvider.get(),
        (ClipSharedStatusContract) thirdProvider.get());
  }
}
