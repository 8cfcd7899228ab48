/*
 * Lets a courier deliver all of one receiver's ATFs by scanning parcel barcodes, then writes the
 * delivery records to the local database. onCreate resets shared Globals lists. init binds the
 * views and DBHelper, registerEventHandler wires the buttons, and fillListView builds one row per
 * ATF whose tag is its AliciBazliAdetliTeslimat; the later two depend on what init sets. Each scan
 * returns through onActivityResult to controlBarcode, which flags the barcode as scanned and
 * raises the matching row's delivered count. After confirmation, teslimEt turns each row with a
 * nonzero count into PostDelivery records, then opens either the devir screen for partial
 * deliveries or the menu.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.BarkodluTeslimatAdapter;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;

public class BarkodluTeslimatAliciBazliActivity extends Activity {
    TextView txtHeader;
    Button btnTamamla;
    Button btnOkutulmayanKoliler;
    DBHelper dbHelper;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    GPSTracker gpsTracker;
    private LocationManager locationManager;
    AlertDialogCreator alertDialogCreator = new AlertDialogCreator();
    LinearLayout linearLayout;
    /**
     * ATF numbers already inserted as full deliveries by teslimEt. Nothing in this class clears
     * it, so atfAdded blocks a second insert for the same ATF for the life of this instance, even
     * if teslimEt runs again.
     */
    ArrayList<String> tempList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barkodlu_teslimat_alici_bazli);
        // Clears the shared lists this screen refills: fillListView adds overdue ATFs to
        // _DevirList and replaces Koliler, and controlBarcode adds scanned barcodes to
        // OkutulanKoliler.
        Globals.TarihiGeçAtf = false;
        Globals._DevirList.clear();
        Globals.OkutulanKoliler.clear();
        Globals.Koliler.clear();

        if (Globals.AdetliOrBarcodlu == "Adetli" || Globals.AdetliOrBarcodlu == "Barkodlu") {

        } else {
            Globals.TarihiGeçAtf = false;
        }

        // Whichever branch ran above, the flag is true from here until teslimEt sets it back to
        // false.
        Globals.TarihiGeçAtf = true;

        // init must run first, because both later calls use the views and dbHelper it assigns.
        init();
        registerEventHandler();
        fillListView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan returns at once, and the Intent is not read in that case.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String barkod = data.getStringExtra("SCAN_RESULT");

        // The barcode is checked against the ATF held in Globals.teslimat, not against the row
        // whose button was pressed. Every row's scan button starts the same request code 1, so
        // this code cannot tell the rows apart.
        controlBarcode(Globals.teslimat.Atfno,barkod);
    }

    /**
     * The body is empty and super is not called, so the back key does nothing. The screen is left
     * only through the flows that start another activity.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Loads the receiver's ATFs, rebuilds the rows and header totals, and collects ATFs past their
     * delivery date for the devir prompt.
     */
    private void fillListView()
    {
        int totalAtfCount=0;
        int totalKoliCount=0;

        ArrayList<AliciBazliAdetliTeslimat> alici=new ArrayList<AliciBazliAdetliTeslimat>();
        ArrayList<AtfListReceiverDetail> atfReceiverDetailForTemplate=new ArrayList<AtfListReceiverDetail>();

        // When arriving from the ATF list, every detail row is kept. Otherwise ATFs already
        // present in _AtfDevirList are left out of the template list.
        if(Globals.AtflistesindenGelen=="true")
            atfReceiverDetailForTemplate = dbHelper.selectAtfReceiverDetailListtt(Globals._AtfListReceiver.GrupKodu,Globals._AtfListReceiver.MusteriKodu);
        else
        {
            ArrayList<AtfListReceiverDetail> atfReceiverDetailListForAdetli = dbHelper.selectAtfReceiverDetailListForAdetli(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu);

            for (int i=0;i<atfReceiverDetailListForAdetli.size();i++)
            {
                if(Globals._AtfDevirList.contains(atfReceiverDetailListForAdetli.get(i).AtfNo))
                {

                }else
                {
                    atfReceiverDetailForTemplate.add(atfReceiverDetailListForAdetli.get(i));
                }

            }

        }
        String devirSorulanAtfNo="";
        for(AtfListReceiverDetail item:atfReceiverDetailForTemplate)
        {
            AliciBazliAdetliTeslimat teslimat= new AliciBazliAdetliTeslimat();
            teslimat.KoliSayisi=item.KoliSayisi;
            teslimat.Atfno=item.AtfNo;
            teslimat.TripId=item.SeferId;
            teslimat.TtiId=item.TtiId;
            teslimat.TeslimTarihi=item.TeslimTarihi;
            // Counts the barcodes stored for this ATF with Scan value "1", the value
            // controlBarcode writes after each scan, so the row starts from parcels already
            // scanned.
            teslimat.TeslimEdilenKoli=loadNotScanBarcode("1",item.AtfNo);
            teslimat.DevirSorulsun=item.DevirSorulsun;
            // An ATF is overdue when DevirSorulsun is "1" and dateCompareToday returns false. For
            // example, overdue ATFs A1 and A2 give devirSorulanAtfNo "A1,A2", and each is added to
            // _DevirList unless contains finds it already there.
            if((item.DevirSorulsun.equals("1")) && (!Helper.dateCompareToday(teslimat.TeslimTarihi)))
            {
                if (devirSorulanAtfNo.isEmpty())
                { if (!Globals._DevirList.contains(teslimat))
                {
                        Globals._DevirList.add(teslimat);
                }
                    devirSorulanAtfNo=item.AtfNo;
                }
                else
                {
                    devirSorulanAtfNo+=","+item.AtfNo;
                    if (!Globals._DevirList.contains(teslimat))
                    {
                        Globals._DevirList.add(teslimat);
                    }

                }
            }
            totalAtfCount++;
            // KoliSayisi is parsed as an integer, so a non-numeric value throws
            // NumberFormatException here.
            totalKoliCount += Integer.valueOf(teslimat.KoliSayisi);
            alici.add(teslimat);
        }

        linearLayout.removeAllViews();
        for(AliciBazliAdetliTeslimat item:alici) {
            View rowView = getLayoutInflater().inflate(R.layout.alici_bazli_barkodlu_teslimat, null);
            final TextView txtAtfNo = (TextView) rowView.findViewById(R.id.txtAtfNo);
            final TextView txtKoliSayisi = (TextView) rowView.findViewById(R.id.txtKoliSayisi);
            final TextView txtTeslimEdilenKoli = (TextView) rowView.findViewById(R.id.txtTeslimEdilenKoli);
            ImageButton imgScanButton =  (ImageButton)rowView.findViewById(R.id.imgScanButton2);
            imgScanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code is always 1, whatever the row; onActivityResult ignores the
                    // code anyway.
                    startScan(1);

                }
            });
            txtKoliSayisi.setText(item.KoliSayisi);
            txtTeslimEdilenKoli.setText(String.valueOf(item.TeslimEdilenKoli));
            txtAtfNo.setText(item.Atfno);
            // The tag carries the row's model. teslimEt and controlBarcode read it back to learn
            // the ATF, trip and parcel count of each row.
            rowView.setTag(item);
            rowView.setBackgroundResource(R.drawable.borderbottom2);
            txtTeslimEdilenKoli.addTextChangedListener(new TextWatcher() {


                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Edits made while the field is disabled are ignored. Calling setText inside
                    // the watcher fires it again, and that second pass changes nothing because the
                    // value is now in range. For example, with KoliSayisi 4, typing 7 becomes "4",
                    // and "03" becomes "3".
                    if(!txtTeslimEdilenKoli.isEnabled())
                        return;
                    if(!s.toString().isEmpty() )
                    {

                        if(Integer.valueOf(s.toString())>Integer.valueOf(txtKoliSayisi.getText().toString()))
                        {
                            txtTeslimEdilenKoli.setText(txtKoliSayisi.getText());
                        }
                        if((s.toString()).startsWith("0") && s.toString().length()>1)
                        {
                            int value= Integer.valueOf(s.toString());
                            txtTeslimEdilenKoli.setText(String.valueOf(value));
                        }
                    }

                }
            });
            txtTeslimEdilenKoli.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus, an empty field is filled with the full parcel count, so a
                    // field left blank counts as all parcels delivered.
                    if(!hasFocus)
                    {
                        if(txtTeslimEdilenKoli.getText().toString().isEmpty())
                        {
                            txtTeslimEdilenKoli.setText(txtKoliSayisi.getText());
                        }
                    }
                }
            });
            linearLayout.addView(rowView);
        }

        BarkodluTeslimatAdapter adapter=new BarkodluTeslimatAdapter(this,alici);
        // Globals.Koliler now refers to the same list whose items are the row tags, so flags set
        // on a tag, such as Okutuldu, show in this list.
        Globals.Koliler=alici;

        // The prompt appears only when at least one ATF is overdue and the mode flag is empty. Its
        // single OK button sets the mode to "Barkodlu" and opens AliciBazliDevir, and no cancel
        // button is added.
        if(!devirSorulanAtfNo.isEmpty() && Globals.AdetliOrBarcodlu=="")
        {
            Globals.TarihiGeçAtf = true;
            builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert));
            builder.setTitle("Devir İşlemi");
            final String mesaj="Teslim tarihi geçen atf'lere devir işlemi yapılacaktır."+"Atf'ler: "+devirSorulanAtfNo;
            builder.setMessage(mesaj);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Globals.AdetliOrBarcodlu="Barkodlu";
                    Globals._AliciBazliDevirTitle="Tarihi Geçen Atfler";
                    startActivity(new Intent(BarkodluTeslimatAliciBazliActivity.this, AliciBazliDevir.class));

                }
            });

            alertDialog=builder.create();
            alertDialog.show();
        }
        // For example, three ATFs with 2, 4 and 1 parcels give "TOPLAM:3 ATF 7 KOLİ".
        txtHeader.setText("TOPLAM:"+String.valueOf(totalAtfCount)+" ATF "+String.valueOf(totalKoliCount)+" KOLİ");

    }
    private void registerEventHandler()
    {
        btnTamamla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // atfNo counts rows with a non-empty delivered field; it is not an ATF number.
                int i=0;
                int atfNo=0;
                int koliSayisi=0;
                for(i=0;i<linearLayout.getChildCount();i++)
                {
                    View childView = linearLayout.getChildAt(i);
                    TextView txtTeslimEdilenKoli=(TextView) childView.findViewById(R.id.txtTeslimEdilenKoli);
                    if(!txtTeslimEdilenKoli.getText().toString().isEmpty())
                    {
                        koliSayisi += Integer.valueOf(txtTeslimEdilenKoli.getText().toString());
                        atfNo++;
                    }

                }
                // The checks run in order: first that some row has a value, then that the values
                // sum to at least one. Only then is the confirmation shown, for example "2 ATF 5
                // koli".
                if(atfNo<1)
                {
                    alertDialogCreator.showAlertDialog(BarkodluTeslimatAliciBazliActivity.this,"Bilgilendirme","Teslim edilecek atf bulunamadı",false);
                }
                else if(koliSayisi<1)
                {
                    alertDialogCreator.showAlertDialog(BarkodluTeslimatAliciBazliActivity.this,"Teslimat","En az bir koli okutulmalıdır.",false);
                }
                else
                {
                    builder = new AlertDialog.Builder(new ContextThemeWrapper(BarkodluTeslimatAliciBazliActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                    builder.setTitle("Teslimat İşlemi");
                    final String mesaj= String.valueOf(atfNo)+" ATF "+String.valueOf(koliSayisi)+" koli teslim edilecektir.Onaylıyor musunuz?";
                    builder.setMessage(mesaj);
                    builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                         teslimEt();

                        }
                    });
                    builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // Opens the screen for parcels that have not been scanned; nothing on this screen is
        // changed first.
        btnOkutulmayanKoliler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BarkodluTeslimatAliciBazliActivity.this, AliciBazliOkutulmayanKolilerActivity.class));
            }
        });
    }
    private void init()
    {
        btnTamamla=(Button) findViewById(R.id.btnTamamla);
        dbHelper=new DBHelper(getApplicationContext());
        txtHeader=(TextView) findViewById(R.id.txtHeader);
        btnOkutulmayanKoliler=(Button) findViewById(R.id.btnOkutulmayanKoliler);
        linearLayout=(LinearLayout) findViewById(R.id.linearLayout);
    }


    /**
     * Builds and stores a PostDelivery for each row with a positive delivered count. Any partial
     * ATF routes the flow to the devir screen; otherwise the shared state is reset and the menu
     * opens.
     */
    public void teslimEt() {
        if(Globals.AdetliOrBarcodlu=="Adetli" || Globals.AdetliOrBarcodlu=="Barkodlu")
        {
            Globals._DevirList.clear();
        }
        gpsTracker =new GPSTracker(getApplicationContext(),BarkodluTeslimatAliciBazliActivity.this);
        //GPS YÖNETİMİ
        int controlAll = 1;
        // The last known GPS fix is kept only as a fallback for coordinates the tracker reports as
        // zero.
        Location locations = null;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locations = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        for(int i=0;i<linearLayout.getChildCount();i++)
        {
            PostDelivery d = new PostDelivery();
            View childView = linearLayout.getChildAt(i);
            AliciBazliAdetliTeslimat atf=(AliciBazliAdetliTeslimat) childView.getTag();
            TextView txtTeslimEdilenKoli=(TextView) childView.findViewById(R.id.txtTeslimEdilenKoli);
            // Rows that are empty or below one are skipped, so they get no record and no updateAtf
            // call.
            if(txtTeslimEdilenKoli.getText().toString().isEmpty() || (Integer.valueOf(txtTeslimEdilenKoli.getText().toString()))<1)
            {
                Log.e("1",atf.Atfno);
                continue;
            }
            d.TripId=atf.TripId;
            d.TtiId=atf.TtiId;
            d.AtfNo=atf.Atfno;
            d.Barcode="";
            d.IodBranch="";

            // For example, KoliSayisi 5 with 3 entered marks the ATF partial and sets controlAll
            // to 0, while 5 entered marks it full.
            if((Integer.valueOf(txtTeslimEdilenKoli.getText().toString()))<(Integer.valueOf(atf.KoliSayisi)))
            {

                d.FullDelivered="0";
                controlAll=0;
            }
            else
                d.FullDelivered="1";

            d.Delivered="1";
            d.Returned="0";
            d.NotDelivered="0";
            d.DeliveredUser=Globals._TeslimAlan;
            d.IodTime = Globals._IodTime;
            d.ReasonId="";
            d.ReasonDesc="";
            d.Latitude = String.valueOf(gpsTracker.getLatitude());


            // The fallback replaces the tracker value only when it is exactly 0 and a last-known
            // fix exists; latitude and longitude are checked separately.
            if(gpsTracker.getLatitude() == 0 && locations != null)
                d.Latitude = String.valueOf(locations.getLatitude());

            d.Longitude = String.valueOf(gpsTracker.getLongitude());


            if(gpsTracker.getLongitude() == 0 && locations != null)
                d.Longitude = String.valueOf(locations.getLongitude());

            d.DigitalSign = "0";
            d.Devir = "0";
            // This value is replaced by "0" before any insert in this method. Partial records take
            // theirs from GetPostDelivery.
            d.DeliveredQty = "1";

            if(loadNotScanBarcode("1",atf.Atfno)>0)
            {
                Log.e("2",atf.Atfno);
            }
            // For a fully delivered ATF, only one PostDelivery is inserted, on its first scanned
            // barcode. A partial ATF instead adds one record per scanned barcode to
            // _TeslimEdilemediDeliveryList and inserts nothing here. A full ATF with no scanned
            // barcodes inserts its record after the loop.
            ArrayList<Barcode> barcodeList=dbHelper.selectBarcodeList(atf.Atfno,"1");
            for(Barcode barcode:barcodeList)
            {
                Log.e("2",barcode.Barcode);
                if(d.FullDelivered.equals("1"))
                {
                    Log.e("3","3");
                    if(!atfAdded(atf.Atfno))
                    {
                        tempList.add(atf.Atfno);
                        d.FullDelivered="1";
                        d.DeliveredQty="0";
                        dbHelper.insertPostDelivery(d,"");
                    }

                }
                else
                {
                    d.KismiTeslimat="1";
                    d.TeslimKodId=Globals.TeslimKodId;
                    d.DeliveredQty="0";
                    d.Barcode=barcode.Barcode;
                    PostDelivery postDelivery=GetPostDelivery(d);
                    Globals._TeslimEdilemediDeliveryList.add(postDelivery);
                }

            }
            // Covers a full ATF that had no scanned barcodes. If the barcode loop already inserted
            // it, atfAdded is true and no second insert happens.
            if(d.FullDelivered.equals("1") && !atfAdded(atf.Atfno))
            {
                tempList.add(atf.Atfno);
                d.DeliveredQty="0";
                dbHelper.insertPostDelivery(d,"");
            }
            // Runs once for each row not skipped, after its records are inserted or queued.
            dbHelper.updateAtf(atf.Atfno);
        }
        //tüm aktar oktulmadı ise devir işlemine aktar.
        Globals.TarihiGeçAtf=false;
        // Cleared here so the next fillListView call that reads _AtfDevirList starts empty.
        Globals._AtfDevirList.clear();
        // controlAll is 0 when at least one processed row was partial; its barcode records are
        // already waiting in _TeslimEdilemediDeliveryList.
        if(controlAll==0)
        {
            Globals._AliciBazliDevirTitle="Eksik Teslimat için Devir Kaydı";
            startActivity(new Intent(this,AliciBazliTeslimEdilemediDevir.class));

        }
        else
        {
            // A full delivery resets the mode flags and the partial list before returning to the
            // menu.
            Globals.AtflistesindenGelen="false";
            Globals.AdetliOrBarcodlu="";
            Globals.EksikTeslimatList=null;
            startActivity(new Intent(this, MenuActivity.class));
        }
    }
    /**
     * Copies the ids, user and time from atfItem into a new object, so the PostDelivery that
     * teslimEt reuses across barcodes never appears in the list more than once. It needs
     * gpsTracker, which only teslimEt assigns, to be set first. Latitude comes from atfItem unless
     * that is null, in which case the tracker's latitude is used. Longitude is taken only from
     * atfItem and stays unset when that is null. DeliveredQty ends as "1".
     */
    public PostDelivery GetPostDelivery(PostDelivery atfItem)
    {
        PostDelivery d = new PostDelivery();
        d.KismiTeslimat = "1";
        d.TeslimKodId=Globals.TeslimKodId;
        d.DeliveredQty="0";
        d.Barcode=atfItem.Barcode;
        d.DigitalSign = "0";
        d.Devir = "0";
        d.DeliveredQty = "1";

        d.TripId = atfItem.TripId;
        d.TtiId=atfItem.TtiId;
        d.AtfNo = atfItem.AtfNo;
        d.IodBranch = "";
        d.Delivered = "1";
        d.Returned = "0";
        d.NotDelivered = "0";
        d.DeliveredUser = Globals._TeslimAlan;
        d.IodTime = Globals._IodTime;
        d.ReasonId = "";
        d.ReasonDesc ="";
        d.Latitude = String.valueOf(gpsTracker.getLatitude());
        if(atfItem.Latitude!=null)
            d.Latitude =atfItem.Latitude;
        if(atfItem.Longitude!=null)
            d.Longitude = atfItem.Longitude;

        d.DigitalSign = "0";
        d.Devir = "0";
        d.DeliveredQty = "1";
        return d;
    }
    /**
     * Linear search of tempList that returns true if any entry equals atfNo. A null atfNo throws,
     * because equals is called on it.
     */
    public boolean atfAdded(String atfNo)
    {
        boolean control=false;
        for(String item:tempList)
        {
            if(atfNo.equals(item))
                control=true;
        }
        return control;
    }
    /**
     * Returns how many barcodes selectBarcodeList returns for this ATF and scan value. Every
     * caller here passes "1", the value that marks a scanned barcode.
     */
    public int loadNotScanBarcode(String scan,String atfNo) {
        ArrayList<Barcode> barcode = new ArrayList<Barcode>();

        barcode = dbHelper.selectBarcodeList(atfNo,scan);
        return barcode.size();
    }

    /**
     * Checks one scanned barcode against the ATF, marks it scanned, updates the matching row, and
     * relaunches the scanner while parcels remain.
     */
    public void controlBarcode(String atfNo,String barkod)
    {
        final Barcode scanBarcode = new Barcode();
        scanBarcode.Scan = "1";
        Barcode Barcode = new Barcode();
        Barcode = dbHelper.selectBarcode2(atfNo,barkod);

        // A lookup with no Barcode value means the code does not belong to this ATF, and the user
        // is asked to scan one of its parcels.
        if ((Barcode.Barcode) == null) {
            alertDialogCreator.showAlertDialog(BarkodluTeslimatAliciBazliActivity.this,"Hatalı giriş",atfNo+" nolu ATF nin kolisini giriniz.",false);
        } else {
            // A null Scan is treated as not yet scanned, so only the stored value "1" counts as a
            // repeat scan.
            if(Barcode.Scan == null)
                Barcode.Scan="0";
            if (Barcode.Scan.equals(scanBarcode.Scan)) {
                alertDialogCreator.showAlertDialog(BarkodluTeslimatAliciBazliActivity.this,"Hatalı giriş","Barkod daha önce okutulmuştur.",false);
            } else {
                boolean newScan = true;
                // Every row whose ATF matches the barcode's AtfNo is updated, not just the first
                // one.
                for(int i=0;i<linearLayout.getChildCount();i++)
                {
                    View childView = linearLayout.getChildAt(i);
                    AliciBazliAdetliTeslimat atf=(AliciBazliAdetliTeslimat) childView.getTag();
                    if(atf.Atfno.equals(Barcode.AtfNo))
                    {
                        atf.Okutuldu=true;
                        Barcode.Okutuldu = true;
                        Globals.OkutulanKoliler.add(barkod);
                        TextView txtTeslimEdilenKoli=(TextView) childView.findViewById(R.id.txtTeslimEdilenKoli);
                        TextView txtKoliSayisi=(TextView) childView.findViewById(R.id.txtKoliSayisi);
                        ImageButton imgScanButton = (ImageButton) childView.findViewById(R.id.imgScanButton2);

                        // Raises the row count by one. For example, with KoliSayisi 3 and a count
                        // of 2, the new count 3 equals the total, so the row's scan button is
                        // disabled and the scanner is not relaunched.
                        txtTeslimEdilenKoli.setText(String.valueOf(Integer.valueOf(txtTeslimEdilenKoli.getText().toString())+1));
                        if(Integer.valueOf(txtTeslimEdilenKoli.getText().toString()).equals(Integer.valueOf(txtKoliSayisi.getText().toString())))
                        {
                            imgScanButton.setEnabled(false);
                            newScan = false;
                        }
                    }


                }
                // The scanned flag is written even when no row matched, so a later scan of the
                // same barcode is rejected as a repeat.
                dbHelper.updateBarcodeScan(atfNo, barkod, "1");
                // Relaunching the scanner lets the courier scan the next parcel at once until a
                // row is complete.
                if(newScan){
                    startScan(1);
                }

            }
        }
    }
    /**
     * Starts an external scanner through a custom intent action in CODE 128 mode. cameraId is used
     * only as the request code, and the result arrives in onActivityResult.
     */
    public void startScan(int cameraId) {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, cameraId);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }


}
