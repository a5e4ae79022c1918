/*
 * Implementation of AdTrackLambda that declares no members of its own.
 */
package app.ads4;

public final class DefaultAdsProvider implements AdTrackLambda {
}
