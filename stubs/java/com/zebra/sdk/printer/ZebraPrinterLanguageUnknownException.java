// Stand-in for the Zebra printer SDK's ZebraPrinterLanguageUnknownException; not the SDK.
package com.zebra.sdk.printer;

public class ZebraPrinterLanguageUnknownException extends Exception {
}
