/*
 * Declares an empty final class that has no fields, constructors or methods of its own.
 */
package ads.mediation.request;

public final class AdFeedUtils {

}
