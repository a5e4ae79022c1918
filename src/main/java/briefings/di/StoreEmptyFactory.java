/*
 * Marks a class as a javax.inject Provider that declares no members.
 */
package briefings.di;

import javax.inject.Provider;

public final class StoreEmptyFactory implements Provider {
}
