/*
 * A function object that passes each given article to showChip on the stored callbacks.
 */
package garretix.view

import app.models.ArticleInfoModel

class ShowChipFunctionRef(val receiver: GarretixCallbacks) : (ArticleInfoModel) -> Unit {
    override fun invoke(p0: ArticleInfoModel) {
        receiver.showChip(p0)
    }
}
