package tv.belsario.repackaged

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import tv.belsario.api.VideoTrackInfo

/**
 * Rows of the track selection list: one TrackSelectionListItemView per track, titled with the
 * track's name and marked selected when its id is the active track id.
 */
class TrackSelectionListAdapter(
    private val context: Context,
    private var tracks: MutableList<VideoTrackInfo?>,
    private var mActiveTrackId: Long,
    private val attrs: AttributeSet?,
    private val defStyle: Int
) : BaseAdapter() {

    fun setTracks(tracks: List<VideoTrackInfo>, activeTrackId: Long) {
        this.tracks = tracks.toMutableList()
        mActiveTrackId = activeTrackId
    }

    fun getTracks(): List<VideoTrackInfo?> = tracks

    override fun getCount(): Int = tracks.size

    override fun getItem(position: Int): VideoTrackInfo? = tracks[position]

    override fun getItemId(position: Int): Long = tracks[position]?.id ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView as? TrackSelectionListItemView ?: TrackSelectionListItemView(context, attrs)
        val track = tracks[position]
        row.updateTitle(track?.name ?: "", track != null && track.id == mActiveTrackId)
        return row
    }
}
