/*
 * Posts an OpenOnCustomTab side effect for the ad URL, using the default dark theme, and leaves
 * the state untouched.
 */
package app.category

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Action: Open ads url
 */
internal class OpenAdUrlContinuation(
    private val adUrl: String,
) {
    suspend operator fun invoke(scope: SimpleSyntax<CategoryViewState, CategoryEvent>) {
        return scope.postSideEffect(OpenOnCustomTab(url = adUrl))
    }
}
