/*
 * Renders delivered ATF records with the number, the recipient, a status line, and a delivery time
 * and receiver name split from MtAdSoyad, plus a delivered icon. A PostDelivered of "0" shows red
 * pending text. Otherwise the text is blue, and a Devir of "1" reports a transfer while any other
 * value reports a completed delivery. A row is reused when convertView is given.
 */
package pelranor.ceva.com.cevaiod.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.IodDeliveredList;

import java.util.ArrayList;

public class DeliveredListAdapter extends BaseAdapter  {

    private ArrayList<IodDeliveredList> iodDeliveredList;
    private Context context;

    public DeliveredListAdapter(Context context,ArrayList<IodDeliveredList> iodDeliveredList)
    {

        this.iodDeliveredList = iodDeliveredList;
        this.context = context;

    }

    @Override
    public int getCount() {
        return iodDeliveredList.size();
    }

    @Override
    public Object getItem(int position) {
        return iodDeliveredList.get(position);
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
            view = inflater.inflate(R.layout.delivered_list_layout,null);
        }
        else
        {
            view = convertView;
        }

        IodDeliveredList data = iodDeliveredList.get(position);
        TextView atfNo = (TextView)view.findViewById(R.id.lblAtfNo);
        TextView aliciAdi = (TextView)view.findViewById(R.id.lblAliciAdi);
        TextView teslimSaati = (TextView)view.findViewById(R.id.lblTeslimSaati);
        TextView teslimKisi = (TextView)view.findViewById(R.id.lblTeslimKisi);
        TextView completedStatus = (TextView)view.findViewById(R.id.lblCompletedStatus);
        ImageView image = (ImageView)view.findViewById(R.id.imageTamamlanan);

        atfNo.setText(data.ATFNo);
        aliciAdi.setText(data.AliciUnvani);

        // PostDelivered and Devir must be non-null, since equals is called on them. Any
        // PostDelivered other than "0", including an empty string, counts as posted.
        if (data.PostDelivered.equals("0"))
        {
            completedStatus.setTextColor(Color.RED);
            completedStatus.setText("İşlem Bekliyor...");
        }else{
            completedStatus.setTextColor(Color.BLUE);
            if (data.Devir.equals("1"))
                completedStatus.setText("Devir Gerçekleşti");
            else
            completedStatus.setText("Teslimat Gerçekleşti");
        }


        // Format is "time-name"
        String tesdetay = data.MtAdSoyad;
        // Starting both values empty means a value without a dash clears both views, so a recycled
        // row does not show old text.
        String adsoyad = "";
        String saat = "";
        if(tesdetay.contains("-"))
        {

            // Only the first two pieces are used and text after a second dash is dropped. A value
            // whose only dash is at the end keeps an empty name piece.
            String[] split = tesdetay.split("-", -1);

            // For example, "10:30-X" gives a saat of "10:30" and an adsoyad of "X". A leading dash
            // gives an empty time.
            saat = split[0].toString();
            adsoyad = split[1].toString();

        }


        teslimKisi.setText(adsoyad);
        teslimSaati.setText(saat);

        image.setImageResource(R.drawable.atf_teslim);

        return view;
    }
}
