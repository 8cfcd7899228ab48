/*
 * Captures camera photos for the current ATF (Globals._Atf.ATFNo), stores each one in the local
 * database as a Base64 JPEG document, and shows every stored photo as a thumbnail that can be
 * deleted with a tap. onCreate loads the ATF's existing documents and draws their thumbnails.
 * takePhoto sends the camera to a timestamped file in the public Pictures directory and keeps that
 * path in pictureImagePath, which is saved across recreation. onActivityResult decodes that file,
 * passes it to createDocument, adds its thumbnail and then deletes the file. Each thumbnail's tag
 * is the stored DocumentName, and that tag is the key passed to deleteDocument.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PhotoCategory;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class AddPhotoAtfActivity extends Activity {

    /**
     * Request code passed to startActivityForResult in takePhoto and checked again in
     * onActivityResult.
     */
    private static final int TAKE_PHOTO_ACTION_CODE = 2;
    private AlertDialogCreator alertDialog = new AlertDialogCreator();
    private Button btnTakePicture;
    private Spinner cmbPhotoType;
    /**
     * Path the camera writes to. It is put in the saved state and restored in onCreate, so
     * onActivityResult can still find the file if the activity was recreated while the camera was
     * in front.
     */
    private String pictureImagePath = "";
    /**
     * Assigned in onCreate and used by the delete confirmation handlers that addImageView attaches
     * to each thumbnail.
     */
    private DBHelper dbHelper;

    /**
     * Must run after setContentView because it looks up views. On API 23 and above it asks for
     * CAMERA at runtime with request code 1, and onRequestPermissionsResult handles the answer.
     */
    public void init() {
        btnTakePicture = (Button) findViewById(R.id.btnTakePicture);
        cmbPhotoType = (Spinner) findViewById(R.id.cmbPhotoType);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                }
            }

        }
    }

    public void registerEventHandlers() {
        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pictureImagePath = savedInstanceState.getString("pictureImagePath", "");
        }
        setContentView(R.layout.activity_add_photo_atf);
        // Default VM policy so a file:// URI can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        dbHelper=new DBHelper(getApplicationContext());

        // Order matters: init assigns the views that registerEventHandlers and fillPhotoTypes use.
        // Calling either of those first would hit null fields.
        init();
        registerEventHandlers();
        fillPhotoTypes();

        DBHelper dbHelper=new DBHelper(getApplicationContext());
        // Each stored document is decoded from Base64 to bytes and then to a bitmap. It is shown
        // with its DocumentName as the tag, which is the same key the delete dialog passes to
        // deleteDocument.
        java.util.List<Document>documents = dbHelper.selectDocument(Globals._Atf.ATFNo);
        for (Document document:documents) {
            byte[]decodedByteArray = Base64.decode(document.DocBinaryArray, Base64.DEFAULT);
            Bitmap b = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
            addImageView(b,document.DocumentName);
        }


    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pictureImagePath", pictureImagePath);
    }

    /**
     * Spinner entries follow the order of Globals._PhotoCategories. createDocument copies the
     * selected Description text into the document.
     */
    public void fillPhotoTypes(){
        ArrayList<String> categoryList=new ArrayList<>();
        for (PhotoCategory photoCategory:Globals._PhotoCategories) {
            categoryList.add(photoCategory.Description);
        }
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, categoryList);
        cmbPhotoType.setAdapter(categoryAdapter);
    }

    /**
     * Only request code 1 is handled. A grant does nothing. A denial, or an empty result from an
     * interrupted request, shows an alert asking the user to reopen the screen and grant the
     * camera permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    alertDialog.showAlertDialog(this, "IOD", "Lütfen ekrana tekrar girip Kamera yetkisi veriniz", true);
                }
                return;
            }
        }
    }


    /**
     * The file name uses the pattern yyyyMMdd_HHmmss, so it has second resolution. Any exception,
     * such as no app answering the capture intent, is logged and the screen stays unchanged.
     */
    public void takePhoto() {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = timeStamp + ".jpg";
            pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageFileName;
            Uri pictureUri = Uri.fromFile(new File(pictureImagePath));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            startActivityForResult(intent, TAKE_PHOTO_ACTION_CODE);
        }catch (Exception e){
            Log.e("Service",String.valueOf(e.getMessage()));
        }
    }

    /**
     * The bitmap is scaled to 140x140 px with a 5 px margin on each side and appended to
     * layoutPictures. refKey becomes the view's tag. Tapping the thumbnail opens a Yes/No dialog,
     * and No only closes the dialog.
     */
    public void addImageView(Bitmap bitmap,String refKey) {
        try {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 140, 140, true);
            LinearLayout layout = (LinearLayout) findViewById(R.id.layoutPictures);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(140, 140);
            parms.setMarginEnd(5);
            parms.setMarginStart(5);
            imageView.setLayoutParams(parms);
            imageView.setImageBitmap(scaledBitmap);
            imageView.setTag(refKey);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try{
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(AddPhotoAtfActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
                        alertDialog.setTitle("Silme Onayı");
                        alertDialog.setMessage("Seçilen resim silinsin mi?");
                        alertDialog.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layoutPictures);
                                // The view is removed only when the database reports a successful
                                // delete, so the screen keeps showing any photo that is still
                                // stored.
                                if(dbHelper.deleteDocument(view.getTag().toString())){
                                    linearLayout.removeView(view);
                                }
                                }
                        });
                        alertDialog.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }catch (Exception e){
                        Log.e("Service",String.valueOf(e.getMessage()));
                    }
                }
            });
            layout.addView(imageView);
        }catch (Exception e){
            Log.e("Service",String.valueOf(e.getMessage()));
        }
    }

    /**
     * Runs only for RESULT_OK with the photo request code. If nothing was written to
     * pictureImagePath, the exists check skips all work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO_ACTION_CODE ){
                File imgFile = new  File(pictureImagePath);
                if(imgFile.exists()) {
                    // For a plain absolute path, Uri.parse(...).getPath() returns that same path.
                    Bitmap myBitmap = BitmapFactory.decodeFile(Uri.parse(pictureImagePath).getPath());
                    SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
                    String format=simpleDateFormat.format(Calendar.getInstance().getTime());
                    SimpleDateFormat simpleTimeformat= new SimpleDateFormat("HH:mm:ss");
                    String timeformat=simpleTimeformat.format(Calendar.getInstance().getTime());
                    // The date and time are joined with 'T', then the colons are stripped. The
                    // pattern yyyy-MM-ddTHH:mm:ss therefore becomes img_yyyy-MM-ddTHHmmss.jpg.
                    String imageName=format+"T"+timeformat;
                    imageName="img_"+imageName.replace(" ","").replace(":","")+".jpg";
                    // On failure the method returns before adding a thumbnail and before deleting
                    // the capture, so the file stays on disk.
                    if (!createDocument(myBitmap,imageName)) {
                        alertDialog.showAlertDialog(this, "IOD", "Fotoğraf kaydedilemedi", true);
                        return;
                    }
                    // The tag equals the DocumentName that createDocument just stored, which lets
                    // a later delete find the row.
                    addImageView(myBitmap,imageName);
                    // The full-size capture is removed once stored. Only the compressed Base64
                    // copy in the database remains.
                    File file = new File(pictureImagePath);
                    file.delete();
                }}
        }
    }

    /**
     * Builds a document for the current ATF and inserts it. It returns true once insertDocument
     * returns. Any exception returns false after logging, for example when no photo type is
     * selected and getSelectedItem() yields null.
     */
    public boolean createDocument(Bitmap myBitmap,String documentName)
    {
        ByteArrayOutputStream stream=null;
        try {
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
            String dateSubString=simpleDateFormat.format(Calendar.getInstance().getTime());
            SimpleDateFormat simpleTimeFormat= new SimpleDateFormat("HH:mm:ss");
            String timeSubString =  simpleTimeFormat.format(Calendar.getInstance().getTime());
            // Unlike the image name, this date string keeps its colons, in the form
            // yyyy-MM-ddTHH:mm:ss.
            String documentDate = dateSubString+'T'+timeSubString;
            Document document=new Document();
            document.ApplicationCode ="DigitalArchive";
            // The branch code is XIRONMAN only when the user's DocumentBranch equals that text
            // exactly. A null or any other value gives IOD.
            if(Globals._User.DocumentBranch != null)
            {
                if(Globals._User.DocumentBranch.equals("XIRONMAN"))
                {
                    document.BranchCode ="XIRONMAN";
                }
                else
                {
                    document.BranchCode ="IOD";
                }
            }
            else
            {
                document.BranchCode ="IOD";
            }
            document.DocumentKey =Globals._Atf.ATFNo;
            document.DocumentCode=Globals._Atf.ATFNo.toString().toUpperCase();
            document.BoxCode ="BC";
            document.BoxDocumentDate =documentDate;
            // The category text shown in the spinner goes into both description fields.
            document.DocumentDescription=cmbPhotoType.getSelectedItem().toString();
            document.DocumentDetailDescription=cmbPhotoType.getSelectedItem().toString();
            document.DocumentName=documentName;
            stream = new ByteArrayOutputStream();
            // The stored copy is re-encoded as JPEG at quality 50, so it is the only data kept
            // after onActivityResult deletes the original file.
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] byte_arr = stream.toByteArray();
            // DEFAULT flags are used here and when decoding in onCreate, so both sides agree on
            // line-wrapped Base64.
            document.DocBinaryArray= Base64.encodeToString(byte_arr,Base64.DEFAULT);
            document.FormCode ="IOD Mobile Application";
            document.FormName="IOD Mobile";
            document.Barcode1 =Globals._Atf.ATFNo;
            document.Barcode2="";
            document.Barcode3="";
            document.InsertedUser =Globals._User.UserCode;
            document.DocumentSequence= 81;
            // A new random reference key is created for each insert. Deletion uses DocumentName,
            // not this key.
            document.DocumentRefKey= UUID.randomUUID().toString();
            DBHelper dbHelper=new DBHelper(getApplicationContext());
            dbHelper.insertDocument(document);
            return true;
        }
        catch (Exception e) {
            Log.e("",String.valueOf(e.getMessage()));
        }
        finally {
            try {
                stream.close();
            }catch (Exception e){}
        }
        return false;
    }
}
