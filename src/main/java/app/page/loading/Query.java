/*
 * Empty abstract type that PageStore's load and observe methods take.
 */
package app.page.loading;

public abstract class Query {
}
