/*
 * Holds app-wide mutable state in public static fields that screens read and overwrite directly,
 * with no accessors or synchronization: the current user, selected trip, current Atf and Tti,
 * document key, reason lists, scanned and missing parcel lists, location strings and handles to a
 * Context and Activity. List fields start as empty ArrayLists. Most object and Boolean fields
 * start null, and a few String fields start as "". getBaseDir is the only method, and it reads
 * nothing from these fields.
 */
package pelranor.ceva.com.cevaiod.constant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.EksikTeslimat;
import pelranor.ceva.com.cevaiod.model.PhotoCategory;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.Reason;
import pelranor.ceva.com.cevaiod.model.Sefer;
import pelranor.ceva.com.cevaiod.model.TeslimEdilemediReason;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.model.User;

import java.io.File;
import java.util.ArrayList;

public class Globals {

    public static ArrayList<PhotoCategory> _PhotoCategories = new ArrayList<>();
    public static Atf _Atf;
    public static String _DocumentKey;
    public static ArrayList<Reason> _ReasonList = new ArrayList<>();
    public static String _IodTime="";
    public static User _User;
    public static TextView txt;
    /**
     * Resolves to the caller's app-private files directory on each call, so the Context passed in
     * decides the result and nothing is cached.
     */
    public static File getBaseDir(Context context) {
        return context.getFilesDir();
    }
    public static ArrayList<String> EksikGirilenAtfNo = new ArrayList<>();
    public static ArrayList<String> OkutulanKoliler = new ArrayList<>();
    public static String AdetliOrBarcodlu="";
    public static String Latitude;
    public static String Longitude;
    public static Context _Context;
    public static Activity _Activity;
    public static Sefer _SelectedSefer;
    public static AtfListReceiver _AtfListReceiver;
    public static String ButtonName;
    public static String AtflistesindenGelen="";
    public static String _IodTimeReceive = "";
    public static ArrayList<EksikTeslimat> EksikTeslimatList = new ArrayList<>();
    public static ArrayList<AtfListReceiver> atfListReceiverList = new ArrayList<>();
    public static Tti _Tti;
    public static ArrayList<String> _AtfDevirList = new ArrayList<>();
    public static ArrayList<AliciBazliAdetliTeslimat> _DevirList = new ArrayList<>();
    public static ArrayList<AliciBazliAdetliTeslimat> _DevirListSanal = new ArrayList<>();
    /**
     * A single shared instance created at class load, so every reader sees the same object until
     * some code assigns a new one.
     */
    public static AliciBazliAdetliTeslimat teslimat = new AliciBazliAdetliTeslimat();

    public static ArrayList<AliciBazliAdetliTeslimat> Koliler = new ArrayList<>();
    /**
     * Starts at 0 and is independent of the field with the same name in XironGlobals.
     */
    public static int DataAktarimi=0;
    public static String FormName="";
    public static String _TeslimAlan;
    /**
     * Starts as "1" rather than empty or null.
     */
    public static String TeslimKodId="1";
    public static String SecilenTeslimatTipi="";
    public static Bitmap _ProfileImage;
    /**
     * Boolean wrapper fields such as this one start null, so unboxing them before any assignment
     * throws NullPointerException.
     */
    public static Boolean SelectAll;
    public static ArrayList<TeslimEdilemediReason> _TeslimEdilemediReasonList = new ArrayList<>();
    public static Boolean _ZorunluDevirType;
    public static Boolean TarihiGeçAtf;
    public static String _AliciBazliDevirTitle;
    public static Boolean _ZorunluDevir;
    public static String LastActivityName="";
    public static ArrayList<PostDelivery> _TeslimEdilemediDeliveryList = new ArrayList<>();
    public static byte[] BarcodeByteArray;
}
