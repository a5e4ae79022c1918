/*
 * Plain holder for a service's name, version, description, path, host and port fields, with no
 * behavior.
 */
package app.cymeren;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceInfo2 {
    public ArrayList addresses;
    public Context context;
    public String description;
    public String host;
    public ArrayList hosts;
    public String name;
    public Short port;
    public ArrayList ports;
    public String path;
    public String version;
}
