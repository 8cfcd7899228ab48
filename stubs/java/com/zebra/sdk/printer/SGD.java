// Stand-in for the Zebra printer SDK's SGD (printer settings by name): keeps the settings set over
// an open connection; no Bluetooth I/O. Not the SDK.
package com.zebra.sdk.printer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class SGD {
    private static final Map<String, String> settings = new ConcurrentHashMap<>();

    public static String GET(String name, Connection connection) throws ConnectionException {
        ZebraPrinterFactory.check(connection);
        return settings.getOrDefault(name, "");
    }

    public static void SET(String name, String value, Connection connection) throws ConnectionException {
        ZebraPrinterFactory.check(connection);
        settings.put(name, value);
    }
}
