// Stand-in for Google Maps' OnMapReadyCallback; not the library.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
