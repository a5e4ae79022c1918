package tv.belsario.api;

/**
 * Decides whether the user may play a video.
 */
public interface IAuthorizationAdapter {

    boolean isUserAuthorizedToPlay(Object videoRef);
}
