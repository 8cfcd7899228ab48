/*
 * Pairs a device name with its MAC address as two public Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class BluetoothDevicePared {
    public String deviceName;
    public String deviceMacAddress;
}
