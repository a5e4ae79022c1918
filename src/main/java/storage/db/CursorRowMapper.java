package storage.db;

import java.util.UUID;

public final class CursorRowMapper {
    public static String generateUuid(String label) {
        return UUID.randomUUID().toString();
    }
}
