@file:JvmName("FollowedCategoriesBridge")

package app.preferences.listener

import kotlinx.coroutines.channels.ProducerScope

/*
 * The channel call UserFollowedCategoriesListener (Java) makes: trySend returns a ChannelResult
 * value class, so its JVM name is mangled.
 */

/** Sends [categories] into [scope]'s channel without suspending. */
fun trySend(scope: ProducerScope<Set<String>>, categories: Set<String>) {
    scope.trySend(categories)
}
