/*
 * Abstract FrameLayout for a television tile whose look follows a connection state. setUiState
 * stores the state in uiState and calls the matching show method, which subclasses implement along
 * with icon, poster and command hooks.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.belsario.utils.ICommandCallback;

public abstract class TelevisionView extends FrameLayout {

    /**
     * Alpha for dimmed elements; nothing in this class reads it, but subclasses can.
     */
    protected final float dimAlpha = 0.65f;

    /**
     * Starts as DEFAULT; here only setUiState changes it.
     */
    protected ConnectionState uiState = ConnectionState.DEFAULT;

    public enum ConnectionState {
        CONNECTED,
        CONNECTING_TO_DEVICE,
        DEFAULT,
        POWERING_ON_DEVICE
    }

    public TelevisionView(Context context) {
        super(context);
    }

    public TelevisionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TelevisionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TelevisionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void showConnected();

    public abstract void showConnecting();

    public abstract void showDefault();

    public abstract void showPoweringOn();

    public abstract void showIdle();

    public void setUiState(ConnectionState uiState) {
        // Stored before dispatch, so a subclass's show method already sees the new uiState.
        this.uiState = uiState;
        switch (this.uiState) {
            case CONNECTED:
                showConnected();
                break;
            case CONNECTING_TO_DEVICE:
                showConnecting();
                break;
            case POWERING_ON_DEVICE:
                showPoweringOn();
                break;
            // DEFAULT and any other value land here; showIdle is never chosen by this switch.
            default:
                showDefault();
                break;
        }
    }

    public abstract void setTelevisionIcon(Drawable drawable);

    public abstract void setTelevisionPosterImage(Drawable drawable);

    public abstract void setTelevisionPosterImage(String uri);

    public abstract void showIcon(Drawable drawable, int color);

    public abstract void showIconWithAlpha(Drawable drawable, int color, float f);

    public abstract void sendCommand(String str, ICommandCallback<Boolean> iCommandCallback);

}
