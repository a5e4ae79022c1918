/*
 * Holds four public boolean connection preferences, each false after the no-argument constructor.
 * The copy constructor gives an independent copy of another instance's flags, and toString prints
 * them as labelled pairs in a fixed order.
 */
package app.connection;

public final class ConnectionPrefs
{
    public boolean mobilePref;
    public boolean bluetooth;
    public boolean wifiEth;
    public boolean wifiEthMobile;

    public ConnectionPrefs()
    {
    	this.mobilePref = false;
        this.bluetooth = false;  
        this.wifiEth = false;
        this.wifiEthMobile = false;
    }

    /**
     * Reads the source's fields directly, so passing null throws NullPointerException. Later
     * changes to either instance don't affect the other.
     */
    public ConnectionPrefs(app.connection.ConnectionPrefs connectionPrefs)
    {
    	this.mobilePref = false;
        this.bluetooth = false;  
        this.wifiEth = false;
        this.wifiEthMobile = false;
        this.mobilePref = connectionPrefs.mobilePref;  
        this.bluetooth = connectionPrefs.bluetooth;  
        this.wifiEth = connectionPrefs.wifiEth;
        this.wifiEthMobile = connectionPrefs.wifiEthMobile;
    }
    
    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("WifiEth = ").append(wifiEth).append(" WifiEthMobile = ").append(wifiEthMobile).append(" BT = ").append(bluetooth).append(" MobilePref = ").append(mobilePref).toString();
    }
    
}
