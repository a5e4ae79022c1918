/*
 * A DeviceEntry that declares no members of its own.
 */
package di;

public final class SecondEmptyImplementation implements DeviceEntry {
}
