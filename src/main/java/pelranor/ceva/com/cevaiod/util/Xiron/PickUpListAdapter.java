/*
 * Feeds a list of pickup stops into a list view, one row per stop showing firm name, loading hour
 * and address plus an icon for the stop's progress. The adapter keeps the caller's list reference,
 * so position i always reads the current element of that list, and item ids are just positions.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;

import java.util.ArrayList;

public class PickUpListAdapter extends BaseAdapter {
    private ArrayList<PickUp> pickupArrayList;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private Context context;

    public PickUpListAdapter(Context context, ArrayList<PickUp> pickupArrayList){
        this.pickupArrayList = pickupArrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pickupArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return pickupArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row view when one is passed in and inflates xiron_pickup_list only
        // when there is none.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.xiron_pickup_list, null);
        }

        final PickUp pickUp = pickupArrayList.get(i);

        ImageView img = (ImageView) view.findViewById(R.id.iv_XIRON_PickUpList_PickUpImage);
        TextView txtFirma = (TextView) view.findViewById(R.id.txtFirmaAdi);
        TextView txtYuklemeSaati = (TextView) view.findViewById(R.id.txtYuklemeSaati);
        TextView txtAdres = (TextView) view.findViewById(R.id.txtAdres);

        // Picks the icon from the dates. No actual loading date gives baslamamis_icon, a loading
        // date with no finish date gives devam_eden_icon, and both give tamamlanan_icon. A stop
        // with only a finish date gets baslamamis_icon here, whereas selectTripList counts such a
        // stop as finished.
        if (pickUp.GerceklesenYuklemeTarihi != null && !pickUp.GerceklesenYuklemeTarihi.isEmpty()) {
            if (!pickUp.GerceklesenYuklemeTarihi.isEmpty() && (pickUp.GerceklesenBitisTarihi == null || pickUp.GerceklesenBitisTarihi.isEmpty())) {
                img.setImageResource(R.drawable.devam_eden_icon);
            } else {
                img.setImageResource(R.drawable.tamamlanan_icon);
            }
        }
        else{
            img.setImageResource(R.drawable.baslamamis_icon);
        }

        // Every field is set on each call, so a recycled row never keeps text or an icon from the
        // stop it showed before.
        txtFirma.setText(pickUp.FirmaAdi);
        txtYuklemeSaati.setText(pickUp.YuklemeSaati);
        txtAdres.setText(pickUp.FirmaAdresi);

        return view;
    }
}
