/*
 * Runs the order pick-up screen for a plan, in one of two modes chosen by the "AlimTuru" intent
 * extra. In "BarkodluAlim" mode the user picks a paired Bluetooth Zebra printer; a background task
 * connects to it and switches it to ZPL. In "BarkodsuzAlim" mode the user picks one of the day's
 * vehicles, which is then assigned to the user. In both modes a plan number is checked, and its
 * box counts are shown. Each scanned barcode then runs a chain of AsyncTasks, each started from
 * the previous one's onPostExecute: check the barcode, record the purchase in barcodeless mode
 * only, fetch the order barcode and update it. In barcoded mode the label image is then printed.
 * The tasks share planId, orderId, the count fields, the plan response and a single progressDialog
 * field, so the plan must be checked before any barcode.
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

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;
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
 * Implements OnItemSelectedListener, but both spinners get their own anonymous listeners, so the
 * activity-level callbacks at the end stay empty.
 */
public class SiparisAlimActivity extends PrinterConnectionScreen implements AdapterView.OnItemSelectedListener {
    private AlertDialogCreator alert = new AlertDialogCreator();
    private EditText txtPlanNumber, txtBarcodeNo;
    private TextView txtKalanKoliSayisi, txtAlinanKoliSayisi, txtToplamKoliSayisi, txtToplamSiparisSayisi;
    private ImageButton btnPlanNumber, btnPlanNumberSearch;
    private Spinner spinnerBTDevicePared, spinnerVehicle;
    private Button btnSiparisAlimDetay;
    private CheckPlanResponseModel checkPlanResponseModel;
    private List<CheckPlanOrderBarcodeResponseModel> checkPlanOrderBarcodeResponseModel = new ArrayList<>();
    /**
     * planId and orderId are copied from service responses and reused by later tasks in the chain.
     * The three counts are totals over the plan's orders: RemainedBoxCount is TotalPackageCount
     * minus TotalTakePackageCount, and each successful barcode update moves one box from remaining
     * to taken.
     */
    private int planId, orderId, TotalPackageCount, TotalTakePackageCount, RemainedBoxCount;
    /**
     * Holds "BarkodluAlim" or "BarkodsuzAlim". init, performTest and the tasks call equals on it,
     * so the intent extra must be present.
     */
    private String alimTuru;
    /**
     * Filled by AsyncCallGetOrderBarcodeService. Its Barcode field is the Base64 label image that
     * doPerformTest prints, and its BarcodeTextField goes into the barcode update request.
     */
    private OrderBarcodeTextResponse orderBarcodeTextResponse = new OrderBarcodeTextResponse();
    private ProgressDialog progressDialog;
    private List<BluetoothDevicePared> bluetoothDeviceList;
    private String btDeviceSelectedMacAddress;
    private ZebraPrinterLinkOs linkOsPrinter;
    private Connection connection;
    private PrinterStatus printerStatus;
    /**
     * Becomes true only after getPrinterStatus has switched the printer language, and it is posted
     * to the UI thread. While it is true, connectBTDevice skips querying the printer again.
     * Choosing a printer in the spinner resets it to false.
     */
    private Boolean printerStatusOk = false;
    private ZebraPrinter printer;
    private byte[] barcodeByteArray = null;
    private LinearLayout layoutMacAddress, layoutVehicle;

