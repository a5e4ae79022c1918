/*
 * Empty abstract base that the active and dismissed overlay states extend.
 */
package app.onboarding;

public abstract class OverlayState {

}
