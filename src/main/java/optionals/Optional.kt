/*
 * Turns a Java Optional into a nullable value, giving null when it is empty.
 */
package optionals

import java.util.Optional

fun <T : Any> Optional<T>.orNull(): T? = this.orElse(null)
