/*
 * Shows the signed-in user's profile from Globals._User and lets the user replace the profile
 * photo from the camera or the gallery. It also opens the agreement PDF and leads to the password,
 * branch and menu screens. onCreate runs init, which finds the views and asks for camera
 * permission, and then registerEventHandlers, which fills the texts and sets the listeners. A new
 * image goes through onActivityResult to RotateBitmap and then to createDocument, which uploads it
 * on a worker thread. When a response comes back, addImageView shows the image and caches it in
 * Globals._ProfileImage.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.AgreementControleWebService;
import pelranor.ceva.com.cevaiod.webservice.UpdateToProfilPhoto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProfileActivity extends Activity {

    /**
     * Written by the upload thread and read on the UI thread; init sets it to null and each
     * createDocument call starts it as a fresh Response.
     */
    public Response responsePhoto;

    /**
     * Holds the quality-50 Base64 of the last gallery pick; the camera path does not set it.
     */
    String base64;

    private ImageView profileView;

    private ImageButton btnAddProfilePhoto;

    private Button btnChangePassword;
    private Button btnReadAgreement;
    private Button btnProfileBackMenu;
    private Button btnChangeBranch;

    private TextView txtProfileName;
    private TextView txtProfileSurname;
    private TextView txtProfilePhoneNumber;
    private TextView txtProfileBanchName;
    private TextView txtKullaniciAdi;
    /**
     * takePhoto sets this before launching the camera, and onActivityResult reads the captured
     * file back from the same path.
     */
    private String pictureImagePath = "";
    /**
     * Request code for the gallery picker, kept apart from TAKE_PHOTO_ACTION_CODE (2) so
     * onActivityResult can tell the two flows apart.
     */
    private int SELECT_FILE = 3;
    private static final int TAKE_PHOTO_ACTION_CODE = 2;
    private Bitmap selectPhoto;

    /**
     * Filled by readAgreementAsync on its background thread and read in its onPostExecute.
     */
    Response response = new Response();
    String documentName;

    protected void init() {

        responsePhoto = null;
        profileView = (ImageView) this.findViewById(R.id.imgProfileView);
        // Placeholder that stays visible until addImageView succeeds with the cached image.
        profileView.setImageResource(R.drawable.user2);

        btnAddProfilePhoto = (ImageButton) findViewById(R.id.imgBtnAddPhoto);
        btnChangePassword = (Button) findViewById(R.id.btnProfileChancePassword);
        btnReadAgreement = (Button) findViewById(R.id.btnProfileReadAgreement);
        btnProfileBackMenu = (Button) findViewById(R.id.btnProfileBackMenu);
        btnChangeBranch = (Button) findViewById(R.id.btnChangeBranch);

        txtProfileName = (TextView) findViewById(R.id.txtProfileName);
        txtProfileSurname = (TextView) findViewById(R.id.txtProfileSurname);
        txtProfilePhoneNumber = (TextView) findViewById(R.id.txtProfilePhoneNumber);
        txtProfileBanchName = (TextView) findViewById(R.id.txtProfileBanchName);
        txtKullaniciAdi = (TextView) findViewById(R.id.txtKullaniciAdiP);

        // From API 23 the camera is a runtime permission; the request is made only while it is
        // currently denied.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                int REQUEST_PERMISSION_CODE = 1;
                String[] permission = {android.Manifest.permission.CAMERA};

                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(permission, REQUEST_PERMISSION_CODE);
                }
            }
        }
    }

    protected void registerEventHandlers() {

        txtProfileName.setText(Globals._User.UserName);
        txtProfileSurname.setText(Globals._User.UserSurname);
        txtProfilePhoneNumber.setText(Globals._User.MobilePhoneNumber);
        txtProfileBanchName.setText(Globals._User.BranchName);
        txtKullaniciAdi.setText(Globals._User.UserName);

        // If Globals._ProfileImage is null the scale call fails inside addImageView, its catch
        // logs the error, and the placeholder stays.
        addImageView(Globals._ProfileImage, "");

        btnAddProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPhoto();
            }
        });

        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, PasswordChageActivity.class));
            }
        });

        btnReadAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cached agreement opens at once; otherwise it is fetched first, and
                // readAgreementAsync fills Globals._DocumentKey before opening ReadAgreement.
                if (Globals._DocumentKey != null) {
                    Intent i = new Intent(ProfileActivity.this, ReadAgreement.class);
                    startActivity(i);
                } else
                    new readAgreementAsync().execute();
            }
        });

        btnProfileBackMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only ApplicationType "2" leads to the Xiron menu; any other value, null
                // included, goes to MenuActivity, and the constant-first equals avoids a null
                // dereference.
                if ("2".equals(Globals._User.ApplicationType)) {
                    startActivity(new Intent(ProfileActivity.this, XironMenuActivity.class));
                } else {
                    startActivity(new Intent(ProfileActivity.this, MenuActivity.class));
                }
            }
        });

        btnChangeBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching is offered only with more than one branch. The screen records its name
                // in Globals.LastActivityName before opening BranchActivity.
                if (Globals._User.BranchNameList.size() > 1) {
                    Globals.LastActivityName = "ProfileActivity";
                    startActivity(new Intent(ProfileActivity.this, BranchActivity.class));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // An empty VM policy allows passing a file:// URI to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // init must run first because registerEventHandlers dereferences the views that init
        // finds.
        init();
        registerEventHandlers();
    }

    private void addPhoto() {

        final CharSequence[] item = new CharSequence[3];
        item[0] = "Kamera";
        item[1] = "Galeri";
        item[2] = "İptal";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Profil Fotoğrafı Ekle");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item1) {

                // Dispatch compares label text, so renaming a label means changing both the array
                // and these comparisons.
                if (item[item1].equals("Kamera")) {
                    takePhoto();
                } else if (item[item1].equals("Galeri")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The picked image returns to onActivityResult under request code SELECT_FILE.
                    startActivityForResult(Intent.createChooser(intent, "Fotoğraf Seçiniz"), SELECT_FILE);

                } else if (item[item1].equals("İptal")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are ignored. A RESULT_OK with any other request code builds a name and
        // then does nothing.
        if (resultCode == Activity.RESULT_OK) {

            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss");
            // Joins the date and time with "T", and the next steps strip spaces and colons, giving
            // a name such as img_<yyyy-MM-dd>T<HHmmss>.jpg.
            String createDateString = dateFormat.format(date) + "T" + dateFormat1.format(date);
            String createDateStr = createDateString.replace(" ", "");
            String createDateStrs = createDateStr.replace(":", "");

            String documentName = "img_" + createDateStrs + ".jpg";

            // The literal 2 is the value of TAKE_PHOTO_ACTION_CODE.
            if (requestCode == 2) {
                File imgFile = new File(pictureImagePath);
                // The file exists only if the camera app actually wrote to pictureImagePath.
                if (imgFile.exists()) {
                    String filePath = Uri.parse(pictureImagePath).getPath();
                    Bitmap myBitmap = BitmapFactory.decodeFile(filePath);

                    // RotateBitmap reads EXIF from this path, so it must run before the file is
                    // deleted below.
                    myBitmap = RotateBitmap(myBitmap, pictureImagePath);
                    createDocument(myBitmap, documentName);
                    // The capture is deleted once decoded; the upload goes on from the bitmap.
                    imgFile.delete();
                }
            } else if (requestCode == SELECT_FILE) {
                Uri selectedImageUri = data.getData();
                try {
                    selectPhoto = null;
                    selectPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                    String image = null;
                    try {
                        // If the path lookup fails, image stays null, RotateBitmap's EXIF read
                        // falls into its catch, and no rotation is applied.
                        image = getRealPathFromURI(selectedImageUri);
                    } catch (Exception e) {
                        Log.e("Uri Hatası", e.toString());
                    }
                    selectPhoto = RotateBitmap(selectPhoto, image);
                    createDocument(selectPhoto, documentName);
                    // Encodes at quality 50 into the field; this is separate from the quality-33
                    // string that createDocument uploads.
                    base64 = convertBase64(selectPhoto);
                } catch (Exception exception) {
                    Log.e("Uri Hatası", exception.toString());
                }
            }
        }
    }

    /**
     * Returns null if compression or encoding throws, and the finally block closes the stream in
     * every case.
     */
    private String convertBase64(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] byte_arr = stream.toByteArray();
            String image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
            return image_str;
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        } finally {
            stream.close();
        }
        return null;
    }

    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor's lifecycle to the activity. If the cursor is empty,
        // reading the first row throws, and onActivityResult's catch absorbs the error.
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * The output is always 512x512, whatever the source shape; a 4000x3000 photo is squashed to
     * 512x512. Only EXIF 90, 180 and 270 rotate; every other orientation keeps the identity
     * matrix.
     */
    public static Bitmap RotateBitmap(Bitmap source, String path) {

        // Any failure to open the EXIF data is logged, and ei stays null.
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(path);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
        // With no readable EXIF the orientation is UNDEFINED, which matches no case and leaves the
        // matrix unrotated.
        int orientation = ei == null ? ExifInterface.ORIENTATION_UNDEFINED : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        Bitmap bitmap = null;

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                break;
        }

        // Scaling to a square comes first, so any of the three rotations still yields 512x512.
        bitmap = Bitmap.createScaledBitmap(source, 512, 512, true);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    public void takePhoto() {
        try {
            // The name has one-second resolution, so two captures in the same second share a path.
            String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + fileName;
            Uri uri = Uri.fromFile(new File(pictureImagePath));
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(i, TAKE_PHOTO_ACTION_CODE);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    public void addImageView(Bitmap bitmap, String documentName) {
        try {
            // Scales to 512x512 and stores the result in Globals._ProfileImage, so a later visit
            // shows the same image; the tag carries the document name, which is empty on first
            // display.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
            Globals._ProfileImage = resizedBitmap;

            profileView.setImageBitmap(resizedBitmap);
            profileView.setTag(documentName);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Uploads a JPEG at quality 33 on a worker thread. The view updates on the UI thread only when
     * the service returns a response.
     */
    public void createDocument(final Bitmap selectPhoto, final String documentName) {

        responsePhoto = new Response();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        selectPhoto.compress(Bitmap.CompressFormat.JPEG, 33, stream);
        byte[] byteArray = stream.toByteArray();
        // This final local shadows the base64 field, which is left unchanged here.
        final String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs the upload off the UI thread and stores the service's result in the shared
                // field.
                responsePhoto = UpdateToProfilPhoto.sendToPhoto(base64, documentName);

                // View changes have to happen on the UI thread. This block runs after the
                // assignment above, so it sees this upload's response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (responsePhoto != null) {
                            addImageView(selectPhoto, documentName);
                        }
                    }
                });
            }
        }).start();
    }

    private class readAgreementAsync extends AsyncTask<Void, Void, Void> {

        ProgressDialog pd = null;

        @Override
        protected void onPreExecute() {
            // The dialog opens before the background call, and onPostExecute dismisses it first.
            pd = Helper.ShowDialog(ProfileActivity.this, "", "Sözleşme Yükleniyor. Lütfen Bekleyin...");
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            response = AgreementControleWebService.AgreementRead(Globals._User.UserId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            pd.dismiss();
            // Boolean.TRUE.equals treats a null Successfull as failure.
            if (Boolean.TRUE.equals(response.Successfull)) {

                // The Base64 agreement text is cached here, and ReadAgreement decodes it.
                Globals._DocumentKey = response.Description;

                Intent intent = new Intent(ProfileActivity.this, ReadAgreement.class);
                startActivity(intent);
            } else {
                Toast.makeText(ProfileActivity.this, "Hata Meydana Geldi", Toast.LENGTH_LONG).show();
            }
        }
    }
}
