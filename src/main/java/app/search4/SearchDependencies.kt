/*
 * Carries the search API and the user attributes; userService is a constructor parameter only,
 * never stored.
 */
package app.search4

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import providers.UserService

internal class SearchDependencies(
  val searchApiService: SearchApi,
  val userAttributes: StorytellerUserAttributes,
  userService: UserService
)
