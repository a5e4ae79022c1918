package briefings2

import app.feed.model.Identifiable

class BriefingIdSelector : Function2<Int, Identifiable, Any> {
    // Uses the item's id as the list key.
    override fun invoke(index: Int, item: Identifiable): Any {
        // Keys must be unique across the list, so ids must not repeat.
        return item.id
    }
}
