package tv.belsario.sync.message;

/**
 * Hello exchanged on connect: the sender's id and type, whether a video is in progress, and the
 * status of that video.
 */
public class HelloMessage extends VideoStatusMessage implements ISyncVideoHello
{
    private String mSenderID;
    private String mSenderType;
    private boolean mVideoInProgress;

    public HelloMessage()
    {
        mName = "hello";
    }

    @Override
    public String getSenderID()
    {
        return mSenderID;
    }

    @Override
    public String getSenderType()
    {
        return mSenderType;
    }

    @Override
    public boolean isVideoInProgress()
    {
        return mVideoInProgress;
    }

    public void setSenderID(String senderID)
    {
        mSenderID = senderID;
    }

    public void setSenderType(String senderType)
    {
        mSenderType = senderType;
    }

    public void setVideoInProgress(boolean videoInProgress)
    {
        mVideoInProgress = videoInProgress;
    }
}
