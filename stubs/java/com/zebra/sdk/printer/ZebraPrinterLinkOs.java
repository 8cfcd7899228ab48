// Stand-in for the Zebra printer SDK's ZebraPrinterLinkOs; not the SDK.
package com.zebra.sdk.printer;

public interface ZebraPrinterLinkOs extends ZebraPrinter {
}
