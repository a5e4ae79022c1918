package app.factories;

/**
 * Has no members.
 */
public final class EmptyFactoryO {
}
