/*
 * Formats a profile code, tier and level into a label: code "1", not high and level 41 give
 * "Main@main tier Lvl=4.1". Constraints print in hex, and String.format uses the default locale,
 * so the decimal separator may be a comma.
 */
package app.debug

class TierProfile(profileCode: String, isHigh: Boolean, level: Int, val constraints: ArrayList<Number>) {
    val profileLabel =
        when (profileCode) {
            "1" -> "Main"
            else -> "Unknow"
        }
    val tierLabel =
        (if (isHigh) "high" else "main") + " tier " + "Lvl=${String.format("%.1f", level / 10f)}"

    override fun toString(): String = "$profileLabel@$tierLabel" +
    " constraints=" + constraints.map { it.toInt().toString(16) }.joinToString(",")

    companion object
}
