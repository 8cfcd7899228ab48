/*
 * Shows each string of the given list as the text of a capraz_alim_layout row. Each getView call
 * inflates a new row rather than reusing convertView.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

import java.util.ArrayList;

public class CaprazAlimAdapter extends BaseAdapter{
    private Context mContext;
    private  Activity activity;
    private ArrayList<String> mCaprazAlimListesi;
    private ArrayList<String> caprazAlimArrayList;
    private LayoutInflater mInflater;
    private TextView mMockTextView;

    public CaprazAlimAdapter(Context context, Activity activity, ArrayList<String> caprazAlimArrayList) {
        this.activity = activity;
        this.caprazAlimArrayList = caprazAlimArrayList;

        // The inflater is taken from activity, so activity must be non-null; the context argument
        // plays no part here.
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both list fields refer to the same list, so getCount and getView always agree on size
        // and content.
        mCaprazAlimListesi = caprazAlimArrayList;
    }

    public int getCount() {
        return  mCaprazAlimListesi.size();
    }

    public Object getItem(int position) {
        return mCaprazAlimListesi.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = mInflater.inflate(R.layout.capraz_alim_layout, null);

        TextView alimName = (TextView)vi.findViewById(R.id.caprazAlimName);
        alimName.setText(caprazAlimArrayList.get(position));

        return vi;
    }
}
