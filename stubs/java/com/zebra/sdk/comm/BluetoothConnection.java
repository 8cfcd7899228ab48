// Stand-in for the Zebra printer SDK's BluetoothConnection: a device stand-in that remembers its
// MAC address and whether it is open; no Bluetooth I/O. Not the SDK.
package com.zebra.sdk.comm;

public class BluetoothConnection implements Connection {
    private final String macAddress;
    private boolean open;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    public void open() throws ConnectionException {
        if (macAddress == null || macAddress.isEmpty()) {
            throw new ConnectionException("no MAC address");
        }
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isConnected() {
        return open;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