    private List<GunlukAtananAraclar> GunlukAtananAraclarListesi;
    /**
     * Stays 0 in barcoded mode. In barcodeless mode it is set from the chosen vehicle and then
     * replaced by the id that AssignVehicleToUser returns. It is sent with every barcode update.
     */
    private int VehicleId = 0;
    private int SeferNo;
    /**
     * Shared result slot that insertOrderPropAsync writes and reads back in its onPostExecute.
     * connectBTDevice and AsyncCallConnectBTDeviceService use their own local Response objects
     * instead.
     */
    Response response = new Response();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The handlers need the views that init looks up, so init must run first.
        registerEventHandler();
    }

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

        txtBarcodeNo.setHint("Barkod");
        // The barcode input stays disabled until a plan check finds boxes left to take.
        txtBarcodeNo.setEnabled(false);
        btnScanBarcodeNo.setEnabled(false);
        btnScanBarcodeNoSearch.setEnabled(false);

        layoutMacAddress = (LinearLayout) findViewById(R.id.layoutMacAddress);
        layoutVehicle = (LinearLayout) findViewById(R.id.layoutVehicle);

        alimTuru = getIntent().getStringExtra("AlimTuru");
        // Barcoded mode: plan entry waits until a printer connects successfully, and the vehicle
        // picker is hidden.
        if (alimTuru.equals("BarkodluAlim")) {
            btnPlanNumber.setEnabled(false);
            btnPlanNumberSearch.setEnabled(false);
            layoutMacAddress.setVisibility(View.VISIBLE);
            btnSiparisAlimDetay.setVisibility(View.VISIBLE);
            layoutVehicle.setVisibility(View.GONE);
            BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> pairedDevices = bta.getBondedDevices();
            bluetoothDeviceList = new ArrayList<BluetoothDevicePared>();
            // Slot 0 holds the "Seçiniz" placeholder and the paired device names fill slots 1 to
            // n. Two paired printers give a three-entry array, so fewer than two entries means
            // nothing is paired.
            String[] spinnerValues = new String[pairedDevices.size() + 1];
            spinnerValues[0] = "Seçiniz";
            int nSpinnerValue = 1;
            for (BluetoothDevice i : pairedDevices) {
                BluetoothDevicePared bluetoothDevicePared = new BluetoothDevicePared();
                bluetoothDevicePared.deviceName = i.getName();
                bluetoothDevicePared.deviceMacAddress = i.getAddress();
                spinnerValues[nSpinnerValue++] = i.getName();
                bluetoothDeviceList.add(bluetoothDevicePared);
            }

            if (spinnerValues.length < 2) {
                // With no paired device the dialog cannot be dismissed except by its button, which
                // leaves the screen through onBackPressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                        R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("UYARI");
                builder.setMessage("Bu işlem için telefonunuzun Bluetooth bağlantısını açıp " +
                        "en az bir cihaz ile eşleştirmelisiniz");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.error_icon);
                builder.setPositiveButton(
                        "Tamam",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                onBackPressed();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                spinnerBTDevicePared.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> parent, View v, int position,
                                                       long id) {
                                // Devices are matched by display name, so if two paired devices
                                // share a name the first one in the set wins. Selecting the
                                // placeholder finds no device, which leaves the MAC address empty.
                                String selectedItem = parent.getItemAtPosition(position).toString();
                                btDeviceSelectedMacAddress = "";
                                // Clearing the connection and the status flag makes
                                // connectBTDevice open a new connection to the newly chosen MAC
                                // and query the printer again.
                                connection = null;
                                printerStatusOk = false;
                                btDeviceSelectedMacAddress = "";
                                printerStatus = null;

                                for (BluetoothDevicePared b : bluetoothDeviceList) {
                                    if (b.deviceName.equals(selectedItem)) {
                                        btDeviceSelectedMacAddress = b.deviceMacAddress;
                                        break;
                                    }
                                }

                                if (btDeviceSelectedMacAddress.equals("") || btDeviceSelectedMacAddress.equals("Seçiniz")) {
                                    alert.showAlertDialog(SiparisAlimActivity.this, "UYARI", "Bluetooth cihaz seçmelisiniz!", false);
                                    txtPlanNumber.setText("");
                                    // Without a connected printer the plan number cannot be
                                    // entered or scanned.
                                    txtPlanNumber.setEnabled(false);
                                    btnPlanNumber.setEnabled(false);
                                    btnPlanNumberSearch.setEnabled(false);
                                } else {
                                    // This dialog is dismissed by
                                    // AsyncCallConnectBTDeviceService.onPostExecute once the
                                    // connection attempt finishes.
                                    progressDialog = Helper.ShowDialog(SiparisAlimActivity.this, "", "Bluetooth yazıcıya bağlanıyor...");
                                    AsyncCallConnectBTDeviceService asyncCallConnectBTDeviceService = new AsyncCallConnectBTDeviceService();
                                    asyncCallConnectBTDeviceService.execute();
                                }
                            }

                            public void onNothingSelected(AdapterView<?> v) {

                            }
                        });
                ArrayAdapter<String> adapter_ = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, spinnerValues);
                adapter_.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerBTDevicePared.setAdapter(adapter_);
            }
        } else if (alimTuru.equals("BarkodsuzAlim")) {
            layoutMacAddress.setVisibility(View.GONE);
            btnSiparisAlimDetay.setVisibility(View.GONE);
            layoutVehicle.setVisibility(View.VISIBLE);
            AsyncCallGetGunlukAtananAraclar asyncGetGunlukAtananAraclar = new AsyncCallGetGunlukAtananAraclar();
            asyncGetGunlukAtananAraclar.execute();
        }
    }

    /**
     * Runs on the AsyncTask worker thread. It opens the Bluetooth connection, queries status only
     * on the first pass, and maps the status flags to a Turkish message. The flags are tested in
     * order: ready, head open, paused, paper out, anything else. Connection or language failures
     * return Successfull false rather than throwing. The chosen MAC is saved whether or not the
     * printer is ready.
     */
    public Response connectBTDevice() {
        Response response = new Response();
        response.Successfull = false;
        response.Description = "";
        if (connection == null) {
            // An existing connection object is reused. The spinner listener sets it to null before
            // each new selection.
            connection = new BluetoothConnection(btDeviceSelectedMacAddress);
        }
        try {
            connection.open();

            // Creates a ZebraPrinter connection from the new connection.
            // Works for aLL languages
            // This call may throw an exception so do it inside a try/catch block.
            if (!printerStatusOk) {
                printer = ZebraPrinterFactory.getInstance(connection);
                linkOsPrinter = ZebraPrinterFactory.createLinkOsPrinter(printer);
                // Link-OS printers report status through the Link-OS wrapper. For other printers
                // createLinkOsPrinter yields null, and the plain printer's status is used.
                printerStatus = (linkOsPrinter != null) ? linkOsPrinter.getCurrentStatus() : printer.getCurrentStatus();
                getPrinterStatus();
            }

            // Verify the printer status to ensure its ready to print.
            if (printerStatus.isReadyToPrint) {
                response.Successfull = true;
                response.Description = "Bluetooth bağlantısı başarılı";
            } else if (printerStatus.isHeadOpen) {
                response.Successfull = false;
                response.Description = "Başlık Açık \nLütfen yazdırmak için başlığı kapatın";
            } else if (printerStatus.isPaused) {
                response.Successfull = false;
                response.Description = "Yazıcı duraklatıldı";
            } else if (printerStatus.isPaperOut) {
                response.Successfull = false;
                response.Description = "Barkod Çıkışı \nLütfen yazdırmak için barkod ekleyin";
            } else {
                response.Successfull = false;
                response.Description = "Lütfen yazıcının bağlantısını kontrol edin";
            }
            // Runs after any status outcome, as long as no exception was thrown, so a reachable
            // but not-ready printer's address is still stored.
            getAndSaveSettings();
        } catch (ConnectionException e) {
            response.Successfull = false;
            response.Description = "Bluetooth bağlantısı başarısız";
        } catch (ZebraPrinterLanguageUnknownException e) {
            response.Successfull = false;
            response.Description = "Bluetooth bağlantısı başarısız";
        }

        return response;
    }

    public void registerEventHandler() {
        btnPlanNumber.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Plan-number scans use request code 2, which onActivityResult routes to
                        // the plan check.
                        barcodeCheck();
                    }
                }
        );

        btnPlanNumberSearch.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (txtPlanNumber.getText().toString().trim().equals("")) {
                            alert.showAlertDialog(SiparisAlimActivity.this, "UYARI", "Plan numarası girmediniz!", false);
                        } else {
                            progressDialog = Helper.ShowDialog(SiparisAlimActivity.this, "", "Kontrol ediliyor...");
                            // Old counts and barcode input are cleared before the check, so a
                            // failed check leaves nothing from the previous plan on screen.
                            clearValues();
                            checkPlanNumber();
                        }
                    }
                }
        );

        txtPlanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The barcode field is enabled only after a plan check left boxes to take. Editing
                // the plan number at that point clears everything and forces a new check.
                if (txtBarcodeNo.isEnabled()) {
                    clearValues();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        btnSiparisAlimDetay.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent screenSiparisAlimDetay = new Intent(SiparisAlimActivity.this, SiparisAlimDetayActivity.class);
                        // The detail screen gets the plan number as typed, trimmed, whether or not
                        // it has been checked.
                        screenSiparisAlimDetay.putExtra("PlanNumber", txtPlanNumber.getText().toString().trim());
                        startActivity(screenSiparisAlimDetay);
                    }
                }
        );
    }

    public void checkPlanNumber() {
        AsyncCallCheckPlanService asyncCallCheckPlanService = new AsyncCallCheckPlanService();
        asyncCallCheckPlanService.execute();
    }

    /**
     * Resets the barcode input to its disabled state and blanks all four count labels. It does not
     * touch planId or the stored plan response.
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

    public void barcodeCheck() {
        startScan(2);
    }

    @Override
    public void performTest(boolean testAgainstStoredCalibrationData) {
        if (alimTuru.equals("BarkodluAlim")) {
            // The MAC is looked up again from the spinner's current name in the same way as in the
            // selection listener, with the first name match winning.
            String selectedItem = spinnerBTDevicePared.getSelectedItem().toString();
            btDeviceSelectedMacAddress = "";
            for (BluetoothDevicePared b : bluetoothDeviceList) {
                if (b.deviceName.equals(selectedItem)) {
                    btDeviceSelectedMacAddress = b.deviceMacAddress;
                    break;
                }
            }
            if (btDeviceSelectedMacAddress.equals("") || printerStatus == null || connection == null) {
                alert.showAlertDialog(this, "UYARI", "Bluetooth cihaz seçmediniz ya da bağlantı kurulamadı!", false);
            } else {
                if (testAgainstStoredCalibrationData) {
                    if (txtBarcodeNo.getText().toString().trim().equals("")) {
                        alert.showAlertDialog(this, "UYARI", "Barkod numarası girmediniz!", false);
                    } else {
                        CheckPlanOrderBarcode();
                    }
                } else {
                    startScan(1);
                }

            }
        } else {
            if (testAgainstStoredCalibrationData) {
                if (txtBarcodeNo.getText().toString().trim().equals("")) {
                    alert.showAlertDialog(this, "UYARI", "Barkod numarası girmediniz!", false);
                } else {
                    CheckPlanOrderBarcode();
                }
            } else {
                startScan(1);
            }
        }
    }

    /**
     * Runs on the worker thread that AsyncCallUpdateEtPurchaseOrderBarcodeService starts. It
     * relies on the printerStatus captured at connect time rather than reading it again. It
     * decodes the Base64 label into a bitmap, prints it, and then records the order property.
     * Every outcome ends in the finally block, which dismisses the "Barkod basılıyor..." dialog.
     */
    public void doPerformTest() {
        try {
            if (printerStatus.isReadyToPrint == false || connection == null) {
                showForceUpdateDialog("Bluetooth bağlantısı kurulamadı!");
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

                // Malformed input throws IllegalArgumentException, which is caught by the outer
                // catch and shown as the Bluetooth error message.
                barcodeByteArray = Base64.decode(orderBarcodeTextResponse.Barcode, Base64.DEFAULT);
                if (barcodeByteArray == null) {
                    showForceUpdateDialog("Barkod bulunamadı!");
                } else {
                    try {
                        Bitmap bMap = BitmapFactory.decodeByteArray(barcodeByteArray, 0, barcodeByteArray.length);
                        ZebraImageAndroid zebraImage = new ZebraImageAndroid(bMap);
                        // Prints at x 20, y 0. Width and height are -1, so the image keeps its own
                        // size.
                        printer.printImage(zebraImage, 20, 0, -1, -1, false);

                        insertOrderPropAsync insertOrderPropAsync = new insertOrderPropAsync();
                        try {
                            // get() blocks this worker thread until InsertOrderProp's background
                            // call has finished. Only after that is the success toast posted. A
                            // failed result is reported separately by insertOrderPropAsync's own
                            // toast.
                            insertOrderPropAsync.execute().get();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SiparisAlimActivity.this, "Barkod basımı başarılı", Toast.LENGTH_LONG).show();
                                }
                            });
                        } catch (Exception ex) {
                            showForceUpdateDialog(ex.getMessage());
                        }
                    } catch (ConnectionException e) {
                        // Only connection failures during printing land here. Other runtime
                        // failures fall through to the outer catch and show the Bluetooth error
                        // text.
                        showForceUpdateDialog("Barkod basım hatası!");
                    }
                }
            }
        } catch (Exception e) {
            showForceUpdateDialog("Bluetooth bağlantı hatası!");
        } finally {
            progressDialog.dismiss();
        }
    }

    /**
     * Scales both axes by newWidth over the source width, so the height follows the aspect ratio.
     * For example, a 400x200 bitmap with newWidth 200 gives a scale of 0.5 and a 200x100 result.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        //Getting width and height of bitmap
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //Calculating the scale from the width only
        float scaleWidth = (float) newWidth / width;

        //Creating a matrix for manipulation
        Matrix matrix = new Matrix();

        //Resizing the bitmap
        matrix.postScale(scaleWidth, scaleWidth);

        //Recreating the new bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }

    /**
     * Switching device.languages to zpl lets the ZPL-based image printing work. The flag is posted
     * to the UI thread, so it turns true shortly after this returns, not at once.
     */
    private void getPrinterStatus() throws ConnectionException {
        SGD.GET("device.languages", connection);
        SGD.SET("device.languages", "zpl", connection);

        this.runOnUiThread(new Runnable() {
            public void run() {
                printerStatusOk = true;
            }
        });
    }

    private void getAndSaveSettings() {
        // Persists the chosen printer's MAC through SettingsHelper. It is called from
        // connectBTDevice after each connection attempt that throws no exception.
        SettingsHelper.saveBluetoothAddress(this, btDeviceSelectedMacAddress);
    }

    /**
     * The request code tells onActivityResult where the result goes: 1 for an order barcode, 2 for
     * a plan number. If no activity handles the custom scan action, the exception is only logged
     * and nothing else happens.
     */
    public void startScan(int RequestCode) {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, RequestCode);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed scans are ignored, so the fields keep their previous values.
        if (resultCode == RESULT_OK) {
            String retval = data.getStringExtra("SCAN_RESULT");
            if (requestCode == 1) {
                TextView txtBarcodeNo = (TextView) findViewById(R.id.txtBarcodeNo);
                txtBarcodeNo.setText(retval);
                CheckPlanOrderBarcode();
            } else if (requestCode == 2) {
                TextView txtPlanNumber = (TextView) findViewById(R.id.txtPlanNumber);
                // Setting the plan text fires the TextWatcher, which may already clear values.
                // clearValues then runs again anyway before the check starts.
                txtPlanNumber.setText(retval);
                progressDialog = Helper.ShowDialog(SiparisAlimActivity.this, "", "Kontrol ediliyor...");

                clearValues();
                checkPlanNumber();
            }
        }
    }

    /**
     * Starts the barcode chain. The dialog shown here is dismissed in
     * AsyncCallCheckPlanOrderBarcodeService.onPostExecute, which then opens the next one.
     */
    public void CheckPlanOrderBarcode() {
        progressDialog = Helper.ShowDialog(this, "", "Kontrol ediliyor...");
        AsyncCallCheckPlanOrderBarcodeService asyncCallCheckPlanOrderBarcodeService = new AsyncCallCheckPlanOrderBarcodeService();
        asyncCallCheckPlanOrderBarcodeService.execute();
    }

    @Override
    public void onBackPressed() {
        Intent screenSiparisAlimSecim = new Intent(SiparisAlimActivity.this, SiparisAlimSecimActivity.class);
        startActivity(screenSiparisAlimSecim);
    }

    private class AsyncCallGetGunlukAtananAraclar extends AsyncTask<String, Void, Void> {

        /**
         * Shadows the activity field of the same name. It holds the fetched list only until
         * onPostExecute hands it to FillArac, which builds the activity's own copy.
         */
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

    /**
     * Assigns the selected vehicle and trip to the user. A non-zero returned id becomes the
     * VehicleId used later in barcode updates. A zero return blocks plan entry.
     */
    private class AsyncCallAssignVehicleToUser extends AsyncTask<String, Void, Void> {

        int GetVehicleId;

        @Override
        protected Void doInBackground(String... params) {
            GetVehicleId = SiparisAlimWebService.AssignVehicleToUser(VehicleId, SeferNo);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (GetVehicleId != 0) {
                VehicleId = GetVehicleId;
            } else {
                txtPlanNumber.setEnabled(false);
                btnPlanNumber.setEnabled(false);
                btnPlanNumberSearch.setEnabled(false);
            }
        }
    }

    /**
     * Builds the vehicle spinner. The placeholder sits at index 0, and the pre-increment puts
     * plate i at index i+1. Two vehicles give {"Seçiniz", plate1, plate2}.
     */
    public void FillArac(List<GunlukAtananAraclar> GunlukAtananAraclar) {
        GunlukAtananAraclarListesi = new ArrayList<GunlukAtananAraclar>();
        if (GunlukAtananAraclar.size() > 0) {
            GunlukAtananAraclarListesi.addAll(GunlukAtananAraclar);
        }
        String[] spinnerValues = new String[GunlukAtananAraclarListesi.size() + 1];
        spinnerValues[0] = "Seçiniz";
        int nspinnerValues = 0;
        for (int i = 0; i < GunlukAtananAraclarListesi.size(); i++) {
            spinnerValues[++nspinnerValues] = GunlukAtananAraclarListesi.get(i).PlateNumber;
        }

        if (spinnerValues.length > 0) {
            spinnerVehicle.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View v, int position,
                                                   long id) {
                            String selectedItem = parent.getItemAtPosition(position).toString();
                            // Choosing the placeholder clears and locks plan entry. Choosing a
                            // plate unlocks it and takes VehicleId and SeferNo from the first
                            // vehicle whose plate matches.
                            if (selectedItem.equals("") || selectedItem.equals("Seçiniz")) {
                                txtPlanNumber.setText("");
                                txtPlanNumber.setEnabled(false);
                                btnPlanNumber.setEnabled(false);
                                btnPlanNumberSearch.setEnabled(false);
                            } else {
                                txtPlanNumber.setEnabled(true);
                                btnPlanNumber.setEnabled(true);
                                btnPlanNumberSearch.setEnabled(true);
                                for (GunlukAtananAraclar gunlukAtananAraclar : GunlukAtananAraclarListesi) {
                                    if (selectedItem.equals(gunlukAtananAraclar.PlateNumber)) {
                                        VehicleId = gunlukAtananAraclar.VehicleId;
                                        SeferNo = gunlukAtananAraclar.TripId;
                                        break;
                                    }
                                }

                                // The assignment runs after VehicleId and SeferNo are set, because
                                // the task reads both fields in doInBackground.
                                AsyncCallAssignVehicleToUser asyncCallAssignVehicleToUser = new AsyncCallAssignVehicleToUser();
                                asyncCallAssignVehicleToUser.execute();
                            }
                        }

                        public void onNothingSelected(AdapterView<?> v) {

                        }
                    });
            ArrayAdapter<String> adapter_ = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, spinnerValues);
            adapter_.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerVehicle.setAdapter(adapter_);
        }
    }

    /**
     * Runs connectBTDevice off the UI thread and then, on the UI thread, dismisses the dialog
     * started by the spinner listener. A successful connection unlocks plan entry; a failed one
     * clears and locks it.
     */
    private class AsyncCallConnectBTDeviceService extends AsyncTask<String, Void, Void> {
        Response response = new Response();

        @Override
        protected Void doInBackground(String... args) {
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

    /**
     * Sends the trimmed plan number and, if it is accepted, sums OrderBoxCount and
     * OrderPrintedBoxCount over all orders. Orders with 3 and 2 boxes, of which 1 and 0 are
     * printed, give total 5, taken 1 and remaining 4.
     */
    private class AsyncCallCheckPlanService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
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
                int totalOrderCount = 0;
                totalOrderCount = checkPlanResponseModel.OrderList.size();
                for (OrderModel orderModel : checkPlanResponseModel.OrderList) {
                    TotalPackageCount += orderModel.OrderBoxCount;
                    TotalTakePackageCount += orderModel.OrderPrintedBoxCount;
                }
                RemainedBoxCount = TotalPackageCount - TotalTakePackageCount;

                txtKalanKoliSayisi.setText(String.valueOf(RemainedBoxCount));
                txtAlinanKoliSayisi.setText(String.valueOf(TotalTakePackageCount));
                txtToplamKoliSayisi.setText(String.valueOf(TotalPackageCount));
                txtToplamSiparisSayisi.setText(String.valueOf(totalOrderCount));

                // A remaining count of zero or less means the plan is complete, so the barcode
                // input stays locked. Otherwise it is unlocked with a scan hint.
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
     * Sends the plan id, the trimmed barcode and a CheckPlanType of 0 for barcoded mode or 1 for
     * barcodeless mode. The response is a list, and only its first element is read.
     */
    private class AsyncCallCheckPlanOrderBarcodeService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            CheckPlanOrderBarcodeRequestModel checkPlanOrderBarcodeRequestModel = new CheckPlanOrderBarcodeRequestModel();
            checkPlanOrderBarcodeRequestModel.PlanID = planId;
            checkPlanOrderBarcodeRequestModel.BarcodeCode = txtBarcodeNo.getText().toString().trim();
            if (alimTuru.equals("BarkodluAlim")) {
                checkPlanOrderBarcodeRequestModel.CheckPlanType = 0;
            } else {
                checkPlanOrderBarcodeRequestModel.CheckPlanType = 1;
            }
            checkPlanOrderBarcodeRequestModel.CustomerName = "";
            checkPlanOrderBarcodeResponseModel = SiparisAlimWebService.CheckPlanOrderBarcode(checkPlanOrderBarcodeRequestModel);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            // Both status 1 and status 2 let the purchase go ahead. Any other value shows the
            // first element's message and ends the chain.
            if (checkPlanOrderBarcodeResponseModel.get(0).Succes == 1 ||
                    checkPlanOrderBarcodeResponseModel.get(0).Succes == 2) {
                orderId = checkPlanOrderBarcodeResponseModel.get(0).OrderId;
                progressDialog = Helper.ShowDialog(SiparisAlimActivity.this, "", "Sipariş Alımı Yapılıyor...");

                // Barcoded mode goes straight to fetching the order barcode. Barcodeless mode
                // first records the purchase through InsertPurchase.
                if (alimTuru.equals("BarkodluAlim")) {
                    AsyncCallGetOrderBarcodeService asyncCallGetOrderBarcodeService = new AsyncCallGetOrderBarcodeService();
                    asyncCallGetOrderBarcodeService.execute();
                } else {
                    AsyncCallInsertPurchaseService asyncCallInsertPurchaseService = new AsyncCallInsertPurchaseService();
                    asyncCallInsertPurchaseService.execute();
                }
            } else {
                showForceUpdateDialog(checkPlanOrderBarcodeResponseModel.get(0).Message);
            }
        }
    }

    /**
     * Reached only in barcodeless mode. On success it hands off to the barcode fetch and keeps the
     * "Sipariş Alımı Yapılıyor..." dialog open; on failure it closes the dialog and stops.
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
            if (successInsert) {
                AsyncCallGetOrderBarcodeService asyncCallGetOrderBarcodeService = new AsyncCallGetOrderBarcodeService();
                asyncCallGetOrderBarcodeService.execute();
            } else {
                progressDialog.dismiss();
                showForceUpdateDialog("Sipariş Alımı Yapılamadı!");
            }
        }
    }

    private class AsyncCallGetOrderBarcodeService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            OrderBarcodeRequestModel orderBarcodeRequestModel = new OrderBarcodeRequestModel();
            orderBarcodeRequestModel.OrderId = orderId;
            orderBarcodeRequestModel.Barcode = txtBarcodeNo.getText().toString().trim();
            // Only barcoded mode asks for a label image, because only that mode prints.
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
            if (orderBarcodeTextResponse.Success) {
                AsyncCallUpdateEtPurchaseOrderBarcodeService asyncCallUpdateEtPurchaseOrderBarcodeService = new AsyncCallUpdateEtPurchaseOrderBarcodeService();
                asyncCallUpdateEtPurchaseOrderBarcodeService.execute();
            } else {
                progressDialog.dismiss();
                showForceUpdateDialog("Sipariş Alımı Yapılamadı!");
            }
        }
    }

    /**
     * Final step of the chain. It sends the server's barcode text, the scanned customer barcode,
     * the order detail id from the check response, the user code in upper case, and VehicleId.
     */
    private class AsyncCallUpdateEtPurchaseOrderBarcodeService extends AsyncTask<String, Void, Void> {

        boolean successUpdate = false;

        @Override
        protected Void doInBackground(String... params) {

            UpdateOrderBarcodeRequestModel updateOrderBarcodeRequestModel = new UpdateOrderBarcodeRequestModel();
            updateOrderBarcodeRequestModel.OrderID = orderId;
            updateOrderBarcodeRequestModel.BarcodeText = orderBarcodeTextResponse.BarcodeTextField;
            updateOrderBarcodeRequestModel.CustomerBarcodeText = txtBarcodeNo.getText().toString().trim();
            updateOrderBarcodeRequestModel.OrderDetailID = checkPlanOrderBarcodeResponseModel.get(0).OrderDetailId;
            updateOrderBarcodeRequestModel.RfUserCode = Globals._User.UserCode.toUpperCase();
            successUpdate = SiparisAlimWebService.UpdateEtPurchaseOrderBarcode(updateOrderBarcodeRequestModel, VehicleId);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (successUpdate) {
                // Updates the counts locally instead of checking the plan again. With 5 total and
                // 1 taken, a success makes taken 2 and remaining 3.
                TotalTakePackageCount += 1;
                RemainedBoxCount -= 1;
                txtKalanKoliSayisi.setText(String.valueOf(RemainedBoxCount));
                txtAlinanKoliSayisi.setText(String.valueOf(TotalTakePackageCount));
                OrderModel orderModel = new OrderModel();
                // If no order in the plan response has this id, the count is increased on a new
                // OrderModel that is not in the list, so the plan's own order entries do not
                // change.
                for (OrderModel o : checkPlanResponseModel.OrderList) {
                    if (o.OrderID == orderId) {
                        orderModel = o;
                        break;
                    }
                }

                orderModel.OrderPrintedBoxCount += 1;

                // Exact equality means the order-complete message appears only on the update that
                // reaches the box count.
                if (orderModel.OrderPrintedBoxCount == orderModel.OrderBoxCount) {
                    showForceUpdateDialog("Siparişe ait tüm koliler okutuldu.");
                }

                // Equal totals lock the barcode input. Fewer taken boxes show a dialog whose
                // button reopens the scanner for the next box. If taken ever exceeded the total,
                // neither branch would run.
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

                if (alimTuru.equals("BarkodluAlim")) {
                    // This dialog is dismissed in doPerformTest's finally block, on the worker
                    // thread started below.
                    progressDialog = Helper.ShowDialog(SiparisAlimActivity.this, "", "Barkod basılıyor...");
                    new Thread(new Runnable() {
                        public void run() {
                            // This block runs on a plain worker thread, not the UI thread.
                            // Toasts and dialogs are posted to the UI thread, and the looper is
                            // quit before Looper.loop, so the loop returns at once and the thread
                            // ends.
                            Looper.prepare();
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
     * Posts to the UI thread, so worker threads such as the one running doPerformTest can call it.
     * The dialog cannot be cancelled, and its button only closes it.
     */
    public void showForceUpdateDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SiparisAlimActivity.this);
                builder.setTitle("UYARI");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Tamam",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Must be called on the UI thread. Its button reopens the scanner with request code 1, so
     * taking the next box continues without another tap on the screen.
     */
    public void showForcePurchaseDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("UYARI");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Tamam",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startScan(1);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Records the order property for the current orderId. doPerformTest starts it and blocks on
     * get() until the background call has finished.
     */
    private class insertOrderPropAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            response = InsertOrderPropWebService.InsertOrderProp(orderId);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Anything other than a true Successfull is treated as failure, and the service
            // description is appended to the error text.
            if (!Boolean.TRUE.equals(response.Successfull)) {
                Toast.makeText(SiparisAlimActivity.this, "Hata Meydana Geldi" + response.Description, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
