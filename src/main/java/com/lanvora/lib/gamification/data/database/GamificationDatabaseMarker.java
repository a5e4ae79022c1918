/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.lanvora.lib.gamification.data.database;

public final class GamificationDatabaseMarker {
}
