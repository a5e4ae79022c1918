/*
 * Empty abstract base type with no state or methods.
 */
package app.flow.shared;

public abstract class FlowBase {
}
