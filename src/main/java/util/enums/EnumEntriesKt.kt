/*
 * Wraps an enum's values array in an EnumEntriesList view without copying it.
 */
@file:JvmName("EnumEntriesKt")

package util.enums

public fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntriesList<T> = EnumEntriesList(entries)
