/*
 * Runs a box pickup screen for a delivery plan in one of two modes, chosen by the "AlimTuru"
 * intent extra. "BarkodluAlim" lists paired Bluetooth devices for a label printer; "BarkodsuzAlim"
 * loads the day's assigned vehicles and assigns the chosen one to the user. Once a plan number
 * passes a web-service check, box barcodes are scanned or typed and pass through a chain of
 * AsyncTasks: barcode check, purchase insert (vehicle mode only), barcode fetch and barcode
 * update. Each task writes its result into activity fields (planId, orderId, the response models
 * and the box counters) that the next task reads. In printer mode a worker thread then prints the
 * returned barcode image.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterLinkOs;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.BluetoothDevicePared;
import pelranor.ceva.com.cevaiod.model.CheckPlanOrderBarcodeRequestModel;
import pelranor.ceva.com.cevaiod.model.CheckPlanOrderBarcodeResponseModel;
import pelranor.ceva.com.cevaiod.model.CheckPlanResponseModel;
import pelranor.ceva.com.cevaiod.model.GunlukAtananAraclar;
import pelranor.ceva.com.cevaiod.model.OrderBarcodeRequestModel;
import pelranor.ceva.com.cevaiod.model.OrderBarcodeTextResponse;
import pelranor.ceva.com.cevaiod.model.OrderModel;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.UpdateOrderBarcodeRequestModel;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.SettingsHelper;
import pelranor.ceva.com.cevaiod.webservice.InsertOrderPropWebService;
import pelranor.ceva.com.cevaiod.webservice.SiparisAlimWebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Screen logic for box pickup; printer handling and the performTest entry point come from
 * PrinterConnectionScreen, and the scanner buttons btnScanBarcodeNo and btnScanBarcodeNoSearch are
 * inherited fields.
 */
public class SiparisAlimTestActivity extends PrinterConnectionScreen implements AdapterView.OnItemSelectedListener {
    private EditText txtPlanNumber;
    private EditText txtBarcodeNo;
    private TextView txtKalanKoliSayisi;
    private TextView txtAlinanKoliSayisi;
    private TextView txtToplamKoliSayisi;
    private TextView txtToplamSiparisSayisi;
    private ImageButton btnPlanNumber;
    private ImageButton btnPlanNumberSearch;
    private Button btnSiparisAlimDetay;
    /**
     * Name and MAC pairs of bonded devices, built in init in spinner order; a selected spinner
     * name maps back to a MAC by the first entry with an equal name.
     */
    private List<BluetoothDevicePared> bluetoothDeviceList;
    /**
     * Vehicles shown in the vehicle spinner, without the placeholder entry, so spinner position p
     * matches list index p - 1.
     */
    private List<GunlukAtananAraclar> GunlukAtananAraclarListesi;
    private Spinner spinnerBTDevicePared;
    private Spinner spinnerVehicle;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private ProgressDialog progressDialog;
    /**
     * Set by AsyncCallCheckPlanService; its OrderList is read again by the update task, which
     * bumps the printed count of the matching order.
     */
    private CheckPlanResponseModel checkPlanResponseModel;
    /**
     * Filled by the barcode check service; only the element at index 0 is ever read.
     */
    private List<CheckPlanOrderBarcodeResponseModel> checkPlanOrderBarcodeResponseModel = new ArrayList<CheckPlanOrderBarcodeResponseModel>();
    /**
     * Holds the Base64 image in Barcode (printed in doPerformTest) and BarcodeTextField (sent in
     * the barcode update).
     */
    private OrderBarcodeTextResponse orderBarcodeTextResponse = new OrderBarcodeTextResponse();
    private LinearLayout layoutMacAddress;
    private LinearLayout layoutVehicle;

    /**
     * Plan id from the last successful plan check, sent with every box barcode check.
     */
    private int planId;
    private String alimTuru;
    /**
     * Order id taken from the first barcode-check result; the purchase insert, barcode fetch,
     * barcode update and order-property insert all use it.
     */
    private int orderId;
    /**
     * Box counters for the current plan, kept so that RemainedBoxCount = TotalPackageCount -
     * TotalTakePackageCount, for example 8 total and 2 taken leaves 6.
     */
    private int RemainedBoxCount;
    private int TotalPackageCount;
    private int TotalTakePackageCount;
    /**
     * MAC of the chosen paired device; an empty string means nothing resolved.
     */
    private String btDeviceSelectedMacAddress;
    /**
     * Reset to null on every printer selection; performTest refuses printer mode unless both
     * connection and printerStatus are non-null.
     */
    private Connection connection;
    private ZebraPrinter printer;
    private PrinterStatus printerStatus;
    private ZebraPrinterLinkOs linkOsPrinter;
    /**
     * Cleared on each printer selection and set to true only by getPrinterStatus, on the UI
     * thread.
     */
    private Boolean printerStatusOk = false;

