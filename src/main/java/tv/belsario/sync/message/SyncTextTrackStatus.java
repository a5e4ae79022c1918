/*
 * Parses the text track part of a player status into the current SyncTextTrack and a list of
 * available ones. Unlike the audio status, this list can be replaced through a setter.
 */
package tv.belsario.sync.message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncTextTrackStatus {

 private List<SyncTextTrack> availableTracks = new ArrayList<>();
 private SyncTextTrack currentTextTrack;

  public SyncTextTrackStatus() {

  }

  public SyncTextTrackStatus(JSONObject jsonObject) {
    this();
    deserialize(jsonObject);
  }

  private void deserialize(JSONObject jsonObject) {
    // The available list is read only when currentTextTrack is present, so a status holding only
    // availableTextTracks leaves the list empty.
    if (jsonObject != null && jsonObject.has("currentTextTrack")) {
      if (jsonObject.optJSONObject("currentTextTrack") != null) {
        JSONObject settings = jsonObject.optJSONObject("currentTextTrack");
        // An empty current-track object leaves currentTextTrack null.
        if (settings != null && settings.length() > 0) {
          currentTextTrack = new SyncTextTrack(jsonObject
                  .optJSONObject("currentTextTrack"));
        }
      }
      if (jsonObject.optJSONArray("availableTextTracks") != null) {
        JSONArray trackList = jsonObject
                .optJSONArray("availableTextTracks");
        if (trackList != null) {
          for (int i = 0; i < trackList.length(); i++) {
            // Each index adds one entry, passing null for elements that are not objects, so the
            // list size equals the array length.
            availableTracks.add(new SyncTextTrack(trackList.optJSONObject(i)));
          }
        }
      }
    }
  }

  public boolean areTracksAvailable() {
    return !availableTracks.isEmpty();
  }

  public List<SyncTextTrack> getAvailableTracks() {
    return availableTracks;
  }

  public SyncTextTrack getCurrentTextTrack() {
    return currentTextTrack;
  }

  /**
   * The list must not be null, since areTracksAvailable and toString call methods on it; it is
   * stored by reference.
   */
  public void setAvailableTracks(List<SyncTextTrack> availableTracks) {
        this.availableTracks = availableTracks;
    }

  public void setCurrentTextTrack(SyncTextTrack currentTextTrack) {
        this.currentTextTrack = currentTextTrack;
    }

  @Override
  public String toString() {
    return "availableTracks = " + availableTracks.size()
            + " currentTrack = " + currentTextTrack;
  }
}
