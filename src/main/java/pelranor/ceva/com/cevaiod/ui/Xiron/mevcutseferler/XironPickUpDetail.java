/*
 * Shows the pickup stop held in XironGlobals._SelectedPickUp and lets the user start or finish its
 * loading. The actual start and finish timestamps decide which rows are visible, what the action
 * button says, and whether the fields stay editable. The action button opens a confirmation dialog
 * (dialog). Confirming calls dialog2, which stamps the current time into the shared pickup and
 * writes a record through insertDb. It also builds the result dialog, which the confirm handler
 * then shows. Other controls dial the responsible person's number or open the document screens,
 * keyed by the stop's TripStopID.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostPickUp;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.ui.common.DocumentListActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class XironPickUpDetail extends Activity {

    TextView txtSeferNo, txtRotaKodu, txtFirmaAdi, txtPlanlananYuk,txtBaslangicTarihi,txtBitisTarihi,txtGecenSüre,txtSorumlu,txtTelefon;
    TextView txtGerceklesenYuk;
    Button btnYuklemeIslemleri,btnDokumanEkle,btnGeriYukBilgisi,btnDocumentList;
    ImageView imgBtnAra;
    /**
     * Last timestamp produced by dialog2, in the "yyyy-MM-dd'T'HH:mm:ss" form that
     * twoDateDifference recognises by its "T".
     */
    String nowDateTime="";
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    /**
     * Set to 2 only when dialog2 finishes a loading; the result dialog's OK handler then returns
     * to the pickup list instead of staying here.
     */
    int status=0;
    AlertDialog.Builder builder2;
    AlertDialog alertDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_pickup_detail);
        // Views must be bound before the visibility and text calls that follow use them.
        init();
        visibleActivityItems();
        registerEventHandlers();
        fillData();
    }

    private void fillData() {
        txtSeferNo.setText(XironGlobals._SelectedPickUp.SeferNo);
        txtFirmaAdi.setText(XironGlobals._SelectedPickUp.FirmaAdi);
        txtRotaKodu.setText(XironGlobals._SelectedPickUp.RotaKodu);
        txtPlanlananYuk.setText(XironGlobals._SelectedPickUp.PaletSayisi+"  "+"Palet");
        txtBaslangicTarihi.setText(Helper.getConvertDate(XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi));
        txtBitisTarihi.setText(Helper.getConvertDate(XironGlobals._SelectedPickUp.GerceklesenBitisTarihi));
        txtSorumlu.setText(XironGlobals._SelectedPickUp.Sorumlu);
        txtTelefon.setText(XironGlobals._SelectedPickUp.SorumluTelefon);
    }

    void init() {
        txtSeferNo = (TextView) findViewById(R.id.txtSeferNo);
        txtFirmaAdi =(TextView) findViewById(R.id.txt_XIRON_Yuk_Detay_Firma_Adi);
        txtRotaKodu = (TextView) findViewById(R.id.txtRotaKodu);
        txtPlanlananYuk=(TextView) findViewById(R.id.txtPlanlananYuk);
        txtBaslangicTarihi=(TextView) findViewById(R.id.txtBaslangicTarihi);
        txtGecenSüre=(TextView) findViewById(R.id.txtYuklemeSuresi);
        txtBitisTarihi=(TextView) findViewById(R.id.txtBitisSaati);
        txtSorumlu=(TextView) findViewById(R.id.txtSorumlu);
        txtTelefon=(TextView) findViewById(R.id.txt_XIRON_Yuk_Detay_Telefon);
        imgBtnAra=(ImageView) findViewById(R.id.imageView2);
        btnGeriYukBilgisi=(Button) findViewById(R.id.btn_XIRON_Yuk_Detay_Back);
        btnYuklemeIslemleri=(Button) findViewById(R.id.btn_XIRON_Yuk_Detay_Yukleme);
        btnDokumanEkle=(Button) findViewById(R.id.btn_XIRON_Yuk_Detay_Dokuman_Ekle);
        // Holds the pallet count the user types; dialog() refuses to finish loading while it is
        // empty.
        txtGerceklesenYuk=(EditText) findViewById(R.id.txt_XIRON_Yuk_Detay_Gerceklesen_Yuk);
        btnDocumentList=(Button)findViewById(R.id.btnDocumentList);
    }

    void visibleActivityItems()
    {
        // Three states. Not started: hide every loading-progress row, including the actual-load
        // input. Started but not finished: keep the start time and actual-load rows. Finished:
        // hide the action button, show the elapsed time and lock the editable fields.
        if(XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi == null || XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty())
        {
            TableRow tr = (TableRow) findViewById(R.id.rowPlanlananYuk);
            tr.setVisibility(View.GONE);
            TableRow tr2 = (TableRow) findViewById(R.id.rowYuklemeBasSaati);
            tr2.setVisibility(View.GONE);
            TableRow tr3 = (TableRow) findViewById(R.id.rowYuklemeSuresi);
            tr3.setVisibility(View.GONE);
            TableRow tr4 = (TableRow) findViewById(R.id.rowYuklemeBitisSaati);
            tr4.setVisibility(View.GONE);
            TableRow tr5 = (TableRow) findViewById(R.id.rowGerceklesenYuk);
            tr5.setVisibility(View.GONE);
        }
        else if(XironGlobals._SelectedPickUp.GerceklesenBitisTarihi == null || XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty())
        {
            TableRow tr3 = (TableRow) findViewById(R.id.rowYuklemeSuresi);
            tr3.setVisibility(View.GONE);
            TableRow tr4 = (TableRow) findViewById(R.id.rowYuklemeBitisSaati);
            tr4.setVisibility(View.GONE);
            TableRow tr = (TableRow) findViewById(R.id.rowPlanlananYuk);
            tr.setVisibility(View.GONE);
        }
        else if(!XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty()) {
            //yukleme bitirilmiş
            buttonInvisible();
            twoDateDifference();
            txtTelefon.setEnabled(false);
            txtSorumlu.setEnabled(false);
            txtGerceklesenYuk.setEnabled(false);
            // The border drawable keeps the disabled fields looking like read-only text boxes.
            txtTelefon.setBackgroundResource(R.drawable.textview_border);
            txtSorumlu.setBackgroundResource(R.drawable.textview_border);
            txtGerceklesenYuk.setBackgroundResource(R.drawable.textview_border);
        }
        // For a finished stop the label is set but the button is already hidden.
        if (XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi==null ||XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty())
        {
            btnYuklemeIslemleri.setText("Yüklemeyi Başlat");
        }
        else
        {
            btnYuklemeIslemleri.setText("Yükleme Bitir");
        }
    }

    public void buttonInvisible(){
        btnYuklemeIslemleri.setVisibility(View.GONE);
    }

    void registerEventHandlers()
    {
        imgBtnAra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty number makes the tap do nothing instead of opening a dialer
                // with no number.
                if(XironGlobals._SelectedPickUp.SorumluTelefon==null||XironGlobals._SelectedPickUp.SorumluTelefon.equals(""))
                {
                   return;
                }
                else
                {
                    clickToCall();
                }
            }
        });

        btnYuklemeIslemleri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog();
            }
        });
        btnGeriYukBilgisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(XironPickUpDetail.this,XironPickUpInfo.class));
            }
        }

        );
        btnDokumanEkle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the shared Globals._Atf with a fresh object whose ATFNo is this stop's
                // TripStopID before the photo screen opens.
                Globals._Atf=new Atf();
                Globals._Atf.ATFNo=XironGlobals._SelectedPickUp.TripStopID;
                startActivity(new Intent(XironPickUpDetail.this,AddPhotoAtfActivity.class));
            }
        });

        btnDocumentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The document list screen is opened after the shared key is set to this stop's
                // TripStopID.
                XironGlobals._DocumentKey=XironGlobals._SelectedPickUp.TripStopID;
                startActivity(new Intent(XironPickUpDetail.this, DocumentListActivity.class));
            }
        });
    }

    /**
     * Fills the elapsed-time row from the actual start and finish times. Each string is parsed
     * with its own format: if it contains a "T" it is the form this
     * screen writes, otherwise it is "dd.MM.yyyy HH:mm:ss".
     */
    public void twoDateDifference(){

        // The local format shadows the field of the same name; each timestamp gets its own format
        // because start and finish may come in different forms.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if(!XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.contains("T"))
            format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if(!XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.contains("T"))
            format2 = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

        try {
            Date  dateFirst = format.parse(XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi);
            Date dateSecond = format2.parse(XironGlobals._SelectedPickUp.GerceklesenBitisTarihi);

            // Elapsed time is split into days, hours, minutes and seconds. For example, a diff of
            // 93,784,000 ms gives 93784 % 60 = 4 s, 1563 % 60 = 3 min, 26 % 24 = 2 h and 1 day.
            long diff = dateSecond.getTime() - dateFirst.getTime();

            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            // Zero parts are left out, so the example above reads "1 Gün 2 Saat 3 Dakika 4
            // Saniye". A diff under one second gives an empty string.
            String sureString="";
            if(diffDays>0){
                sureString += diffDays + " Gün ";
            }
            if(diffHours>0){
                sureString += diffHours + " Saat ";
            }
            if(diffMinutes>0){
                sureString += diffMinutes + " Dakika ";
            }
            if(diffSeconds>0){
                sureString += diffSeconds + " Saniye";
            }

            txtGecenSüre.setText(sureString);

        } catch (ParseException e) {
            // On a parse failure the elapsed-time text keeps its layout value.
            Log.e("",String.valueOf(e.getMessage()));
        }
    }

    public  void clickToCall(){
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call. A failure such as no dialer app is logged instead of crashing.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",XironGlobals._SelectedPickUp.SorumluTelefon, null));
            startActivity(callIntent);
        }catch (Exception ex){
            Log.e("",String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Decides between finishing a started loading and starting a new one, checks that action's
     * precondition, and shows a Yes/No confirmation. Nothing is written until Yes is pressed.
     */
    public void dialog() {

        builder = new AlertDialog.Builder(this);
        builder.setTitle("UYARI");
        builder.setCancelable(false);

        if (XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi !=null && !XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty()) {
            if (XironGlobals._SelectedPickUp.GerceklesenBitisTarihi==null || XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty()) {
                // Finishing requires a pallet count in the actual-load field; without one only a
                // warning is shown and no confirmation appears.
                if(txtGerceklesenYuk.getText().toString().isEmpty())
                {
                    new AlertDialogCreator().showAlertDialog(this,"Uyarı","Lütfen palet miktarı giriniz.",true);
                    return;
                }
                builder.setMessage("Yüklemeyi bitirmek istediğinizden emin misiniz?");
            }

        }
        else
        {
            //Yükleme başla
            if(startedPickupCount()>0) //başlatılmış yükleme var mı
            {
                new AlertDialogCreator().showAlertDialog(this,"Uyarı","Devam eden yükleme işlemi varken yeni yükleme başlatılamaz.",true);
                return;
            }
            builder.setMessage("Yüklemeyi başlatmak istediğinizden emin misiniz");
        }

        builder.setPositiveButton("Evet",  new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int id) {
                // dialog2 must run first: it creates alertDialog2 and performs the database write
                // before the result is shown.
                dialog2();
                alertDialog2.show();
            }
        });

        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Counts stops of the selected trip (keyed by XironGlobals._SelectedTrip.SeferNo) that have an
     * actual start but no actual finish. For example, stops A (started only), B (started and
     * finished) and C (neither) give 1.
     */
    private int startedPickupCount() {

        int startedPickupCount=0;
        DBHelperXiron db = new DBHelperXiron(getApplicationContext());

        for (PickUp item : db.selectTripStopList(XironGlobals._SelectedTrip.SeferNo)) {
            if(item.GerceklesenYuklemeTarihi!=null && !item.GerceklesenYuklemeTarihi.isEmpty() &&
                    (item.GerceklesenBitisTarihi==null || item.GerceklesenBitisTarihi.isEmpty()))
            {
                startedPickupCount++;
            }
        }

        return startedPickupCount;
    }

    /**
     * Performs the state change while the result dialog is being built. It records the current
     * time into the shared pickup, hides the action button and inserts a record with status "2"
     * for finish or "1" for start. Other screens reading the global then see the new state.
     */
    public void dialog2() {

        builder2 = new AlertDialog.Builder(this);
        builder2.setTitle("Uyarı");
        builder2.setCancelable(false);

        if (XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi !=null && !XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty()) {
            if (XironGlobals._SelectedPickUp.GerceklesenBitisTarihi==null || XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                nowDateTime = simpleDateFormat.format(Calendar.getInstance().getTime());
                // Writing the finish time into the shared pickup lets XironPickUpInfo show the
                // finished state without reloading.
                XironGlobals._SelectedPickUp.GerceklesenBitisTarihi=nowDateTime;
                buttonInvisible();
                insertDb(nowDateTime,"2"); //YUKLEME BITIR DB INSERT METHODU
                status=2;
                builder2.setMessage("Yükleme başarıyla sonlandırıldı!\n"+"Yükleme bitiş saati: "+Helper.getConvertDate(nowDateTime));
            }
        }
        else
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            nowDateTime = simpleDateFormat.format(Calendar.getInstance().getTime());
            // Start path: the time goes into GerceklesenYuklemeTarihi, and status is left
            // unchanged, so OK keeps the user on this screen.
            XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi=nowDateTime;
            buttonInvisible();
            insertDb(nowDateTime,"1");
            builder2.setMessage("Yükleme başarıyla gerçekleşti.\n"+"Yukleme başlangıç saati: "+Helper.getConvertDate(nowDateTime));
        }

        builder2.setTitle("UYARI");
        builder2.setNeutralButton("Tamam", new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int id) {
                // Tapping OK hides the action button again and, only after a finish (status 2),
                // moves on to the pickup list.
                btnYuklemeIslemleri.setVisibility(View.GONE);
                dialog.dismiss();
                if(status==2){
                    startActivity(new Intent(XironPickUpDetail.this, XironPickUpListActivity.class));
                }
            }
        });
        alertDialog2 = builder2.create();

    }

    /**
     * Builds a PostPickUp for the selected stop. Arrival and departure are both set to the given
     * time. The status string passed on is "1" when starting and "2" when finishing.
     */
    public void insertDb(String time,String status) {
        DBHelperXiron db=new DBHelperXiron(getApplicationContext());
        PostPickUp post=new PostPickUp();
        post.ArrivalTime=time;
        post.DepartureTime=time;
        post.SeferNo=XironGlobals._SelectedPickUp.SeferNo;
        post.TripStopID=XironGlobals._SelectedPickUp.TripStopID;
        db.insertPostTripStop(post, status);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling finishes this activity, a fresh XironPickUpInfo is
        // started rather than relying on the back stack.
        super.onBackPressed();
        startActivity(new Intent(XironPickUpDetail.this,XironPickUpInfo.class));
    }
}
