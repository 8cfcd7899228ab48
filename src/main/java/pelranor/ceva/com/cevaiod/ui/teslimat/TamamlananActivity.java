/*
 * Lists the ATFs marked completed in the local database. onCreate shows a progress dialog and
 * starts an AsyncTask. Its doInBackground calls selectDeliveredList, which reads the ATFs and
 * copies each one into an IodDeliveredList row. onPostExecute then runs on the UI thread, binds
 * those rows through DeliveredListAdapter and dismisses the dialog. deliveredList is the state
 * shared between the two steps.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.IodDeliveredList;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.DeliveredListAdapter;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;

public class TamamlananActivity extends Activity {
    ListView listView;
    private ProgressDialog progressDialog;
    ArrayList<IodDeliveredList> deliveredList = new ArrayList<IodDeliveredList>();
    ArrayList<Atf> atfArrayList = new ArrayList<Atf>();
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamamlanan);

        init();

        registerEventHandler();

        // The dialog stays up until onPostExecute dismisses it. progressDialog is assigned before
        // execute, so it is set by the time onPostExecute runs.
        progressDialog = Helper.ShowDialog(this,"","Lütfen bekleyiniz..");
        new AsyncCallWebService().execute();
    }

    private void init(){
        listView = (ListView)findViewById(R.id.lstTamamlananlar);
    }

    private void registerEventHandler(){}


    public void fillListView(){
        DeliveredListAdapter deliveredListAdapter = new DeliveredListAdapter(TamamlananActivity.this,deliveredList);
        listView.setAdapter(deliveredListAdapter);
    }

    public void selectDeliveredList(){
        dbHelper = new DBHelper(getApplication());
        atfArrayList = dbHelper.selectAtfCompletedList();

        // With no completed ATFs the list is not cleared. For a newly created activity it is
        // already empty, so an empty list is shown.
        if (atfArrayList.size() > 0){
            deliveredList.clear();
            // Each Atf maps field by field onto one IodDeliveredList, added in the order the
            // database query returns.
            for (Atf atf: atfArrayList){
                IodDeliveredList iodDeliveredList = new IodDeliveredList();
                iodDeliveredList.TtiId = atf.TtiId;
                iodDeliveredList.TripId = atf.TripId;
                iodDeliveredList.ATFNo = atf.ATFNo;
                iodDeliveredList.MusteriAdi = atf.MusteriAdi;
                iodDeliveredList.AliciUnvani = atf.AliciUnvani;
                iodDeliveredList.AliciAdresi = atf.AliciAdresi;
                iodDeliveredList.AliciIli = atf.AliciIli;
                iodDeliveredList.AliciIlcesi = atf.AliciIlcesi;
                iodDeliveredList.KoliAdedi = atf.KoliAdedi;
                iodDeliveredList.ToplamDesi = atf.ToplamDesi;
                iodDeliveredList.TeslimiGerekenTarih = atf.TeslimiGerekenTarih;
                iodDeliveredList.Devir = atf.Devir;
                iodDeliveredList.MtAdSoyad = atf.MtAdSoyad;
                iodDeliveredList.MtTelNo = atf.MtTelNo;
                iodDeliveredList.PostDelivered = atf.PostDelivered;
                deliveredList.add(iodDeliveredList);
            }
        }

    }

    private class AsyncCallWebService extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {
            // fillListView builds a new adapter over the filled list. Running it here ensures it
            // comes after doInBackground and on the UI thread.
            fillListView();
            progressDialog.dismiss();
        }

        @Override
        protected Void doInBackground(String... params) {
            selectDeliveredList();
            return null;
        }
    }

}
