/*
 * Value holder for a valuation request's five fields: equality compares each one, the hash mixes
 * them all, and toString prints sessionId first, ahead of the constructor order.
 */
package app.valuation


import app.media.HashProvider


class ValuationEngineRequestModel(val layoutItemTypeValue: Int, val positionValue: Int, val sessionId: String, val adSlotId: String, val viewId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuationEngineRequestModel) return false
        if (this.sessionId != other.sessionId) return false
        if (this.layoutItemTypeValue != other.layoutItemTypeValue) return false
        if (this.positionValue != other.positionValue) return false
        if (this.adSlotId != other.adSlotId) return false
        return this.viewId == other.viewId
    }

    override fun hashCode(): Int {
        // Fields are mixed in the order sessionId, layoutItemTypeValue, positionValue, adSlotId,
        // viewId, with the running value multiplied by 31 before each step; an Int's hashCode is
        // the Int itself.
        return this.viewId.hashCode() + HashProvider.combineHash(((this.sessionId.hashCode() * 31 + this.layoutItemTypeValue.hashCode()) * 31 + this.positionValue.hashCode()) * 31, 31, this.adSlotId)
    }

    override fun toString(): String {
        val sb = StringBuilder("ValuationEngineRequestModel(sessionId=")
        sb.append(this.sessionId)
        sb.append(", layoutItemTypeValue=")
        sb.append(this.layoutItemTypeValue)
        sb.append(", positionValue=")
        sb.append(this.positionValue)
        sb.append(", adSlotId=")
        sb.append(this.adSlotId)
        sb.append(", viewId=")
        return sb.append(this.viewId).append(")").toString()
    }
}
