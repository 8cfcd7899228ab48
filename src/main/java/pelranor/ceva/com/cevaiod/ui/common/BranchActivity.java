/*
 * Lets the user choose a branch from Globals._User.BranchNameList and save it. On save, pending
 * local deliveries, receivers and documents are read from DBHelper and sent on a background thread
 * while a progress dialog shows. After that, ControlBranch stores the chosen branch on the global
 * user and in default SharedPreferences, then opens MenuActivity. Navigation happens after the
 * send attempt whatever its outcome.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;

import java.util.ArrayList;
import java.util.List;

public class BranchActivity extends Activity {

    private Spinner cmbBranch;
    private Button btnKaydet;
    private DBHelper dbHelper;
    private LocationManager locationManager;

    private AlertDialogCreator alert = new AlertDialogCreator();

    ArrayList<PostDelivery> postDeliveryArrayList;
    ArrayList<PostReceiver> postReceiverArrayList;
    List<Document> postDocumentArrayList;

    PostToDelivery postToDelivery;
    PostToReceiver postToReceiver;
    PostToDocument postToDocument;

    // Progress Dialog Object
    private ProgressDialog progressDialog;
    /**
     * Set from postData by the background task; stays true when nothing is pending.
     */
    boolean postSuccessfull = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);
        init();
        // The database helper is created after init, which is fine because it is only used once
        // the save button starts the task.
        dbHelper = new DBHelper(this.getApplication());
    }

    /**
     * Runs after posting finishes and uses the spinner's current selection as the branch name.
     */
    private void ControlBranch(){
        Globals._User.BranchName = cmbBranch.getSelectedItem().toString();

        SharedPreferences sharedPrefLogin = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPrefLogin.edit();

        editor.putString("BranchName", Globals._User.BranchName);
        // commit writes the preference synchronously, so it is stored before the menu opens.
        editor.commit();

        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);

    }
    public void init() {
        btnKaydet = (Button) findViewById(R.id.btnKaydet);
        cmbBranch = (Spinner) findViewById(R.id.cmbBranch);

        // Fill the spinner list
        fillBranchList();

        // Register events
        clickEventHandler();
    }

    public void fillBranchList() {
        ArrayList<String> _Array = new ArrayList<String>();
        // Copies the global branch names into a new list owned by the adapter.
        for (String s: Globals._User.BranchNameList)
            _Array.add(s);

        ArrayAdapter<String> m_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, _Array);
        cmbBranch.setAdapter(m_adapter);
    }

    public void clickEventHandler() {
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog is dismissed in postDataAsync.onPostExecute once sending ends.
                    progressDialog = Helper.ShowDialog(BranchActivity.this, "", "İşlemler Tamamlanıyor...");
                    new postDataAsync().execute();

                } catch (Exception e) {
                    Log.i("asd", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handled only when the last screen was the profile; it returns there and records
        // this screen as last, otherwise the press does nothing.
        if (Globals.LastActivityName == "ProfileActivity") {
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
            Globals.LastActivityName = "BranchActivity";
        }
    }

    private class postDataAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {

            postDeliveryArrayList = dbHelper.selectPostDelivery();
            postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
            postDocumentArrayList= dbHelper.selectAllDocument();
            // Posting runs only if deliveries, receivers or documents are pending.
            if (postDeliveryArrayList.size() > 0 || postReceiverArrayList.size() > 0 || postDocumentArrayList.size() > 0)
                postSuccessfull = postData();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            ControlBranch();
        }

    }

    /**
     * Sends every pending delivery and then every receiver, combining their results, and sends
     * documents only after that. Any exception makes it return false. The finally block resets
     * Globals.DataAktarimi to 0 on every path, including the exception return.
     */
    public boolean postData() {

        // This flag stays true only while every delivery and receiver send succeeds.
        boolean postSuccessfull = true;

        try {
            for (int i = 0; i < postDeliveryArrayList.size(); i++) {
                // Because &= still evaluates its right side, each delivery is sent even after an
                // earlier failure; for example, results true, false, true leave the flag false.
                postSuccessfull &= postToDelivery.sendToDelivery(postDeliveryArrayList.get(i));
            }

            for (int i = 0; i < postReceiverArrayList.size(); i++) {
                postSuccessfull &= postToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i));
            }
            // Documents go out only if every delivery and receiver send succeeded.
            if(postSuccessfull){
                for (int i = 0; i < postDocumentArrayList.size(); i++) {
                    postSuccessfull = postToDocument.sendToDocument(postDocumentArrayList.get(i));
                }
            }

            // With nothing pending at all, the result is reported as success.
            if(postDeliveryArrayList.size() == 0 && postReceiverArrayList.size() == 0 && postDocumentArrayList.size() == 0 ){
                postSuccessfull = true;
            }

        } catch (Exception ex) {
            Log.i("hata", String.valueOf(ex.getMessage()));
            return false;
        } finally {
            // Runs on both the normal return and the exception return.
            Globals.DataAktarimi = 0;
        }

        return postSuccessfull;
    }

}
