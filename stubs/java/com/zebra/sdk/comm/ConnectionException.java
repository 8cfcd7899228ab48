// Stand-in for the Zebra printer SDK's ConnectionException; not the SDK.
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
