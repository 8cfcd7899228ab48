/*
 * Lists AtfListReceiverDetail entries, showing each one's AtfNo, its KoliSayisi followed by "
 * KOLİ", and the atf_bekleyen icon. The adapter reads directly from the list it is given in the
 * constructor. getItemId returns the position.
 */
package pelranor.ceva.com.cevaiod.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;

import java.util.ArrayList;

public class TeslimatReceiverListAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<AtfListReceiverDetail> atfReceiverList;
    public TeslimatReceiverListAdapter(Context context, ArrayList<AtfListReceiverDetail> atfReceiverList){
        this.atfReceiverList=atfReceiverList;
        this.context=context;
    }

    @Override
    public int getCount() {
        return atfReceiverList.size();
    }

    @Override
    public Object getItem(int position) {
        return atfReceiverList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given and inflates teslimat_list_receiver only when it is null.
        // The labels and icon are set on every call, so recycled rows never show another entry's
        // data.
        View view=convertView;
        if(view==null)
        {
            LayoutInflater  layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutinflater.inflate(R.layout.teslimat_list_receiver,null);
        }

        AtfListReceiverDetail md= atfReceiverList.get(position);
        TextView lblAtfNo=(TextView)view.findViewById(R.id.lblAtfNo);
        TextView lblKoliSayisi=(TextView)view.findViewById(R.id.lblKoliSayisi);
        ImageView imgAtf=(ImageView)view.findViewById(R.id.imgAtf);

        lblAtfNo.setText(md.AtfNo);
        // The concatenation turns KoliSayisi into text, so a count of 3 shows as "3 KOLİ".
        lblKoliSayisi.setText(md.KoliSayisi + " KOLİ");
        // Every row shows the same atf_bekleyen icon, whatever the entry holds.
        imgAtf.setImageResource(R.drawable.atf_bekleyen);
        return view;
    }
}
