/*
 * Value holder for a place: city, country code, country name and a list of subdivision codes, each
 * held in a final non-null field. Equality, hashing and the string form are all built from these
 * same four fields, so any two entities with equal fields behave as one key in hash-based
 * collections.
 */
package app.entity;

import app.media.HashProvider;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationEntity {
	@NotNull
	public final String city;
	@NotNull
	public final String countryCode;
	@NotNull
	public final String country;
	@NotNull
	public final java.util.List<String> subdivisionCodeList;
	
	public LocationEntity(@NotNull String city, @NotNull String countryCode, @NotNull String country, @NotNull java.util.List<String> subdivisionCodeList) {
		this.city = city;
		this.countryCode = countryCode;
		this.country = country;
		// The list is stored as passed, not copied, so later changes to it by the caller show up
		// in equals and hashCode.
		this.subdivisionCodeList = subdivisionCodeList;
	}
	
	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this != obj) {
			if (obj instanceof LocationEntity) {
				LocationEntity entity = (LocationEntity)obj;
				// The list comparison uses List.equals, so the same codes in a different order
				// make the two entities unequal.
				if (this.city.equals(entity.city) && this.countryCode.equals(entity.countryCode) && this.country.equals(entity.country) && this.subdivisionCodeList.equals(entity.subdivisionCodeList)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// City's hash times 31 is folded with countryCode and then country through
		// HashProvider.combineHash, each step using 31. The list's hash is added last.
		int result = HashProvider.combineHash(HashProvider.combineHash(this.city.hashCode() * 31, 31, this.countryCode), 31, this.country);
		return this.subdivisionCodeList.hashCode() + result;
	}
	
	@Override
	@NotNull
	public final String toString() {
		return "LocationEntity(city=" + this.city + ", countryCode=" + this.countryCode + ", country=" + this.country + ", subdivisionCodeList=" + this.subdivisionCodeList + ")";
	}
}
