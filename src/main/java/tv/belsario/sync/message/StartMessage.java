/*
 * A start_video request that keeps its start time in seconds both as a long and as its text param;
 * toString adds the video GUID.
 */
package tv.belsario.sync.message;

public class StartMessage extends VideoInfoMessage
{
	long startTimeSecs;
	
	public StartMessage()
	{
		// Defaults to zero seconds, so the param is "0".
		this(0);
	}
	
	public StartMessage(long startTimeSecs)
	{
		// Set name
		mName = "start_video";
		// Set parameter to the start time
		this.startTimeSecs = startTimeSecs;
		mParam = String.valueOf(startTimeSecs);
	}
	
	public long getStartTimeSecs()
	{
		return startTimeSecs;
	}
	
	@Override
	public String toString()
	{
		String msgStr = super.toString() + " guid=" + mVideoGUID;
		return msgStr;
	}

}
