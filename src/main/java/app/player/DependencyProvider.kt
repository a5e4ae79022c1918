/*
 * Supplies the ThemeProvider from the quiz fragment's scopeEvent, cast to AppGraph2.
 */
package app.player

class DependencyProvider(
    val quiz: QuizFragment,
) : () -> theme2.ThemeProvider {
    override fun invoke(): theme2.ThemeProvider {
        return (quiz.scopeEvent as app.storyteller6.AppGraph2)
            .theme.get()
    }
}
