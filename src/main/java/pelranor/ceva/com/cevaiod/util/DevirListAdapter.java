/*
 * Lists per-recipient items for a transfer with the ATF number, the parcel count and a checkbox
 * tied to each item's Secili flag. The selectAll mode given at construction drives every bind.
 * Mode 2 sets every item's flag true, mode 3 sets every flag false, and any other value only shows
 * the stored flags. A checkbox click sets the mode to 1, so a select-all or clear-all keeps
 * rewriting the whole list on each bind only until the first click. The TextWatcher methods are
 * empty.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.Response;

import java.util.ArrayList;

public class DevirListAdapter  extends BaseAdapter implements TextWatcher {
    Response r;

    private Context context;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    /**
     * This value is changed by row clicks, so its meaning after construction depends on whether
     * any checkbox was clicked.
     */
    private int selectAll;

    private ArrayList<AliciBazliAdetliTeslimat> list;

    public DevirListAdapter(Context context, ArrayList<AliciBazliAdetliTeslimat> list, int selectAll)
    {
        this.selectAll = selectAll;

        this.list = list;
        this.context = context;

    }

    public int getCount()
    {
        return list.size();
    }

    public Object getItem(int position)
    {
        return list.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.alici_bazli_devir_list,null);
        }
        else
        {
            view = convertView;
        }

        final AliciBazliAdetliTeslimat teslimat = list.get(position);

        TextView Atfno = (TextView)view.findViewById(R.id.txtAtfNo);
        // Atfno must be non-null, because toString is called on it.
        Atfno.setText(teslimat.Atfno.toString());

        // If KoliSayisi is null the count view is cleared so it does not keep its previous
        // text.
        try {
            TextView adet = (TextView) view.findViewById(R.id.txtAdet);
            adet.setText(teslimat.KoliSayisi != null ? teslimat.KoliSayisi.toString() : "");
        }
        catch (Exception e)
        {}

        final CheckBox cbSec = (CheckBox)view.findViewById(R.id.Sec);
        cbSec.setChecked(teslimat.Secili);

        if(selectAll == 1) // Seçilenler tik olsun arraya göre
        {
            cbSec.setChecked(teslimat.Secili);
        }

        else if(selectAll == 2) // Tümünü Seç
        {
            // This loop runs over the whole list on every row bind under mode 2. For example,
            // binding 10 rows loops 10 times, but the end state is the same, with all flags true.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).Secili = true;
            }
            teslimat.Secili = true;
        }

        else if(selectAll == 3) // Seçimi Kaldır
        {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).Secili = false;
            }
            teslimat.Secili = false;
        }

        // This call sets the visible state. It replaces the earlier setChecked calls, which showed
        // the flag before modes 2 or 3 changed it.
        cbSec.setChecked(teslimat.Secili);

        // A CheckBox toggles its checked state before onClick runs, so isChecked already reports
        // the new state. Rebinding replaces this listener, so a recycled checkbox writes only to
        // its current item.
        cbSec.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cbSec.isChecked()) {
                    teslimat.Secili = true;
                    selectAll = 1;
                }

                if(!cbSec.isChecked())
                {
                    teslimat.Secili = false;
                    // Only unchecking clears the global select-all flag; checking a box does not
                    // set it back.
                    Globals.SelectAll=false;
                    selectAll = 1;
                }

            }
        });

        return view;
    }

}
