/*
 * Holds the six settings that identify one ad to preload and gives them value semantics: two
 * instances are equal only when every field matches, the hash mixes all six fields, and toString
 * lists them in declaration order. Such instances can therefore serve as set members or map keys.
 */
package ads.config2

import app.media.HashProvider


class PreloadingGoogleItemEntity(val adUnitId: String, val adPlacement: String, val layoutType: AdLayoutType, val viewType: ArticleViewType, val provider: AdProvider, val amazonSlotUUID: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadingGoogleItemEntity) return false
        if (this.adUnitId != other.adUnitId) return false
        if (this.adPlacement != other.adPlacement) return false
        if (this.layoutType != other.layoutType) return false
        if (this.viewType != other.viewType) return false
        if (this.provider != other.provider) return false
        // amazonSlotUUID is nullable, and two nulls compare equal here.
        return this.amazonSlotUUID == other.amazonSlotUUID
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null amazonSlotUUID yields 0 rather than throwing; each later
        // field is folded in by multiplying the running value by 31 before adding that field's
        // hash.
        return this.amazonSlotUUID.hashCode() + ((this.provider.hashCode() + ((this.viewType.hashCode() + ((this.layoutType.hashCode() + HashProvider.combineHash(this.adUnitId.hashCode() * 31, 31, this.adPlacement)) * 31)) * 31)) * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("PreloadingGoogleItemEntity(adUnitId=")
        sb.append(this.adUnitId)
        sb.append(", adPlacement=")
        sb.append(this.adPlacement)
        sb.append(", layoutType=")
        sb.append(this.layoutType)
        sb.append(", viewType=")
        sb.append(this.viewType)
        sb.append(", provider=")
        sb.append(this.provider)
        sb.append(", amazonSlotUUID=")
        return sb.append(this.amazonSlotUUID).append(")").toString()
    }
}
