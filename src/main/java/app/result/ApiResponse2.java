/*
 * Empty abstract generic base with a single response type parameter and no members.
 */
package app.result;

public abstract class ApiResponse2<ResponseT> {
}
