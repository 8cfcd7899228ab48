/*
 * Shows each Rota entry's AliciUnvan and AliciAdres next to the same placeholder image. The
 * inflater is obtained once in the constructor from the given activity. getItemId returns the
 * position.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Rota;

import java.util.ArrayList;

public class RotaListArrayAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private ArrayList<Rota> mRotaListesi;

    public RotaListArrayAdapter(Activity activity,ArrayList<Rota> _rotalist) {
        mInflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mRotaListesi = _rotalist;
    }

    @Override
    public int getCount() {
        return mRotaListesi.size();
    }

    @Override
    public Object getItem(int position) {
        return mRotaListesi.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView unvan, adres;
        ImageView img;

        // Builds a new row from rotalayout for each position; convertView is not used here.
        View rowView = mInflater.inflate(R.layout.rotalayout, null);

        unvan = (TextView)rowView.findViewById(R.id.aliciUnvan);
        adres = (TextView)rowView.findViewById(R.id.aliciAdres);
        img=(ImageView)rowView.findViewById(R.id.imgDurak);

        Rota item = mRotaListesi.get(position);
        unvan.setText(item.AliciUnvan);
        adres.setText(item.AliciAdres);
        // Every row gets the placeholder drawable, whatever the item holds.
        img.setImageResource(R.drawable.placeholder);

        return rowView;
    }
}
