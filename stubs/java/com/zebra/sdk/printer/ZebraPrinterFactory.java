// Stand-in for the Zebra printer SDK's ZebraPrinterFactory: hands out a device stand-in printer
// that is ready to print over an open connection and keeps the last image printed in
// lastPrintedImage. No Bluetooth I/O. Not the SDK.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.ZebraImageI;

public class ZebraPrinterFactory {
    /** The image of the last printImage call on any printer from this factory. */
    public static volatile ZebraImageI lastPrintedImage;

    public static ZebraPrinter getInstance(Connection connection)
            throws ConnectionException, ZebraPrinterLanguageUnknownException {
        check(connection);
        return new Printer(connection);
    }

    public static ZebraPrinterLinkOs createLinkOsPrinter(ZebraPrinter printer) {
        return printer instanceof ZebraPrinterLinkOs ? (ZebraPrinterLinkOs) printer : null;
    }

    static void check(Connection connection) throws ConnectionException {
        if (!connection.isConnected()) {
            throw new ConnectionException("connection is not open");
        }
    }

    private static class Printer implements ZebraPrinterLinkOs {
        private final Connection connection;

        Printer(Connection connection) {
            this.connection = connection;
        }

        public PrinterStatus getCurrentStatus() throws ConnectionException {
            check(connection);
            PrinterStatus status = new PrinterStatus();
            status.isReadyToPrint = true;
            return status;
        }

        public void printImage(ZebraImageI image, int x, int y, int width, int height, boolean insideFormat)
                throws ConnectionException {
            check(connection);
            lastPrintedImage = image;
        }
    }
}
