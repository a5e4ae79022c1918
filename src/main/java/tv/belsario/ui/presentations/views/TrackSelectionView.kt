package tv.belsario.ui.presentations.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.ListView

import androidx.appcompat.widget.LinearLayoutCompat

import tv.belsario.R
import tv.belsario.api.VideoTrackInfo
import tv.belsario.repackaged.AttributeResolver
import tv.belsario.repackaged.TrackSelectionListAdapter

/**
 * A view that displays audio or subtitle track options in a list and allows the user to select/change the active track
 */

class TrackSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.vzb_trackSelectionViewStyle
) : SpacedLinearLayout(context, attrs, defStyle) {

    private var titleView: BelsarioTextView? = null
    private var trackListView: ListView? = null
    private var onTrackSelectedListener: ((VideoTrackInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        setupViews(attrs, defStyle)
    }

    /**
     * Sets a listener to be called when a track is selected
     * @param listener The listener to be called with the selected track info
     */
    fun setOnTrackSelectedListener(listener: (VideoTrackInfo) -> Unit) {
        onTrackSelectedListener = listener
    }

    /**
     * Updates the list of available tracks
     * @param tracks List of available tracks
     * @param activeTrackId ID of the currently selected track
     */
    fun updateTracks(tracks: List<VideoTrackInfo>, activeTrackId: Long) {
        (trackListView?.adapter as? TrackSelectionListAdapter)?.apply {
            // Does nothing until the list and its adapter exist; the new tracks and active id
            // replace the old ones before the list is redrawn.
            setTracks(tracks, activeTrackId)
            notifyDataSetChanged()
        }
    }

    private fun setupViews(attrs: AttributeSet?, defStyle: Int) {
        setupTitleView(attrs, defStyle)
        setupTrackList(attrs, defStyle)
    }

    /**
     * Sets the title of the view according to the track type
     * 
     * @param trackType 1 shows the closed captions title, any other value the audio track title
     */
    fun setTitle(trackType: Int = 2) {
        val titleView = titleView ?: return
        val textId = when (trackType) {
            // Only 1 selects the captions title; the default 2 and any other value show the audio
            // track title.
            1 -> R.string.vzb_closed_captions
            else -> R.string.vzb_audio_track_selection
        }
        titleView.text = resources.getString(textId)
    }

    private fun setupTitleView(attrs: AttributeSet?, defStyle: Int) {
        val styleId = AttributeResolver.resolveResourceId(
            R.styleable.VZBTrackSelectionView_vzb_titleTextViewStyle,
            context,
            attrs,
            R.styleable.VZBTrackSelectionView,
            defStyle)
        // The style is applied through a wrapping theme with no default style attribute, so the
        // title takes its look only from that resolved style.
        titleView = BelsarioTextView(
            ContextThemeWrapper(context, styleId),
            attrs,
            0
        ).apply {
            id = R.id.vzb_track_selection_title
        }
        // Sets the audio title at once so the view never shows an empty title before setTitle is
        // called by the caller.
        setTitle()
        addView(titleView, LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            // Start gravity keeps the title on the leading edge in right-to-left layouts.
            gravity = Gravity.START
        })
    }

    private fun setupTrackList(attrs: AttributeSet?, defStyle: Int) {
        val context = context
        trackListView = ListView(context).apply {
            id = R.id.vzb_track_selection_list_view
        }.also { listView ->
            val adapter = TrackSelectionListAdapter(
                context,
                mutableListOf(),
                mActiveTrackId = 0L,
                attrs,
                defStyle
            )
            listView.adapter = adapter
            // The position indexes the adapter's current track list; a null entry fires no
            // callback, as does a missing listener.
            listView.setOnItemClickListener { _, _, position, _ ->
                adapter.getTracks()[position]?.let { track ->
                    onTrackSelectedListener?.invoke(track)
                }
            }
            addView(listView, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ))
        }
    }
}
