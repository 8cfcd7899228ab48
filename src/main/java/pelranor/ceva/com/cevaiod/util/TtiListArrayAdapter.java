/*
 * Lists trips (Sefer) as rows whose buttons release (bırak) or close (kapat) the TTI held in
 * Globals._Tti, then refresh delivery data and return to MenuActivity. Before either release or
 * close, pending delivery, receiver and document records are read from DBHelper into shared
 * fields, and postData sends them on a background task. Release waits for that send to succeed;
 * close starts its service call whether or not records were pending. The adapter's fields
 * (progressDialog, builder, the r and t responses, the pending lists and AsyncCallWebServiceCode)
 * are shared by every row and task, so each new click overwrites what the last one set. Each
 * AsyncTask does its network call in doInBackground and touches dialogs and activities in
 * onPostExecute, on the UI thread.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.Sefer;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.ui.common.RotaActivity;
import pelranor.ceva.com.cevaiod.webservice.CheckTtiInfoWebService;
import pelranor.ceva.com.cevaiod.webservice.DeliveryInfoWebService;
import pelranor.ceva.com.cevaiod.webservice.DirectTtiKapatWebService;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;
import pelranor.ceva.com.cevaiod.webservice.TtiBirakWebService;
import pelranor.ceva.com.cevaiod.webservice.TtiKapatWebService;

import java.util.ArrayList;
import java.util.List;

public class TtiListArrayAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing rows; the constructor keeps the caller's list itself, so getCount and getView read
     * it directly.
     */
    private ArrayList<Sefer> mTtiListesi;
    private AlertDialogCreator alert = new AlertDialogCreator();
    /**
     * Tells AsyncCallPostAllDataService what to start after a successful send; only "TTI_BIRAK"
     * triggers a follow-up call there.
     */
    private String AsyncCallWebServiceCode = "";
    /**
     * One dialog shared by all flows; each step dismisses whichever dialog was last assigned here,
     * so a new ShowDialog call replaces the reference the earlier step would have closed.
     */
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    /**
     * Result of the close call; the forced-close task also writes it, so the failure dialog and
     * the follow-up read the latest response.
     */
    Response r;
    /**
     * Result of the release call, written on the background thread and read in onPostExecute.
     */
    Response t;

    /**
     * Static and overwritten by every getView call, so after binding they hold the last bound
     * row's values, not the clicked row's; seferKod feeds the forced-close success message.
     */
    public static String TtiNo, seferKod;
    DBHelper dbHelper;
    /**
     * Filled by the Evet handlers just before a send, and read by postData on the background
     * thread; postData depends on them being loaded first.
     */
    ArrayList<pelranor.ceva.com.cevaiod.model.PostDelivery> postDeliveryArrayList;
    ArrayList<pelranor.ceva.com.cevaiod.model.PostReceiver> postReceiverArrayList;
    List<Document> postDocumentArrayList;
    PostToDelivery postToDelivery;
    PostToReceiver postToReceiver;
    PostToDocument postToDocument;
    /**
     * Set by AsyncCallPostAllDataService in the background and read in its onPostExecute.
     */
    boolean postSuccessfull = false;

    /**
     * Each adapter opens its own DBHelper on the given context, which is also used to inflate
     * rows, show dialogs and start activities.
     */
    public TtiListArrayAdapter(Context context, ArrayList<Sefer> mTtiListesi) {
        this.mTtiListesi = mTtiListesi;
        this.context = context;
        dbHelper = new DBHelper(context);
    }

    @Override
    public int getCount() {

        return mTtiListesi.size();
    }

    @Override
    public Object getItem(int pos) {

        return mTtiListesi.get(pos);
    }

    @Override
    public long getItemId(int pos) {

        // Ids are just positions, so they change if rows are inserted or removed.
        return pos;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A recycled row view is reused as is, which is why every listener and visibility is set
        // again below rather than only at inflation.
        if (view == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ttilayout, null);
        }

        // Final so the click listeners capture this row's Sefer rather than whatever position a
        // recycled view later shows.
        final Sefer sefer = mTtiListesi.get(position);
        TextView txtTtiNo = (TextView) view.findViewById(R.id.txtTtiNo);
        TextView txtTtiTarihi = (TextView) view.findViewById(R.id.txtTtiTarihi);
        TextView txtKurye = (TextView) view.findViewById(R.id.txtKurye);
        TextView txtSeferNo = (TextView) view.findViewById(R.id.txtSeferNo);
        TextView txtAracPlaka = (TextView) view.findViewById(R.id.txtAracPlaka);
        TextView txtAtfSayisi = (TextView) view.findViewById(R.id.txtAtfSayisi);
        TextView txtDurakSayisi = (TextView) view.findViewById(R.id.txtDurakSayisi);
        TextView txtKoliSayisi = (TextView) view.findViewById(R.id.txtKoliSayisi);
        TextView txtToplamDesi = (TextView) view.findViewById(R.id.txtToplamDesi);


        // Overwrites the static fields on each bind; with several rows the last one bound wins.
        TtiNo=sefer.TtiNo;
        seferKod = sefer.SeferKod;
        txtSeferNo.setText(sefer.SeferKod);
        txtTtiNo.setText("TTI NO : " + sefer.TtiNo);
        txtTtiTarihi.setText(sefer.TtiTarih);
        txtKurye.setText(sefer.KuryeAdi);
        txtAtfSayisi.setText(sefer.AtfSayisi);
        txtDurakSayisi.setText(sefer.DurakSayisi);
        txtKoliSayisi.setText(sefer.KoliSayisi);
        txtAracPlaka.setText(sefer.Plaka);
        txtToplamDesi.setText(sefer.ToplamDesi);

        Button selectButton = (Button) view.findViewById(R.id.btnSelectTti);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Globals._SelectedSefer is assigned after startActivity is called; the visibility
                // code below hides this button on every row.
                Intent myIntent = new Intent(context.getApplicationContext(), RotaActivity.class);
                context.startActivity(myIntent);
                Globals._SelectedSefer = sefer;
            }
        });

        Button ttiBirakButton = (Button) view.findViewById(R.id.btnTtiBirak);
        ttiBirakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("Uyarı");
                builder.setMessage(sefer.SeferKod + " sefer kod'lu TTI bırakılacaktır. Emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The three pending lists are reloaded on each confirmation, so postData
                        // sends what the database holds at this moment.
                        postDeliveryArrayList = dbHelper.selectPostDelivery();
                        postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
                        postDocumentArrayList = dbHelper.selectAllDocument();

                        // Pending records are sent first; the TTI is released afterwards
                        if (postDeliveryArrayList.size() > 0 || postReceiverArrayList.size() > 0 || postDocumentArrayList.size() > 0) {
                            progressDialog = Helper.ShowDialog(context, "", "Bekleyen İşlemler Tamamlanıyor");
                            AsyncCallWebServiceCode = "TTI_BIRAK";
                            // The release call is not started here; AsyncCallPostAllDataService
                            // starts it after a successful send, because of the code set just
                            // above.
                            new AsyncCallPostAllDataService().execute();
                        } else {
                            progressDialog = Helper.ShowDialog(context, "", "TTI bırakılıyor..");
                            // With nothing pending, release goes straight to the service.
                            new AsyncCallTtiBirak().execute();
                        }
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        Button ttiKapatButton = (Button) view.findViewById(R.id.btnTtiKapat);
        ttiKapatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder = new AlertDialog.Builder(context);
                builder.setTitle("Uyarı");
                builder.setMessage(sefer.SeferKod + " sefer kod'lu TTI kapatılacaktır. Emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        postDeliveryArrayList = dbHelper.selectPostDelivery();
                        postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
                        postDocumentArrayList = dbHelper.selectAllDocument();

                        // Pending delivery, receiver or document records are posted first.
                        if (postDeliveryArrayList.size() > 0 || postReceiverArrayList.size() > 0 || postDocumentArrayList.size() > 0) {
                            progressDialog = Helper.ShowDialog(context, "", "Bekleyen İşlemler Tamamlanıyor");
                            // With this code the post-send handler only dismisses the dialog and
                            // starts nothing further.
                            AsyncCallWebServiceCode = "TTI_KAPAT";
                            new AsyncCallPostAllDataService().execute();
                            // Dismisses the progress dialog right after scheduling the send, not
                            // when the send ends.
                            progressDialog.dismiss();
                        }

                        // Runs whether or not records were pending; with the default serial
                        // AsyncTask executor the close request is queued behind the send, but it
                        // does not wait for the send to succeed.
                        progressDialog = Helper.ShowDialog(context, "", "TTI kapatılıyor..");
                        new AsyncCallTtiKapat().execute();
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });


        // Visibility is reset on every bind because a recycled view keeps the state set for its
        // previous row.
        selectButton.setVisibility(View.INVISIBLE);
        ttiBirakButton.setVisibility(View.VISIBLE);
        ttiKapatButton.setVisibility(View.VISIBLE);

        // A row without a TTI number gets no actions; for example a Sefer with TtiNo "" shows all
        // three buttons invisible.
        if (sefer.TtiNo == null || sefer.TtiNo.isEmpty()) {
            selectButton.setVisibility(View.INVISIBLE);
            ttiBirakButton.setVisibility(View.INVISIBLE);
            ttiKapatButton.setVisibility(View.INVISIBLE);
        }

        // Checks the globally selected TTI, which is the one row TtiActivity builds, and calls the
        // service off the UI thread each time a row is bound. The close button is hidden when
        // TtiProceses equals "0"; when the check fails it stays as set above.
        new AsyncTask<Void, Void, Tti>() {
            @Override
            protected Tti doInBackground(Void... params) {
                return CheckTtiInfoWebService.CheckTtiInfo(Globals._Tti.TtiId);
            }

            @Override
            protected void onPostExecute(Tti checkedTti) {
                if ("0".equals(checkedTti.TtiProceses))
                    ttiKapatButton.setVisibility(View.INVISIBLE);
            }
        }.execute();

        return view;
    }

    private class AsyncCallTtiBirak extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Releases the global TTI, not the row's Sefer; every row's button acts on
            // Globals._Tti.TtiId.
            t = TtiBirakWebService.TtiBirak(Globals._Tti.TtiId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Boolean.TRUE.equals treats a null Successfull as failure instead of throwing on
            // unboxing.
            if (Boolean.TRUE.equals(t.Successfull)) {
                new AsyncCallAllDeliveryService().execute();
            } else {
                builder = new AlertDialog.Builder(context);
                builder.setTitle("Uyarı");
                builder.setMessage(t.Description);
                builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // On failure the progress dialog stays on screen behind the message until
                        // the user taps Tamam.
                        progressDialog.dismiss();
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    private class AsyncCallTtiKapat extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Like release, this closes Globals._Tti regardless of which row's button was tapped.
            r = TtiKapatWebService.TtiKapat(Globals._Tti.TtiId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // On success the delivery refresh dismisses the progress dialog and opens
            // MenuActivity.
            if (Boolean.TRUE.equals(r.Successfull)) {
                new AsyncCallAllDeliveryService().execute();
            } else {
                builder = new AlertDialog.Builder(context);
                builder.setTitle("Uyarı");
                builder.setMessage(r.Description);
                // Answering yes to the server's refusal forces a direct close through
                // DirectTtiKapatWebService, off the UI thread. On success the delivery refresh
                // then starts while the confirmation dialog is still showing; on failure the
                // server's description is shown and the TTI stays open.
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                r = DirectTtiKapatWebService.DirectTtiKapat(Globals._Tti.TtiId);
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                final boolean closed = Boolean.TRUE.equals(r.Successfull);
                                builder = new AlertDialog.Builder(context);
                                builder.setTitle("Uyarı");
                                builder.setMessage(closed ? seferKod + " sefer kod'lu TTI başarıyla kapatılmıştır.Şube tarafından onay beklenmektedir." : r.Description);
                                builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        progressDialog.dismiss();
                                        dialog.dismiss();
                                        if (closed) {
                                            Intent myIntent = new Intent(context.getApplicationContext(), MenuActivity.class);
                                            context.startActivity(myIntent);
                                        }
                                    }
                                });

                                builder.setNegativeButton("HAYIR", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        progressDialog.dismiss();
                                        dialogInterface.dismiss();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                                if (closed)
                                    new AsyncCallAllDeliveryService().execute();
                            }
                        }.execute();

                    }
                });

                // Declining the forced close leaves the TTI open and only clears both dialogs.
                builder.setNegativeButton("HAYIR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        progressDialog.dismiss();
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * The result is true only if every send succeeds. Documents go out only after every delivery
     * and receiver send succeeded, or alone when none are pending.
     */
    public boolean postData() {
        // Starts true so that with all three lists empty the method reports success.
        boolean result = true;
        try {
            for (int i = 0; i < postDeliveryArrayList.size(); ++i) {
                // The send call is on the left of &&, so every record is attempted even after a
                // failure; for example, deliveries that return true, false, true leave result
                // false but all three were still sent.
                result = PostToDelivery.sendToDelivery(postDeliveryArrayList.get(i)) && result;
            }
            for (int i = 0; i < postReceiverArrayList.size(); ++i) {
                result = PostToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i)) && result;
            }

            // A single failed delivery or receiver send skips every document send for this run.
            if (result) {
                for (int i = 0; i < postDocumentArrayList.size(); ++i) {
                    result = PostToDocument.sendToDocument(postDocumentArrayList.get(i)) && result;
                }
            }

            // When both pending lists are empty this forces true, whatever the documents gave.
            if (postDeliveryArrayList.size() == 0 && postReceiverArrayList.size() == 0)
                result = true;
        } catch (Exception ex) {
            // Any exception stops the remaining sends and is reported as failure, logged only by
            // its message.
            Log.i("hata",String.valueOf(ex.getMessage()));
            return false;
        } finally {
            // Runs on success, failure and exception alike, so Globals.DataAktarimi is 0 whenever
            // postData returns.
            Globals.DataAktarimi = 0;
        }
        return result;
    }

    private class AsyncCallPostAllDataService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Runs off the UI thread; the flag is read back in onPostExecute.
            postSuccessfull = postData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Closes the "pending" dialog first; the release path then opens a new one for the
            // release call.
            progressDialog.dismiss();
            if (postSuccessfull) {
                // Compares by reference; both sides are the same string literal.
                if (AsyncCallWebServiceCode == "TTI_BIRAK") {
                    progressDialog = Helper.ShowDialog(context, "", "TTI kapatılıyor..");
                    new AsyncCallTtiBirak().execute();
                    // Cleared after starting the release so a later send does not start another
                    // release.
                    AsyncCallWebServiceCode = "";
                }
            } else
                showForceUpdateDialog();
        }

        /**
         * Shown when postData returns false; the TTI is then neither released nor closed by this
         * path.
         */
        public void showForceUpdateDialog() {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert));

            alertDialog.setTitle("UYARI");
            alertDialog.setMessage("İşlemler Tamamlanamadı!");
            // Not cancelable, so the user must tap Tamam; the empty handler relies on the dialog
            // closing itself when the button is pressed.
            alertDialog.setCancelable(false);

            alertDialog.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            alertDialog.show();
        }
    }

    private class AsyncCallAllDeliveryService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Fetches delivery info on the background thread, passing the adapter's context.
            DeliveryInfoWebService.getAllDeliveryInfo(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismisses whichever progress dialog is current, then opens MenuActivity; release,
            // close and forced close all finish here on success.
            progressDialog.dismiss();
            Intent myIntent = new Intent(context.getApplicationContext(), MenuActivity.class);
            context.startActivity(myIntent);
        }
    }
}
