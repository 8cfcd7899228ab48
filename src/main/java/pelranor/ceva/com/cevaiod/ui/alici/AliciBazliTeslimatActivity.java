/*
 * Shows the receiver currently held in Globals._AtfListReceiver and sends the courier on to the
 * handover, not-delivered, full delivery, partial delivery, ATF list and photo screens. onCreate
 * binds the views, wires the listeners and fills the header from the globals and the local
 * database. Most delivery actions are gated on a receiver location: either the address is already
 * marked as defined, or the location button has been pressed on this screen (geciciKonum). Before
 * a delivery screen opens, the picked time goes to Globals._IodTime through setIodTime and, where
 * needed, the receiver name goes to Globals._TeslimAlan. The next screens get their data through
 * these shared globals; the intents carry no extras.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import pelranor.ceva.com.cevaiod.AliciBazliKismiTeslimatMenuActivity;
import pelranor.ceva.com.cevaiod.AliciBazliTamTeslimatActivity;
import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.InsertReceiverLocationWebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AliciBazliTeslimatActivity extends Activity {

    TextView txtAliciAdi, txtMusteriUnvani, txtAliciAdresi, txtToplamDesi, txtToplamKoli, txtMusteriTemsilcisi, txtMusteriTemsilcisiTelno;
    /**
     * Both fields are bound to the same view id in init, so checks through either one read the
     * same text.
     */
    EditText txtTeslimAlan;
    EditText edtTeslimAlan;
    ArrayList<AtfListReceiverDetail> atfList = new ArrayList<AtfListReceiverDetail>();
    DBHelper dbHelper;
    Button btnTeslimEt, btnDevir, btnAddDocument, btnKonumGonder;
    Response response;
    TimePicker timePicker;
    Button btnAtfList;
    AlertDialog.Builder builder;
    private ProgressDialog progressDialog;
    private AlertDialogCreator alert = new AlertDialogCreator();
    GPSTracker gpsTracker;
    Integer kolisayisi;
    AlertDialog alertDialog;
    /**
     * Set to true when the location button gets no usable fix or the send fails, which opens the
     * location gate for this instance only. A new instance starts at false again.
     */
    Boolean geciciKonum = false;
    Button btnTamTeslimat, btnKismiTeslimat, btnTeslimEdilemedi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_teslimat);
        init();
        registerEventHandler();
        fillAtfInfo();
        dbHelper = new DBHelper(getApplicationContext());
        // Reset every time this screen is created, so a value from an earlier receiver does not
        // carry over.
        Globals._ZorunluDevir = false;
        Globals.FormName = "";
        Globals.TeslimKodId = "1";

        // AdresTanimli is a string compared with "true", so it must not be null here. When it is
        // already defined, the gate in the listeners passes anyway, so the location button is
        // hidden.
        if (Globals._AtfListReceiver.AdresTanimli.equals("true")) {
            btnKonumGonder.setVisibility(View.GONE);
        }

    }

    private void fillAtfInfo() {

        // Loads the detail rows for the current receiver, keyed by its group code and customer
        // code.
        atfList = dbHelper.selectAtfReceiverDetailList(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu);

        txtAliciAdi.setText(Globals._AtfListReceiver.AliciAdi);
        txtMusteriUnvani.setText(Globals._AtfListReceiver.MusteriUnvani);
        txtAliciAdresi.setText(Globals._AtfListReceiver.AliciAdresi);
        txtToplamDesi.setText(String.valueOf(Globals._AtfListReceiver.ToplamDesi));
        txtToplamKoli.setText(String.valueOf(Globals._AtfListReceiver.KoliSayisi));
        txtMusteriTemsilcisi.setText(String.valueOf(Globals._AtfListReceiver.MusteriTemsilcisi));
        txtMusteriTemsilcisiTelno.setText(String.valueOf(Globals._AtfListReceiver.MusteriTemsilcisiTelno));
    }

    private void registerEventHandler() {

        txtMusteriTemsilcisiTelno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickToCall();
            }
        });


        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Keeps the picker from going past the current clock time. In the
                // "yyyyMMdd_HHmmss" stamp, characters 9–10 are the hour and 11–12 the minutes. At
                // 14:30, picking 15:10 resets the hour to 14, and picking 14:45 resets the minute
                // to 30.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String hour = timeStamp.substring(9, 11);
                String min = timeStamp.substring(11, 13);
                if (hourOfDay > Integer.valueOf(hour)) {

                    timePicker.setCurrentHour(Integer.valueOf(hour));
                } else if (hourOfDay == Integer.valueOf(hour) && minute > Integer.valueOf(min)) {
                    timePicker.setCurrentMinute(Integer.valueOf(min));
                }
            }
        });

        btnAtfList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AliciBazliTeslimatActivity.this, AliciBazliTeslimatListesiActivity.class));
            }
        });

        btnTeslimEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The location gate: it blocks when no location was attempted here and the address
                // is not yet defined. The same test guards handover, not-delivered, full delivery
                // and partial delivery.
                if (geciciKonum == false && !Globals._AtfListReceiver.AdresTanimli.equals("true")) {

                    alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                            "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {

                    // The time is stored before validation, so Globals._IodTime is updated even
                    // when the name check below fails.
                    setIodTime();
                    // An empty name is refused first. A leading space is then refused, so " a"
                    // fails but "a " passes.
                    if (txtTeslimAlan.getText().length() < 1) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
                    } else if (edtTeslimAlan.getText().toString().startsWith(" ")) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Teslim Alan boşlukla başlayamaz.", false);
                    } else {

                        Globals._TeslimAlan = txtTeslimAlan.getText().toString();
                        Helper.dateCompareToday(Globals._AtfListReceiver.TeslimiGerekenTarih);
                        startActivity(new Intent(AliciBazliTeslimatActivity.this, KoliTeslimatiAliciBazliActivity.class));
                    }
                }
            }
        });

        btnDevir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geciciKonum == false && !Globals._AtfListReceiver.AdresTanimli.equals("true")) {
                    alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                            "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    // Handover needs no receiver name, only the location gate and the time.
                    setIodTime();
                    startActivity(new Intent(AliciBazliTeslimatActivity.this, DevirAliciBazliActivity.class));
                }

            }
        });

        btnKonumGonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsTracker = new GPSTracker(getApplicationContext(), AliciBazliTeslimatActivity.this);
                // A latitude or longitude below 1, such as 0.0, counts as no fix. The gate is
                // opened and both buttons are enabled, but nothing is sent and no progress dialog
                // is shown.
                if (gpsTracker.getLatitude() < 1 || gpsTracker.getLongitude() < 1) {
                    geciciKonum = true;
                    if (btnTeslimEt.isEnabled() == false) {

                        btnTeslimEt.setEnabled(true);
                    }
                    if (btnDevir.isEnabled() == false) {

                        btnDevir.setEnabled(true);
                    }
                    return;
                }

                // The dialog must be assigned before the task starts, because onPostExecute
                // dismisses it.
                progressDialog = Helper.ShowDialog(AliciBazliTeslimatActivity.this,
                        "", "Lütfen bekleyiniz...");
                new AsyncCallWebService().execute();

            }
        });

        btnAddDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // AtfSayisi is parsed as an integer, so it must be a numeric string. With more
                // than one ATF the user picks one from a list. Otherwise the first detail row is
                // used, which needs at least one row, or get(0) throws.
                if (Integer.valueOf(Globals._AtfListReceiver.AtfSayisi) > 1) {

                    startActivity(new Intent(AliciBazliTeslimatActivity.this, AtfListForPhotoActivity.class));
                } else {
                    // A fresh Atf carrying only the chosen number is what hands the selection to
                    // the photo screen.
                    Globals._Atf = new Atf();
                    ArrayList<AtfListReceiverDetail> atf = dbHelper.selectAtfReceiverDetailList(Globals._AtfListReceiver.GrupKodu,
                            Globals._AtfListReceiver.MusteriKodu);
                    Globals._Atf.ATFNo = atf.get(0).AtfNo;
                    startActivity(new Intent(AliciBazliTeslimatActivity.this, AddPhotoAtfActivity.class));
                }
            }
        });
        btnTeslimEdilemedi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geciciKonum == false && !Globals._AtfListReceiver.AdresTanimli.equals("true")) {
                    alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                            "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {

                    // The reverse of the delivery checks: a not-delivered report requires the
                    // receiver name field to be empty.
                    if (edtTeslimAlan.getText().length() > 0) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Teslim Alan Bölümü Boş Olmalıdır!", false);
                    } else {
                        setIodTime();
                        startActivity(new Intent(AliciBazliTeslimatActivity.this, AliciBazliTeslimEdilemediActivity.class));
                    }
                }
            }
        });
        btnTamTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geciciKonum == false && !Globals._AtfListReceiver.AdresTanimli.equals("true")) {
                    alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                            "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    if (edtTeslimAlan.getText().length() < 1) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
                    } else if (edtTeslimAlan.getText().toString().startsWith(" ")) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Teslim Alan boşlukla başlayamaz.", false);
                    } else {
                        // The name is stored before the time and before the screen starts, so the
                        // next screen finds both globals set.
                        Globals._TeslimAlan = edtTeslimAlan.getText().toString();
                        setIodTime();
                        startActivity(new Intent(AliciBazliTeslimatActivity.this, AliciBazliTamTeslimatActivity.class));
                    }
                }
            }
        });
        btnKismiTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geciciKonum == false && !Globals._AtfListReceiver.AdresTanimli.equals("true")) {
                    alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                            "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    if (edtTeslimAlan.getText().length() < 1) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
                    } else if (edtTeslimAlan.getText().toString().startsWith(" ")) {
                        alert.showAlertDialog(AliciBazliTeslimatActivity.this,
                                "Teslimat", "Teslim Alan boşlukla başlayamaz.", false);
                    } else {
                        Globals._TeslimAlan = edtTeslimAlan.getText().toString();
                        setIodTime();
                        startActivity(new Intent(AliciBazliTeslimatActivity.this, AliciBazliKismiTeslimatMenuActivity.class));
                    }
                }
            }
        });
    }

    private void init() {

        // dbHelper is created here, before fillAtfInfo runs in onCreate, which is why the database
        // query there has a helper to use.
        edtTeslimAlan = (EditText) findViewById(R.id.txtTeslimAlan);
        dbHelper = new DBHelper(getApplicationContext());
        txtAliciAdi = (TextView) findViewById(R.id.txtAliciAdi);
        txtMusteriUnvani = (TextView) findViewById(R.id.txtMusteriUnvani);
        txtAliciAdresi = (TextView) findViewById(R.id.txtAliciAdresi);
        txtToplamDesi = (TextView) findViewById(R.id.txtToplamDesi);
        txtToplamKoli = (TextView) findViewById(R.id.txtToplamKoli);
        txtMusteriTemsilcisi = (TextView) findViewById(R.id.txtMusteriTemsilcisi);
        txtMusteriTemsilcisiTelno = (TextView) findViewById(R.id.txtMusteriTemsilcisiTelNo);
        btnAddDocument = (Button) findViewById(R.id.btnAddDocument);
        btnTeslimEt = (Button) findViewById(R.id.btnTeslimEt);
        btnDevir = (Button) findViewById(R.id.btnDevir);
        timePicker = (TimePicker) findViewById(R.id.timePicker);
        txtTeslimAlan = (EditText) findViewById(R.id.txtTeslimAlan);
        btnAtfList = (Button) findViewById(R.id.btnAtfList);
        btnKonumGonder = (Button) findViewById(R.id.btnKonumGonder);
        // A new tracker is also created on every location press, and the background task reads
        // that latest instance.
        gpsTracker = new GPSTracker(getApplicationContext(), this);

        timePicker.setIs24HourView(true);
        // Blocking descendant focus keeps the inner fields from taking typed input. Time changes
        // then come only through the picker controls, which fire the clamping listener.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        btnTeslimEdilemedi = (Button) findViewById(R.id.btnTeslimEdilemedi);
        btnTamTeslimat = (Button) findViewById(R.id.btnTamTeslimat);
        btnKismiTeslimat = (Button) findViewById(R.id.btnKismiTeslimat);
    }

    /**
     * Opens the receiver ATF list screen explicitly instead of the default back behaviour. Without
     * super, this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AliciBazliTeslimatActivity.this, AliciBazliAtfListActivity.class));
    }

    /**
     * Builds "yyyy-MM-dd HH:mm:00.000" from today's date and the picker's time. Seconds and
     * milliseconds are always zero.
     */
    private void setIodTime() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String year = timeStamp.substring(0, 4);
        String month = timeStamp.substring(4, 6);
        String day = timeStamp.substring(6, 8);
        String hour = String.valueOf(timePicker.getCurrentHour());
        String minute = String.valueOf(timePicker.getCurrentMinute());

        // Pads single digits to two, so a picker time of 9:5 becomes "09:05".
        hour = hour.length() < 2 ? "0" + hour : hour;
        minute = minute.length() < 2 ? "0" + minute : minute;
        Globals._IodTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00.000";
    }

    /**
     * Sends the current coordinates for the receiver's group off the UI thread. The result passes
     * to onPostExecute through the shared response field.
     */
    private class AsyncCallWebService extends
            AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            // Reads gpsTracker at run time, meaning the instance that the location button created
            // just before starting this task.
            response = InsertReceiverLocationWebService.InsertReceiverLocation(Globals._AtfListReceiver.GrupKodu,
                    Globals._User.ProjectId,
                    String.valueOf(gpsTracker.getLatitude()),
                    String.valueOf(gpsTracker.getLongitude()));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            // On success the flag is saved both in the database and in the global. The button then
            // stays hidden and the gate passes when this screen is opened again.
            if (response.Successfull) {
                alert.showAlertDialog(AliciBazliTeslimatActivity.this, "",
                        "Konum gönderimi başarılı.", true);
                btnKonumGonder.setVisibility(View.GONE);

                dbHelper.updateAtfReceiverAdresTanim(Globals._AtfListReceiver.GrupKodu);
                Globals._AtfListReceiver.AdresTanimli = "true";
            } else {
                alert.showAlertDialog(AliciBazliTeslimatActivity.this, "",
                        "Konum gönderilemedi.", false);

                // On failure the courier can still go on: both buttons are enabled and geciciKonum
                // opens the gate for this instance.
                if (btnTeslimEt.isEnabled() == false) {

                    btnTeslimEt.setEnabled(true);
                }
                if (btnDevir.isEnabled() == false) {

                    btnDevir.setEnabled(true);
                }
                geciciKonum = true;
            }
        }
    }

    public void clickToCall() {
    }

}
