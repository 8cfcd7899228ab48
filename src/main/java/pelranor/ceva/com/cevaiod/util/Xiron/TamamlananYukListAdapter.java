/*
 * Binds a list of completed pickups to the rows of a list view. getView inflates the
 * completed-pickup row layout when no recycled view is given. It then fills in the company name,
 * actual loading time, pallet count and actual loaded amount from the PickUp at that position, and
 * sets a fixed completed icon. Each call also writes the bound pickup into a shared global, so
 * that global ends up holding whichever row was drawn last.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;

import java.util.ArrayList;

public class TamamlananYukListAdapter extends BaseAdapter {
	private Context context;

	/**
	 * The adapter keeps the caller's list reference, so that list drives getCount and getItem, and
	 * changes to it appear after notifyDataSetChanged.
	 */
	private ArrayList<PickUp> pickupArrayList;
	private AlertDialogCreator alert = new AlertDialogCreator();

	// Constructor
	public TamamlananYukListAdapter(Context context,
			ArrayList<PickUp> pickupArrayList) {
		this.pickupArrayList = pickupArrayList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return pickupArrayList.size();
	}

	@Override
	public Object getItem(int location) {
		return pickupArrayList.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are simply positions, so an id does not stay with an item if items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation happens only for new rows; a recycled convertView already has the layout and
		// is just refilled below.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.xiron_pickup_list_tamamlanan, null);
		}
		final PickUp pickUp = pickupArrayList.get(position);
		XironGlobals._SelectedCompletedPickUp = pickUp;
		ImageView iwPickUpIcon = (ImageView) convertView
				.findViewById(R.id.iv_XIRON_Tamamlanan_PickUpImage);
		TextView txtPickUpFirma = (TextView) convertView
				.findViewById(R.id.txt_XIRON_Tamamlanan_PickUpFirmaAdi);

		TextView txtPickUpYuklemeTarihi = (TextView) convertView
				.findViewById(R.id.txt_XIRON_Tamamlanan_PickUpYuklemeTarihi);

		TextView txtPickUpPlanlananYuk = (TextView) convertView
				.findViewById(R.id.txt_XIRON_Tamamlanan_PickUpPlanlananYuk);

		TextView txtPickUpGerceklesenYuk = (TextView) convertView
				.findViewById(R.id.txt_XIRON_Tamamlanan_PickUpGerceklesenYuk);

		iwPickUpIcon.setImageResource(R.drawable.tamamlanan_icon);
		txtPickUpFirma.setText(pickUp.FirmaAdi);
		txtPickUpYuklemeTarihi
				.setText(pickUp.GerceklesenYuklemeSaati);
		txtPickUpPlanlananYuk.setText(pickUp.PaletSayisi);
		txtPickUpGerceklesenYuk
				.setText(pickUp.GerceklesenYuklemeMiktari);

		return convertView;
	}
}
