package account.menu

/**
 * Side effects the nested menu view model posts.
 */
abstract class NestedMenuAction
