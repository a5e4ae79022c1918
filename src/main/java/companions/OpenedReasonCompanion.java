package companions;

/**
 * Companion object of OpenedReason.
 */
public final class OpenedReasonCompanion {
}
