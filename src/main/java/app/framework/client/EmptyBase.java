/*
 * Declares no members; being public and non-final, it can be instantiated or extended.
 */
package app.framework.client;

public class EmptyBase {
}
