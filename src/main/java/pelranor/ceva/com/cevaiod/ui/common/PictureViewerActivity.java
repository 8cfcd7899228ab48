/*
 * Loads one document image from a web service and shows it in a zoomable view. onCreate hides the
 * action bar, shows a progress dialog and starts GetPicture. GetPicture's background step stores
 * the service's Base64 result in byteArray. Its onPostExecute then calls showPicture on the UI
 * thread, which decodes the string at half resolution and closes the dialog. byteArray is the only
 * state the worker step and the UI step share.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Window;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.ui.Xiron.common.BaseActivity;
import pelranor.ceva.com.cevaiod.webservice.common.GetDocumentById;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class PictureViewerActivity extends BaseActivity {

    ImageViewTouch imageView;
    String byteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.activity_picture_viewer);
        init();

        showProgressDialog("","Fotoğraf yükleniyor...");
        new GetPicture().execute();
    }

    private void init()
    {
        imageView = (ImageViewTouch) findViewById(R.id.imageView);
    }

    public void showPicture() {

        // A null result from the service still closes the dialog, and the view stays empty.
        if (byteArray == null) {
            closeProgressDialog();
            return;
        }

        Bitmap newBitmap = decodeImage(Base64.decode(byteArray, Base64.DEFAULT));
        Matrix matrix = imageView.getDisplayMatrix();
        imageView.setImageBitmap(newBitmap, matrix, 0, 0);

        imageView.setImageBitmap(newBitmap);


        closeProgressDialog();
    }

    private class GetPicture extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            // Reads the selected document's detail id from XironGlobals and the user's branch from
            // Globals, so both must already be set when this screen opens.
            byteArray = GetDocumentById.GetDocumentById(XironGlobals._SelectedDocumentList.DocumentDetailId, Globals._User.DocumentBranch, false, 0, 0);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Runs on the UI thread after doInBackground has assigned byteArray, which is why the
            // image can be set here.
            showPicture();
        }
    }

    public Bitmap decodeImage(byte[] data) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 2000x1500 image decodes to 1000x750
            // and uses a quarter of the memory.
            options.inSampleSize = 2;
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            return bm;
        } catch (Throwable e) {
            Log.e("", String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
