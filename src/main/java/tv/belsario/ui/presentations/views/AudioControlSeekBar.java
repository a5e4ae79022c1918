/*
 * A volume control made of a mute button, a 0–100 seek bar and a step-up button, all reading and
 * writing the level of a DeviceController. The controller stores volume as a 0.0–1.0 float, and
 * this view converts it to a percent when reading (rounded up) and back when writing. It shows
 * itself, follows playback progress and handles the hardware volume keys only when a local
 * controller has been set through setDeviceController. It also remembers the visibility asked for,
 * so the request can take effect once such a controller arrives. The mute flag and the saved level
 * are shared by the buttons, the seek listener and notifyVolume.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import tv.belsario.R;
import tv.belsario.api.RemoteActivity;
import tv.belsario.repackaged.DeviceController;
import tv.belsario.repackaged.PlaybackProgressListener;

public class AudioControlSeekBar extends FrameLayout implements PlaybackProgressListener {
    private BelsarioImageView minButton;
    private BelsarioImageView maxButton;
    private BelsarioSeekBar seekBar;

    private DeviceController deviceController;
    /**
     * True whenever the last slider progress or the last level sent to the controller was 0.
     */
    private boolean muted;
    /**
     * Level saved by the mute button just before muting, and restored by the step-up button while
     * muted.
     */
    private int volume;
    /**
     * Visibility most recently requested by a caller. It can differ from the real visibility,
     * which stays GONE without a local controller.
     */
    private int visibility = View.GONE;

    /**
     * Percent step used by the step-up button and the volume keys: 42 becomes 47 going up, and 3
     * becomes 0 going down because stepDown floors at 0.
     */
    public static final int VOLUME_STEP = 5;

    public AudioControlSeekBar(Context context){
        this(context, null);
    }

    public AudioControlSeekBar(Context context, AttributeSet attrs){
        this(context, attrs, R.attr.vzb_audioControlSeekBarStyle);

    }

    public AudioControlSeekBar(Context context,
                               AttributeSet attrs,
                               int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initViews(context,attrs,defStyleAttr,0);
    }

    private void initViews(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes){
        LayoutInflater.from(getContext()).inflate(R.layout.vzb_view_audio_controller_slider, this);

        minButton = findViewById(R.id.audioControlSlider_min_button);
        minButton.setOnClickListener(minClickListener);

        seekBar = findViewById(R.id.audioControlSlider_seekbar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        // A maximum of 100 makes slider progress equal the volume percent directly.
        seekBar.setMax(100);

        maxButton = findViewById(R.id.audiocontrolslider_max_button);
        maxButton.setOnClickListener(maxClickListener);

        // Runs the setVisibility override below, which forces GONE here because no controller is
        // set yet and records GONE as the requested visibility.
        setVisibility(View.GONE);
        // Styling must come after inflation because it tints the inflated buttons' drawables.
        applyStyle(context,attrs,defStyleAttr,defStyleRes);
    }

    private void applyStyle(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes){
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.VZBAudioControlSeekBar, defStyleAttr, defStyleRes);

        final int count = typedArray.getIndexCount();
        // getIndexCount covers only attributes that actually resolved. A button with no drawable
        // is skipped rather than tinted.
        for(int i=0;i<count;i++){
            int attr = typedArray.getIndex(i);
            if(R.styleable.VZBAudioControlSeekBar_vzb_minButtonColor == attr){
                if(minButton.getDrawable()==null){
                    continue;
                }
                minButton.getDrawable().setTint(typedArray.getColor(R.styleable.VZBAudioControlSeekBar_vzb_minButtonColor, Color.WHITE));
            }else if(R.styleable.VZBAudioControlSeekBar_vzb_maxButtonColor == attr){
                if(maxButton.getDrawable()==null){
                    continue;
                }
                maxButton.getDrawable().setTint(typedArray.getColor(R.styleable.VZBAudioControlSeekBar_vzb_maxButtonColor, Color.WHITE));
            }
        }

        typedArray.recycle();
    }

    @Override
    public void onProgress(float progress, boolean muted) {
        if(muted){
            seekBar.setProgress(0);
        }else{
            seekBar.setProgress(getDeviceControllerVolume());
        }

    }

    private int stepDown(int volume){
        return Math.max(volume - VOLUME_STEP,0);
    }

    private int stepUp(int volume){
        return Math.min(volume + VOLUME_STEP,100);
    }

    private int getDeviceControllerVolume(){
        if(deviceController != null) {
            // For example, a level of 0.423 gives 42.3, which is rounded up to 43. Without a
            // controller the level reads as 0.
            return (int) Math.ceil((deviceController.getVolumeLevel() * 100));
        }
        return 0;
    }

    /**
     * setProgress calls the seek listener with fromUser false, which updates muted without calling
     * back in here, so the controller is written once, by notifyVolume.
     */
    private void setSliderVolume(int volume){
        seekBar.setProgress(volume);
        notifyVolume(volume);
    }

    private void notifyVolume(int volume){
        if(deviceController != null){
            this.muted = volume == 0;

            // For example, slider value 37 sends 0.37f, and 0 always sends 0.0f. Nothing is sent,
            // and muted is not updated here, while no controller is set.
            deviceController.setVolume(muted ? 0.0f : ((float)volume)/100);
        }
    }

    private OnClickListener minClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Pressing mute again while already muted does nothing, so the saved level is not
            // overwritten with 0.
            if(!muted){
                volume = getDeviceControllerVolume(); //save current volume
                setSliderVolume(0);
            }
        }
    };

    private OnClickListener maxClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(muted){
                // If muting came from dragging the slider to 0 rather than from the mute button,
                // volume still holds the level from the last mute press, or 0 if there was none.
                setSliderVolume(volume); //unmute restoring the saved volume value
            }else{
                setSliderVolume(stepUp(getDeviceControllerVolume())); //increase volume of step
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Updated for programmatic changes too, so muted follows whatever the slider shows.
            muted = progress == 0;
            // Only user drags are written to the controller. Programmatic setProgress calls arrive
            // with fromUser false, which keeps setSliderVolume from re-entering itself.
            if(fromUser){
                //notify device controller of volume
                setSliderVolume(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        if(deviceController != null && deviceController.isLocal()){
            int action = event.getAction();
            int keyCode = event.getKeyCode();
            int newVolumeLevel;
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP :
                    if (action == KeyEvent.ACTION_DOWN) {
                        newVolumeLevel = stepUp(getDeviceControllerVolume());
                        setSliderVolume(newVolumeLevel);
                        return true;
                    }
                    break;

                case KeyEvent.KEYCODE_VOLUME_DOWN :
                    if (action == KeyEvent.ACTION_DOWN) {
                        newVolumeLevel = stepDown(getDeviceControllerVolume());
                        setSliderVolume(newVolumeLevel);
                        return true;
                    }
                    break;
            }
            return super.dispatchKeyEvent(event);
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registration with a RemoteActivity host is paired with unregistration in
        // onDetachedFromWindow.
        if(getContext() instanceof RemoteActivity){
            ((RemoteActivity)getContext()).registerKeyEventListener(this);
        }

        // The progress listener is added only for a local controller, but onDetachedFromWindow
        // removes it whenever any controller is set.
        if(deviceController != null && deviceController.isLocal()){
            deviceController.addPlaybackProgressListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        if(getContext() instanceof RemoteActivity){
            ((RemoteActivity)getContext()).unregisterKeyEventLister(this);

        }
        if(deviceController != null){
            deviceController.removePlaybackProgressListener(this);
        }
    }

    /**
     * With a local controller, the slider is synced to the current level at once instead of
     * waiting for a progress callback. Reapplying the remembered visibility afterwards lets an
     * earlier VISIBLE request take effect now.
     */
    public void setDeviceController(DeviceController deviceController){
        this.deviceController = deviceController;
        if(deviceController != null && deviceController.isLocal()){
            deviceController.addPlaybackProgressListener(this);
            int currentLevel = getDeviceControllerVolume();
            seekBar.setProgress(currentLevel);
        }
        setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {

        int minVisb = View.GONE;
        if(visibility == View.VISIBLE && deviceController != null && deviceController.isLocal()){
            minVisb = View.VISIBLE;
        }
        super.setVisibility(minVisb);

        this.visibility = visibility;
    }


}
