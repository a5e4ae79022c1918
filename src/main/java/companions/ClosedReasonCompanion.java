package companions;

/**
 * Companion object of ClosedReason.
 */
public final class ClosedReasonCompanion {
}
