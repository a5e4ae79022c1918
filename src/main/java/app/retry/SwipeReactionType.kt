package app.retry

/**
 * What a tap on the current clip does: TriggerAction runs its category's action (the category is
 * followable), OpenScreen expands the swipe state.
 */
enum class SwipeReactionType {
    TriggerAction,
    OpenScreen,
}
