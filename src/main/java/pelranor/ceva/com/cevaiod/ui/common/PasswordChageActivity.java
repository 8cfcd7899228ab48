/*
 * Password-change screen. sifreKontrole checks the typed old password against the one held in
 * Globals._User, then checks that both new entries match and follow the password rules. If they
 * pass, it runs sifreDegistirme, which sends the new password and the user's mobile number to
 * PasswordChangeWebService. On a successful reply the service's message is shown; when the user
 * confirms, the in-memory password is replaced and the profile screen opens. A failed reply shows
 * a toast. sifreKontrole fills newPassword and telNo just before the task starts, and the task's
 * background step reads them.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.PasswordChangeWebService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class PasswordChageActivity extends Activity {
	private EditText eTxtOldPassword,eTxtNewPassword,eTxtNewPasswordTry;
	private Button btnChangePasswordPC,btnBackProfile;
	private TextView txtKullaniciAdi,txtKural;
    Response response=new Response();
    private String newPassword,telNo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_chage);
		init();
	}
	private void init() {
		eTxtOldPassword=(EditText)findViewById(R.id.txtOldPassword);
		eTxtNewPassword=(EditText)findViewById(R.id.txtNewPassword);
		eTxtNewPasswordTry=(EditText)findViewById(R.id.txtNewTryPassword);
		btnChangePasswordPC=(Button)findViewById(R.id.btnChangePasswordPC);
		txtKullaniciAdi=(TextView)findViewById(R.id.txtKullaniciAdiPC);
        txtKural=(TextView)findViewById(R.id.txtSifreDegistirmeKural);
		// Reads Globals._User, so that object must already be set when this screen opens.
		txtKullaniciAdi.setText("Kullanıcı Adı: "+pelranor.ceva.com.cevaiod.constant.Globals._User.UserName);
		btnBackProfile=(Button)findViewById(R.id.btnReturnProfileP);
		btnBackProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PasswordChageActivity.this,ProfileActivity.class));
			}
		});
	}
    /**
     * The lookaheads require at least one digit, one lowercase and one uppercase ASCII letter, and
     * no whitespace anywhere, and the body limits length to 8 to 12 characters. For example,
     * Abcdef12 matches, while abcdef12 fails for lack of an uppercase letter.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile(
                    "^" +
                            "(?=.*[0-9])" +         //at least 1 digit
                            "(?=.*[a-z])" +         //at least 1 lower case letter
                            "(?=.*[A-Z])" +         //at least 1 upper case letter
                            "(?=\\S+$)" +           //no white spaces
                            ".{8,12}" +                //8 to 12 characters
                            "$");
    /**
     * The checks run in order, and the first failing one sets its message as the field's error and
     * returns false: empty after trimming, fewer than 8 characters, more than 12, then the
     * pattern. The two length checks count the untrimmed text. For example, Abc1234 has 7
     * characters and gets the at-least-8 message before the pattern is tried. A passing field has
     * its error cleared.
     */
    private boolean validatePassword(EditText eTxtPassword){
        String passwordInput = eTxtPassword.getText().toString().trim();
        if (passwordInput.isEmpty()) {
            eTxtPassword.setError("Bu Alan Boş Geçilemez");
            return false;
        } else if(eTxtPassword.getText().length()<8) {
            eTxtPassword.setError("Şifreniz en az 8 karakterden oluşmalı.");
            return false;
        }else if(eTxtPassword.getText().length()>12){
            eTxtPassword.setError("Şifreniz en fazla 12 karakterden oluşmalı.");
            return false;
        } else if (!PASSWORD_PATTERN.matcher(passwordInput).matches()) {
            eTxtPassword.setError("Şifreniz belirlenen kurallara uygun değil.");
            return false;
        } else {
            eTxtPassword.setError(null);
            return true;
        }
    }
	public static String getSha256Hash(String sha256) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			Log.e("SHA", String.valueOf(e.getMessage()));
		}
		messageDigest.reset();
		byte[] digest = messageDigest.digest(sha256.getBytes());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digest.length; i++)
		{
			sb.append(byteToHex(digest[i]));
		}
		return sb.toString();
	}
	public static String byteToHex(byte b) {
		char[] digits = new char[2];
		digits[0] = Character.forDigit((b >> 4) & 0xf, 16);
		digits[1] = Character.forDigit((b & 0xf), 16);
		return new String(digits);
	}
	/**
	 * The checks are chained so that only the first problem found is reported, and the change
	 * request is sent only when all of them pass.
	 */
	public void sifreKontrole(View v){
		String prefNewPassword=eTxtNewPassword.getText().toString();
		String prefNewTryPassword=eTxtNewPasswordTry.getText().toString();
		if(eTxtOldPassword.getText().toString().isEmpty()){
			eTxtOldPassword.setError("Bu Alan Boş Geçilemez");
		}
		else if (!eTxtOldPassword.getText().toString().trim().equals(String.valueOf(pelranor.ceva.com.cevaiod.constant.Globals._User.UserPassword))) {
			Toast.makeText(this, "Eski şifreniz hatalı. Tekrar deneyiniz.", Toast.LENGTH_LONG).show();
			eTxtOldPassword.setText("");
		}
		else if (!prefNewPassword.equals(prefNewTryPassword)) {
			Toast.makeText(this, "Yeni şifreleriniz birbiri ile uyuşmamaktadır. Tekrar deneyiniz.", Toast.LENGTH_LONG).show();
			eTxtNewPassword.setText("");eTxtNewPasswordTry.setText("");
		}
		else if(validatePassword(eTxtNewPassword)&validatePassword(eTxtNewPasswordTry)){
            // These values are captured on the UI thread for the background step to send;
            // MobilePhoneNumber must be set on the global user.
            telNo=pelranor.ceva.com.cevaiod.constant.Globals._User.MobilePhoneNumber.toString();
            newPassword=eTxtNewPassword.getText().toString();
			new sifreDegistirme().execute();
		}

	}
    private class sifreDegistirme extends AsyncTask<Void,Void,Void>{
		ProgressDialog pg=null;
		@Override
		protected void onPreExecute() {
			pg=Helper.ShowDialog(PasswordChageActivity.this,"","Şifreniz Değiştiriliyor.");
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) {
            // Runs off the UI thread; the reply replaces the shared response field that
            // onPostExecute reads.
            response=new PasswordChangeWebService().sendPasswordChange(newPassword, telNo);
			return null;
		}
		@Override
		protected void onPostExecute(Void aVoid) {
			pg.dismiss();
			if (response.Successfull) {
				final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(PasswordChageActivity.this).create();
				alertDialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "Tamam",
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// The stored password is updated only after the user taps Tamam,
								// so later old-password checks in this process compare against the
								// new value.
								pelranor.ceva.com.cevaiod.constant.Globals._User.UserPassword=eTxtNewPassword.getText().toString().toCharArray();
								startActivity(new Intent(PasswordChageActivity.this,ProfileActivity.class));
							}
						});
				alertDialog.setMessage(response.Description);
				alertDialog.show();
			} else {
				// Shows the service's Description when there is one, otherwise a generic
				// could-not-change message.
				Toast.makeText(PasswordChageActivity.this, response.Description != null ? response.Description : "Şifreniz değiştirilemedi. Tekrar deneyiniz.", Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(aVoid);
		}
    }
}
