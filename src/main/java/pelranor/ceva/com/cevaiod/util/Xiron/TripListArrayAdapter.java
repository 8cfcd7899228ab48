/*
 * Shows trips as list rows and drives each trip's lifecycle from buttons on the row. getView fills
 * in the trip fields, picks which button row is visible from the trip's status string, and wires
 * click handlers. Start uses startedTripCount to check that no other trip in the local database is
 * open and that the trip has pickups, then stores a start record and opens the pickup list. Close
 * asks for confirmation, stores a close record, removes the trip from the list and the database,
 * and refreshes. The detail buttons only set the selected trip globally and open the pickup list.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.PostTrip;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.XironPickUpListActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TripListArrayAdapter extends BaseAdapter {

    private Context context;

    /**
     * This is the same list instance the caller passed; the close handler removes from it
     * directly, so the caller's list shrinks too.
     */
    private ArrayList<Trip> tripArrayList;

    private AlertDialogCreator alert = new AlertDialogCreator();

    /**
     * These button fields are reassigned on every getView call and so point only at the most
     * recently bound row; each listener below is attached right after its assignment, so it lands
     * on the button of the row being bound.
     */
    Button btnStartTrip;
    Button btnTripDetails;
    Button btnTripDetails2;
    Button btnTripClose;

    // Constructor
    public TripListArrayAdapter(Context context, ArrayList<Trip> tripArrayList) {
        this.tripArrayList = tripArrayList;
        this.context = context;

    }

    @Override
    public int getCount() {
        return tripArrayList.size();
    }

    @Override
    public Object getItem(int location) {
        return tripArrayList.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.xiron_trip_list, null);
        }
        // trip is final so the click handlers created below capture this row's trip; a recycled
        // view gets new handlers on each bind, replacing those of the trip it showed before.
        final Trip trip = tripArrayList.get(position);

        TextView textViewSeferKodu = (TextView) convertView
                .findViewById(R.id.txtSeferKodu);

        TextView txtDurakSayisi = (TextView) convertView
                .findViewById(R.id.txtDurakSayisi);

        TextView txtPlanlananBasTar = (TextView) convertView
                .findViewById(R.id.txtPlanlananBasTar);

        TextView txtPlanlananBitTar = (TextView) convertView
                .findViewById(R.id.txtPlanlananBitTar);

        TextView txtFirmaKodu = (TextView) convertView
                .findViewById(R.id.txtFirmaKodu);

        btnStartTrip = (Button) convertView
                .findViewById(R.id.btnStartTrip);


        btnTripDetails = (Button) convertView
                .findViewById(R.id.btnTripDetails);

        btnTripDetails2 = (Button) convertView
                .findViewById(R.id.btnTripDetails2);

        btnTripClose = (Button) convertView
                .findViewById(R.id.btnTripClose);

        textViewSeferKodu.setText(trip.SeferNo);
        txtDurakSayisi.setText(trip.DurakSayisi);
        txtPlanlananBasTar.setText(trip.PlanBaslangicTarihi);
        txtPlanlananBitTar.setText(trip.PlanBitisTarihi);
        txtFirmaKodu.setText(trip.SeferAciklamasi);

        final TableRow layoutStartTrip = (TableRow) convertView.findViewById(R.id.layoutStartTrip);
        final TableRow layoutTripDetails = (TableRow) convertView.findViewById(R.id.layoutTripDetails);
        final TableRow layoutTripClose = (TableRow) convertView.findViewById(R.id.layoutTripClose);

        // Status "0" shows only the start row, "1" only the close row, and "2" or "3" only the
        // details row. Any other value leaves whatever visibility the recycled view had.
        // SeferStatus must be non-null, or equals throws.
        if (trip.SeferStatus.equals("0")) {
            layoutStartTrip.setVisibility(View.VISIBLE);
            layoutTripClose.setVisibility(View.INVISIBLE);
            layoutTripDetails.setVisibility(View.INVISIBLE);
        } else if (trip.SeferStatus.equals("1")) {
            layoutStartTrip.setVisibility(View.INVISIBLE);
            layoutTripClose.setVisibility(View.VISIBLE);
            layoutTripDetails.setVisibility(View.INVISIBLE);
        } else if (trip.SeferStatus.equals("2")) {
            layoutStartTrip.setVisibility(View.INVISIBLE);
            layoutTripClose.setVisibility(View.INVISIBLE);
            layoutTripDetails.setVisibility(View.VISIBLE);
        } else if (trip.SeferStatus.equals("3")) {
            layoutStartTrip.setVisibility(View.INVISIBLE);
            layoutTripClose.setVisibility(View.INVISIBLE);
            layoutTripDetails.setVisibility(View.VISIBLE);
        }

        btnStartTrip.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Counts other trips in the local database that are still open; a single open trip
                // elsewhere is enough to block starting this one.
                int tamampalananSeferSayisi = startedTripCount(trip);

                if (tamampalananSeferSayisi > 0) {
                    AlertDialogCreator alert = new AlertDialogCreator();
                    alert.showAlertDialog(context, "Uyarı",
                            "Kapatmadığınız bir sefer mevcut. Lütfen son gerçekleştirmiş olduğunuz seferi kapatınız.", true);
                } else {
                    // An empty PickupList blocks the start and nothing is stored or changed.
                    if (trip.PickupList.size() < 1) {
                        AlertDialogCreator alert = new AlertDialogCreator();
                        alert.showAlertDialog(context, "Uyarı",
                                "Bu sefere herhangi bir parça bilgisi eklenmemiştir. Lütfen operasyonla iletişime geçin.", true);
                    } else {
                        // The in-memory status becomes "1" before storing. The stored record
                        // carries the current local time as ArrivalTime in the pattern
                        // yyyy-MM-dd'T'HH:mm:ss and is passed with code "1".
                        trip.SeferStatus = "1";
                        DBHelperXiron dbX = new DBHelperXiron(context);
                        PostTrip p = new PostTrip();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        p.ArrivalTime = sdf.format(Calendar.getInstance().getTime());
                        p.SeferNo = trip.SeferNo;
                        dbX.insertPostTrip(p, "1", trip);
                        // The selected trip must be set before the activity starts, because the
                        // intent carries no extras and XironPickUpListActivity gets the trip only
                        // through this global.
                        XironGlobals._SelectedTrip = trip;

                        Intent intent = new Intent(context, XironPickUpListActivity.class);
                        context.startActivity(intent);

                    }
                }

            }
        });

        btnTripDetails.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                XironGlobals._SelectedTrip = trip;
                Intent intent = new Intent(context, XironPickUpListActivity.class);
                context.startActivity(intent);
            }
        });

        btnTripDetails2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                XironGlobals._SelectedTrip = trip;
                Intent intent = new Intent(context, XironPickUpListActivity.class);
                context.startActivity(intent);
            }
        });

        btnTripClose.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // setCancelable(false) means back or an outside touch won't close the dialog; only
                // Evet or Hayır do.
                AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(
                        context, R.style.Theme_AppCompat_Light_Dialog_Alert));

                b.setTitle("UYARI!");
                b.setCancelable(false);
                b.setMessage("Seferi kapatmak istiyor musunuz?");

                b.setPositiveButton("Evet",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // Confirming stores a close record with the current time as
                                // DepartureTime and code "2", then marks the in-memory trip "2".
                                DBHelperXiron dbX = new DBHelperXiron(context);
                                PostTrip p = new PostTrip();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                p.DepartureTime = sdf.format(Calendar.getInstance().getTime());
                                p.SeferNo = trip.SeferNo;
                                dbX.insertPostTrip(p, "2", trip);
                                trip.SeferStatus = "2";

                                layoutTripDetails.setVisibility(View.VISIBLE);
                                layoutStartTrip.setVisibility(View.INVISIBLE);
                                layoutTripClose.setVisibility(View.INVISIBLE);

                                // The success message shows DepartureTime after conversion by
                                // Helper.getConvertDate.
                                showDialog(p.DepartureTime);
                                // Removing the trip from the list, deleting it from the database
                                // by SeferNo and then calling notifyDataSetChanged makes its row
                                // disappear from the view.
                                tripArrayList.remove(trip);

                                dbX.deleteTrip(trip.SeferNo);
                                notifyDataSetChanged();

                            }

                        });

                b.setNegativeButton("Hayır",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();

                            }
                        });
                AlertDialog d = b.create();
                d.show();

            }
        });
        return convertView;
    }

    public void showDialog(String dateTime) {
        new AlertDialogCreator().showAlertDialog(context, "Uyarı",
                "Sefer başarıyla kapatıldı!\nSefer kapatılma tarihi:" +
                        Helper.getConvertDate(dateTime), true);
    }

    /**
     * Loads every stored trip and counts those whose status contains neither "0" nor "2" and whose
     * SeferNo differs from myTrip's. For example, with stored statuses "1" for trip A and "2" for
     * trip B, starting trip C gives 1 (from A), so the start is refused, while starting A itself
     * gives 0. Because contains is used, a status of "3" also counts.
     */
    private int startedTripCount(Trip myTrip) {
        DBHelperXiron dbX = new DBHelperXiron(context);
        ArrayList<Trip> tripList = dbX.selectTripList();

        int startedTrip = 0;
        for (Trip trip : tripList) {
            if (!trip.SeferStatus.contains("0") && !trip.SeferStatus.contains("2")) {
                // TextUtils.equals treats two nulls as equal, so a null SeferNo does not throw
                // here.
                if (!TextUtils.equals(myTrip.SeferNo, trip.SeferNo)) {
                    startedTrip++;
                }
            }
        }

        return startedTrip;
    }

}
