package detection;

/**
 * A listener kept in the lifecycle listener registries.
 */
public interface DetectionListener {
}
