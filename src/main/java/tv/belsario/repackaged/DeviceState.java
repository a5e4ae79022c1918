/*
 * A device's name, numeric state, launch config, id and enabled flag, plus three int state
 * constants.
 */
package tv.belsario.repackaged;

public  interface DeviceState {

	public static final int STATE_ONE = 0x1;
	
	public static final int STATE_TWO = 0x2;
		
	public static final int STATE_THREE = 0x3;
   
	public String getName();

	public int getState();

	public LaunchInfo getConfig();

	public String getDeviceId();
	
    public boolean isEnabled();
}
