/*
 * Shows one row per OrderModel: its OrderNumber, its OrderBoxCount and its OrderPrintedBoxCount.
 * The constructor keeps the caller's list reference rather than a copy, and every count, item and
 * view call reads from that list. Item ids are simply row positions.
 */
package pelranor.ceva.com.cevaiod.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.OrderModel;

import java.util.ArrayList;

public class PurchaseDetailListAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<OrderModel> PurchaseDetailList;
    public PurchaseDetailListAdapter(Context context, ArrayList<OrderModel> purchaseDetailList){
        this.PurchaseDetailList=purchaseDetailList;
        this.context=context;
    }

    @Override
    public int getCount() {
        return PurchaseDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        return PurchaseDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed in and inflates purchase_detail_list_layout
        // only when convertView is null. All three text views are refilled for each position, so
        // no values from a previous order remain.
        View view=convertView;
        if(view==null)
        {
            LayoutInflater  layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutinflater.inflate(R.layout.purchase_detail_list_layout,null);
        }

        OrderModel md= PurchaseDetailList.get(position);
        TextView tViewSiparisNo=(TextView)view.findViewById(R.id.tViewSiparisNo);
        TextView tViewToplamKoliSayisi=(TextView)view.findViewById(R.id.tViewToplamKoliSayisi);
        TextView tViewAlinanKoliSayisi=(TextView)view.findViewById(R.id.tViewAlinanKoliSayisi);
        tViewSiparisNo.setText(md.OrderNumber);
        // The counts are turned into text first so that setText cannot take a numeric value as a
        // string resource id.
        tViewToplamKoliSayisi.setText(String.valueOf(md.OrderBoxCount));
        tViewAlinanKoliSayisi.setText(String.valueOf(md.OrderPrintedBoxCount));
        return view;
    }
}
