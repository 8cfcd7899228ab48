/*
 * Shows one summary row per recipient: the name, the ATF count with an " ATF" suffix, the parcel
 * count with a " Koli" suffix, and the customer title. A row is reused when convertView is given.
 * Rows whose ATF count is above one get a yellow background and all others a white one. Both
 * branches set a color, so a recycled row never keeps the previous item's highlight. Match-parent,
 * centered layout params are set on every bind.
 */
package pelranor.ceva.com.cevaiod.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;

import java.util.ArrayList;

public class AtfReceiverListAdapter extends BaseAdapter {

    private ArrayList<AtfListReceiver> atfReceiverList;
    private Context context;
    DBHelper dbHelper;


    public AtfReceiverListAdapter(Context context,ArrayList<AtfListReceiver> atfReceiverList)
    {

        this.atfReceiverList = atfReceiverList;
        this.context = context;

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
        View view;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.atf_list_receiver,null);
        }
        else
        {
            view = convertView;
        }

        // A new params object is built on each bind and replaces whatever params the row view had.
        LinearLayout.LayoutParams parambtn = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parambtn.gravity = Gravity.CENTER;

        view.setLayoutParams(parambtn);


        AtfListReceiver data = atfReceiverList.get(position);

        TextView AliciAdi = (TextView)view.findViewById(R.id.lblAliciAdi);
        TextView AtfSayisi = (TextView)view.findViewById(R.id.lblAtfSayisi);
        TextView KoliSayisi = (TextView)view.findViewById(R.id.lblKoliSayisi);
        TextView Musteri = (TextView)view.findViewById(R.id.lblMusteri);



        AliciAdi.setText(data.AliciAdi);
        // String concatenation turns the count into text, such as "3 ATF", whatever the field's
        // type is.
        AtfSayisi.setText(data.AtfSayisi + " ATF");
        KoliSayisi.setText(data.KoliSayisi + " Koli");
        Musteri.setText(String.valueOf(data.MusteriUnvani));


        // Highlight receivers with more than one ATF
        if (Integer.valueOf(data.AtfSayisi)>1){
            view.setBackgroundColor(Color.YELLOW);
        }else{
            view.setBackgroundColor(Color.WHITE);
        }


        return view;
    }
}
