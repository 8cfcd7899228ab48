/*
 * Renders Atf records as rows that show the ATF number, the recipient title, the date part of the
 * required delivery date, and a waiting icon. Each getView call inflates a new atflayout row;
 * convertView is not reused.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Atf;

import java.util.ArrayList;

public class AtfListArrayAdapter extends BaseAdapter {
    private ArrayList<Atf> mAtfListesi;
    private LayoutInflater mInflater;

    public AtfListArrayAdapter(Activity activity, ArrayList<Atf> mAtfListesi) {
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mAtfListesi = mAtfListesi;
    }

    public int getCount() {
        return  mAtfListesi.size();
    }

    public Object getItem(int position) {
        return mAtfListesi.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = mInflater.inflate(R.layout.atflayout, null);

        TextView atfNo = (TextView)vi.findViewById(R.id.atfNo);
        TextView atfAlici = (TextView)vi.findViewById(R.id.atfAlici);
        TextView atfTarih = (TextView)vi.findViewById(R.id.atfTarih);
        ImageView simge = (ImageView)vi.findViewById(R.id.simge);

        atfNo.setTextColor(Color.parseColor("#1A2446"));

        Atf atf = mAtfListesi.get(position);
        // TeslimiGerekenTarih must contain a space. A null value throws NullPointerException, and
        // with no space indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
        String str = atf.TeslimiGerekenTarih;
        // Keep only the date part, dropping the time
        String tarihStr=str.substring(0,str.indexOf(" "));

        atfNo.setText(atf.ATFNo);
        atfAlici.setText(atf.AliciUnvani);
        atfTarih.setText(tarihStr);
        // The same waiting icon is set for every record; no field of Atf selects it.
        simge.setImageResource(R.drawable.atf_bekleyen);

        return vi;
    }
}
