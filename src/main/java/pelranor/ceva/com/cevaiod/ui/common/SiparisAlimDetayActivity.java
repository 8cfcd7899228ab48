/*
 * Shows the orders of one plan. init reads PlanNumber from the intent, and onCreate then shows a
 * dialog and starts AsyncCallWebService. Its background step calls
 * SiparisAlimWebService.CheckPlan. Its UI step dismisses the dialog, copies OrderList into
 * PurchaseDetailList on success and binds the list through fillListView. A blank plan number skips
 * the service call and ends in an empty list.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.CheckPlanResponseModel;
import pelranor.ceva.com.cevaiod.model.OrderModel;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.PurchaseDetailListAdapter;
import pelranor.ceva.com.cevaiod.webservice.SiparisAlimWebService;

import java.util.ArrayList;

public class SiparisAlimDetayActivity extends Activity {

    ListView listView;
    private ProgressDialog progressDialog;
    private String PlanNumber;

    private CheckPlanResponseModel checkPlanResponseModel;
    ArrayList<OrderModel> PurchaseDetailList = new ArrayList<OrderModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_alim_detay);

        init();
        registerEventHandler();

        progressDialog = Helper.ShowDialog(this, "", "Lütfen bekleyiniz..");
        new AsyncCallWebService().execute();

    }

    private void init() {
        listView = (ListView) findViewById(R.id.lstSiparisAlimDetay);
        // The "PlanNumber" extra must be present, because doInBackground calls trim on it.
        PlanNumber = getIntent().getStringExtra("PlanNumber");
    }

    public void fillListView() {
        // A new adapter is built over the current PurchaseDetailList on every call.
        PurchaseDetailListAdapter adapter = new PurchaseDetailListAdapter(this, PurchaseDetailList);
        listView.setAdapter(adapter);

    }

    private void registerEventHandler() {

    }

    private class AsyncCallWebService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            // A value such as "   " trims to "" and skips the call. The locally built failed model
            // then takes the same path in onPostExecute as a failed service reply.
            if (!PlanNumber.trim().equals(""))
                checkPlanResponseModel = SiparisAlimWebService.CheckPlan(PlanNumber);
            else {
                checkPlanResponseModel = new CheckPlanResponseModel();
                checkPlanResponseModel.Succes = false;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();

            // A fresh list on every result means a failed check shows an empty list rather than
            // older orders.
            PurchaseDetailList = new ArrayList<OrderModel>();
            if (checkPlanResponseModel.Succes) {
                PurchaseDetailList.addAll(checkPlanResponseModel.OrderList);
            }

            fillListView();

        }
    }

}
