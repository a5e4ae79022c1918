/*
 * Reads and writes the status and video info objects exchanged as JSON, each under its own
 * top-level key with short field names such as id, du, po and st. The parse methods return null on
 * any exception but return an empty default object when the top-level key is absent. The put
 * methods add one nested object to the caller's JSON and return that same object, or null if
 * building it failed.
 */
package tv.belsario.repackaged;

import android.util.Log;

import org.json.JSONObject;

import java.util.Locale;

import tv.belsario.api.VideoStreamInfo;
import tv.belsario.utils.Logger;

public class JsonCodec {

    public static final String TAG = "jd";

    /**
     * Only the card id is read; for input without cstatus the result is a CardStatus with no id
     * rather than null.
     */
    public static CardStatus parseContentStatus(JSONObject json) {
        CardStatus adStatus = new CardStatus();
        try {
            if (json.has("cstatus")) {
                JSONObject o = json.getJSONObject("cstatus");
                adStatus.cardId = o.getString("id");
            }
        }catch (Exception e){
            return null;
        }
        Log.i(TAG, adStatus.toString());
        return adStatus;
    }

    /**
     * Every field inside adstatus is optional and read only when present. A present but malformed
     * value, such as du holding text or st naming no PlaybackState constant, makes the whole call
     * return null.
     */
    public static AppStatus parseAdStatus(JSONObject json){
        AppStatus adStatus = new AppStatus();
        try {
            if (json.has("adstatus")) {
                JSONObject o = json.getJSONObject("adstatus");
                if( o.has("id")) {
                    adStatus.guid = o.getString("id");
                }
                if( o.has("du")) {
                    adStatus.duration = o.getInt("du");
                }
                if( o.has("po")) {
                    adStatus.position = o.getInt("po");
                }
                if( o.has("qu")) {
                    adStatus.queueLength = o.getInt("qu");
                }
                if( o.has("ad_companion_image_url")) {
                    adStatus.companionImageUrl = o.getString("ad_companion_image_url");
                }
                if( o.has("ad_companion_click_url")) {
                    adStatus.appName = o.getString("ad_companion_click_url");
                }
                if( o.has("st")){
                    // The state name is upper-cased with Locale.ROOT before the enum lookup, so
                    // playing matches PLAYING whatever the device locale.
                    adStatus.status = PlaybackState.valueOf( o.getString("st").toUpperCase(Locale.ROOT) );
                }
                Logger.v(TAG, "AdStatus = " + adStatus.toString());
            }
        }catch (Exception e){
            return null;
        }

        return adStatus;
    }

    /**
     * Reads id, url and islive from vinfo into a fresh VideoInfo, storing the URL on its stream
     * info.
     */
    public static VideoInfo parseVideoInfo(JSONObject json){
        VideoInfo videoInfo = new VideoInfo();
        try {
            if (json.has("vinfo")) {
                JSONObject o = json.getJSONObject("vinfo");
                if( o.has("id")) {
                    videoInfo.setGuid( o.getString("id") );
                }
                if( o.has("url")){
                    videoInfo.getStreamInfo().setVideoURL(o.getString("url"));
                }
                if( o.has("islive")){
                    videoInfo.setLive(o.getBoolean("islive"));
                }
            }
        }catch (Exception e){
            return null;
        }
        Log.i(TAG, videoInfo.toString() );
        return videoInfo;
    }


    public static VideoStatus2 parseVideoStatus(JSONObject json){
        VideoStatus2 videoStatus = new VideoStatus2();
        try {
            if (json.has("vstatus")) {
                JSONObject o = json.getJSONObject("vstatus");
                if( o.has("id")) {
                    videoStatus.guid = o.getString("id");
                }
                if( o.has("du")) {
                    videoStatus.duration = o.getInt("du");
                }
                if( o.has("po")) {
                    videoStatus.position = o.getInt("po");
                }
                if( o.has("st")){
                    videoStatus.status = PlaybackState.valueOf( o.getString("st").toUpperCase(Locale.ROOT) );
                }
            }
        }catch (Exception e){
            return null;
        }

        return videoStatus;
    }

    /**
     * Writes the fields that parseAdStatus reads back, except the companion URLs. A null status
     * field throws inside the try, so the method returns null and the caller's JSON gains no
     * adstatus entry.
     */
    public static JSONObject putAdStatus( JSONObject json, AppStatus status){
        JSONObject o = new JSONObject();
        try {
            o.put("id", status.guid);
            o.put("st", status.status.toString() );
            o.put("du", status.duration);
            o.put("po", status.position);
            o.put("qu", status.queueLength);

            json.put("adstatus",o);

        }catch (Exception e){
            return null;
        }
        return json;
    }

    /**
     * Also writes vol and caps, which parseVideoStatus does not read back.
     */
    public static JSONObject putVideoStatus( JSONObject json, VideoStatus2 status){
        JSONObject o = new JSONObject();
        try {
            o.put("id", status.guid);
            o.put("st", status.status.toString() );
            o.put("du", status.duration);
            o.put("po", status.position);
            o.put("vol", status.volume);
            o.put("caps", status.flags);

            json.put("vstatus",o);

        }catch (Exception e){
            return null;
        }
        return json;
    }

    /**
     * Mirrors parseVideoInfo, writing the same three keys under vinfo.
     */
    public static JSONObject putVideoInfo( JSONObject json, VideoInfo videoInfo){
        JSONObject o = new JSONObject();
        try {
            o.put("id", videoInfo.getGuid());
            o.put("url", videoInfo.getStreamInfo().getVideoURL() );
            o.put("islive", videoInfo.isLive());
            json.put("vinfo", o);

        }catch (Exception e){
            return null;
        }
        return json;
    }

    /**
     * Protocol and DRM keys are written only when the stream info is present; otherwise vinfoext
     * carries just the title, description, image URL and cue points.
     */
    public static JSONObject putVideoInfoExt( JSONObject json, VideoInfo videoInfo){
        JSONObject o = new JSONObject();
        try {
            o.put("title", videoInfo.getTitle());
            o.put("desc", videoInfo.getMetadata().getDescription());
            o.put("imgurl", videoInfo.getImageUrl());
            o.put("cuepoints", videoInfo.getCuePointsJson());

            VideoStreamInfo videoStreamInfo = videoInfo.getStreamInfo();
            if(videoStreamInfo != null) {
                o.put("protocoltype", videoStreamInfo.getScreenProtocol().getValue());
                o.put("drmtype", videoStreamInfo.getDRM().getValue());
                o.put("drmlicenseurl", videoStreamInfo.getDrmLicenseURL());
                o.put("drmcustomdata", videoStreamInfo.getDrmCustomData());
            }

            json.put("vinfoext",o);

        }catch (Exception e){
            return null;
        }
        return json;
    }
}
