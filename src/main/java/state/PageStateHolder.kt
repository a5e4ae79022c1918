package state

/**
 * The private page-state holder each VideoPageViewModel creates for its page. Nothing reads it
 * back, so it has no members.
 */
class PageStateHolder
