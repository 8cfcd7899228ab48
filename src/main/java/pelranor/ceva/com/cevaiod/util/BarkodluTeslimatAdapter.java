/*
 * Binds per-recipient deliveries to rows that show the ATF number, the parcel count, the delivered
 * count and a scan button. Clicking a row's button stores that row's item and delivered-count view
 * in the adapter's fields. startScan then copies them into Globals and launches a scan activity
 * for a result, so the hosting activity can update that item and view when the result comes back.
 * The adapter changes no counts itself, and its TextWatcher methods are empty.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.Response;

import java.util.ArrayList;

public class BarkodluTeslimatAdapter extends BaseAdapter implements TextWatcher {
    Response r;

    private Context context;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    /**
     * Holds the item of the last clicked scan button. It is null until a click, so calling
     * startScan before any click publishes null in Globals.teslimat.
     */
    AliciBazliAdetliTeslimat aliciBazliAdetliTeslimat;
    TextView txtTeslimEdilenKoli;

    private ArrayList<AliciBazliAdetliTeslimat> list;

    public BarkodluTeslimatAdapter(Context context, ArrayList<AliciBazliAdetliTeslimat> list)
    {
        this.list = list;
        this.context = context;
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

    public int getCount()
    {
        return list.size();
    }

    public Object getItem(int position)
    {
        return list.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        final View view;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.alici_bazli_barkodlu_teslimat,null);
        }
        else
        {
            view = convertView;
        }

        final AliciBazliAdetliTeslimat teslimat = list.get(position);
        final TextView txtAtfNo = (TextView)view.findViewById(R.id.txtAtfNo);
        final TextView txtKoliSayisi = (TextView)view.findViewById(R.id.txtKoliSayisi);
        // This field is reassigned on every bind and again when a row's scan button is clicked.
        txtTeslimEdilenKoli = (TextView)view.findViewById(R.id.txtTeslimEdilenKoli);
        final ImageButton imgScan = (ImageButton)view.findViewById(R.id.imgScanButton2);

        txtAtfNo.setText(teslimat.Atfno);
        txtKoliSayisi.setText(String.valueOf(teslimat.KoliSayisi));
        // TeslimEdilenKoli is shown as stored; unlike the count-entry adapter, no seeding from
        // KoliSayisi happens here.
        txtTeslimEdilenKoli.setText(String.valueOf(teslimat.TeslimEdilenKoli));

        // setOnClickListener keeps only one listener, so rebinding a recycled row replaces the old
        // listener, and a click refers only to the item now in that row.
        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row's item and delivered-count view are stored before the scan so
                // startScan publishes them and not another row's.
                aliciBazliAdetliTeslimat = teslimat;
                txtTeslimEdilenKoli = (TextView)view.findViewById(R.id.txtTeslimEdilenKoli);
                startScan(1);
            }
        });
        return view;
    }

    public void startScan(int requestCode) {
        try {
            // The Globals are assigned before the launch, so they are set even when the launch
            // then fails.
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            // The scan result is handled by the activity through these globals
            Globals.teslimat = aliciBazliAdetliTeslimat;
            Globals.txt = txtTeslimEdilenKoli;
            ((Activity)context).startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null" for the log call.
            Log.e("Service",String.valueOf(e.getMessage()));
        }
    }

}
