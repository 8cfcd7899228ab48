/*
 * Password-reminder screen. The user enters a user name, and the button sends it to SmsWebService
 * on a background thread, then either returns to the login screen or shows the service's error
 * text. The click handler opens the progress dialog and the task's onPostExecute closes it, so
 * both share progressDialog. The task also replaces the shared response field.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.SmsWebService;

public class PasswordActivity extends Activity {
    private Button btnSendPassword;
    private EditText txtKullaniciAdi;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private Response response;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        btnSendPassword = (Button) findViewById(R.id.btnSendPassword);
        txtKullaniciAdi = (EditText) findViewById(R.id.txtUsername);
        response = new Response();
        registerEventHandlers();
    }
    public void registerEventHandlers(){
        btnSendPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; any non-empty text, even spaces, is sent to the
                // service.
                if(txtKullaniciAdi.getText() != null && txtKullaniciAdi.getText().length()>=1){
                    progressDialog=Helper.ShowDialog(PasswordActivity.this, "", "Hazırlanıyor..");
                   new AsyncCallSmsService().execute();
                }else
                {
                    alert.showAlertDialog(PasswordActivity.this,"Hata","Kullanici adi hatali",false);
                }
            }
        });
    }
    private class AsyncCallSmsService extends AsyncTask<String, Void,Void>
    {
        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            // On success a toast says the password will arrive by SMS and the login screen opens;
            // otherwise the service's Description is shown in an alert.
            if(response.Successfull){
                Toast.makeText(getApplicationContext(),"Şifreniz SMS olarak iletilecektir.",Toast.LENGTH_LONG).show();
                startActivity(new Intent(PasswordActivity.this, LoginActivity.class));
            }else{
                alert.showAlertDialog(PasswordActivity.this,"Hata",response.Description.toString(),false);
            }
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs off the UI thread and reads the field's text only after the click handler's
            // check has passed.
            response = SmsWebService.SendSms(txtKullaniciAdi.getText().toString());
            return null;
        }
    }
}
