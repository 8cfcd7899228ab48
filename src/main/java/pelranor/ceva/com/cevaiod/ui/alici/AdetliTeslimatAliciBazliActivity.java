/*
 * Shows one row per ATF of the receiver held in Globals._AtfListReceiver, each with an editable
 * delivered-parcel count, and records partial deliveries for the rows given a count above zero.
 * fillListView loads the rows through DBHelper, collects overdue ATFs into Globals._DevirList and
 * may send the user on to AliciBazliDevir through a dialog that cannot be cancelled. The complete
 * button totals the entered counts and asks for confirmation. teslimEt then builds a PostDelivery
 * for each row above zero, appends it to Globals._TeslimEdilemediDeliveryList and opens
 * AliciBazliTeslimEdilemediDevir. State is shared through static Globals fields, and each row
 * view's tag holds its AliciBazliAdetliTeslimat.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;

public class AdetliTeslimatAliciBazliActivity extends Activity implements TextWatcher
{
    GPSTracker gpsTracker;
    DBHelper dbHelper;
    Button btnTamamla;
    TextView txtHeader;
    LinearLayout linearLayout;
    AlertDialogCreator alertDialogCreator=new AlertDialogCreator();
    private LocationManager locationManager;
    /**
     * builder and alertDialog are reused: first by the overdue-transfer dialog in fillListView,
     * then by the delivery confirmation dialog.
     */
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adetli_teslimat_alici_bazli);
        // Emptying the shared transfer list first means fillListView rebuilds it from this
        // receiver's rows only, without entries left over from an earlier screen.
        Globals._DevirList.clear();
        if(Globals.AdetliOrBarcodlu!="Adetli" && Globals.AdetliOrBarcodlu != "Barkodlu"){
            Globals.TarihiGeçAtf=false;
        }
        Globals.TarihiGeçAtf=true;

        // init must run before fillListView, which reads dbHelper, linearLayout and txtHeader.
        init();
        registerEventHandler();
        fillListView();
    }

    /**
     * Builds one model per detail row, adds up the ATF and parcel totals, inflates an editable row
     * per model, and then shows the overdue-transfer dialog when needed. Models are only kept in
     * the row tags and in Globals._DevirList.
     */
    private void fillListView() {
        ArrayList<AliciBazliAdetliTeslimat> teslimList=new ArrayList<>();
        ArrayList<AtfListReceiverDetail>atfReceiverDetailList=new ArrayList<>();
        ArrayList<AtfListReceiverDetail>atfReceiverDetailList2=new ArrayList<>();
        String tarihiGecenAtfler="";
        int toplamAtf=0;
        int toplamKoli=0;
        // Coming from the ATF list loads every detail row. Otherwise the count-based query is used
        // and ATFs already listed in Globals._AtfDevirList are left out.
        if(Globals.AtflistesindenGelen=="true"){
            atfReceiverDetailList=dbHelper.selectAtfReceiverDetailListtt(Globals._AtfListReceiver.GrupKodu,Globals._AtfListReceiver.MusteriKodu);
        }
        else{
            atfReceiverDetailList2=dbHelper.selectAtfReceiverDetailListForAdetli(Globals._AtfListReceiver.GrupKodu,Globals._AtfListReceiver.MusteriKodu);

            for (int i=0;i<atfReceiverDetailList2.size();i++){
                if(!Globals._AtfDevirList.contains(atfReceiverDetailList2.get(i).AtfNo)){
                    atfReceiverDetailList.add(atfReceiverDetailList2.get(i));
                }
            }
        }

        for (AtfListReceiverDetail a:
             atfReceiverDetailList) {
            AliciBazliAdetliTeslimat aliciBazliAdetliTeslimat = new AliciBazliAdetliTeslimat();
            aliciBazliAdetliTeslimat.KoliSayisi=a.KoliSayisi;
            aliciBazliAdetliTeslimat.Atfno=a.AtfNo;
            aliciBazliAdetliTeslimat.TripId=a.SeferId;
            aliciBazliAdetliTeslimat.TtiId=a.TtiId;
            aliciBazliAdetliTeslimat.TeslimTarihi=a.TeslimTarihi;
            // The stored delivered count starts at the full parcel count parsed from the
            // KoliSayisi string; a non-numeric KoliSayisi makes Integer.valueOf throw
            // NumberFormatException here.
            aliciBazliAdetliTeslimat.TeslimEdilenKoli= Integer.valueOf(a.KoliSayisi);
            aliciBazliAdetliTeslimat.DevirSorulsun=a.DevirSorulsun;
            // A row is overdue when DevirSorulsun is "1" and Helper.dateCompareToday returns false
            // for its delivery date. ATFs listed in Globals.EksikGirilenAtfNo are skipped. For
            // example, overdue A1 and A2 give the message text "A1,A2" and two _DevirList entries.
            if(a.DevirSorulsun.equals("1")&&!Helper.dateCompareToday(aliciBazliAdetliTeslimat.TeslimTarihi))
            {
               if(tarihiGecenAtfler.isEmpty()){
                   if(!Globals.EksikGirilenAtfNo.contains(a.AtfNo)){
                       tarihiGecenAtfler=a.AtfNo;
                       // The contains check uses the model's equals to keep duplicate entries out
                       // of the shared transfer list.
                       if(!Globals._DevirList.contains(aliciBazliAdetliTeslimat))
                       {
                           Globals._DevirList.add(aliciBazliAdetliTeslimat);
                       }
                   }
               }
               else {
                   if (!Globals.EksikGirilenAtfNo.contains(a.AtfNo)) {
                       tarihiGecenAtfler = tarihiGecenAtfler + ","  + a.AtfNo;
                       if(!Globals._DevirList.contains(aliciBazliAdetliTeslimat))
                       {
                           Globals._DevirList.add(aliciBazliAdetliTeslimat);
                       }
                   }
               }
            }

            // Every loaded row counts toward the header totals, whether it is overdue or not.
            toplamAtf++;
            toplamKoli+=Integer.valueOf(aliciBazliAdetliTeslimat.KoliSayisi);
            teslimList.add(aliciBazliAdetliTeslimat);
        }
        linearLayout.removeAllViews();
        for (AliciBazliAdetliTeslimat teslim:
             teslimList) {
            View v = getLayoutInflater().inflate(R.layout.alici_bazli_adetli_teslimat, null);
            TextView txtAtfNo=(TextView)v.findViewById(R.id.txtAtfNo);
            TextView txtKoliSayisi=(TextView)v.findViewById(R.id.txtKoliSayisi);
            final EditText txtTeslimEdilenKoli=(EditText)v.findViewById(R.id.txtTeslimEdilenKoli);

            final TextView finalTxtKoliSayisi = txtKoliSayisi;

            txtKoliSayisi.setText(teslim.KoliSayisi);
            // The field starts at 0, not at the full count, so a row is only delivered when the
            // user enters a number.
            txtTeslimEdilenKoli.setText("0");
            txtAtfNo.setText(teslim.Atfno);
            // The tag carries the model so teslimEt can later read TripId, TtiId and Atfno from
            // the row view.
            v.setTag(teslim);
            v.setBackgroundResource(R.drawable.borderbottom2);
            txtTeslimEdilenKoli.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int text=0;
                    // Edits on a disabled field are ignored.
                    if(!txtTeslimEdilenKoli.isEnabled())
                    {
                        return;
                    }
                    if(!s.toString().isEmpty()){
                        // Delivered count may not exceed the parcel count
                        if(Integer.valueOf(s.toString()) > Integer.valueOf(finalTxtKoliSayisi.getText().toString()))
                        {
                            txtTeslimEdilenKoli.setText(finalTxtKoliSayisi.getText());
                        }
                        // Drop leading zeros
                        if(s.toString().startsWith("0") && s.toString().length() > 1)
                        {
                            text= Integer.valueOf(s.toString());
                            txtTeslimEdilenKoli.setText(String.valueOf(text));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            txtTeslimEdilenKoli.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving the field empty and moving focus away refills it with the full
                    // parcel count, so a blank field means delivering every parcel.
                    if(!hasFocus && txtTeslimEdilenKoli.getText().toString().isEmpty())
                    {
                        txtTeslimEdilenKoli.setText(finalTxtKoliSayisi.getText());
                    }
                }
            });


            linearLayout.addView(v);

        }
        // The transfer dialog appears only when at least one overdue ATF was found and the
        // previous screen was not AliciBazliDevir.
        if(!tarihiGecenAtfler.isEmpty()){
            if(Globals.LastActivityName!="AliciBazliDevir")
            {
                Globals.TarihiGeçAtf=true;
                builder=new AlertDialog.Builder(new ContextThemeWrapper(AdetliTeslimatAliciBazliActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("Devir İşlemi");
                String message="Teslim tarihi geçen atf'lere devir işlemi yapılacaktır.Atf'ler: "+tarihiGecenAtfler;
                builder.setMessage(message);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int which)
                            {
                                Globals.AdetliOrBarcodlu="Adetli";
                                Globals._AliciBazliDevirTitle="Tarihi Geçen Atfler";
                                Globals.LastActivityName="AdetliTeslimatAliciBazliActivity";
                                startActivity(new Intent(AdetliTeslimatAliciBazliActivity.this,AliciBazliDevir.class));
                            }
                        });
                alertDialog=builder.create();
                // With no cancel button and both cancel routes off, OK, which opens
                // AliciBazliDevir, is the only way to close this dialog.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }
        // Example: three ATFs with 2, 4 and 1 parcels give "TOPLAM:3 ATF 7 KOLİ".
        txtHeader.setText("TOPLAM:"+String.valueOf(toplamAtf)+" ATF "+String.valueOf(toplamKoli)+" KOLİ");
    }

    private void registerEventHandler() {
        btnTamamla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: rows holding 0, 3 and 2 give 2 ATFs and 5 parcels.
                int totalAtf=0;
                int totalKoli=0;

                // Only fields with a count above zero count as an ATF, matching what teslimEt
                // records.
                for (int a=0;a<linearLayout.getChildCount();a++)
                {
                    View v1=linearLayout.getChildAt(a);
                    if(v1!=null)
                    {
                        final EditText txtTeslimEdilenKoli=(EditText) v1.findViewById(R.id.txtTeslimEdilenKoli);
                        // The empty check runs first so that a blank field is never passed to
                        // Integer.valueOf.
                        if(!txtTeslimEdilenKoli.getText().toString().isEmpty() && Integer.valueOf(txtTeslimEdilenKoli.getText().toString()) > 0)
                        {
                            totalKoli+=Integer.valueOf(txtTeslimEdilenKoli.getText().toString());
                            totalAtf++;
                        }
                    }
                }

                // Reached when no field holds a count above zero.
                if(totalAtf < 1){
                    alertDialogCreator.showAlertDialog(AdetliTeslimatAliciBazliActivity.this,"Bilgilendirme","Teslim edilecek atf bulunamadı",false);
                    return;
                }

                // "Evet" records the deliveries through teslimEt; "Hayır" only closes the dialog,
                // so nothing is stored.
                builder=new AlertDialog.Builder(new ContextThemeWrapper(AdetliTeslimatAliciBazliActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("Teslimat İşlemi");
                String message=String.valueOf(totalAtf)+ " ATF "+String.valueOf(totalKoli)+" koli teslim edilecektir.Onaylıyor musunuz?";
                builder.setMessage(message);
                builder.setPositiveButton("Evet",
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int which)
                            {
                                teslimEt();
                            }
                        });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which )
                    {
                        dialog.dismiss();
                    }
                });

                alertDialog=builder.create();
                alertDialog.show();

            }
        });
    }

    private void init() {
        btnTamamla=(Button)findViewById(R.id.btnTamamla);
        dbHelper=new DBHelper(getApplicationContext());
        txtHeader=(TextView)findViewById(R.id.txtHeader);
        linearLayout=(LinearLayout)findViewById(R.id.linearLayout);
    }

    /**
     * Walks every row view, reads the count typed into it, and for each count above zero adds one
     * partial-delivery PostDelivery built from the row's tagged model, then moves on to the next
     * screen.
     */
    public void teslimEt()
    {
        if(Globals.AdetliOrBarcodlu=="Adetli" || Globals.AdetliOrBarcodlu == "Barkodlu")
        Globals._DevirList.clear();
        // Coordinates come from GPSTracker. Each one falls back to the last known GPS_PROVIDER fix
        // when the tracker reports exactly 0 for it and a fix exists.
        gpsTracker=new GPSTracker(getApplicationContext(),this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        for (int a=0;a<linearLayout.getChildCount();a++)
        {
            View v=linearLayout.getChildAt(a);
            AliciBazliAdetliTeslimat aliciBazliAdetliTeslimat=((AliciBazliAdetliTeslimat)v.getTag());
            final EditText txtTeslimEdilenKoli = (EditText) v.findViewById(R.id.txtTeslimEdilenKoli);
            String koliSayisiText = txtTeslimEdilenKoli.getText().toString();
            int koliSayisi=0;
            // Text that cannot be parsed leaves koliSayisi at 0, so that row is skipped instead of
            // stopping the loop.
            try {
                koliSayisi = Integer.parseInt(koliSayisiText);
            } catch (NumberFormatException e) {
                Log.i("Could not parse : ", String.valueOf(e.getMessage()));
            }
            if(!koliSayisiText.isEmpty() && Integer.valueOf(koliSayisi) > 0){
                {
                    PostDelivery postDelivery=new PostDelivery();
                    postDelivery.TripId=aliciBazliAdetliTeslimat.TripId;
                    postDelivery.TtiId=aliciBazliAdetliTeslimat.TtiId;
                    postDelivery.AtfNo=aliciBazliAdetliTeslimat.Atfno;
                    postDelivery.Barcode="";
                    postDelivery.IodBranch="";
                    // Each record is marked delivered and partial (KismiTeslimat "1",
                    // FullDelivered "0"), with no transfer (Devir "0"), and DeliveredQty set to
                    // the text exactly as typed.
                    postDelivery.Delivered="1";
                    postDelivery.Returned="0";
                    postDelivery.NotDelivered="0";
                    postDelivery.DeliveredUser=Globals._TeslimAlan;
                    postDelivery.IodTime= Globals._IodTime;
                    postDelivery.ReasonId="";
                    postDelivery.ReasonDesc="";
                    postDelivery.Latitude=String.valueOf(gpsTracker.getLatitude());
                    if(gpsTracker.getLatitude() == 0 && location != null){
                        postDelivery.Latitude=String.valueOf(location.getLatitude());
                    }
                    postDelivery.Longitude=String.valueOf(gpsTracker.getLongitude());
                    if(gpsTracker.getLongitude() == 0 && location != null){
                        postDelivery.Longitude=String.valueOf(location.getLongitude());
                    }
                    postDelivery.DigitalSign="0";
                    postDelivery.Devir="0";
                    postDelivery.DeliveredQty=String.valueOf(txtTeslimEdilenKoli.getText());
                    postDelivery.TeslimKodId=Globals.TeslimKodId;
                    postDelivery.KismiTeslimat="1";
                    postDelivery.FullDelivered="0";
                    postDelivery.KismiTeslimat="1";
                    postDelivery.Delivered="1";
                    // Records are appended to the shared list. This method does not clear that
                    // list, so entries already in it stay.
                    Globals._TeslimEdilemediDeliveryList.add(postDelivery);

            }
        }
        }

        // After the rows are recorded, the overdue flag and the ATF transfer list are reset before
        // the next screen opens.
        Globals.TarihiGeçAtf=false;

        Globals._AtfDevirList.clear();
        startActivity(new Intent(AdetliTeslimatAliciBazliActivity.this,AliciBazliTeslimEdilemediDevir.class));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key never simply closes this screen.
        // When TarihiGeçAtf is true it opens MenuActivity. When it is false, the Adetli or
        // Barkodlu mode leaves the user on this screen, and any other mode opens
        // KoliTeslimatiAliciBazliActivity.
        if(!Globals.TarihiGeçAtf){
            if(Globals.AdetliOrBarcodlu=="Adetli" || Globals.AdetliOrBarcodlu == "Barkodlu")
            {
            }
            else
                startActivity(new Intent(AdetliTeslimatAliciBazliActivity.this,KoliTeslimatiAliciBazliActivity.class));

        }
        else
        startActivity(new Intent(AdetliTeslimatAliciBazliActivity.this,MenuActivity.class));
    }
    /**
     * Returns the existing child view when the position is on screen, and otherwise asks the
     * adapter for a new view. Example: first visible 10 with 5 children covers positions 10 to 14,
     * so pos 12 returns child 2.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }
}
