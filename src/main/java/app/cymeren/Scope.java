/*
 * Three scopes: app-local, device-global, and the default.
 */
package app.cymeren;

public enum Scope
{
    AppLocal, 
    DeviceGlobal, 
    Default
}
