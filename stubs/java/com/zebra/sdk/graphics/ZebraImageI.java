// Stand-in for the Zebra printer SDK's ZebraImageI (an image to print); not the SDK.
package com.zebra.sdk.graphics;

public interface ZebraImageI {
}
