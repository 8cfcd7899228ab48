/*
 * Main menu screen. On creation it reads the stored TTI record, the ATF list and the
 * receiver-based ATF list from DBHelper to show their counts and the signed-in user code, and each
 * button opens another screen. The exit button runs the logout task. That task loads any pending
 * delivery, receiver-delivery and document records, uploads them through postData on a background
 * thread, calls the logout service and then finishes the task stack. The profile button runs
 * showProfile, which caches the user's picture in Globals before it opens the profile screen. The
 * pending lists and postSuccessfull are shared by logout and postData, so postData depends on
 * logout's onPreExecute having filled the lists first.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.ui.alici.AliciBazliAtfListActivity;
import pelranor.ceva.com.cevaiod.ui.teslimat.AtfListActivity;
import pelranor.ceva.com.cevaiod.ui.teslimat.TamamlananActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.LogoutWebService;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;
import pelranor.ceva.com.cevaiod.webservice.UpdateToProfilPhoto;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends Activity {
	Tti tti=new Tti();
	ArrayList<Atf> atfArrayList=new ArrayList<Atf>();
	ArrayList<AtfListReceiver> atfReceiverList=new ArrayList<AtfListReceiver>();
	TextView txtTtiCount,txtAtfCount,txtTamamlananCount,txtAliciListCount,txtKullaniciAdi;
	ImageButton btnExit,btnTti,btnAlim,btnSiparisAlim,btnAtfList,btnTamamlanan,btnAliciList,btnShowProfile;
	DBHelper dbHelper;
	Response cikis=new Response();
	/**
	 * Pending uploads that logout.onPreExecute fills and postData reads; they stay null until the
	 * exit flow first starts.
	 */
	ArrayList<PostDelivery> postDeliveryArrayList;
	ArrayList<PostReceiver>postReceiverArrayList;
	List<Document> postDocumentArrayList;
	PostToDelivery postToDelivery;
	PostToReceiver postToReceiver;
	PostToDocument postToDocument;
	/**
	 * Starts true, so an exit with nothing pending skips postData and still closes normally;
	 * logout.onPostExecute reads it to pick the closing path.
	 */
	boolean postSuccessfull=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		// The views are looked up here because the count and user-name texts below are written
		// into them.
		init();
		registerEventHandler();
		dbHelper=new DBHelper(getApplication());
		tti=dbHelper.selectTti();
		atfArrayList=dbHelper.selectAtfList();
		atfReceiverList=dbHelper.selectAtfReceiverList();
		txtAtfCount.setText("("+String.valueOf(atfArrayList.size())+")");
		// The TTI count shows (1) by default and is overwritten with (0) when the stored record
		// has no TtiId, so a record without an id counts as none.
		txtTtiCount.setText("(1)");
		txtAliciListCount.setText("("+String.valueOf(atfReceiverList.size())+")");
		
		if (tti.TtiId==null) {
			txtTtiCount.setText("(0)");
		}
		// Reads the user code from Globals._User, so that object must already be set when this
		// screen opens.
		txtKullaniciAdi.setText("Kullanıcı: "+pelranor.ceva.com.cevaiod.constant.Globals._User.UserCode);
		txtKullaniciAdi.setTextColor(Color.WHITE);
	}
	public void init() {
		btnExit=(ImageButton)findViewById(R.id.btnExit);
		btnTti=(ImageButton)findViewById(R.id.btnTTI);
		btnAlim=(ImageButton)findViewById(R.id.btnAlim);
		btnSiparisAlim=(ImageButton)findViewById(R.id.btnSiparisAlim);
		btnAtfList=(ImageButton)findViewById(R.id.btnAtfList);
		btnTamamlanan=(ImageButton)findViewById(R.id.btnTamamlananlar);
		btnAliciList=(ImageButton)findViewById(R.id.btnAliciList);
		txtTtiCount=(TextView)findViewById(R.id.txtTTICount);
		txtAtfCount=(TextView)findViewById(R.id.txtAtfListCount);
		txtTamamlananCount=(TextView)findViewById(R.id.txtTamamlananCount);
		txtAliciListCount=(TextView)findViewById(R.id.txtAliciListCount);
		txtKullaniciAdi=(TextView)findViewById(R.id.txtKullaniciAdi);
		btnShowProfile=(ImageButton) findViewById(R.id.btnShowProfile);
	}
	public void registerEventHandler() {
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeApplication();
			}
		});

		btnTti.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, TtiActivity.class));
			}
		});
		

		btnAlim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, AlimActivity.class));

			}
		});

		btnSiparisAlim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, SiparisAlimSecimActivity.class));
			}
		});
		btnAtfList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, AtfListActivity.class));
			}
		});
		
		btnTamamlanan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, TamamlananActivity.class));
			}
		});
		
		btnAliciList.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, AliciBazliAtfListActivity.class));
			}
		});

		btnShowProfile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Loads the profile picture off the UI thread before the profile screen is opened.
				new showProfile().execute();
			}
		});
	}
	public void closeApplication() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert));
		alertDialog.setTitle("Çıkış İşlemi");
		alertDialog.setMessage("Uygulamadan çıkmak istiyor musunuz ?");

		alertDialog.setPositiveButton("Evet",  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				// Only the Evet answer starts the upload-and-logout task; Hayır just closes the
				// dialog.
				new logout().execute();
			}
		});
		alertDialog.setNegativeButton("Hayır",  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
			}
		});
		alertDialog.create().show();
	}
	/**
	 * Sends every pending record in three passes and returns true only if every send succeeded, or
	 * if there was nothing to send.
	 */
	public boolean postData() {
		boolean ok=true;
		try {
			for (int i = 0; i <postDeliveryArrayList.size(); i++) {
				// Each record is sent even after an earlier failure, because the send call is
				// evaluated before && ok; ok ends false if any send fails.
				ok=PostToDelivery.sendToDelivery(postDeliveryArrayList.get(i)) && ok;
			}
			for (int i = 0; i <postReceiverArrayList.size(); i++) {
				ok=PostToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i)) && ok;
			}
			// Documents are sent only when every delivery and receiver-delivery send succeeded.
			if(ok){
				for (int i = 0; i <postDocumentArrayList.size(); i++) {
					ok=PostToDocument.sendToDocument(postDocumentArrayList.get(i)) && ok;
				}
			}
			// When all three lists are empty nothing was sent, and the result is forced to true.
			if(postDeliveryArrayList.size()==0 && postReceiverArrayList.size()==0 && postDocumentArrayList.size()==0){
				ok=true;
			}
		} catch (Exception e) {
			Log.i("hata",String.valueOf(e.getMessage()));
			return false;
		}
		finally{
			// Globals.DataAktarimi is reset to 0 on every path out of the method: success, failure
			// or exception.
			Globals.DataAktarimi=0;
		}
		return ok;
	}
	/**
	 * Runs the exit sequence: upload pending work, call the logout service, then close every
	 * screen of the app's task.
	 */
	private class logout extends AsyncTask<Void, Void, Void>{
		ProgressDialog pb=null;
		@Override
		protected void onPreExecute() {
			 // Runs on the UI thread, so the pending lists are loaded before doInBackground reads
			 // them.
			 postDeliveryArrayList=dbHelper.selectPostDelivery();
			 postReceiverArrayList=dbHelper.selectPostReceiverDelivery();
			 postDocumentArrayList=dbHelper.selectAllDocument();

			// The progress text tells the user whether pending work is being completed or the app
			// is simply exiting.
			if(postDeliveryArrayList.size() <= 0 && postReceiverArrayList.size() <= 0 && postDocumentArrayList.size() <= 0){
				pb = Helper.ShowDialog(MenuActivity.this,"", "Uygulamadan Çıkılıyor...");
			}else{
				pb = Helper.ShowDialog(MenuActivity.this,"", "İşlemler Tamamlanıyor...");
			}
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) {
			// postData runs only when something is pending; otherwise postSuccessfull keeps its
			// current value.
			if(postDeliveryArrayList.size() > 0 || postReceiverArrayList.size() > 0 || postDocumentArrayList.size() > 0){
				postSuccessfull=postData();
			}
			// The logout service is called whether or not the uploads succeeded, and its reply is
			// kept in cikis.
			new LogoutWebService();
			cikis=LogoutWebService.Logout();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// After failed uploads, the progress dialog stays up behind a non-cancelable warning,
			// and the app closes only when the user taps Tamam. finishAffinity finishes this
			// activity and every activity below it in the same task.
			if (!postSuccessfull) {
				showForceUpdateDialog();
			}else{
				pb.dismiss();
				MenuActivity.this.finishAffinity();
			}
			super.onPostExecute(result);
		}
		public void showForceUpdateDialog() {
			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MenuActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
			builder.setTitle("UYARI");
			builder.setMessage("İşlemler Tamamlanamadı! Uygulamadan Çıkılıyor...");
			builder.setCancelable(false);
			builder.setPositiveButton("Tamam",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					pb.dismiss();
					MenuActivity.this.finishAffinity();
				}
			});
			builder.show();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onBackPressed() {
	}

	private class showProfile extends AsyncTask<Void, Void, Void>{
		ProgressDialog pb = null;
		@Override
		protected void onPreExecute() {
			pb=Helper.ShowDialog(MenuActivity.this,"", "Profil Bilgileriniz Yükleniyor...");
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... voids) {
			// The picture is fetched at most once per process; once Globals._ProfileImage is set,
			// later clicks skip the service call.
			if(pelranor.ceva.com.cevaiod.constant.Globals._ProfileImage == null){
				Response resp = UpdateToProfilPhoto.getToImage(Globals._User.UserCode);
				// The service returns the image as Base64 text in Description; a null Description
				// falls back to the bundled user2 drawable.
				if(resp.Description != null){
					byte[] decodeString = Base64.decode(resp.Description, Base64.DEFAULT);
					Bitmap bitmap = BitmapFactory.decodeByteArray(decodeString,0,decodeString.length);
					Globals._ProfileImage = bitmap;
				}else{
					Globals._ProfileImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.user2)).getBitmap();
				}
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void aVoid) {
			pb.dismiss();
			// The profile screen is opened only after the cached picture has been set on the
			// background thread.
			startActivity(new Intent(MenuActivity.this, ProfileActivity.class));
			super.onPostExecute(aVoid);
		}
	}
}
