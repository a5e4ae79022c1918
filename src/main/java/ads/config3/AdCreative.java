/*
 * Marker type for ad creatives; adds nothing beyond AdRequestInfo's identifiers.
 */
package ads.config3;

public interface AdCreative extends AdRequestInfo {
}
