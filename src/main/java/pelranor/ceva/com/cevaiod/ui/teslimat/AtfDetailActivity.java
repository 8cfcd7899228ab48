/*
 * Shows one record's details from Globals._Atf and lets the courier record a full delivery, start
 * a partial delivery, start a handover, report a failed delivery or send the receiver's location.
 * onCreate resets the shared Globals flags, then init binds the views and fills them, and
 * clickEventHandler attaches the listeners, which need those views to be bound first. Every
 * delivery action except adding a document is gated on the location step: either the receiver
 * address is stored as defined in DBHelper, or a location attempt has already failed. A full
 * delivery is written to the local database as a PostDelivery row by TamTeslimat, using the time
 * that setIodTime builds from the TimePicker.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.ui.alici.TeslimEdilemediActivity;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.InsertReceiverLocationWebService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public class AtfDetailActivity extends Activity {
    Button btnAddDocument;
    Button btnTamTeslimat;
    Button btnKoliTeslimat;
    Button btnTeslimEdilemedi;
    Button btnDevir;
    Button btnAtfKonumGonder;

    TextView txtAtfNo;
    TextView txtTarih;
    TextView txtAliciAdi;

    TextView txtMusteriUnvan;
    TextView txtAliciUnvan;
    TextView txtToplamDesi;
    TextView txtToplamKoli;
    TextView txtToplamAgirlik;
    TextView txtMusteriTemsilcisi;
    TextView txtMTemsilciTel;

    EditText edtTeslimAlan;
    DBHelper dbHelper;
    /**
     * Reloaded from the database on each delivery click; only its last row's DevirSorulsun is
     * used.
     */
    ArrayList<Atf> atfArrayList = new ArrayList<Atf>();
    TimePicker timePicker;
    /**
     * Set to true when no usable GPS fix was found or the location upload failed; it then opens
     * the location gate in place of atfAdresTanimli.
     */
    boolean geciciKonum = false;
    /**
     * Replaced on each location attempt and in TamTeslimat; the background upload reads the
     * instance created by the send-location click.
     */
    GPSTracker gpsTracker;
    private LocationManager locationManager;

    /**
     * Written by the background task and read in onPostExecute on the UI thread.
     */
    private Response response;
    private AlertDialogCreator alert = new AlertDialogCreator();
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    /**
     * Holds the string read from DBHelper; only the exact value "true" counts as defined, and
     * onPostExecute sets it to "true" after a successful upload.
     */
    private String atfAdresTanimli = "";

    /**
     * Created just before the upload starts and dismissed in onPostExecute.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before clickEventHandler, because the listeners are attached to views that
        // init looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atf_detail);
        init();
        clickEventHandler();
        // Resets the shared delivery state so that values left by an earlier record do not carry
        // over: no receiver name, no forced handover, and the handover type flag back to true.
        Globals._TeslimAlan = new String();
        Globals._ZorunluDevir = new Boolean(false);
        Globals._ZorunluDevirType = new Boolean(true);
        Globals.TeslimKodId = "";
        Globals.FormName = "";
        // Uses GrupKodu, the same key that onPostExecute passes to updateAtfReceiverAdresTanim, so
        // a location sent earlier for this group hides the button again.
        atfAdresTanimli = dbHelper.selectAtfReceiverAdresTanim(Globals._Atf.GrupKodu.toString());

        // Alıcı adresi tanımlıysa konum gönder butonu gizlenir.
        if (atfAdresTanimli.equals("true"))
            btnAtfKonumGonder.setVisibility(View.GONE);

        // Empties the shared failed-delivery list before TeslimEdilemediActivity can be opened
        // from this screen.
        Globals._TeslimEdilemediDeliveryList.clear();
    }


    public void clickEventHandler() {
        txtMTemsilciTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickToCall();
            }
        });
        // Keeps the picked time from being later than the current time. The current time is
        // formatted as yyyyMMdd_HHmmss, so characters 9–11 are the hour and 11–13 the minute, and
        // index 8 is the underscore. For example, at 14:30 a pick of 16:xx resets the hour to 14,
        // and a pick of 14:45 resets the minute to 30. Earlier times are left unchanged.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String newDate = dateFormat.format(date);

                String checkHour = newDate.substring(9, 11);
                String checkMinute = newDate.substring(11, 13);

                if (hourOfDay > Integer.valueOf(checkHour))
                    timePicker.setCurrentHour(Integer.valueOf(checkHour));
                else if (hourOfDay == Integer.valueOf(checkHour))
                    if (minute > Integer.valueOf(checkMinute))
                        timePicker.setCurrentMinute(Integer.valueOf(checkMinute));
            }
        });
        btnAddDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AtfDetailActivity.this, AddPhotoAtfActivity.class);
                startActivity(intent);
            }
        });

        btnTamTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "0" argument is passed through to the query. The loop keeps the
                // DevirSorulsun of the last returned row, and an empty result leaves the current
                // value in place.
                atfArrayList = dbHelper.selectAtfListWhere(Globals._Atf.ATFNo, "0");
                for (Atf atf : atfArrayList)
                    Globals._Atf.DevirSorulsun = atf.DevirSorulsun;
                // The location gate: the action goes ahead only if the receiver address is defined
                // or a location attempt has already failed.
                if (!geciciKonum && !atfAdresTanimli.equals("true")) {
                    alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    // Runs before the name checks, so Globals._IodTime is refreshed even when the
                    // checks below stop the action.
                    setIodTime();
                    // The receiver name must be non-empty and must not start with a space. A name
                    // with a leading space is rejected, but one with a trailing space is kept as
                    // typed.
                    if (edtTeslimAlan.getText().length() < 1) {
                        alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
                        return;
                    } else if (edtTeslimAlan.getText().toString().startsWith(" ")) {
                        alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Teslim Alan boşlukla başlayamaz.", false);
                        return;
                    }
                    Globals._TeslimAlan = edtTeslimAlan.getText().toString();

                    // If the due date is today or later, the user only confirms and the full
                    // delivery is saved. If the date has passed and DevirSorulsun is "0", the
                    // delivery is saved with no dialog. Otherwise the user confirms and is then
                    // sent to the forced-handover dialog.
                    if (dateCompareToday(Globals._Atf.TeslimiGerekenTarih)) {
                        builder = new AlertDialog.Builder(new ContextThemeWrapper(AtfDetailActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                        builder.setTitle("Teslimat İşlemi");
                        builder.setMessage("ATF nin tamamı teslim edilecektir. Emin misiniz ?");
                        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TamTeslimat();
                            }
                        });
                        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else if (Globals._Atf.DevirSorulsun.equals("0")) {
                        TamTeslimat();
                    } else {
                        builder = new AlertDialog.Builder(new ContextThemeWrapper(AtfDetailActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                        builder.setTitle("Teslimat İşlemi");
                        builder.setMessage("ATF nin tamamı teslim edilecektir. Emin misiniz ?");
                        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showDevirMessage();
                            }
                        });
                        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }

                }
            }
        });
        btnKoliTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reload and location gate as the full-delivery button.
                atfArrayList = dbHelper.selectAtfListWhere(Globals._Atf.ATFNo, "0");
                for (Atf atf : atfArrayList)
                    Globals._Atf.DevirSorulsun = atf.DevirSorulsun;
                if (!geciciKonum && !atfAdresTanimli.equals("true")) {
                    alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {

                    setIodTime();

                    if (edtTeslimAlan.getText().length() < 1) {
                        alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
                        return;
                    } else if (edtTeslimAlan.getText().toString().startsWith(" ")) {
                        alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Teslim Alan boşlukla başlayamaz.", false);
                        return;
                    }

                    Globals._TeslimAlan = edtTeslimAlan.getText().toString();

                    // Partial delivery goes straight to KismiTeslimatMenuActivity when
                    // DevirSorulsun is "0" or the due date has not passed. Otherwise the user is
                    // sent to a forced handover.
                    if (Globals._Atf.DevirSorulsun.equals("0")) {
                        startActivity(new Intent(AtfDetailActivity.this, KismiTeslimatMenuActivity.class));
                    } else {
                        if (dateCompareToday(Globals._Atf.TeslimiGerekenTarih)) {
                            startActivity(new Intent(AtfDetailActivity.this, KismiTeslimatMenuActivity.class));
                        } else {
                            builder = new AlertDialog.Builder(new ContextThemeWrapper(AtfDetailActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                            builder.setTitle("Zorunlu Devir Girişi");
                            builder.setMessage("Teslimi gereken tarih geçmiştir. Devir ekranına yönlendirileceksiniz.");
                            builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // This path sets the type flag to false, while
                                    // showDevirMessage sets it to true. DevirActivity can read
                                    // these flags to tell the two paths apart.
                                    Globals._ZorunluDevir = true;
                                    Globals._ZorunluDevirType = false;
                                    startActivity(new Intent(AtfDetailActivity.this, DevirActivity.class));
                                }
                            });
                            builder.setNegativeButton("İptal", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                }

            }
        });

        btnDevir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!geciciKonum && !atfAdresTanimli.equals("true")) {
                    alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    // A handover the user chooses clears the forced flag and leaves the type flag
                    // at its current value.
                    Globals._ZorunluDevir = false;
                    startActivity(new Intent(AtfDetailActivity.this, DevirActivity.class));
                }


            }
        });

        btnAtfKonumGonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh tracker is created so the coordinates are read at the moment of the
                // click.
                gpsTracker = new GPSTracker(getApplicationContext(), AtfDetailActivity.this);
                // Konum alınamadıysa geçici konumla devam edilir
                if (gpsTracker.getLatitude() < 1 || gpsTracker.getLongitude() < 1) {
                    btnAtfKonumGonder.setVisibility(View.GONE);
                    geciciKonum = true;
                    if (!btnTamTeslimat.isEnabled()) {
                        btnTamTeslimat.setEnabled(true);
                    }
                    if (!btnDevir.isEnabled()) {
                        btnDevir.setEnabled(true);
                    }
                    if (!btnKoliTeslimat.isEnabled()) {
                        btnKoliTeslimat.setEnabled(true);
                    }
                } else {
                    // The progress dialog must exist before execute, because onPostExecute
                    // dismisses it.
                    progressDialog = Helper.ShowDialog(AtfDetailActivity.this, "", "Lütfen bekleyiniz..");
                    new AsyncCallWebService().execute();

                }
            }
        });

        btnTeslimEdilemedi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!geciciKonum && !atfAdresTanimli.equals("true")) {
                    alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen önce alıcı konumunu gönderiniz.", false);
                } else {
                    // This action needs the receiver name field to be empty. That is the opposite
                    // of the delivery buttons, which need it filled.
                    if (edtTeslimAlan.getText().length() > 0){

                        alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Teslim Alan Bölümü Boş Olmalıdır!", false);

                    }else{

                        Globals._ZorunluDevir = false;
                        startActivity(new Intent(AtfDetailActivity.this, TeslimEdilemediActivity.class));
                    }
                }
            }

        });
    }

    public void clickToCall() {

    }

    /**
     * Binds the views and fills them from Globals._Atf, which must already be set when this
     * activity starts.
     */
    public void init() {
        dbHelper = new DBHelper(getApplicationContext());
        txtAtfNo = (TextView) findViewById(R.id.txtAtfNo);
        txtTarih = (TextView) findViewById(R.id.txtTarih);
        txtAliciAdi = (TextView) findViewById(R.id.txtAliciAdi);

        txtMusteriUnvan = (TextView) findViewById(R.id.txtMusteriUnvani);
        txtAliciUnvan = (TextView) findViewById(R.id.txtAliciUnvani);

        txtToplamDesi = (TextView) findViewById(R.id.txtToplamDesi);
        txtToplamKoli = (TextView) findViewById(R.id.txtToplamKoli);
        txtToplamAgirlik = (TextView) findViewById(R.id.txtToplamAgirlik);

        txtMusteriTemsilcisi = (TextView) findViewById(R.id.txtMusteriTemsilcisi);
        txtMTemsilciTel = (TextView) findViewById(R.id.txtMTemsilcisiTel);

        btnAddDocument = (Button) findViewById(R.id.btnAddDocument);
        btnTamTeslimat = (Button) findViewById(R.id.btnTamTeslimat);
        btnKoliTeslimat = (Button) findViewById(R.id.btnKoliTeslimat);
        btnDevir = (Button) findViewById(R.id.btnDevir);
        timePicker = (TimePicker) findViewById(R.id.timePicker);
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        edtTeslimAlan = (EditText) findViewById(R.id.txtTeslimAlan);

        txtAtfNo.setText(Globals._Atf.ATFNo);
        txtTarih.setText(Globals._Atf.TeslimiGerekenTarih);
        // Only the first 10 characters of the due date are shown, which cuts off any time part
        // that follows the date.
        if (Globals._Atf.TeslimiGerekenTarih.length() > 10)
            txtTarih.setText(Globals._Atf.TeslimiGerekenTarih.subSequence(0, 10));

        txtAliciAdi.setText(Globals._Atf.AliciUnvani);
        txtMusteriUnvan.setText(Globals._Atf.MusteriAdi);
        txtAliciUnvan.setText(Globals._Atf.AliciUnvani);

        txtToplamDesi.setText(Globals._Atf.ToplamDesi);
        txtToplamKoli.setText(Globals._Atf.KoliAdedi);
        txtToplamAgirlik.setText(Globals._Atf.ToplamDesi);

        // A value containing "anyType" is shown as empty. When the representative's name is
        // blanked this way, the phone number is blanked too, without being checked.
        if (Globals._Atf.MtAdSoyad.contains("anyType")) {
            txtMusteriTemsilcisi.setText("");
            txtMTemsilciTel.setText("");
        } else {
            txtMusteriTemsilcisi.setText(Globals._Atf.MtAdSoyad);
            if (Globals._Atf.MtTelNo.contains("anyType"))
                txtMTemsilciTel.setText("");
            else
                txtMTemsilciTel.setText(Globals._Atf.MtTelNo);
        }
        timePicker.setIs24HourView(true);

        gpsTracker = new GPSTracker(getApplicationContext(), this);

        // The send-location and not-delivered buttons are bound here, after the other views, but
        // still before clickEventHandler uses them.
        btnAtfKonumGonder = (Button) findViewById(R.id.btnAtfKonumGonder);

        btnAtfKonumGonder = (Button) findViewById(R.id.btnAtfKonumGonder);
        btnTeslimEdilemedi = (Button) findViewById(R.id.btnTeslimEdilemedi);


    }

    /**
     * Shows the missing-receiver alert and returns false when edtTeslimAlan.getTextSize() is below
     * 1; otherwise it returns true.
     */
    public Boolean TeslimAlanControl() {
        Boolean check = false;
        if (edtTeslimAlan.getTextSize() < 1)
            alert.showAlertDialog(AtfDetailActivity.this, "Teslimat", "Lütfen Teslim Alan bilgisini giriniz.", false);
        else
            check = true;
        return check;
    }


    /**
     * Builds a PostDelivery marked as fully delivered and not returned, saves it locally, marks
     * the record with updateAtf and goes back to the list. It relies on Globals._IodTime from
     * setIodTime and on Globals._TeslimAlan, both set by the click handler before it is called.
     */
    public void TamTeslimat() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS fix is read as a fallback for when the tracker returns no position.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        gpsTracker = new GPSTracker(getApplicationContext(), this);
        PostDelivery postDelivery = new PostDelivery();
        postDelivery.TripId = Globals._Tti.SeferId;
        postDelivery.TtiId = Globals._Tti.TtiId;
        postDelivery.AtfNo = Globals._Atf.ATFNo;
        postDelivery.Barcode = "";
        postDelivery.IodBranch = "";
        postDelivery.FullDelivered = "1";
        postDelivery.Delivered = "1";

        postDelivery.Returned = "0";
        postDelivery.NotDelivered = "0";
        postDelivery.DeliveredUser = Globals._TeslimAlan;

        /*IodTime(yyyy-MM-dd HH:mm:ss.SSS) */
        postDelivery.IodTime = Globals._IodTime;
        postDelivery.ReasonId = "";
        postDelivery.ReasonDesc = "";

        // The fallback replaces a coordinate only when the tracker returns exactly 0 and a last
        // known fix exists. For example, if the tracker gives 0 and the last fix is 41.0, Latitude
        // is sent as "41.0". Each coordinate is checked on its own, so one can come from the
        // tracker and the other from the fix.
        postDelivery.Latitude = String.valueOf(gpsTracker.getLatitude());
        if (gpsTracker.getLatitude() == 0 && location != null)
            postDelivery.Latitude = String.valueOf(location.getLatitude());

        postDelivery.Longitude = String.valueOf(gpsTracker.getLongitude());
        if (gpsTracker.getLongitude() == 0 && location != null)
            postDelivery.Longitude = String.valueOf(location.getLongitude());

        postDelivery.DigitalSign = "0";
        postDelivery.Devir = "0";
        postDelivery.DeliveredQty = "0";
        postDelivery.UserName = Globals._User.UserCode;
        postDelivery.TeslimKodId = "1";
        postDelivery.KismiTeslimat = "0";

        // The row goes to the local database. This method makes no network call.
        dbHelper.insertPostDelivery(postDelivery, "");
        dbHelper.updateAtf(Globals._Atf.ATFNo);
        startActivity(new Intent(AtfDetailActivity.this, AtfListActivity.class));
    }

    /**
     * Uploads the tracker's coordinates for the record's GrupKodu off the UI thread, then updates
     * the screen in onPostExecute.
     */
    private class AsyncCallWebService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Reads gpsTracker from the activity, so this uses the coordinates that the
            // send-location click has just checked.
            response = InsertReceiverLocationWebService.InsertReceiverLocation(Globals._Atf.GrupKodu, Globals._User.ProjectId,
                    String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude()));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            // Boolean.TRUE.equals treats a null Successfull the same as false.
            if (Boolean.TRUE.equals(response.Successfull)) {
                alert.showAlertDialog(AtfDetailActivity.this, "", "Konum gönderimi başarılı.", true);
                btnAtfKonumGonder.setVisibility(View.GONE);
                // Saves the defined state so that reopening this record hides the button in
                // onCreate. Setting the field opens the location gate at once.
                dbHelper.updateAtfReceiverAdresTanim(Globals._Atf.GrupKodu);
                atfAdresTanimli = "true";

            } else {
                alert.showAlertDialog(AtfDetailActivity.this, "", "Konum gönderilemedi.", false);

                // On failure the screen falls back exactly as it does when there is no GPS fix, so
                // delivery can go on without a stored location.
                btnAtfKonumGonder.setVisibility(View.GONE);

                geciciKonum = true;
                if (!btnTamTeslimat.isEnabled()) {
                    btnTamTeslimat.setEnabled(true);
                }
                if (!btnDevir.isEnabled()) {
                    btnDevir.setEnabled(true);
                }
                if (!btnKoliTeslimat.isEnabled()) {
                    btnKoliTeslimat.setEnabled(true);
                }
            }
        }
    }


    /**
     * Combines today's date with the picker's hour and minute into yyyy-MM-dd HH:mm:00.000, with
     * hour and minute padded to two digits. For example, a pick of 9:05 gives "… 09:05:00.000".
     * Seconds and milliseconds are always zero.
     */
    private void setIodTime() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String newDate = dateFormat.format(date);

        String year = newDate.substring(0, 4);
        String mount = newDate.substring(4, 6);
        String day = newDate.substring(6, 8);
        String hour = String.valueOf(timePicker.getCurrentHour());
        String minutes = String.valueOf(timePicker.getCurrentMinute());
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        if (minutes.length() < 2) {
            minutes = "0" + minutes;
        }
        Globals._IodTime = year + "-" + mount + "-" + day + " " + hour + ":" + minutes + ":00.000";
    }

    /**
     * The dialog cannot be cancelled by Back or by touching outside it, so the user has to choose.
     * Tamam sets both the forced flag and the type flag to true and opens DevirActivity.
     */
    public void showDevirMessage() {
        builder = new AlertDialog.Builder(new ContextThemeWrapper(AtfDetailActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
        builder.setTitle("Zorunlu Devir Girişi");
        builder.setMessage("Teslimi gereken tarih geçmiştir. Devir ekranına yönlendirileceksiniz.");
        builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Globals._ZorunluDevirType =Globals._ZorunluDevir = true;
                startActivity(new Intent(AtfDetailActivity.this, DevirActivity.class));
            }
        });
        builder.setNegativeButton("İptal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Returns true when the date is today or later, and false when it has passed or cannot be
     * parsed. The date is split on "/" or ".", and a one-digit day or month gets a leading zero.
     * For example, "5/3/YYYY hh:mm" becomes "05.03.YYYY hh:mm", and its first 10 characters are
     * parsed as dd.MM.yyyy.
     */
    public boolean dateCompareToday(String date) {
        int result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String td = "";
        String tm = "";
        String ty = "";

        // Tarih gün, ay ve yıl parçalarına ayrılır
        if (date.contains("/")) {
            String[] items = date.split(Pattern.quote("/"));
            td = items[0];
            tm = items[1];
            ty = items[2];
        } else if (date.contains(".")) {
            String[] items = date.split(Pattern.quote("."));
            td = items[0];
            tm = items[1];
            ty = items[2];
        }


        String todayDate = "";
        StringBuilder sb = new StringBuilder();
        if (td.length() < 2)
            sb.append("0" + td + ".");
        else
            sb.append(td + ".");


        if (tm.length() < 2)
            sb.append("0" + tm + ".");
        else
            sb.append(tm + ".");

        sb.append(ty);
        todayDate = sb.toString();

        try {
            Date sd = sdf.parse(todayDate.substring(0, 10));
            // Today is formatted and parsed back so the time of day is dropped. Both dates are
            // then at midnight, and a due date equal to today compares as 0, which counts as true.
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy");
            String sddf = sdf2.format(new Date());
            Date cd = sdf2.parse(sddf);
            result = sd.compareTo(cd);
        } catch (ParseException p) {
            return false;
        }
        return result >= 0 ? true : false;
    }


    /**
     * Does not call super, so this screen is not finished. The list activity is started on top of
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AtfListActivity.class));
    }
}
