/*
 * Declares no members; StoryCoreSession implements it as a type marker.
 */
package activity;

public interface StoryAdsListener {
}
