/*
 * Declares no members, so implementing it adds only the type.
 */
package activity;

public interface StoryEventSink {
}
