/*
 * Final class that implements FrontendAdWriter and declares no members of its own.
 */
package ad.frontend.dao;

public final class DefaultFrontendAdWriter implements FrontendAdWriter {
}
