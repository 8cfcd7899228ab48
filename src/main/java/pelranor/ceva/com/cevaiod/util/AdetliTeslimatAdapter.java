/*
 * Binds per-recipient count deliveries to rows that show the ATF number, the parcel count and an
 * editable delivered count. Edits are written back into the item's TeslimEdilenKoli. An identity
 * set records which item objects have already been bound, so the delivered count is seeded from
 * KoliSayisi only on an item's first bind, and later edits survive scrolling and row reuse. Each
 * bind detaches the previous row's watcher, which is kept as a tag on the EditText, before setting
 * text, and then attaches a new watcher tied to the current item. The adapter's own TextWatcher
 * methods are empty.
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
import android.widget.EditText;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AdetliTeslimatAdapter extends BaseAdapter implements TextWatcher {
    Response r;

    private Context context;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;

    private ArrayList<AliciBazliAdetliTeslimat> list;
    /**
     * Membership is by reference, not equals, so two items with equal fields are each seeded once.
     * Entries are never removed here, so a replacement object for the same delivery is seeded
     * again on its first bind.
     */
    private final Set<AliciBazliAdetliTeslimat> ilklendirilen =
            Collections.newSetFromMap(new IdentityHashMap<AliciBazliAdetliTeslimat, Boolean>());

    public AdetliTeslimatAdapter(Context context, ArrayList<AliciBazliAdetliTeslimat> list)
    {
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

    public View getView(int position, View convertView, ViewGroup parent)
    {
        final View view;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.alici_bazli_adetli_teslimat,null);
        }
        else
        {
            view = convertView;
        }

        final AliciBazliAdetliTeslimat teslimat = list.get(position);
        // The first bind of an item starts the delivered count at the full parcel count. KoliSayisi must be a
        // decimal integer string, or valueOf throws NumberFormatException.
        if (ilklendirilen.add(teslimat)) {
            teslimat.TeslimEdilenKoli = Integer.valueOf(teslimat.KoliSayisi);
        }
        final TextView txtAtfNo = (TextView)view.findViewById(R.id.txtAtfNo);
        final TextView txtKoliSayisi = (TextView)view.findViewById(R.id.txtKoliSayisi);
        final EditText txtTeslimEdilenKoli = (EditText) view.findViewById(R.id.txtTeslimEdilenKoli);

        // The tag keyed by this view id holds the watcher added by the last bind of this row.
        // Removing it before the setText calls below stops that setText from firing the old
        // watcher and overwriting the previous item's TeslimEdilenKoli.
        Object eskiWatcher = txtTeslimEdilenKoli.getTag(R.id.txtTeslimEdilenKoli);
        if (eskiWatcher instanceof TextWatcher) {
            txtTeslimEdilenKoli.removeTextChangedListener((TextWatcher) eskiWatcher);
        }

        txtAtfNo.setText(teslimat.Atfno);
        txtKoliSayisi.setText(teslimat.KoliSayisi);
        txtTeslimEdilenKoli.setText(String.valueOf(teslimat.TeslimEdilenKoli));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A disabled field skips the clamping and zero stripping below, but
                // afterTextChanged still stores the text.
                if(!txtTeslimEdilenKoli.isEnabled())
                {
                    return;
                }

                if(!s.toString().isEmpty())
                {
                    // Delivered count may not exceed the parcel count
                    if (Integer.valueOf(s.toString()) > Integer.valueOf(txtKoliSayisi.getText().toString()))
                    {
                        // This setText runs the watcher again on the clamped text, and that nested
                        // run stores it. For example, typing 7 with 5 parcels stores 5. The
                        // comparison needs both texts to parse as integers.
                        txtTeslimEdilenKoli.setText(txtKoliSayisi.getText());
                    }

                    // Strip leading zeros
                    if(s.toString().startsWith("0") && s.toString().length() > 1)
                    {
                        // For example, "007" parses to 7 and is written back as "7", which again
                        // runs the watcher on the new text.
                        int val = Integer.valueOf(s.toString());
                        txtTeslimEdilenKoli.setText(String.valueOf(val));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is skipped, so clearing the field keeps the last stored count instead
                // of storing zero.
                if(!s.toString().isEmpty()) {
                    teslimat.TeslimEdilenKoli = Integer.valueOf(s.toString());
                }
            }
        };
        txtTeslimEdilenKoli.addTextChangedListener(watcher);
        // Stored here so the next bind of this recycled view can find and remove this watcher.
        txtTeslimEdilenKoli.setTag(R.id.txtTeslimEdilenKoli, watcher);

        return view;
    }

}
