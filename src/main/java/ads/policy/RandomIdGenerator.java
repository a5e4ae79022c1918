package ads.policy;

import java.util.UUID;
import java.util.function.UnaryOperator;

/**
 * Replaces the given id with a new random UUID string.
 */
public final class RandomIdGenerator implements UnaryOperator {
    @Override
    public final Object apply(Object value) {
        String currentId = (String) value;
        return UUID.randomUUID().toString();
    }
}
