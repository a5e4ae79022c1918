package models

import kotlinx.serialization.Serializable

/**
 * The kind of an engagement unit (its serializer is handed out by EngagementUnitType$Companion);
 * no value is named by its users.
 */
@Serializable
enum class EngagementUnitType
