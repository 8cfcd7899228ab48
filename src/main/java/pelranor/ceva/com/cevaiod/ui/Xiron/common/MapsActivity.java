/*
 * Shows the selected pick-up's company on a map. onCreate requests the map asynchronously, and
 * onMapReady looks up XironGlobals._SelectedPickUp.FirmaAdresi, keeping the first match in the
 * address field. After a successful lookup it binds the labels and the two buttons. The navigation
 * button passes the stored coordinates to Google Maps navigation, and the back button starts
 * XironPickUpInfo. If the address is empty or cannot be found, the map shows no marker and the
 * buttons do nothing.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.XironPickUpInfo;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.io.IOException;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private TextView txtFirmaAdi, txtAdress;
    private Button btnGeri, btnNavigasyonAc;
    /**
     * Written by the lookup thread before runOnUiThread posts the UI update, and read later by the
     * navigation button.
     */
    private Address address;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        progressDialog = Helper.ShowDialog(this,"","Lütfen bekleyiniz..");
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.XIRON_map);
        // This activity is the OnMapReadyCallback, so onMapReady is called on the main thread once
        // the map has loaded.
        mapFragment.getMapAsync(this);

        // getMapAsync returns at once, so this dismissal happens before onMapReady and the lookup
        // run.
        progressDialog.dismiss();
    }

    /**
     * Manipulates the map once available.
     * Geocodes the selected pick-up's company address, marks it on the map
     * and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // _SelectedPickUp must already be set when this screen opens; if it is null, this line
        // throws NullPointerException.
        final String adress = XironGlobals._SelectedPickUp.FirmaAdresi;
        // A null or empty address skips the lookup completely, leaving the views unbound.
        if (adress != null && !adress.equals("")) {
            final Geocoder coder = new Geocoder(this);
            // The geocoder may use the network, so it is asked on a worker thread and the map is
            // updated on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // maxResults of 1 keeps only the first match.
                        address = coder.getFromLocationName(adress, 1).get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LatLng point = new LatLng(address.getLatitude(), address.getLongitude());
                                mMap.addMarker(new MarkerOptions().position(point).title("Konumunuz"));
                                // Zoom level 15 gives a street-level view centred on the match.
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 15.0f));

                                // Views are bound only here, so the labels and buttons stay
                                // inactive unless geocoding finds the address.
                                init();
                                registerEventHandlers();
                                fillData();
                            }
                        });

                    } catch (IOException | IndexOutOfBoundsException e) {
                        // IndexOutOfBoundsException: the geocoder found no match.
                        Log.e("", String.valueOf(e.getMessage()));
                    }
                }
            }).start();

        }
    }

    public void init() {
        txtFirmaAdi = (TextView) findViewById(R.id.txtMapsFirmaAdi);
        txtAdress = (TextView) findViewById(R.id.txtMapsFirmaAdresi);
        btnGeri = (Button) findViewById(R.id.btnMapsGeri);
        btnNavigasyonAc = (Button) findViewById(R.id.btnMapsAdreseGit);
    }

    public void registerEventHandlers() {

        btnNavigasyonAc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (address.getLatitude() != 0 && address.getLatitude() != 0) {
                    // For example, latitude 41.0 and longitude 29.0 give
                    // google.navigation:q=41.0,29.0, which asks the Maps app to start navigation
                    // to that point.
                    String URL = "google.navigation:q=" + address.getLatitude() + "," + address.getLongitude();
                    Uri gmmIntentUri = Uri.parse(URL);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage limits the intent to the Google Maps app instead of any app that
                    // accepts the URI.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            }
        });
        btnGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts XironPickUpInfo without finishing this activity, so the map screen stays
                // below it.
                startActivity(new Intent(MapsActivity.this, XironPickUpInfo.class));
            }
        });
    }

    /**
     * Called only after a successful lookup, so the labels stay empty when the address is not
     * found.
     */
    public void fillData() {
        txtFirmaAdi.setText(XironGlobals._SelectedPickUp.FirmaAdi);
        txtAdress.setText(XironGlobals._SelectedPickUp.FirmaAdresi);
    }
}
