/*
 * Loads a document list in the background and shows each image-type entry as a tappable row.
 * onCreate binds linearLayout, and getDocumentList then shows a progress dialog and runs
 * GetDocumentList. That task first calls XironDataAktarim.BekleyenKayitlariAktar, then fetches the
 * list for XironGlobals._DocumentKey and the user's DocumentBranch. onPostExecute dismisses the
 * dialog and builds the rows. Tapping a row stores its DocumentList in
 * XironGlobals._SelectedDocumentList and opens PictureViewerActivity.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.DocumentList;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.Xiron.XironDataAktarim;
import pelranor.ceva.com.cevaiod.webservice.common.GetDocumentListWebService;

import java.util.ArrayList;

public class DocumentListActivity extends Activity {

    /**
     * Created here so documentList is non-null before onCreate; GetDocumentList later replaces it
     * with the web service result.
     */
    public DocumentListActivity() {
        documentList = new ArrayList<DocumentList>();
    }
    LinearLayout linearLayout;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);

        init();
        getDocumentList();
    }

    private void createView() {
        for (DocumentList dl : documentList) {

            // Only entries whose DocumentType is exactly .jpg, .jpeg or .png get a row; equals is
            // case-sensitive, so .JPG is skipped.
            if(dl.DocumentType.equals(".jpg") || dl.DocumentType.equals(".jpeg") || dl.DocumentType.equals(".png")){
                LayoutInflater vi = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = vi.inflate(R.layout.documentlistitem, null);
                // The row is the inner R.id.layout view, not the inflated root. It is detached
                // from that root below, because addView rejects a view that already has a parent.
                v = v.findViewById(R.id.layout);

                TextView documentName = (TextView) v.findViewById(R.id.txtDocumentName);
                documentName.setText(dl.DocumentName);

                ImageView image = (ImageView) v.findViewById(R.id.imageView);

                image.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_menu_camera));

                if (v.getParent() != null)
                    ((ViewGroup) v.getParent()).removeView(v);

                // The tag carries the entry, so the click handler reads it back from the clicked
                // view.
                v.setTag(dl);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XironGlobals._SelectedDocumentList = (DocumentList) v.getTag();
                        startActivity(new Intent(DocumentListActivity.this, PictureViewerActivity.class));
                    }
                });
                linearLayout.addView(v);

            }
        }
    }

    private void init() {
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
    }

    @Override
    protected void onDestroy() {
        // Setting progressDialog to null lets onPostExecute detect a destroyed activity and skip
        // building rows.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }

    private void getDocumentList() {
        progressDialog = Helper.ShowDialog(this, "", "Veriler Yükleniyor...");
        new GetDocumentList().execute();
    }

    ArrayList<DocumentList> documentList;

    private class GetDocumentList extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Runs before the fetch and on the same background thread, so the list is requested
            // only after this call returns.
            XironDataAktarim.BekleyenKayitlariAktar();

            documentList = GetDocumentListWebService.GetDocumentList(XironGlobals._DocumentKey,
                    Globals._User.DocumentBranch);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (progressDialog == null) {
                return;
            }
            progressDialog.dismiss();

            // An empty list leaves the layout blank, with no message shown.
            if (documentList.size() > 0) {
                createView();
            }
        }
    }
}
