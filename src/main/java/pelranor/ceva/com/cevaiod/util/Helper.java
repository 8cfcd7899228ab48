/*
 * Static helpers shared across screens: a connectivity check that alerts the user when offline,
 * two date-string routines, one shared progress dialog, and a lookup from an operation type plus
 * devirTipi to Reason entries. ShowDialog and CloseDialog work as a pair through the static
 * pDialog field. CloseDialog dismisses whichever dialog ShowDialog created last. Calling
 * ShowDialog twice without closing drops the reference to the first dialog.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Reason;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public class Helper {

    /**
     * Holds the dialog from the latest ShowDialog call; CloseDialog acts only on this reference.
     */
    static public ProgressDialog pDialog = null;
    /**
     * Shared alert builder that isNetworkAvailable uses to tell the user the device is offline.
     */
    private static AlertDialogCreator alert = new AlertDialogCreator();

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and reports both available and
        // connected; otherwise it shows the alert and returns false.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        alert.showAlertDialog(activity,"Uyarı","Internet baglantinizi kontrol ediniz.",false);
        return false;
    }

    /**
     * Returns true when the given day is today or later, comparing calendar days only; the input
     * may separate day, month and year with '/' or '.'.
     */
    public static boolean dateCompareToday(String tarih){
        SimpleDateFormat sdformat = new SimpleDateFormat("dd.MM.yyyy");
        String gun="",ay="",yil="";
        if(tarih.contains("/")){
            String[] split=tarih.split(Pattern.quote("/"));
            gun=split[0];
            ay=split[1];
            yil=split[2];
        }else if(tarih.contains(".")){
            String[] split=tarih.split(Pattern.quote("."));
            gun=split[0];
            ay=split[1];
            yil=split[2];
        }
        // Pads a one-digit day or month, so a day of 5 becomes 05 and the string fits the
        // dd.MM.yyyy pattern.
        if(gun.length()<2)
            gun="0"+gun;
        if(ay.length()<2)
            ay="0"+ay;
        tarih=gun+"."+ay+"."+yil;
        try {
            // substring(0,10) keeps only the ten-character date, dropping any time text left in
            // the year part after splitting.
            Date d1 = sdformat.parse(tarih.substring(0,10));
            // Formatting now and parsing it back drops the time of day, so d2 is today at midnight
            // and a date of today compares equal, not earlier.
            Date d2 = new SimpleDateFormat("dd.MM.yyyy").parse(sdformat.format(new Date()));
            if(d1.compareTo(d2)>=0){
                return true;
            }else{
                return false;
            }
        }catch(ParseException pe){
            // Unparseable input is treated as not today or later.
            return false;
        }
    }

    /**
     * Turns a timestamp with either 'T' or a space between date and time into dd.MM.yyyy HH:mm:ss;
     * on a parse failure it logs and returns the input unchanged.
     */
    public static String getConvertDate(String tarih){
        Date date = null;
        try {
            if(tarih.contains("T"))
            {
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(tarih);
            }
            else
            {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tarih);
            }
             tarih= new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(date);
        } catch (ParseException e) {
            Log.e("Service",String.valueOf(e.getMessage()));
        }
        return tarih;
    }

    /**
     * Replaces pDialog with a new styled dialog, shows it and returns it, so callers can dismiss
     * it directly or through CloseDialog.
     */
    public static ProgressDialog ShowDialog(Context mContext,String Title,String Message)
    {
        pDialog=new ProgressDialog(mContext,R.style.MyProgressDialog2) ;
        pDialog.setTitle(Title);
        pDialog.setMessage(Message);
        pDialog.show();

        return pDialog;
    }

    public static void CloseDialog(){
        try{
            pDialog.dismiss();
        }
        catch(Exception e)
        {
            // dialog may not exist or may already be gone
        }
    }

    /**
     * Maps an OperasyonTuru and devirTipi pair to a fixed set of DevirKodu letters, then fetches
     * the matching Reason for each letter from Globals._ReasonList. Unknown pairs and letters with
     * no match are skipped, which gives a shorter or empty list.
     */
    public static ArrayList<Reason> GetDevirKod(String OperasyonTuru,String devirTipi)
    {
        ArrayList<Reason> devirKodlari=new ArrayList<>();
        ArrayList<String> dahiliKodlar=new ArrayList<>();

        if(OperasyonTuru.equals("KısmiTeslimat") && devirTipi.equals("Hasar"))
            dahiliKodlar.add("F");
        else if(OperasyonTuru.equals("KısmiTeslimat") && devirTipi.equals("Eksik")) {
            dahiliKodlar.add("C"); dahiliKodlar.add("G");dahiliKodlar.add("T");
        }
        else if(OperasyonTuru.equals("TeslimEdilemedi") && devirTipi.equals("Hasar"))
            dahiliKodlar.add("F");
        else if(OperasyonTuru.equals("TeslimEdilemedi") && devirTipi.equals("Eksik")) {
            dahiliKodlar.add("C");dahiliKodlar.add("G");dahiliKodlar.add("T");
        }
        else if(OperasyonTuru.equals("TeslimEdilemedi") && devirTipi.equals("Diger")) {
            dahiliKodlar.add("A");dahiliKodlar.add("D");dahiliKodlar.add("H");dahiliKodlar.add("Z");dahiliKodlar.add("Q");
        }

        // The outer loop runs over the letters, so "C","G","T" returns the reasons for C, then G,
        // then T, whatever their order in Globals._ReasonList. The break keeps at most one Reason
        // per letter.
        for(String kod : dahiliKodlar){
            for(Reason code:Globals._ReasonList){
                if(code.DevirKodu.equals(kod))
                {
                    devirKodlari.add(code);
                    break;
                }
            }
        }
        return devirKodlari;
    }
}
