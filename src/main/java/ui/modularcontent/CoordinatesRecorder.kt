/*
 * Stores a laid-out grid cell's bounds under its item index for visibility tracking.
 */
package ui.modularcontent

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

class CoordinatesRecorder(val coordinatesMap: SnapshotStateMap<Int, Rect>, val index: Int) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coordinates: LayoutCoordinates) {
    // Each positioning pass overwrites this index's entry with bounds in root coordinates. Because
    // the map is a snapshot map, readers see the change.
    coordinatesMap.put(index, coordinates.boundsInRoot())
  }
}
