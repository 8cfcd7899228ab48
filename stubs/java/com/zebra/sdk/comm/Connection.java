// Stand-in for the Zebra printer SDK's Connection, for this app's calls; not the SDK.
package com.zebra.sdk.comm;

public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();
}
