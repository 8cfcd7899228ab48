/*
 * Collects scanned codes and a document number on one screen and submits them together through
 * InsertAlimWebService. The user scans a document barcode into txtBelgeNo, then one or more QR or
 * Data Matrix codes. Their semicolon-separated values are merged without duplicates into
 * caprazAlimArrayList and listed through CaprazAlimAdapter. Both scan buttons first ask a
 * confirmation question until the user once answers Evet, which sets isShowForm; btnEkranTemizle
 * clears everything and re-arms that question. btnAlimTamamla validates the fields, fixes the
 * received count in alinanKoliSayisi and calls tamamla. tamamla runs AsyncCallInsertAlim, which
 * sends the data and reports the Response, opening MenuActivity on success.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.CaprazAlimAdapter;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.InsertAlimWebService;

import java.util.ArrayList;

public class CaprazAlimActivity extends Activity {

    private CaprazAlimAdapter caprazAlimAdapter;
    private ProgressDialog progressDialog;
    private AlertDialogCreator alert = new AlertDialogCreator();

    /**
     * Starts false in onCreate and becomes true once the user answers Evet to the form question;
     * while true, both scan buttons start scanning directly. btnEkranTemizle sets it back to
     * false.
     */
    private Boolean isShowForm;

    /**
     * Distinct scanned code values in the order first seen; cleared by btnEkranTemizle and sent in
     * its toString form by AsyncCallInsertAlim.
     */
    private ArrayList<String> caprazAlimArrayList;
    AlertDialog alertDialog;
    /**
     * Shared by every dialog in this class; each handler puts a fresh builder here and calls
     * create before showing, including handlers nested inside other dialogs' callbacks.
     */
    AlertDialog.Builder builder;
    Button btnEkranTemizle, btnAlimTamamla;
    ListView ListViewBelgeList;
    TextView lblToplamKoliSayisi;
    TextView txtKoliSayisi;
    TextView txtBelgeNo;
    ImageButton imgScanButton, imgScanButton2;
    EditText txtKareKod;
    EditText editSeferNo;
    EditText editBelgeNo;

    InsertAlimWebService insertAlimWebService;
    /**
     * Parcel count sent with the submission. It starts at 0, and btnAlimTamamla sets it to the
     * list size on Evet or to the number typed in the shortfall dialog.
     */
    Integer alinanKoliSayisi = 0;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list must exist before getCaprazAlimList hands it to the first adapter.
        isShowForm = false;
        caprazAlimArrayList = new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capraz_alim);
        init();
        // getCaprazAlimList also calls clickEventHandler; each setOnClickListener call replaces
        // the view's earlier listener, so each button still ends with one listener.
        getCaprazAlimList();
        clickEventHandler();
    }

    /**
     * Binds a new CaprazAlimAdapter over caprazAlimArrayList to the list view, which is empty at
     * this point, and then registers the click handlers. Any exception is only logged.
     */
    private void getCaprazAlimList() {
        try {
            caprazAlimAdapter = new CaprazAlimAdapter(this, this, caprazAlimArrayList);
            this.ListViewBelgeList.setAdapter(caprazAlimAdapter);
            clickEventHandler();
        }
        catch (Exception ex) {
            Log.e("", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the layout that call inflated;
     * dbHelper is built from the application context rather than the activity.
     */
    public void init(){
        btnEkranTemizle = (Button)findViewById(R.id.btnEkranTemizle);
        btnAlimTamamla = (Button)findViewById(R.id.btnAlimTamamla);
        ListViewBelgeList = (ListView)findViewById(R.id.belgeList);
        lblToplamKoliSayisi = (TextView)findViewById(R.id.lblToplamKoliSayisi);
        txtKoliSayisi = (TextView) findViewById(R.id.txtKoliSayisi);
        txtBelgeNo = (TextView) findViewById(R.id.txtBelgeNo);
        imgScanButton = (ImageButton) findViewById(R.id.imgScanButton);
        imgScanButton2 = (ImageButton) findViewById(R.id.imgScanButton2);
        txtKareKod = (EditText) findViewById(R.id.txtKareKod);
        editBelgeNo = (EditText) findViewById(R.id.editBelgeNo);
        editSeferNo = (EditText) findViewById(R.id.editSeferNo);
        dbHelper = new DBHelper(getApplicationContext());
    }

    public void clickEventHandler(){

        // Scans the document barcode: startScan(1) uses request code 1, and onActivityResult
        // writes the result into txtBelgeNo.
        imgScanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The question is asked only until the user answers Evet once; after that,
                    // taps start the scan immediately.
                    if (isShowForm) {
                        startScan(1);
                    }else{

                        // This question uses the AppCompat light alert theme, while the one behind
                        // imgScanButton2 uses the activity's default theme.
                        builder = new AlertDialog.Builder(new ContextThemeWrapper(CaprazAlimActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                        builder.setTitle("Uyarı");
                        builder.setMessage("Mutabakat formu sizin eşliğinizde mi yazdırıldı?");
                        builder.setPositiveButton("Evet",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isShowForm = true;
                                startScan(1);
                            }
                        });
                        // Hayır only shows an information dialog that closes itself; no scan
                        // starts and isShowForm stays false, so the next tap asks again.
                        builder.setNegativeButton("Hayır",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                                builder.setTitle("Uyarı");
                                builder.setMessage("Mutabakat formu sizin eşliğinizde yazdırılmadıysa bu alımı gerçekleştiremezsiniz.");
                                builder.setNegativeButton("Tamam",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog = builder.create();
                                alertDialog.show();


                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                }catch(Exception ex){
                    Log.e("", String.valueOf(ex.getMessage()));
                }
            }
        });
        // Same gate as imgScanButton, but scans parcel codes through startScan(2), which uses
        // request code 0.
        imgScanButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isShowForm) {
                        startScan(2);
                    }else{
                        builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                        builder.setTitle("Uyarı");
                        builder.setMessage("Mutabakat formu sizin eşliğinizde mi yazdırıldı?");
                        builder.setPositiveButton("Evet",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isShowForm = true;
                                startScan(2);
                            }
                        });
                        builder.setNegativeButton("Hayır",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                                builder.setTitle("Uyarı");
                                builder.setMessage("Mutabakat formu sizin eşliğinizde yazdırılmadıysa bu alımı gerçekleştiremezsiniz.");
                                builder.setNegativeButton("Tamam",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog = builder.create();
                                alertDialog.show();


                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }

                }catch(Exception ex){
                    Log.e("", String.valueOf(ex.getMessage()));
                }
            }
        });

        // Checks run in order and stop at the first that fails. They need a document number, from
        // either the typed field or the scan, then editSeferNo, then at least one scanned code.
        // Only when all pass is the count question shown.
        btnAlimTamamla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Blocks only when both are empty. For example, a scanned txtBelgeNo with an empty
                // editBelgeNo passes, and AsyncCallInsertAlim then sends the scanned value.
                if(editBelgeNo.getText().toString().equals("") && txtBelgeNo.getText().toString().equals("")) {
                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                    builder.setTitle("Uyarı");
                    builder.setMessage("Belge numarası alanı boş bırakılamaz.");
                    builder.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                    return;
                }else if(editSeferNo.getText().toString().equals("")) {
                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                    builder.setTitle("Uyarı");
                    builder.setMessage("Sefer numarası alanı boş bırakılamaz.");
                    builder.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }else if(caprazAlimArrayList.toArray().length == 0){
                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                    builder.setTitle("Uyarı");
                    builder.setMessage("Lütfen karekod giriniz.");
                    builder.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                    builder.setTitle("Alım İşlemi");
                    // With three codes scanned, for example, the message starts with "Toplam 3
                    // kolinin".
                    String str = "Toplam " + String.valueOf(caprazAlimArrayList.size()) + " kolinin alımını gerçekleştirmek üzeresiniz. Tamamını aldınız mı?";
                    builder.setMessage(str);
                    // The positive slot carries the Hayır label and opens a custom dialog where
                    // the user enters the number of parcels actually received.
                    builder.setPositiveButton("Hayır",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                            builder.setTitle("");
                            View view = getLayoutInflater().inflate(R.layout.activity_eksik_koli, null);
                            // Not cancellable, so the dialog closes only through the close button
                            // or after a number is accepted.
                            builder.setCancelable(false);
                            builder.setView(view);
                            final AlertDialog dialog2 = builder.create();

                            Button positive_btn = (Button) view.findViewById(R.id.dialog_positive_btn);

                            final EditText eksikKoli = (EditText)view.findViewById(R.id.et_name);

                            ImageButton close=(ImageButton)view.findViewById(R.id.close);

                            // Closing here abandons the submission: alinanKoliSayisi keeps its
                            // previous value and tamamla is not called.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog2.dismiss();
                                }
                            });

                            positive_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // Empty or non-numeric input throws NumberFormatException,
                                        // and the handler returns, leaving the dialog open and the
                                        // count unchanged. Input such as 5 is stored and the flow
                                        // continues.
                                        alinanKoliSayisi = Integer.valueOf(eksikKoli.getText().toString());
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    dialog2.dismiss();
                                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                                    builder.setTitle("Uyarı");
                                    builder.setMessage("Mutabakat formuna alımı yapılmayan siparişleri not ediniz.");
                                    // The submission starts only when Tamam is pressed on this
                                    // reminder.
                                    builder.setNegativeButton("Tamam",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            tamamla();
                                        }
                                    });
                                    alertDialog = builder.create();
                                    alertDialog.show();
                                }
                            });
                            dialog2.show();
                        }
                    });
                    builder.setNegativeButton("Evet",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Evet means every scanned code was received, so the count equals the
                            // number of distinct codes, for example 3 for three codes.
                            alinanKoliSayisi = caprazAlimArrayList.size();
                            tamamla();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // Returns the screen to its starting state, including re-arming the form question. The
        // adapter is told to redraw the now empty list.
        btnEkranTemizle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                isShowForm = false;
                editBelgeNo.setText("");
                editSeferNo.setText("");
                txtKareKod.setText("");
                txtBelgeNo.setText("");
                txtKoliSayisi.setText("");
                caprazAlimArrayList.clear();
                caprazAlimAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The progress dialog stored here is dismissed by AsyncCallInsertAlim.onPostExecute; the web
     * call itself runs off the main thread.
     */
    public void tamamla(){
        progressDialog = Helper.ShowDialog(CaprazAlimActivity.this, "", "İşlem yapılıyor.");
        new AsyncCallInsertAlim().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            String barcodeValue = intent.getStringExtra("SCAN_RESULT");
            if(requestCode == 1){
                txtBelgeNo.setText(barcodeValue);
            }else if(requestCode == 0){
                if(intent != null){
                    caprazAlimAdapter.notifyDataSetChanged();
                    // One scan may hold several values separated by ';'. For example, "A;B;A" read
                    // while the list is [B] adds only A, giving [B, A] and a count of 2.
                    String[] listValue = barcodeValue.split(";");
                    for (int i = 0; i < listValue.length; i++) {
                        if(!caprazAlimArrayList.contains(listValue[i])){
                            caprazAlimArrayList.add(listValue[i]);
                        }
                    }
                    // A new adapter is bound over the updated list, and txtKoliSayisi shows the
                    // number of distinct codes rather than the number of scans.
                    caprazAlimAdapter = new CaprazAlimAdapter(this, this, caprazAlimArrayList);
                    this.ListViewBelgeList.setAdapter(caprazAlimAdapter);
                    txtKoliSayisi.setText(String.valueOf(caprazAlimArrayList.size()));
                }
            }

        }
    }

    /**
     * Launches a scanner through the implicit intent action. Type 1 asks for CODE 128 with request
     * code 1, type 2 asks for QR or Data Matrix with request code 0, and any other type does
     * nothing. If no activity handles the action, the exception is only logged.
     */
    public void startScan(int type) {

        try {
            Intent startTeklifList = new Intent("com.google.zxing.client.android.SCAN_IOD");
            if (type == 1) {
                // Cleared before scanning, so a cancelled scan leaves the document number empty.
                txtBelgeNo.setText("");
                startTeklifList.putExtra("SCAN_MODE", "CODE 128");
                startActivityForResult(startTeklifList, 1);
            } else if (type == 2 ) {
                // Only the count label is cleared. Codes already scanned stay in the list, and
                // onActivityResult merges new ones and restores the count.
                txtKoliSayisi.setText("");
                startTeklifList.putExtra("SCAN_MODE", "QR_CODE_MODE,DATA_MATRIX");
                startActivityForResult(startTeklifList, 0);
            }
        } catch (Exception ex) {
            Log.e("", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Sends the collected data on a background thread and keeps the returned Response in response
     * for onPostExecute.
     */
    private class AsyncCallInsertAlim extends AsyncTask<String, Void, Void> {
        Response response;

        @Override
        protected Void doInBackground(String... params) {
            try {
                // The typed editBelgeNo is used only when no document barcode was scanned;
                // otherwise the scanned txtBelgeNo is sent. The codes go as the list's toString
                // form, e.g. "[A, B]", together with alinanKoliSayisi and the fields of
                // Globals._User.
                if(txtBelgeNo.getText().toString().equals("")){
                    response = InsertAlimWebService.insertPurchase(Globals._User.UserCode, editBelgeNo.getText().toString(), editSeferNo.getText().toString(), caprazAlimArrayList.toString(), Globals._User.UserId, alinanKoliSayisi,Globals._User.UserName,Globals._User.UserSurname);
                }else{
                    response = InsertAlimWebService.insertPurchase(Globals._User.UserCode, txtBelgeNo.getText().toString(), editSeferNo.getText().toString(), caprazAlimArrayList.toString(), Globals._User.UserId, alinanKoliSayisi,Globals._User.UserName,Globals._User.UserSurname);
                }
                if(response.Successfull){
                    builder = new AlertDialog.Builder(CaprazAlimActivity.this);
                    builder.setTitle("İşlem sonucu");
                    builder.setMessage("Alım işlemi başarılı bir şekilde gerçekleşmiştir.");
                    builder.setNegativeButton("Tamam",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            } catch (Exception ex) {
                Log.e("", String.valueOf(ex.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(CaprazAlimActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
            // Dismissed before any result is shown, so the progress dialog never stays on screen
            // after the task ends.
            progressDialog.dismiss();
            // A null response, from an exception or a null return, shows a fixed failure message
            // and nothing else.
            if(response == null){
                alert.showAlertDialog(CaprazAlimActivity.this, "İşlem Sonucu", "İşlem gerçekleştirilemedi.", false);
                return;
            }
            // On success the server's Description is shown, and Tamam opens MenuActivity. On
            // failure the Description appears in a plain alert and the screen keeps its data.
            if(response.Successfull){

                builder.setTitle("İşlem Sonucu");
                builder.setMessage(response.Description);
                builder.setPositiveButton("Tamam",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(CaprazAlimActivity.this, MenuActivity.class));
                    }
                });

                alertDialog = builder.create();
                alertDialog.show();


            }else{

                alert.showAlertDialog(CaprazAlimActivity.this, "İşlem Sonucu", response.Description, false);
            }

        }
    }

    /**
     * Back opens AlimActivity through startActivity instead of using the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AlimActivity.class));
    }
}
