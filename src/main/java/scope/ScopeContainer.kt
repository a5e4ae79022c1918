package scope

/**
 * The dependency graph of one Storyteller scope (a stories or clips player's data source and its
 * view models). The scope manager creates one per query and hands it to the screens of that
 * scope, which reach their dependencies through the concrete graph (AppGraph2).
 */
interface ScopeContainer
