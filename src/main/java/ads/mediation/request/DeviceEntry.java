package ads.mediation.request;

import ads.AdProviderEntity;

import app.feed.modular.ContentGroupEntity;

import com.lanvora.contentapp.proto.GoogleLayoutType;
import com.lanvora.contentapp.proto.GoogleViewType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The device entry that AdRequestFactory is handed; the factory reads none of its members. The feed's
 * Google ad item mappers turn a proto layout and view type into the stored ones through it.
 */
public final class DeviceEntry {

    @NotNull
    public final AdProviderEntity.AdLayoutType fromProto(@NotNull GoogleLayoutType layout) {
        switch (layout) {
            case GOOGLE_LAYOUT_TYPE_BANNER:
                return AdProviderEntity.AdLayoutType.BANNER;
            case GOOGLE_LAYOUT_TYPE_MPU:
                return AdProviderEntity.AdLayoutType.MPU;
            case GOOGLE_LAYOUT_TYPE_NATIVE:
                return AdProviderEntity.AdLayoutType.NATIVE;
            case GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE:
                return AdProviderEntity.AdLayoutType.NATIVE_ADAPTIVE;
            default:
                return AdProviderEntity.AdLayoutType.UNSPECIFIED;
        }
    }

    /**
     * An unspecified view type gives null; the group layout is accepted but does not change the result.
     */
    @Nullable
    public final AdProviderEntity.AdViewType fromProtoViewType(@NotNull GoogleViewType viewType, @Nullable ContentGroupEntity.LayoutType2 itemLayout) {
        switch (viewType) {
            case GOOGLE_VIEW_TYPE_SMALL:
                return AdProviderEntity.AdViewType.SMALL;
            case GOOGLE_VIEW_TYPE_MEDIUM:
                return AdProviderEntity.AdViewType.MEDIUM;
            case GOOGLE_VIEW_TYPE_LARGE:
                return AdProviderEntity.AdViewType.LARGE;
            case GOOGLE_VIEW_TYPE_ARTICLE:
                return AdProviderEntity.AdViewType.ARTICLE;
            case GOOGLE_VIEW_TYPE_CARD:
                return AdProviderEntity.AdViewType.CARD;
            case GOOGLE_VIEW_TYPE_ADAPTIVE:
                return AdProviderEntity.AdViewType.ADAPTIVE;
            case GOOGLE_VIEW_TYPE_HALF_SCREEN:
                return AdProviderEntity.AdViewType.HALF_SCREEN;
            case GOOGLE_VIEW_TYPE_COLLAPSIBLE:
                return AdProviderEntity.AdViewType.COLLAPSIBLE;
            case UNRECOGNIZED:
                return AdProviderEntity.AdViewType.UNRECOGNIZED;
            default:
                return null;
        }
    }
}
