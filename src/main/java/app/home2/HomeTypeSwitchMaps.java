/*
 * Maps enum constants to case numbers from 1 upward so that switch statements can branch on them.
 * Each array is sized to its enum's current number of values and indexed by ordinal. Constants
 * that get no number keep 0, which matches no case, so they fall to the default branch. Each write
 * catches NoSuchFieldError, so a constant missing from the enum at run time leaves its slot at 0
 * instead of failing class initialisation.
 */
package app.home2;

import com.torsano.data.remote.model.home.HomeItemType;
import com.torsano.data.remote.model.home.HomeTileType;
import com.torsano.data.remote.model.home.ItemSize;
import com.torsano.data.remote.model.home.LayoutType;
import com.torsano.data.remote.model.home.VideoType;

// Ordinal lookup tables for switches over the home model enums.
public abstract class HomeTypeSwitchMaps {
    public static final int[] $SwitchMap$com$storyteller$data$remote$model$home$HomeTileType;
    public static final int[] $SwitchMap$com$storyteller$data$remote$model$home$LayoutType;
    public static final int[] $SwitchMap$com$storyteller$data$remote$model$home$VideoType;
    public static final int[] $SwitchMap$com$storyteller$data$remote$model$home$HomeItemType;
    public static final int[] $SwitchMap$com$storyteller$data$remote$model$home$ItemSize;

    static {
        // Only ROUND is mapped, to 1, so a switch sees every other tile type as 0.
        int[] tileTypes = new int[HomeTileType.values().length];
        try {
            tileTypes[HomeTileType.ROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$storyteller$data$remote$model$home$HomeTileType = tileTypes;
        // Example: if LayoutType declares ROW, GRID and SINGLETON at ordinals 0 to 2, this array
        // ends as [1, 2, 3]. A switch on GRID then reads index 1 and takes case 2.
        int[] layoutTypes = new int[LayoutType.values().length];
        try {
            layoutTypes[LayoutType.ROW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutTypes[LayoutType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutTypes[LayoutType.SINGLETON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$storyteller$data$remote$model$home$LayoutType = layoutTypes;
        int[] videoTypes = new int[VideoType.values().length];
        try {
            videoTypes[VideoType.STORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            videoTypes[VideoType.CLIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$storyteller$data$remote$model$home$VideoType = videoTypes;
        int[] itemTypes = new int[HomeItemType.values().length];
        try {
            itemTypes[HomeItemType.VERTICAL_VIDEO_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypes[HomeItemType.CARD_COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$storyteller$data$remote$model$home$HomeItemType = itemTypes;
        // SMALL, MEDIUM, LARGE and REGULAR get 1 to 4 in that order, whatever their ordinals are.
        // Any other size reads 0.
        int[] itemSizes = new int[ItemSize.values().length];
        try {
            itemSizes[ItemSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemSizes[ItemSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemSizes[ItemSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemSizes[ItemSize.REGULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$storyteller$data$remote$model$home$ItemSize = itemSizes;
    }
}
