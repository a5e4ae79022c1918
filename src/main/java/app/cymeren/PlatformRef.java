/*
 * Marker type for a platform reference, parameterized by event type.
 */
package app.cymeren;

public interface PlatformRef<T extends NavigateEvent>
{
}
