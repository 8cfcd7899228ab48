/*
 * Shows the agreement PDF that is held as Base64 in Globals._DocumentKey, which ProfileActivity
 * fills before opening this screen. onCreate copies the key, pdfLoading decodes it and loads the
 * bytes into the PDFView, and the return button opens ProfileActivity again.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.github.barteksc.pdfviewer.PDFView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;

public class ReadAgreement extends Activity {

    private Button btnReturnProfile;
    private PDFView pdfReadAgreement;

    private String DocumentKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_agreement);

        pdfReadAgreement = (PDFView) findViewById(R.id.pdfREadAgreementActivity);
        btnReturnProfile = (Button) findViewById(R.id.btnReturnProfile);

        // The key is copied once here, so a later change to the global does not affect the PDF
        // already shown.
        DocumentKey = Globals._DocumentKey;

        pdfLoading();

        btnReturnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    private void pdfLoading() {

        // Decodes to the raw PDF bytes; malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decodeString = Base64.decode(DocumentKey, Base64.DEFAULT);

        pdfReadAgreement = (PDFView) findViewById(R.id.pdfREadAgreementActivity);
        pdfReadAgreement.fromBytes(decodeString)
                .load();
    }

    private void back() {
        // Starts a new ProfileActivity instead of finishing, so each round trip adds another pair
        // of screens to the back stack.
        Intent intent = new Intent(ReadAgreement.this, ProfileActivity.class);
        startActivity(intent);
    }

}
