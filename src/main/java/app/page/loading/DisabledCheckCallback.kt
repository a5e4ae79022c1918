/*
 * A Boolean check that delegates to StorytellerScopeManager.alwaysFalse; the companion keeps one
 * shared instance.
 */
package app.page.loading

class DisabledCheckCallback  : () -> Boolean{
    companion object{
        val alwaysFalse = DisabledCheckCallback()
    }
    override fun invoke(): Boolean {
        return StorytellerScopeManager.alwaysFalse()
    }
}
