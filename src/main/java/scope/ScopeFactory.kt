package scope

/**
 * Source of the graphs the Storyteller scope manager builds for its scopes; the manager reads the
 * parent graph from it (app.storyteller6.AppGraphFactory).
 */
interface ScopeFactory
