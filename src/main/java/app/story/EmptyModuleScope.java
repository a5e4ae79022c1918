package app.story;

/**
 * Has no members; its only use is as a type.
 */
public final class EmptyModuleScope {
}
