/*
 * Feeds a list of trips into a list view. Each row shows the trip's description, stop count,
 * actual start and end dates and trip number, with a button that opens
 * XironCompletedPickUpListActivity. The chosen trip is handed over through the static
 * XironGlobals._SelectedCompletedTrip rather than through the Intent. The click handler therefore
 * sets that field before it starts the activity.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;
import pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan.XironCompletedPickUpListActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;

import java.util.ArrayList;

public class TamamlananSeferListAdapter extends BaseAdapter {
    private ArrayList<Trip> tripArrayList;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private Context context;
    private Button btnSeferDetay;

    public TamamlananSeferListAdapter(Context context, ArrayList<Trip> tripArrayList) {
        this.tripArrayList = tripArrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tripArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return tripArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is given and inflates xiron_trip_list_tamamlanan
        // otherwise.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.xiron_trip_list_tamamlanan, null);
        }

        final Trip trip = tripArrayList.get(i);
        TextView txtFirmaKodu = (TextView) view.findViewById(R.id.txt_XIRON_Tamamlanan_List_FirmaKodu);
        TextView txtDurakSayi = (TextView) view.findViewById(R.id.txt_XIRON_Tamamlanan_List_DurakSayisi);
        TextView txtGercekBitis = (TextView) view.findViewById(R.id.txt_XIRON_Tamamlanan_List_GercekBitis);
        TextView txtGercekBaslangic = (TextView) view.findViewById(R.id.txt_XIRON_Tamamlanan_List_GercekBaslangic);
        TextView txtSeferKodu = (TextView) view.findViewById(R.id.txt_XIRON_Tamamlanan_List_SeferKodu);
        Button btnDetay = (Button) view.findViewById(R.id.btn_XIRON_Tamamlanan_List_Detay);

        // The TextView whose id says FirmaKodu receives the trip description, SeferAciklamasi.
        txtFirmaKodu.setText(trip.SeferAciklamasi);
        txtDurakSayi.setText(trip.DurakSayisi);
        txtGercekBitis.setText(trip.GerceklesenBitisTarihi);
        txtGercekBaslangic.setText(trip.GerceklesenBaslangicTarihi);
        txtSeferKodu.setText(trip.SeferNo);
        // A new listener is set on every call, so a recycled row's button always refers to the
        // trip now at this position, captured through the final local trip.
        btnDetay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XironGlobals._SelectedCompletedTrip = trip;
                // The Intent carries no extras. Starting an activity without
                // FLAG_ACTIVITY_NEW_TASK works only when context is an Activity.
                Intent intent = new Intent(context, XironCompletedPickUpListActivity.class);
                context.startActivity(intent);
            }
        });

        return view;
    }
}
