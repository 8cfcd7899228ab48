/*
 * Records a transfer for deliveries that could not be made, using a reason the user picks from a
 * spinner. onCreate binds the views, fills the spinner, then wires the save button, so init must
 * run before the other two because both use the bound views. Saving walks the shared Globals
 * not-delivered list. It stores rows that have a barcode or a positive quantity and adds one
 * not-delivered record per ATF number. It then updates each ATF, clears the shared list and moves
 * to the next screen.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.Reason;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;

public class AliciBazliTeslimEdilemediDevir extends Activity {

    /**
     * ATF numbers that already have a not-delivered record; entries are only added, so the list
     * lasts for the life of this activity.
     */
    ArrayList<String> tempList = new ArrayList<>();
    private Button btnKaydet;
    private AlertDialogCreator alertDialog = new AlertDialogCreator();
    private DBHelper dbHelper;
    private ProgressDialog progressDialog;
    private Spinner cmbDevirKodu;
    private CheckBox checkBoxSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alici_bazli_teslim_edilemedi_devir);
        init();
        fillDevirKod();
        registerEvenetHandler();
    }

    public void init() {
        btnKaydet = findViewById(R.id.btnDevirKaydet);
        cmbDevirKodu = findViewById(R.id.cbmDevirKodu);
    }

    private void registerEvenetHandler() {
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is stored in a field because postDelivery runs synchronously and
                // dismisses it at its end, so postDelivery expects this field to be set.
                progressDialog = Helper.ShowDialog(AliciBazliTeslimEdilemediDevir.this, "", "Lütfen bekleyiniz...");
                postDelivery();
            }
        });
    }

    public void postDelivery() {
        for (PostDelivery _post : Globals._TeslimEdilemediDeliveryList) {
            DBHelper dbHelper = new DBHelper(getApplicationContext());
            // A row with a barcode is always stored; without one, it is stored only when
            // DeliveredQty parses to more than zero, and Integer.valueOf throws for text such as
            // "" that is not a number.
            if (_post.Barcode != null && _post.Barcode.length() > 0) {
                dbHelper.insertPostDelivery(_post, "");
            }
            else if (Integer.valueOf(_post.DeliveredQty) > 0) {
                dbHelper.insertPostDelivery(_post, "");
            }
            // one "not delivered" transfer record per ATF number
            if (!atfAdded(_post.AtfNo)) {
                tempList.add(_post.AtfNo);
                Reason reason = new Reason();
                // The spinner holds Reason objects from fillDevirKod, so this cast relies on an
                // item being selected.
                reason = (Reason) cmbDevirKodu.getSelectedItem();
                PostDelivery data = new PostDelivery();
                data.ReasonId = reason.DevirnedId + "";
                data.ReasonDesc = reason.Devirned + "";
                data.DigitalSign = "0";
                data.Devir = "1";
                data.DeliveredQty = "0";
                data.Barcode = "";
                data.IodBranch = "";
                data.FullDelivered = "0";
                data.Delivered = "0";
                data.Returned = "0";
                data.NotDelivered = "1";
                data.DeliveredUser = Globals._TeslimAlan;
                data.TripId = _post.TripId;
                data.TtiId = _post.TtiId;
                data.AtfNo = _post.AtfNo;
                data.IodTime = _post.IodTime;
                data.TeslimKodId = _post.TeslimKodId;
                dbHelper.insertPostDelivery(data, "");
            }
            // This runs for every row, so an ATF number that appears in three rows is updated
            // three times.
            dbHelper.updateAtf(_post.AtfNo);
            Globals.AtflistesindenGelen = "false";
        }
        // Clearing the shared list after the loop keeps the same rows from being saved again on a
        // later visit.
        Globals._TeslimEdilemediDeliveryList.clear();
        // With more than one entry in _DevirList the user is asked where to go next; with one or
        // none the menu opens directly.
        if (Globals._DevirList.size() > 1) {
            showMessage();
        } else {
            startActivity(new Intent(this, MenuActivity.class));
        }
        progressDialog.dismiss();
    }

    /**
     * Linear scan that keeps going after a match; for example, with tempList ["A1","B2"], "B2"
     * gives true and "C3" gives false.
     */
    public boolean atfAdded(String _atfNo) {
        boolean result = false;
        for (String atfNo : tempList) {
            if (_atfNo.equals(atfNo)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Yes reopens the not-delivered ATF screen and No opens the menu; this activity is not
     * finished in either case.
     */
    private void showMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert));
        builder.setTitle("İşlem Seçimi");
        builder.setMessage("ATF Ekranı seçimi ekranına dönülsün mü ?");
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(AliciBazliTeslimEdilemediDevir.this, AliciBazliTeslimEdilemediActivity.class));
            }
        });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(AliciBazliTeslimEdilemediDevir.this, MenuActivity.class));
            }
        });
        builder.create().show();
    }

    public void fillDevirKod() {

        ArrayList<Reason> reasonList = new ArrayList<>();

        // A non-empty FormName loads reasons for this form and button; an
        // empty one copies the global reason list.
        if (!Globals.FormName.isEmpty()) {
            reasonList = Helper.GetDevirKod(Globals.FormName, Globals.ButtonName);
        } else {
            for (Reason reason : Globals._ReasonList) {
                reasonList.add(reason);
            }
        }

        // ArrayAdapter shows each Reason using its toString text.
        ArrayAdapter<Reason> adapter = new ArrayAdapter<Reason>(this, android.R.layout.simple_spinner_item, reasonList);
        cmbDevirKodu.setAdapter(adapter);
    }

}
