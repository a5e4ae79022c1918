package app.util;

/**
 * What app.storyteller6.ComponentHolder is to its users: a holder of the Storyteller graph (its
 * `component` field).
 */
public interface ComponentHolderSpec {
}
