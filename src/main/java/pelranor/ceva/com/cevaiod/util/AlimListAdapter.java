/*
 * Adapter over a string list whose rows all show the same fixed label in a fixed dark text color,
 * whatever the item text is. The list only sets how many rows appear and what getItem returns.
 * Each getView call inflates a new alimlayout row rather than reusing convertView.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

import java.util.ArrayList;

public class AlimListAdapter extends BaseAdapter {
    private Context mContext;
    private  Activity activity;
    private ArrayList<String> mAlimListesi;
    private ArrayList<String> alimArrayList;
    private LayoutInflater mInflater;
    private TextView mMockTextView;

    public AlimListAdapter(Context mContext, Activity activity, ArrayList<String> alimArrayList) {
        this.activity = activity;
        this.mContext = mContext;
        mMockTextView = new TextView(this.mContext);
        mMockTextView.setText("Çapraz Alım");
        mMockTextView.setBackgroundColor(Color.CYAN);
        this.alimArrayList = alimArrayList;

        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both list fields refer to the caller's list, so a change to it shows up in getCount
        // after notifyDataSetChanged.
        mAlimListesi = alimArrayList;
    }

    public int getCount() {
        return  mAlimListesi.size();
    }

    public Object getItem(int position) {
        return mAlimListesi.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null root, the inflater does not apply the layout params declared on alimlayout's
        // root element.
        View vi = mInflater.inflate(R.layout.alimlayout, null);

        TextView alimName = (TextView)vi.findViewById(R.id.alimName);
        // The fixed color and label are set on every row, so the item at position never affects
        // the text.
        alimName.setTextColor(Color.parseColor("#1A2446"));
        alimName.setText("Çapraz Alım");


        return vi;
    }
}