    /**
     * Decoded bytes of the barcode image; the worker thread in doPerformTest overwrites it for
     * each printed box.
     */
    private byte[] barcodeByteArray = null;
    /**
     * 0 until a vehicle is picked, then the picked vehicle's id, replaced by the id that
     * AssignVehicleToUser returns when that id is non-zero; it goes with every barcode update.
     */
    private int VehicleId = 0;
    /**
     * Trip id of the picked vehicle, sent together with VehicleId when assigning the vehicle.
     */
    private int SeferNo;
    /**
     * Shared result of insertOrderPropAsync, written in its background step and read in its
     * onPostExecute.
     */
    Response response = new Response();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before init because init looks up views with findViewById.
        super.onCreate(savedInstanceState);
        // init must come first: registerEventHandler attaches listeners to views that init looks
        // up.
        init();
        registerEventHandler();
    }

    /**
     * Finds the views and locks barcode entry, then sets up printer or vehicle selection according
     * to the intent's mode; any other mode value sets up neither.
     */
    public void init() {
        txtPlanNumber = (EditText) findViewById(R.id.txtPlanNumber);
        txtBarcodeNo = (EditText) findViewById(R.id.txtBarcodeNo);
        txtKalanKoliSayisi = (TextView) findViewById(R.id.txtKalanKoliSayisi);
        txtAlinanKoliSayisi = (TextView) findViewById(R.id.txtAlinanKoliSayisi);
        txtToplamKoliSayisi = (TextView) findViewById(R.id.txtToplamKoliSayisi);
        txtToplamSiparisSayisi = (TextView) findViewById(R.id.txtToplamSiparisSayisi);
        btnScanBarcodeNo = (ImageButton) findViewById(R.id.btnScanBarcodeNo);
        btnScanBarcodeNoSearch = (ImageButton) findViewById(R.id.btnScanBarcodeNoSearch);
        btnPlanNumber = (ImageButton) findViewById(R.id.btnPlanNumber);
        btnPlanNumberSearch = (ImageButton) findViewById(R.id.btnPlanNumberSearch);
        btnSiparisAlimDetay = (Button) findViewById(R.id.btnSiparisAlimDetay);
        spinnerBTDevicePared = (Spinner) findViewById(R.id.spinnerBTDevicePared);
        spinnerVehicle = (Spinner) findViewById(R.id.spinnerVehicle);
        // Barcode entry stays disabled until a plan check reports boxes remaining.
        txtBarcodeNo.setHint("Barkod");
        txtBarcodeNo.setEnabled(false);
        btnScanBarcodeNo.setEnabled(false);
        btnScanBarcodeNoSearch.setEnabled(false);
        layoutMacAddress = (LinearLayout) findViewById(R.id.layoutMacAddress);
        layoutVehicle = (LinearLayout) findViewById(R.id.layoutVehicle);

        // The mode string decides which selection layout is visible and, later, which service
        // chain and CheckPlanType each box uses.
        alimTuru = getIntent().getStringExtra("AlimTuru");
        if (alimTuru.equals("BarkodluAlim")) {
            btnPlanNumber.setEnabled(false);
            btnPlanNumberSearch.setEnabled(false);
            layoutMacAddress.setVisibility(View.VISIBLE);
            btnSiparisAlimDetay.setVisibility(View.VISIBLE);
            layoutVehicle.setVisibility(View.GONE);

            // Only already-bonded devices are offered; no discovery is done here.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

            bluetoothDeviceList = new ArrayList<BluetoothDevicePared>();
            // One slot larger than the bonded set so index 0 can hold the placeholder; with 2
            // bonded devices the array has 3 entries.
            String[] strBondedDeviceList = new String[pairedDevices.size() + 1];
            strBondedDeviceList[0] = "Seçiniz";

            // A connection task starts before any device is picked; since connectBTDevice reports
            // success, its onPostExecute enables plan entry and dismisses this dialog.
            progressDialog = Helper.ShowDialog(this, "", "Bluetooth yazıcıya bağlanıyor...");
            new AsyncCallConnectBTDeviceService().execute();

            int i = 1;
            // Fills the spinner names and the name-to-MAC list in the same order, so spinner index
            // i matches list index i - 1.
            for (BluetoothDevice bd : pairedDevices) {
                BluetoothDevicePared bd1 = new BluetoothDevicePared();
                bd1.deviceName = bd.getName();
                bd1.deviceMacAddress = bd.getAddress();
                strBondedDeviceList[i] = bd.getName();
                i++;
                bluetoothDeviceList.add(bd1);
            }

            // A length under 2 means only the placeholder is present, that is, no bonded device
            // exists; the uncancellable warning leads back to the selection screen.
            if (strBondedDeviceList.length < 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("UYARI");
                builder.setMessage("Bu işlem için telefonunuzun Bluetooth bağlantısını açıp en az bir cihaz ile eşleştirmelisiniz");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.error_icon);
                builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });
                builder.show();
            } else {
                // Each selection clears the previous printer state, resolves the MAC by name and
                // reconnects; the placeholder matches no device, so the MAC stays empty and plan
                // entry is disabled.
                spinnerBTDevicePared.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        String selectedItem = parent.getItemAtPosition(position).toString();
                        btDeviceSelectedMacAddress = "";
                        connection = null;
                        printerStatusOk = false;

                        btDeviceSelectedMacAddress = "";
                        printerStatus = null;
                        for (BluetoothDevicePared bd : bluetoothDeviceList) {
                            if (bd.deviceName.equals(selectedItem)) {
                                btDeviceSelectedMacAddress = bd.deviceMacAddress;
                                break;
                            }
                        }
                        // The reconnect replaces progressDialog; the connect task's onPostExecute
                        // dismisses whichever dialog the field holds at that moment.
                        if (!btDeviceSelectedMacAddress.equals("") && !btDeviceSelectedMacAddress.equals("Seçiniz")) {
                            progressDialog = Helper.ShowDialog(SiparisAlimTestActivity.this, "", "Bluetooth yazıcıya bağlanıyor...");
                            new AsyncCallConnectBTDeviceService().execute();
                        } else {
                            alert.showAlertDialog(SiparisAlimTestActivity.this, "UYARI", "Bluetooth cihaz seçmelisiniz!", false);
                            txtPlanNumber.setText("");
                            txtPlanNumber.setEnabled(false);
                            btnPlanNumber.setEnabled(false);
                            btnPlanNumberSearch.setEnabled(false);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                //Creating the ArrayAdapter instance having the paired device name list
                ArrayAdapter bd = new ArrayAdapter(this, android.R.layout.simple_spinner_item, strBondedDeviceList);
                bd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //Setting the ArrayAdapter data on the Spinner
                spinnerBTDevicePared.setAdapter(bd);
            }
        } else if (alimTuru.equals("BarkodsuzAlim")) {
            layoutMacAddress.setVisibility(View.GONE);
            btnSiparisAlimDetay.setVisibility(View.GONE);
            layoutVehicle.setVisibility(View.VISIBLE);
            new AsyncCallGetGunlukAtananAraclar().execute();
        }
    }

    // No printer connection is opened here; the result always reports success.
    public Response connectBTDevice()
    {
        Response response = new Response();
        response.Successfull = true;
        response.Description = "Bluetooth bağlantısı başarılı";
        return response;
    }

    /**
     * Wires the plan scan, plan search, plan text watcher and detail buttons; the box-barcode
     * buttons go through performTest instead.
     */
    public void registerEventHandler() {
        btnPlanNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner with request code 2; onActivityResult puts the result into the
                // plan field and checks it.
                barcodeCheck();
            }
        });

        btnPlanNumberSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only plan number is refused before any dialog is shown.
                if (txtPlanNumber.getText().toString().trim().equals("")) {
                    alert.showAlertDialog(SiparisAlimTestActivity.this, "UYARI", "Plan numarası girmediniz!", false);
                } else {
                    // The progress dialog must be open before the check runs, because
                    // AsyncCallCheckPlanService dismisses it unconditionally.
                    progressDialog = Helper.ShowDialog(SiparisAlimTestActivity.this, "", "Kontrol ediliyor...");
                    clearValues();
                    checkPlanNumber();
                }
            }
        });

        txtPlanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Barcode entry is only enabled after an accepted plan, so editing the plan number
                // then wipes the counters and locks barcode entry, keeping boxes from being
                // checked against the old plan. Scanned plan text set in onActivityResult triggers
                // this too.
                if (txtBarcodeNo.isEnabled())
                    clearValues();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnSiparisAlimDetay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SiparisAlimTestActivity.this, SiparisAlimDetayActivity.class);
                // The detail screen gets the current text of the plan field, which may differ from
                // the plan last checked.
                intent.putExtra("PlanNumber", txtPlanNumber.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    /**
     * Callers must show progressDialog first; the task's onPostExecute dismisses it.
     */
    public void checkPlanNumber() {
        new AsyncCallCheckPlanService().execute();

    }

    /**
     * Resets barcode entry and all four counters to the state before a plan check; planId and the
     * order fields are left as they are.
     */
    public void clearValues() {
        txtBarcodeNo.setText("");
        txtBarcodeNo.setHint("Barkod");
        txtBarcodeNo.setEnabled(false);
        btnScanBarcodeNo.setEnabled(false);
        btnScanBarcodeNoSearch.setEnabled(false);
        txtKalanKoliSayisi.setText("");
        txtAlinanKoliSayisi.setText("");
        txtToplamKoliSayisi.setText("");
        txtToplamSiparisSayisi.setText("");
    }

    /**
     * Request code 2 marks the result as a plan number in onActivityResult.
     */
    public void barcodeCheck() {
        startScan(2);
    }

    /**
     * checkOnly true checks the typed barcode; false opens the scanner with request code 1, whose
     * result is checked automatically. Printer mode first requires a resolved MAC, a printer
     * status and a connection.
     */
    @Override
    public void performTest(boolean checkOnly) {
        if (alimTuru.equals("BarkodluAlim")) {
            // The MAC is resolved again from the current selection rather than reusing the
            // listener's value.
            String selectedItem = spinnerBTDevicePared.getSelectedItem().toString();
            btDeviceSelectedMacAddress = "";
            for (BluetoothDevicePared bd : bluetoothDeviceList) {
                if (bd.deviceName.equals(selectedItem)) {
                    btDeviceSelectedMacAddress = bd.deviceMacAddress;
                    break;
                }
            }
            if (btDeviceSelectedMacAddress.equals("") || printerStatus == null || connection == null) {
                alert.showAlertDialog(this, "UYARI", "Bluetooth cihaz seçmediniz ya da bağlantı kurulamadı!", false);
                return;
            }

            if (checkOnly) {
                if (txtBarcodeNo.getText().toString().trim().equals("")) {
                    alert.showAlertDialog(SiparisAlimTestActivity.this, "UYARI", "Barkod numarası girmediniz!", false);
                    return;
                } else
                    CheckPlanOrderBarcode();
            } else {
                startScan(1);
            }
        } else {
            if (checkOnly) {
                if (txtBarcodeNo.getText().toString().trim().equals("")) {
                    alert.showAlertDialog(SiparisAlimTestActivity.this, "UYARI", "Barkod numarası girmediniz!", false);
                } else {
                    CheckPlanOrderBarcode();

                }
            } else {
                startScan(1);
            }
        }

    }

    /**
     * Runs on the worker thread started after a successful barcode update: it decodes the Base64
     * image, prints it, then records the order property. Errors become dialogs through
     * showForceUpdateDialog, which posts to the UI thread, and the finally block always dismisses
     * the printing dialog.
     */
    public void doPerformTest() {
        try {
            if (printerStatus.isReadyToPrint && connection != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // Malformed Base64 throws IllegalArgumentException, which the outer catch turns
                // into the connection-error dialog.
                barcodeByteArray = Base64.decode(orderBarcodeTextResponse.Barcode, Base64.DEFAULT);
                if (barcodeByteArray == null) {
                    showForceUpdateDialog("Barkod bulunamadı!");
                } else {
                    try {

                        Bitmap bitmap = BitmapFactory.decodeByteArray(barcodeByteArray, 0, barcodeByteArray.length);

                        // Prints at x 20, y 0; width and height of -1 keep the image's own size,
                        // and false sends it as a standalone image rather than inside a label
                        // format.
                        printer.printImage(new ZebraImageAndroid(bitmap), 20, 0, -1, -1, false);

                        try {
                            // get() blocks this worker thread until the property insert's
                            // background and post-execute steps finish, so the success toast
                            // follows the service call.
                            new insertOrderPropAsync().execute().get();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SiparisAlimTestActivity.this, "Barkod basımı başarılı", Toast.LENGTH_LONG).show();
                                }
                            });
                        } catch (Exception ex) {
                            showForceUpdateDialog(ex.getMessage());
                        }
                    } catch (ConnectionException e) {
                        showForceUpdateDialog("Barkod basım hatası!");
                    }
                }
            } else {
                showForceUpdateDialog("Bluetooth bağlantısı kurulamadı!");
            }
        } catch (Exception e) {
            showForceUpdateDialog("Bluetooth bağlantı hatası!");
        } finally {
            progressDialog.dismiss();
        }
    }

    /**
     * Records an order property for orderId in the background; a failure adds a toast with the
     * service description appended directly to the fixed text.
     */
    private class insertOrderPropAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            response = InsertOrderPropWebService.InsertOrderProp(orderId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!response.Successfull)
                Toast.makeText(SiparisAlimTestActivity.this, "Hata Meydana Geldi" + response.Description, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Scales both axes by newWidth / orgWidth, so the aspect ratio is kept; a 400x200 bitmap with
     * newWidth 200 uses 0.5 and becomes 200x100.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        int orgWidth = bitmap.getWidth();
        int orgHeight = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / orgWidth;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);

        return Bitmap.createBitmap(bitmap, 0, 0, orgWidth, orgHeight, matrix, true);
    }

    /**
     * Reads, then sets the printer's device.languages setting to zpl over the open connection
     * before marking the status as OK on the UI thread; ConnectionException goes to the caller.
     */
    private void getPrinterStatus() throws ConnectionException {
        SGD.GET("device.languages", connection);
        SGD.SET("device.languages", "zpl", connection);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                printerStatusOk = true;
            }
        });
    }

    /**
     * Persists the chosen printer MAC through SettingsHelper.
     */
    private void getAndSaveSettings() {
        SettingsHelper.saveBluetoothAddress(SiparisAlimTestActivity.this, btDeviceSelectedMacAddress);
    }

    /**
     * Starts an external scanner through a custom action, asking for Code 128; the request code
     * tells onActivityResult whether a box (1) or a plan (2) was scanned. A missing handler's
     * exception is only logged.
     */
    public void startScan(int requestCode) {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan changes nothing.
        if (resultCode != RESULT_OK)
            return;
        String result = data.getStringExtra("SCAN_RESULT");
        if (requestCode == 1) {
            // These local lookups return the same views as the fields of the same name.
            TextView txtBarcodeNo = (TextView) findViewById(R.id.txtBarcodeNo);
            txtBarcodeNo.setText(result);
            // A scanned box barcode is checked straight away, with no blank test, unlike the typed
            // path in performTest.
            CheckPlanOrderBarcode();
        } else if (requestCode == 2) {
            TextView txtPlanNumber = (TextView) findViewById(R.id.txtPlanNumber);
            txtPlanNumber.setText(result);
            // Same order as the search button: the dialog is shown before clearValues and the
            // check, which dismisses it.
            progressDialog = Helper.ShowDialog(this, "", "Kontrol ediliyor...");
            clearValues();
            checkPlanNumber();
        }
    }

    /**
     * Opens the progress dialog that AsyncCallCheckPlanOrderBarcodeService dismisses when it
     * finishes.
     */
    public void CheckPlanOrderBarcode() {
        progressDialog = Helper.ShowDialog(this, "", "Kontrol ediliyor...");
        new AsyncCallCheckPlanOrderBarcodeService().execute();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the selection screen; super is not called, so this activity is not
        // finished here.
        Intent i = new Intent(SiparisAlimTestActivity.this, SiparisAlimSecimActivity.class);
        startActivity(i);
    }

    //FillCombo GunlukAtananAraçlar
    public void FillArac(List<GunlukAtananAraclar> GunlukAtananAraclarListesi) {
        this.GunlukAtananAraclarListesi = new ArrayList<GunlukAtananAraclar>();
        if (GunlukAtananAraclarListesi.size() > 0)
            this.GunlukAtananAraclarListesi.addAll(GunlukAtananAraclarListesi);

        String[] plakaSpinnerItems = new String[this.GunlukAtananAraclarListesi.size() + 1];
        plakaSpinnerItems[0] = "Seçiniz";

        for (int i = 0; i < this.GunlukAtananAraclarListesi.size(); i++) {
            plakaSpinnerItems[i + 1] = this.GunlukAtananAraclarListesi.get(i).PlateNumber;
        }
        if (plakaSpinnerItems.length > 0) {
            // Picking a plate enables plan entry, takes the vehicle and trip ids of the first
            // vehicle with that plate, and starts the assignment; the placeholder clears and
            // disables plan entry.
            spinnerVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItem = parent.getItemAtPosition(position).toString();
                    if (!selectedItem.equals("") && !selectedItem.equals("Seçiniz")) {
                        txtPlanNumber.setEnabled(true);
                        btnPlanNumber.setEnabled(true);
                        btnPlanNumberSearch.setEnabled(true);

                        for (GunlukAtananAraclar gunlukAtananAraclar : SiparisAlimTestActivity.this.GunlukAtananAraclarListesi) {
                            if (selectedItem.equals(gunlukAtananAraclar.PlateNumber)) {

                                VehicleId = gunlukAtananAraclar.VehicleId;
                                SeferNo = gunlukAtananAraclar.TripId;
                                break;
                            }
                        }

                        // The assignment's onPostExecute can disable plan entry again when the
                        // service returns 0.
                        new AsyncCallAssignVehicleToUser().execute();
                    } else {
                        txtPlanNumber.setText("");
                        txtPlanNumber.setEnabled(false);
                        btnPlanNumber.setEnabled(false);
                        btnPlanNumberSearch.setEnabled(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            //Creating the ArrayAdapter instance having the plaka list
            ArrayAdapter plaka = new ArrayAdapter(this, android.R.layout.simple_spinner_item, plakaSpinnerItems);
            plaka.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //Setting the ArrayAdapter data on the Spinner
            spinnerVehicle.setAdapter(plaka);
        }
    }

    /**
     * Posts to the UI thread, so it can be called from the print worker thread as well as from
     * task callbacks; OK only closes the dialog.
     */
    public void showForceUpdateDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SiparisAlimTestActivity.this);
                builder.setTitle("UYARI");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Tamam",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.show();
            }
        });

    }

    /**
     * Must be called on the UI thread; OK opens the scanner with request code 1, so each accepted
     * box leads straight into scanning the next.
     */
    public void showForcePurchaseDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("UYARI");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Tamam",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startScan(1);
                    }
                });
        builder.show();

    }

    /**
     * Required by the interface; both spinners use their own anonymous listeners instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checks the plan field's text on the server, then fills the counters and enables barcode
     * entry only if boxes remain.
     */
    private class AsyncCallCheckPlanService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // The plan number is read from the EditText inside the background step.
            checkPlanResponseModel = SiparisAlimWebService.CheckPlan(txtPlanNumber.getText().toString().trim());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (checkPlanResponseModel.Succes) {
                planId = checkPlanResponseModel.PlanID;
                TotalPackageCount = 0;
                TotalTakePackageCount = 0;
                // Totals sum every order: orders with 5 and 3 boxes, 1 and 1 printed, give total
                // 8, taken 2, remaining 6, and an order count of 2.
                int orderCount = checkPlanResponseModel.OrderList.size();
                for (OrderModel orderModel : checkPlanResponseModel.OrderList) {
                    TotalPackageCount += orderModel.OrderBoxCount;
                    TotalTakePackageCount += orderModel.OrderPrintedBoxCount;
                }
                RemainedBoxCount = TotalPackageCount - TotalTakePackageCount;
                txtKalanKoliSayisi.setText(String.valueOf(RemainedBoxCount));
                txtAlinanKoliSayisi.setText(String.valueOf(TotalTakePackageCount));
                txtToplamKoliSayisi.setText(String.valueOf(TotalPackageCount));
                txtToplamSiparisSayisi.setText(String.valueOf(orderCount));

                // Zero or fewer remaining boxes keeps barcode entry locked and adds a note that
                // every box of the plan has been read.
                if (RemainedBoxCount < 1) {
                    txtBarcodeNo.setHint("Barkod");
                    txtBarcodeNo.setEnabled(false);
                    btnScanBarcodeNo.setEnabled(false);
                    btnScanBarcodeNoSearch.setEnabled(false);

                    showForceUpdateDialog(checkPlanResponseModel.Message + ". Plandaki tüm koliler okutulmuş");
                } else {
                    txtBarcodeNo.setHint("Barkod Okutabilirsiniz");
                    txtBarcodeNo.setEnabled(true);
                    btnScanBarcodeNo.setEnabled(true);
                    btnScanBarcodeNoSearch.setEnabled(true);
                    showForceUpdateDialog(checkPlanResponseModel.Message);
                }

            } else {
                showForceUpdateDialog(checkPlanResponseModel.Message);
            }
        }
    }

    /**
     * Checks the box barcode against planId; a Succes of 1 or 2 in the first result stores orderId
     * and continues the chain, anything else shows its message.
     */
    private class AsyncCallCheckPlanOrderBarcodeService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            CheckPlanOrderBarcodeRequestModel checkPlanOrderBarcodeRequestModel = new CheckPlanOrderBarcodeRequestModel();
            checkPlanOrderBarcodeRequestModel.PlanID = planId;
            checkPlanOrderBarcodeRequestModel.BarcodeCode = txtBarcodeNo.getText().toString().trim();
            // CheckPlanType is 0 in printer mode and 1 in vehicle mode; GetOrderBarcode uses the
            // same coding.
            if (alimTuru.equals("BarkodluAlim"))
                checkPlanOrderBarcodeRequestModel.CheckPlanType = 0;
            else
                checkPlanOrderBarcodeRequestModel.CheckPlanType = 1;
            checkPlanOrderBarcodeRequestModel.CustomerName = "";
            checkPlanOrderBarcodeResponseModel = SiparisAlimWebService.CheckPlanOrderBarcode(checkPlanOrderBarcodeRequestModel);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (checkPlanOrderBarcodeResponseModel.get(0).Succes == 1 || checkPlanOrderBarcodeResponseModel.get(0).Succes == 2) {
                orderId = checkPlanOrderBarcodeResponseModel.get(0).OrderId;
                // This new dialog stays open across the next tasks until the update task or a
                // failure branch dismisses it.
                progressDialog = Helper.ShowDialog(SiparisAlimTestActivity.this, "", "Sipariş Alımı Yapılıyor...");
                // Printer mode skips the purchase insert and goes directly to fetching the order
                // barcode.
                if (alimTuru.equals("BarkodluAlim"))
                    new AsyncCallGetOrderBarcodeService().execute();
                else {
                    new AsyncCallInsertPurchaseService().execute();
                }
            } else {
                showForceUpdateDialog(checkPlanOrderBarcodeResponseModel.get(0).Message);
            }
        }
    }

    /**
     * Vehicle mode only: inserts the purchase for orderId and, on success, moves on to the barcode
     * fetch with the dialog still open.
     */
    private class AsyncCallInsertPurchaseService extends AsyncTask<String, Void, Void> {
        boolean successInsert = false;

        @Override
        protected Void doInBackground(String... params) {
            successInsert = SiparisAlimWebService.InsertPurchase(orderId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (successInsert)
                new AsyncCallGetOrderBarcodeService().execute();
            else {
                progressDialog.dismiss();
                showForceUpdateDialog("Sipariş Alımı Yapılamadı!");
            }
        }
    }

    /**
     * Fetches the order barcode; only printer mode asks for an image, since only that mode prints
     * it.
     */
    private class AsyncCallGetOrderBarcodeService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            OrderBarcodeRequestModel orderBarcodeRequestModel = new OrderBarcodeRequestModel();
            orderBarcodeRequestModel.OrderId = orderId;
            orderBarcodeRequestModel.Barcode = txtBarcodeNo.getText().toString().trim();
            if (alimTuru.equals("BarkodluAlim")) {
                orderBarcodeRequestModel.CheckPlanType = 0;
                orderBarcodeRequestModel.BarcodeImage = true;
            } else {
                orderBarcodeRequestModel.CheckPlanType = 1;
                orderBarcodeRequestModel.BarcodeImage = false;
            }
            orderBarcodeTextResponse = SiparisAlimWebService.GetOrderBarcode(orderBarcodeRequestModel);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // On success the update task continues the chain; on failure the dialog is closed
            // here.
            if (orderBarcodeTextResponse.Success)
                new AsyncCallUpdateEtPurchaseOrderBarcodeService().execute();
            else {
                progressDialog.dismiss();
                showForceUpdateDialog("Sipariş Alımı Yapılamadı!");
            }
        }
    }

    /**
     * Saves the fetched barcode text against the scanned customer barcode, order detail,
     * upper-cased user code and VehicleId, then advances the counters.
     */
    private class AsyncCallUpdateEtPurchaseOrderBarcodeService extends AsyncTask<String, Void, Void> {
        boolean successUpdate = false;

        @Override
        protected Void doInBackground(String... params) {
            UpdateOrderBarcodeRequestModel updateOrderBarcodeRequestModel = new UpdateOrderBarcodeRequestModel();
            updateOrderBarcodeRequestModel.OrderID = orderId;
            updateOrderBarcodeRequestModel.BarcodeText = orderBarcodeTextResponse.BarcodeTextField;
            updateOrderBarcodeRequestModel.CustomerBarcodeText = txtBarcodeNo.getText().toString().trim();
            // The detail id comes from the first barcode-check result, the same element that gave
            // orderId.
            updateOrderBarcodeRequestModel.OrderDetailID = checkPlanOrderBarcodeResponseModel.get(0).OrderDetailId;
            updateOrderBarcodeRequestModel.RfUserCode = Globals._User.UserCode.toUpperCase();
            successUpdate = SiparisAlimWebService.UpdateEtPurchaseOrderBarcode(updateOrderBarcodeRequestModel, VehicleId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (successUpdate) {
                // One box is counted per update: taken 2 and remaining 6 become 3 and 5.
                TotalTakePackageCount += 1;
                RemainedBoxCount -= 1;
                txtKalanKoliSayisi.setText(String.valueOf(RemainedBoxCount));
                txtAlinanKoliSayisi.setText(String.valueOf(TotalTakePackageCount));

                // If no order in the plan has orderId, the new placeholder object takes the
                // increment and the change is not kept.
                OrderModel om = new OrderModel();
                for (OrderModel orderModel : checkPlanResponseModel.OrderList) {
                    if (orderModel.OrderID == orderId) {
                        om = orderModel;
                        break;
                    }
                }
                om.OrderPrintedBoxCount = om.OrderPrintedBoxCount + 1;
                // Reports completion of the current order when its printed count reaches its box
                // count.
                if (om.OrderPrintedBoxCount == om.OrderBoxCount)
                    showForceUpdateDialog("Siparişe ait tüm koliler okutuldu.");

                // An equal total locks barcode entry; a lower total clears the field and shows the
                // dialog whose OK opens the next box scan.
                if (TotalTakePackageCount == TotalPackageCount) {
                    txtBarcodeNo.setHint("Barkod");
                    txtBarcodeNo.setText("");
                    txtBarcodeNo.setEnabled(false);
                    btnScanBarcodeNo.setEnabled(false);
                    btnScanBarcodeNoSearch.setEnabled(false);
                    showForceUpdateDialog("Plana ait tüm koliler okutuldu.");
                } else if (TotalTakePackageCount < TotalPackageCount) {
                    txtBarcodeNo.setText("");
                    showForcePurchaseDialog("Sipariş Alımı Yapıldı");
                }
                // Printing starts only after the update succeeded and the counters moved, so a
                // failed print does not undo the count.
                if (alimTuru.equals("BarkodluAlim")) {
                    progressDialog = Helper.ShowDialog(SiparisAlimTestActivity.this, "", "Barkod basılıyor...");

                    // Printing runs off the UI thread because printImage does blocking I/O.
                    // Toasts and dialogs are posted to the UI thread, and the looper is quit
                    // before Looper.loop, so the loop returns at once and the thread ends.
                    new Thread(new Runnable() {
                        // doPerformTest dismisses the printing dialog in its finally block; it
                        // runs with a Looper prepared on this worker thread.
                        public void run() {

                            Looper.prepare(); //Call looper.prepare()
                            doPerformTest();
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }).start();

                }

            } else {
                showForceUpdateDialog("Sipariş Alımı Yapılamadı!");
            }
        }
    }

    /**
     * Runs connectBTDevice in the background; success enables plan entry, failure clears and
     * disables it, and either way the progress dialog is dismissed.
     */
    private class AsyncCallConnectBTDeviceService extends AsyncTask<String, Void, Void> {
        Response response = new Response();

        @Override
        protected Void doInBackground(String... params) {
            response = connectBTDevice();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (response.Successfull) {
                txtPlanNumber.setEnabled(true);
                btnPlanNumber.setEnabled(true);
                btnPlanNumberSearch.setEnabled(true);
                showForceUpdateDialog("Bluetooth bağlantısı başarılı");
            } else {
                txtPlanNumber.setText("");
                txtPlanNumber.setEnabled(false);
                btnPlanNumber.setEnabled(false);
                btnPlanNumberSearch.setEnabled(false);
                showForceUpdateDialog("Bluetooth bağlantısı başarısız!");
            }
        }
    }

    // Assigns the selected vehicle to the user; plan entry is disabled when no vehicle id comes back.
    private class AsyncCallAssignVehicleToUser extends AsyncTask<String, Void, Void> {
        /**
         * Vehicle id returned by the assignment service; 0 is treated as a failed assignment.
         */
        int GetVehicleId;

        @Override
        protected Void doInBackground(String... params) {
            GetVehicleId = SiparisAlimWebService.AssignVehicleToUser(VehicleId, SeferNo);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The returned id replaces the selected id and is later sent with every barcode
            // update.
            if (GetVehicleId != 0)
                VehicleId = GetVehicleId;
            else {
                txtPlanNumber.setEnabled(false);
                btnPlanNumber.setEnabled(false);
                btnPlanNumberSearch.setEnabled(false);
            }
        }
    }

    /**
     * Loads the day's assigned vehicles and passes them to FillArac, which copies them into the
     * activity's own list.
     */
    private class AsyncCallGetGunlukAtananAraclar extends AsyncTask<String, Void, Void> {
        List<GunlukAtananAraclar> GunlukAtananAraclarListesi;

        @Override
        protected Void doInBackground(String... params) {
            GunlukAtananAraclarListesi = SiparisAlimWebService.GetGunlukAtananAraclar();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            FillArac(GunlukAtananAraclarListesi);
        }
    }
}
