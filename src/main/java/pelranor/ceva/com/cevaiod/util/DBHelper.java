/*
 * Keeps the app's local SQLite store: it creates the tables, bulk-loads TTI, ATF, barcode,
 * receiver and Rota rows, records delivery results, documents and coordinates, and answers the
 * screens' queries. ATF is the hub: insertPostDelivery and updateAtfReceiver read ATF rows, change
 * their DEVIR flag and copy them into ATF_COMPLETED through insertAtfCompleted. The
 * receiver-detail queries then filter ATF by whether matching ATF_COMPLETED or POST_DELIVERY rows
 * exist. All methods share the helper's one cached connection; many close it when done, and the
 * next get*Database call reopens it. Most methods catch and log errors, so callers get -1 ids,
 * empty lists or blank objects instead of exceptions.
 */
package pelranor.ceva.com.cevaiod.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AliciBazliTeslimat;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.Location;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.ReceiverLocation;
import pelranor.ceva.com.cevaiod.model.Rota;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.model.Tti_Detail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DBHelper extends SQLiteOpenHelper{
       
	/**
	 * SQLiteOpenHelper compares this with the version stored in the database file; a higher value
	 * here makes it call onUpgrade, which is empty, so raising it alone changes no table.
	 */
	private static final int DATABASE_VERSION = 7;
    private static final String DATABASE_NAME = "CEVA_IOD";
    /**
     * Only four table names have constants. ATF_COMPLETED and TTI_DETAIL are built by appending a
     * suffix to TABLE_ATF and TABLE_TTI, and every other table is named by a string literal, so
     * renaming a table means changing each literal as well as the statement in onCreate.
     */
    private static final String TABLE_TTI = "TTI";
    private static final String TABLE_ATF = "ATF";
    private static final String TABLE_BARCODE = "BARCODE";
    private static final String TABLE_TTI_ALICILARI = "TTI_ALICILARI";
    
    
    /**
     * Nothing is opened here; the first getReadableDatabase or getWritableDatabase call opens the
     * file and runs onCreate when the file is new.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);   
    }
    
    /**
     * Creates every table with CREATE TABLE IF NOT EXISTS, so calling it again leaves existing
     * tables and rows untouched; insertAllAtf and insertAtfCompleted rely on that to bring back
     * tables removed by dropAllTables. Most columns have no declared type, so SQLite stores each
     * value exactly as given, with no conversion. The WHERE clauses compare flags with text such
     * as '0', which matches because the inserts put those flags as strings.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	// One try covers all statements: if a CREATE fails, the tables after it are not created
    	// and only a generic line is logged.
    	try
    	{
    		// TTI is the only table whose columns are declared TEXT; in the others, values keep
    		// the type they were inserted with.
    		String CREATE_TABLE_TTI  = "CREATE TABLE IF NOT EXISTS TTI (SEFER_ID TEXT, TTI_ID TEXT, TTI_TARIH TEXT, SUBE TEXT, SURUCU_ADI TEXT, SURUCU_TELEFON TEXT, KURYE_ADI TEXT, KURYE_SOYADI TEXT, KURYE_TELNO TEXT, KURYE_KISAKOD TEXT, TOPLAM_DESI TEXT)";       
    		db.execSQL(CREATE_TABLE_TTI);
    		String CREATE_TABLE_ATF = "CREATE TABLE IF NOT EXISTS ATF (TTI_ID, TRIP_ID, ATF_NO, MUSTERI_ADI, ALICI_UNVANI, ALICI_ADRES, ALICI_ILI, ALICI_ILCESI, KOLI_ADEDI, STATUS, TESLIMI_GEREKEN_TARIH,TOPLAM_DESI,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,TOPKGTON,DEVIR,GRUP_KODU,MUSTERI_UNVANI,ALICI_ADI,MUSTERI_KODU,DEVIR_SORULSUN)";    	           
    		db.execSQL(CREATE_TABLE_ATF);
    		String CREATE_TABLE_BARCODE = "CREATE TABLE IF NOT EXISTS BARCODE (SEFER_ID,TTI_ID, ATF_NO, BARCODE, COUNTER, SCAN, GRUP_KODU)";        
    		db.execSQL(CREATE_TABLE_BARCODE);
    		String CREATE_TABLE_TTI_ALICILARI= "CREATE TABLE IF NOT EXISTS TTI_ALICILARI(TTI_ID,ALICI_UNVAN,ALICI_ADRES,ALICI_IL,ALICI_ILCE)";    	           
    		db.execSQL(CREATE_TABLE_TTI_ALICILARI);
    		String CREATE_TABLE_TTI_DETAIL = "CREATE TABLE IF NOT EXISTS TTI_DETAIL (TTI_ID,TTI_NO, TTI_TARIH, SURUCU_ADI, SURUCU_TELEFON, SEFER_KOD, PLAKA, ATF_SAYISI, DURAK_SAYISI, KOLI_SAYISI, KURYE_ADI)";  
        	db.execSQL(CREATE_TABLE_TTI_DETAIL);
        	String CREATE_TABLE_DOCUMENT = "CREATE TABLE IF NOT EXISTS DOCUMENT (DocBinaryArray, DocumentKey, ApplicationCode, BranchCode, FormCode, FormName, DocumentCode, DocumentRefKey, DocumentDescription, DocumentDetailDescription, DocumentName, BoxCode, BoxDocumentDate, DocumentSequence, InsertedUser, Barcode1, Barcode2, Barcode3)";
        	db.execSQL(CREATE_TABLE_DOCUMENT);
        	String CREATE_TABLE_POST_DELIVERY = "CREATE TABLE IF NOT EXISTS POST_DELIVERY (TRIP_ID, TTI_ID, ATF_NUMBER, BARCODE, IOD_BRANCH, FULL_DELIVERED, DELIVERED, RETURNED, NOTDELIVERED, DELIVERED_USER,IOD_TIME,REASON_ID, REASON_DESC,LATITUDE, LONGITUDE,USER_NAME, DIGITAL_SIGN,DEVIR, DELIVERED_QTY,GRUP_KODU,TESLIM_KOD_ID,KISMI_TESLIMAT)";
        	db.execSQL(CREATE_TABLE_POST_DELIVERY);
        	String CREATE_TABLE_ATF_RECEIVER  = "CREATE TABLE IF NOT EXISTS ATF_RECEIVER (TTI_ID, SEFER_ID, ATF_NO, ALICI_ADI, KOLI_SAYISI, ATF_SAYISI, TOPLAM_DESI, MUSTERI_UNVANI, ALICI_ADRESI, MUSTERI_TEMSILCISI, MUSTERI_TELSILCISI_TELNO,ADRES_TANIMLI,GRUP_KODU,STATUS,TESLIMI_GEREKEN_TARIH,MUSTERI_KODU)";       
    		db.execSQL(CREATE_TABLE_ATF_RECEIVER);
        	// The AUTOINCREMENT ID is the key that selectPostReceiverDelivery returns and
        	// deleteReceiverDelivery removes rows by.
        	String CREATE_TABLE_ALICI_BAZLI_TESLIMAT = "CREATE TABLE IF NOT EXISTS ALICI_BAZLI_TESLIMAT (ID INTEGER PRIMARY KEY AUTOINCREMENT,TRIP_ID, TTI_ID, ATF_NUMBER, BARCODE, IOD_BRANCH, FULL_DELIVERED, DELIVERED, RETURNED, NOTDELIVERED, DELIVERED_USER,IOD_TIME,REASON_ID, REASON_DESC,LATITUDE, LONGITUDE,USER_NAME, DIGITAL_SIGN,DEVIR, DELIVERED_QTY,STATUS,GRUP_KODU,MUSTERI_KODU)";
        	db.execSQL(CREATE_TABLE_ALICI_BAZLI_TESLIMAT);
        	String CREATE_TABLE_ATF_RECEIVER_DETAIL  = "CREATE TABLE IF NOT EXISTS ATF_RECEIVER_DETAIL (TTI_ID, SEFER_ID, ATF_NO, ALICI_ADI, KOLI_SAYISI, TOPLAM_DESI, MUSTERI_UNVANI, ALICI_ADRESI, MUSTERI_TEMSILCISI, MUSTERI_TELSILCISI_TELNO,ADRES_TANIMLI,GRUP_KODU)";       
    		db.execSQL(CREATE_TABLE_ATF_RECEIVER_DETAIL);
    		// LOCATION and RECEIVER_LOCATION get AUTOINCREMENT IDs too, so rows can be read,
    		// handled and deleted one at a time.
    		String CREATE_TABLE_LOCATION = "CREATE TABLE IF NOT EXISTS LOCATION (ID INTEGER PRIMARY KEY AUTOINCREMENT,LATITUDE,LONGITUDE)";
    		db.execSQL(CREATE_TABLE_LOCATION);
    		String CREATE_TABLE_RECEIVER_LOCATION = "CREATE TABLE IF NOT EXISTS RECEIVER_LOCATION (ID INTEGER PRIMARY KEY AUTOINCREMENT,LATITUDE,LONGITUDE,ALICI_KODU,APPLICATION_ID)";
    		db.execSQL(CREATE_TABLE_RECEIVER_LOCATION);
    		// INSERT_DATE falls back to CURRENT_TIMESTAMP, UTC text in 'YYYY-MM-DD HH:MM:SS' form,
    		// only when an insert leaves the column out. insertAtfCompleted always puts it, so a
    		// null InsertDate stores NULL and a set one stores the device-local text from
    		// getDateTime. deleteAtfCompletedOld compares this column as text.
    		String CREATE_TABLE_ATF_COMPLETED = "CREATE TABLE IF NOT EXISTS ATF_COMPLETED (TTI_ID, TRIP_ID, ATF_NO, MUSTERI_ADI, ALICI_UNVANI, ALICI_ADRES, ALICI_ILI, ALICI_ILCESI, KOLI_ADEDI, STATUS, TESLIMI_GEREKEN_TARIH,TOPLAM_DESI,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,TOPKGTON,DEVIR,GRUP_KODU,MUSTERI_UNVANI,ALICI_ADI,MUSTERI_KODU,DEVIR_SORULSUN, INSERT_DATE DATETIME DEFAULT CURRENT_TIMESTAMP, POST_DELIVERED, KURYE_KODU, PROCESS_TYPE)";
    		db.execSQL(CREATE_TABLE_ATF_COMPLETED);
    	}
    	catch(Exception ex)
    	{
    		Log.e("DB","DB creating error!");	    		
    	}

    }
    
    /**
     * Writes one ATF row per list entry. Rows are appended, never replaced, so loading the same
     * list twice stores every ATF_NO twice. A list of size zero only reruns the creates and closes
     * the connection.
     */
    public void insertAllAtf(ArrayList<Atf> atfList)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  // Recreates any table that dropAllTables removed before inserting. Without it, the inserts
  	  // after a drop would target a missing ATF table and insert would return -1.
  	  onCreate(db);
  	  
  	  for (int i = 0; i<atfList.size(); i++)
  	  {
			ContentValues values = new ContentValues();
			values.put("TTI_ID", atfList.get(i).TtiId);
			values.put("DEVIR_SORULSUN", atfList.get(i).DevirSorulsun);
			values.put("TRIP_ID", atfList.get(i).TripId);
			values.put("ATF_NO", atfList.get(i).ATFNo);
			values.put("MUSTERI_ADI", atfList.get(i).MusteriAdi);
			values.put("ALICI_UNVANI", atfList.get(i).AliciUnvani);
			values.put("ALICI_ADRES", atfList.get(i).AliciAdresi);
			values.put("ALICI_ILI", atfList.get(i).AliciIli);
			values.put("ALICI_ILCESI", atfList.get(i).AliciIlcesi);
			values.put("KOLI_ADEDI", atfList.get(i).KoliAdedi);
			// Every loaded ATF starts at STATUS "0", the value the ATF queries filter on; DEVIR is
			// taken from the input, not reset.
			values.put("STATUS", "0");
			values.put("TESLIMI_GEREKEN_TARIH", atfList.get(i).TeslimiGerekenTarih);
			values.put("TOPLAM_DESI", atfList.get(i).ToplamDesi);
			values.put("MUSTERI_TEMSILCI_ADSOYAD", atfList.get(i).MtAdSoyad);
			values.put("MUSTERI_TEMSILCI_TELNO", atfList.get(i).MtTelNo);
			// TOPKGTON is filled from ToplamDesi, the same value as TOPLAM_DESI. The readers that
			// load ToplamDesi from both columns therefore end with that same value.
			values.put("TOPKGTON", atfList.get(i).ToplamDesi);
			values.put("DEVIR", atfList.get(i).Devir);
			values.put("GRUP_KODU", atfList.get(i).GrupKodu);
			values.put("ALICI_ADI", atfList.get(i).AliciAdi);
			values.put("MUSTERI_UNVANI", atfList.get(i).MusteriUnvani);
			values.put("MUSTERI_KODU", atfList.get(i).MusteriKodu);
			// Inserting Row
			try{
				db.insert(TABLE_ATF, null, values);	 
				Log.i("DB","ATF insert success");
			}
			catch(Exception ex)
			{
				Log.e("DB","Insert ATF Table");
			}					
  	  }
  	  // This closes the helper's shared connection; the next get*Database call reopens it.
  	  db.close();
    }
    
    /**
     * Copies each Atf into ATF_COMPLETED with POST_DELIVERED 0, the caller's processType and the
     * current user's code as KURYE_KODU. Any earlier rows with the same ATF_NO are deleted first,
     * so one completed row per ATF number remains. Globals._User must be set: UserCode is read
     * outside the inner try, so a null user throws out of this method to the caller.
     */
    public void insertAtfCompleted(ArrayList<Atf> atfList, String processType)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  // Runs the IF NOT EXISTS creates again so the target table exists before the first insert.
  	  onCreate(db);
  	  
  	  for (int i = 0; i<atfList.size(); i++)
  	  {
			ContentValues values = new ContentValues();
			values.put("TTI_ID", atfList.get(i).TtiId);
			values.put("DEVIR_SORULSUN", atfList.get(i).DevirSorulsun);
			values.put("TRIP_ID", atfList.get(i).TripId);
			values.put("ATF_NO", atfList.get(i).ATFNo);
			values.put("MUSTERI_ADI", atfList.get(i).MusteriAdi);
			values.put("ALICI_UNVANI", atfList.get(i).AliciUnvani);
			values.put("ALICI_ADRES", atfList.get(i).AliciAdresi);
			values.put("ALICI_ILI", atfList.get(i).AliciIli);
			values.put("ALICI_ILCESI", atfList.get(i).AliciIlcesi);
			values.put("KOLI_ADEDI", atfList.get(i).KoliAdedi);
			values.put("STATUS", "0");
			values.put("TESLIMI_GEREKEN_TARIH", atfList.get(i).TeslimiGerekenTarih);
			values.put("TOPLAM_DESI", atfList.get(i).ToplamDesi);
			values.put("MUSTERI_TEMSILCI_ADSOYAD", atfList.get(i).MtAdSoyad);
			values.put("MUSTERI_TEMSILCI_TELNO", atfList.get(i).MtTelNo);
			values.put("TOPKGTON", atfList.get(i).ToplamDesi);
			values.put("DEVIR", atfList.get(i).Devir);
			values.put("GRUP_KODU", atfList.get(i).GrupKodu);
			values.put("ALICI_ADI", atfList.get(i).AliciAdi);
			values.put("MUSTERI_UNVANI", atfList.get(i).MusteriUnvani);
			values.put("MUSTERI_KODU", atfList.get(i).MusteriKodu);
			values.put("INSERT_DATE", atfList.get(i).InsertDate);
			// POST_DELIVERED starts as integer 0; updateAtfCompleted later writes the text "1",
			// and selectAtfCompletedList reads either back as a string, "0" or "1".
			values.put("POST_DELIVERED", 0);
			values.put("KURYE_KODU",Globals._User.UserCode);
			values.put("PROCESS_TYPE",processType);
			// Inserting Row
			try{
				// The delete comes before the insert so a second completion for the same ATF
				// number replaces the first instead of adding a row. It goes through
				// getWritableDatabase, which returns the same open connection as db.
				deleteAtfCompletedOldEvent(atfList.get(i).ATFNo);
				db.insert(TABLE_ATF+"_COMPLETED", null, values);	 
				Log.i("DB","ATF_COMPLETED insert success");
			}
			catch(Exception ex)
			{
				Log.e("DB","Insert ATF_COMPLETED Table");
			}					
  	  }
  	  db.close();
    }
    
    /**
     * Formats the current device time in the default time zone as 'yyyy-MM-dd HH:mm:ss'; five past
     * two in the afternoon gives text ending in ' 14:05:00'. Because the layout is date first and
     * zero-padded, text order matches time order, and deleteAtfCompletedOld depends on that.
     */
    private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}
    
    /**
     * Stores one TTI row and logs the id that insert returns, which is -1 when the row could not
     * be written. The connection is closed on both paths.
     */
    public void insertTti(Tti tti)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
		  ContentValues values = new ContentValues();
		  values.put("SEFER_ID", tti.SeferId);
		  values.put("TTI_ID", tti.TtiId);
		  values.put("TTI_TARIH", tti.TtiTarih);
		  values.put("SUBE", tti.Sube);
		  values.put("SURUCU_ADI", tti.SurucuAdi);
		  values.put("SURUCU_TELEFON", tti.SurucuTelefon);
		  values.put("KURYE_ADI", tti.KuryeAdi);
		  values.put("KURYE_SOYADI", tti.KuryeSoyadi);
		  values.put("KURYE_TELNO", tti.KuryeTelno);
		  values.put("KURYE_KISAKOD", tti.KuryeKisaKod);
		  values.put("TOPLAM_DESI", tti.ToplamDesi);

		  // Inserting Row
			  try{
				  long id = db.insert(TABLE_TTI, null, values);	
				  Log.i("DB",""+id);
				  db.close(); 
				  
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
				  db.close(); 
			  }
				
    }  

    /**
     * Records one delivery result in POST_DELIVERY, then mirrors the ATF into ATF_COMPLETED. It
     * looks the ATF up among DEVIR "0" rows first and among DEVIR "1" rows if none match. It
     * copies that row's details together with the delivery's TTI, trip, ATF number and DEVIR,
     * stamps the local time, and passes the result to insertAtfCompleted with the caller's
     * processType.
     */
    public void insertPostDelivery(PostDelivery postDeliveryParam, String processType)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  
		  ContentValues values = new ContentValues();
		  values.put("TRIP_ID", postDeliveryParam.TripId);
		  values.put("TTI_ID", postDeliveryParam.TtiId);
		  values.put("ATF_NUMBER", postDeliveryParam.AtfNo);
		  values.put("BARCODE", postDeliveryParam.Barcode);
		  values.put("IOD_BRANCH", postDeliveryParam.IodBranch);
		  values.put("FULL_DELIVERED", postDeliveryParam.FullDelivered);
		  values.put("DELIVERED", postDeliveryParam.Delivered);
		  values.put("RETURNED", postDeliveryParam.Returned);
		  values.put("NOTDELIVERED", postDeliveryParam.NotDelivered);
		  values.put("DELIVERED_USER", postDeliveryParam.DeliveredUser);
		  values.put("IOD_TIME", postDeliveryParam.IodTime);
		  values.put("REASON_ID", postDeliveryParam.ReasonId);
		  values.put("REASON_DESC", postDeliveryParam.ReasonDesc);
		  values.put("LATITUDE", postDeliveryParam.Latitude);
		  values.put("LONGITUDE", postDeliveryParam.Longitude);
		  values.put("USER_NAME", postDeliveryParam.UserName);
		  values.put("DIGITAL_SIGN", postDeliveryParam.DigitalSign);
		  values.put("DEVIR", postDeliveryParam.Devir);
		  values.put("DELIVERED_QTY", postDeliveryParam.DeliveredQty);
		  values.put("TESLIM_KOD_ID", postDeliveryParam.TeslimKodId);
		  values.put("KISMI_TESLIMAT", postDeliveryParam.KismiTeslimat);
		  
		  // Inserting Row
			  try{
				  long id = db.insert("POST_DELIVERY", null, values);	
				  Log.i("DB",""+id);
				  
				  // The lookup is a substring LIKE limited to STATUS "0", so an AtfNo of "123"
				  // would also match "A1234"; only the first match is copied.
				  ArrayList<Atf> atfSelect = selectAtfListWhere(postDeliveryParam.AtfNo, "0");
				  
				  // Covers an ATF that was already moved to DEVIR "1", for example by updateAtf or
				  // updateAtfReceiver.
				  if(atfSelect.size() == 0)
				  atfSelect = selectAtfListWhere(postDeliveryParam.AtfNo, "1");
				  
				  ArrayList<Atf> atfCompleted = new ArrayList<Atf>();
				  
				  // If neither lookup returns a row, get(0) throws here. The catch logs it, the
				  // POST_DELIVERY row inserted above stays, and no ATF_COMPLETED row is written.
				  Atf aFlat = new Atf();
				  aFlat.TtiId = postDeliveryParam.TtiId;
				  aFlat.DevirSorulsun = atfSelect.get(0).DevirSorulsun;
				  aFlat.TripId = postDeliveryParam.TripId;
				  aFlat.ATFNo = postDeliveryParam.AtfNo;
				  aFlat.MusteriAdi = atfSelect.get(0).MusteriAdi;
				  aFlat.AliciUnvani = atfSelect.get(0).AliciUnvani;
				  aFlat.AliciIli = atfSelect.get(0).AliciIli;
				  aFlat.KoliAdedi = atfSelect.get(0).KoliAdedi;
				  aFlat.ToplamDesi = atfSelect.get(0).ToplamDesi;
				  aFlat.TeslimiGerekenTarih = atfSelect.get(0).TeslimiGerekenTarih;
				  // DEVIR comes from the delivery, not from the ATF row.
				  // selectAtfReceiverDetailListForAdetli later looks for completed rows with DEVIR
				  // '1' and PROCESS_TYPE 'ALICI_BAZLI'.
				  aFlat.Devir = postDeliveryParam.Devir;
				  aFlat.MtAdSoyad = atfSelect.get(0).MtAdSoyad;
				  aFlat.MtTelNo = atfSelect.get(0).MtTelNo;
				  aFlat.GrupKodu = atfSelect.get(0).GrupKodu;
				  aFlat.AliciAdi = atfSelect.get(0).AliciAdi;
				  aFlat.MusteriUnvani = atfSelect.get(0).MusteriUnvani;
				  aFlat.MusteriKodu = atfSelect.get(0).MusteriKodu;
				  aFlat.InsertDate = getDateTime();
				  atfCompleted.add(aFlat);
				  
				  // insertAtfCompleted closes the shared connection when it finishes, which also
				  // ends this method's use of db.
				  insertAtfCompleted(atfCompleted, processType);
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB(PostDelivery)",String.valueOf(ex.getMessage()));
			  }
				
    }  
    
    /**
     * Loads barcode rows for scanning. COUNTER always starts at "0" and SCAN at "0" unless the
     * input already carries a non-empty scan value, so the SCAN filters in selectBarcodeList and
     * selectBarcodeListGrupKodu always find a defined value.
     */
    public void insertAllBarcode(ArrayList<Barcode> barcodeList)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
    	  for (int i = 0; i<barcodeList.size(); i++)
    	  {
				ContentValues values = new ContentValues();
				values.put("SEFER_ID", barcodeList.get(i).SeferId);
				values.put("TTI_ID", barcodeList.get(i).TtiId);
				values.put("ATF_NO", barcodeList.get(i).AtfNo);
				values.put("BARCODE", barcodeList.get(i).Barcode);
				values.put("COUNTER", barcodeList.get(i).Counter);
				values.put("GRUP_KODU", barcodeList.get(i).GrupKodu);
				// This second put replaces the COUNTER value set above, so every stored row has
				// COUNTER "0" whatever the input held.
				values.put("COUNTER", "0");
				// A null or empty Scan is stored as "0"; any other text is kept as given, so "1"
				// stays "1".
				if(barcodeList.get(i).Scan == null || barcodeList.get(i).Scan.isEmpty())
				values.put("SCAN",  "0");
				else
				values.put("SCAN",  barcodeList.get(i).Scan);
				
    			// Inserting Row
    			try{
    				db.insert(TABLE_BARCODE, null, values);	 
    				Log.i("DB","Barcode insert success");
    			}
    			catch(Exception ex)
    			{
    				Log.e("DB","Insert Barcode Table");
    			}					
    	  }
    	  db.close();
    }
    
    /**
     * Appends one TTI_ALICILARI row per Rota; these are the rows selectRotaList returns. Nothing
     * is removed first, so repeated loads add rows. The connection is left open.
     */
    public void insertTtiAlici(ArrayList<Rota> rotaList)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
    	  for (int i = 0; i<rotaList.size(); i++)
    	  {
				ContentValues values = new ContentValues();
				values.put("TTI_ID", rotaList.get(i).TtiId);
				values.put("ALICI_UNVAN", rotaList.get(i).AliciUnvan);
				values.put("ALICI_ADRES", rotaList.get(i).AliciAdres);
				values.put("ALICI_IL", rotaList.get(i).AliciIl);
				values.put("ALICI_ILCE", rotaList.get(i).AliciIlce);
				
    			// Inserting Row
    			try{
    				db.insert(TABLE_TTI_ALICILARI, null, values);	 
    				Log.i("DB","Rota insert success");
    			}
    			catch(Exception ex)
    			{
    				Log.e("DB","Insert Rota Table");
    			}					
    	  }
    	  
    }
    
    /**
     * Appends TTI_DETAIL rows. selectTtiDetail returns the first row whose TTI_ID matches, so a
     * TTI loaded twice is answered from whichever copy the query yields first. The connection is
     * left open.
     */
    public void insertTtiDetail(ArrayList<Tti_Detail> ttiDetailArray)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
    	  for(int i = 0; i<ttiDetailArray.size(); i++)
    	  {
				  ContentValues values = new ContentValues();
				  values.put("TTI_ID", ttiDetailArray.get(i).TtiId);
				  values.put("TTI_NO", ttiDetailArray.get(i).TtiNo);
				  values.put("TTI_TARIH", ttiDetailArray.get(i).TtiTarih);
				  values.put("SURUCU_ADI", ttiDetailArray.get(i).SurucuAdi);
				  values.put("SURUCU_TELEFON", ttiDetailArray.get(i).SurucuTelefon);
				  values.put("SEFER_KOD", ttiDetailArray.get(i).SeferKod);
				  values.put("PLAKA", ttiDetailArray.get(i).Plaka);
				  values.put("ATF_SAYISI", ttiDetailArray.get(i).AtfSayisi);
				  values.put("DURAK_SAYISI", ttiDetailArray.get(i).DurakSayisi);
				  values.put("KOLI_SAYISI", ttiDetailArray.get(i).KoliSayisi);
				  values.put("KURYE_ADI", ttiDetailArray.get(i).KuryeAdi);
				  
				  
					  try{
						  db.insert(TABLE_TTI + "_DETAIL", null, values);
						  Log.i("DB","Insert TTI_DETAIL Table");
					  }
					  catch(Exception ex)
					  {
						  Log.e("DB",String.valueOf(ex.getMessage()));
					  }
					
			}
    }
    
    /**
     * Stores receiver rows with STATUS "0". The ATF_SAYISI stored here is not read back as a
     * number: selectAtfReceiverList counts joined rows in which it is not null.
     */
    public void insertAllAtfReceiver(ArrayList<AtfListReceiver> AtfListReceiverList)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  
  	  for (int i = 0; i<AtfListReceiverList.size(); i++)
  	  {  			
			ContentValues values = new ContentValues();
			values.put("TTI_ID", AtfListReceiverList.get(i).TtiId);
			values.put("SEFER_ID", AtfListReceiverList.get(i).SeferId);
			values.put("ATF_NO", AtfListReceiverList.get(i).AtfNo);
			values.put("ALICI_ADI", AtfListReceiverList.get(i).AliciAdi);
			values.put("ATF_SAYISI", AtfListReceiverList.get(i).AtfSayisi);
			values.put("KOLI_SAYISI", AtfListReceiverList.get(i).KoliSayisi);
			values.put("TOPLAM_DESI", AtfListReceiverList.get(i).ToplamDesi);
			values.put("MUSTERI_UNVANI", AtfListReceiverList.get(i).MusteriUnvani);
			values.put("ALICI_ADRESI", AtfListReceiverList.get(i).AliciAdresi);
			values.put("MUSTERI_TEMSILCISI", AtfListReceiverList.get(i).MusteriTemsilcisi);
			values.put("MUSTERI_TELSILCISI_TELNO", AtfListReceiverList.get(i).MusteriTemsilcisiTelno);
			values.put("GRUP_KODU", AtfListReceiverList.get(i).GrupKodu);
			// ADRES_TANIMLI is stored as received; updateAtfReceiverAdresTanim later overwrites it
			// with the text "true" for a whole group.
			values.put("ADRES_TANIMLI", AtfListReceiverList.get(i).AdresTanimli);
			values.put("STATUS", "0");
			values.put("TESLIMI_GEREKEN_TARIH", AtfListReceiverList.get(i).TeslimiGerekenTarih);
			values.put("MUSTERI_KODU", AtfListReceiverList.get(i).MusteriKodu);
			
  			// Inserting Row
  			try{
  				db.insert("ATF_RECEIVER", null, values);	 
  				Log.i("DB","ATF_RECEIVER insert success");
  			}
  			catch(Exception ex)
  			{
  				Log.e("DB","Insert ATF_RECEIVER Table");
  			}					
  	  }
  	  db.close();
    }

    /**
     * Fills ATF_RECEIVER_DETAIL with one row per entry. This table has no STATUS,
     * TESLIMI_GEREKEN_TARIH or MUSTERI_KODU columns, so those are not written.
     */
    public void insertAllAtfReceiverDetail(ArrayList<AtfListReceiverDetail> AtfListReceiverDetailList)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  
  	  for (int i = 0; i<AtfListReceiverDetailList.size(); i++)
  	  {  			
			ContentValues values = new ContentValues();
			values.put("TTI_ID", AtfListReceiverDetailList.get(i).TtiId);
			values.put("SEFER_ID", AtfListReceiverDetailList.get(i).SeferId);
			values.put("ATF_NO", AtfListReceiverDetailList.get(i).AtfNo);
			values.put("ALICI_ADI", AtfListReceiverDetailList.get(i).AliciAdi);
			values.put("KOLI_SAYISI", AtfListReceiverDetailList.get(i).KoliSayisi);
			values.put("TOPLAM_DESI", AtfListReceiverDetailList.get(i).ToplamDesi);
			values.put("MUSTERI_UNVANI", AtfListReceiverDetailList.get(i).MusteriUnvani);
			values.put("ALICI_ADRESI", AtfListReceiverDetailList.get(i).AliciAdresi);
			values.put("MUSTERI_TEMSILCISI", AtfListReceiverDetailList.get(i).MusteriTemsilcisi);
			values.put("MUSTERI_TELSILCISI_TELNO", AtfListReceiverDetailList.get(i).MusteriTemsilcisiTelno);
			values.put("GRUP_KODU", AtfListReceiverDetailList.get(i).GrupKodu);
			
  			// Inserting Row
  			try{
  				db.insert("ATF_RECEIVER_DETAIL", null, values);	 
  				Log.i("DB","ATF_RECEIVER_DETAIL insert success");
  			}
  			catch(Exception ex)
  			{
  				Log.e("DB","Insert ATF_RECEIVER_DETAIL Table");
  			}					
  	  }
  	  db.close();
    }
    
    /**
     * Adds one receiver-level delivery to ALICI_BAZLI_TESLIMAT. SQLite assigns the AUTOINCREMENT
     * ID, which selectPostReceiverDelivery returns and deleteReceiverDelivery takes to remove the
     * row. The connection is left open.
     */
    public void insertAliciBazliTeslimat(AliciBazliTeslimat aliciBazliTeslimat, String processType)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
		  ContentValues values = new ContentValues();
		  values.put("TRIP_ID", aliciBazliTeslimat.TripId);
		  values.put("TTI_ID", aliciBazliTeslimat.TtiId);
		  values.put("ATF_NUMBER", aliciBazliTeslimat.AtfNo);
		  values.put("GRUP_KODU", aliciBazliTeslimat.GrupKodu);
		  values.put("BARCODE", aliciBazliTeslimat.Barcode);
		  values.put("IOD_BRANCH", aliciBazliTeslimat.IodBranch);
		  values.put("FULL_DELIVERED", aliciBazliTeslimat.FullDelivered);
		  values.put("DELIVERED", aliciBazliTeslimat.Delivered);
		  values.put("RETURNED", aliciBazliTeslimat.Returned);
		  values.put("NOTDELIVERED", aliciBazliTeslimat.NotDelivered);
		  values.put("DELIVERED_USER", aliciBazliTeslimat.DeliveredUser);
		  values.put("IOD_TIME", aliciBazliTeslimat.IodTime);
		  values.put("REASON_ID", aliciBazliTeslimat.ReasonId);
		  values.put("REASON_DESC", aliciBazliTeslimat.ReasonDesc);
		  values.put("LATITUDE", aliciBazliTeslimat.Latitude);
		  values.put("LONGITUDE", aliciBazliTeslimat.Longitude);
		  values.put("DIGITAL_SIGN", aliciBazliTeslimat.DigitalSign);
		  values.put("DEVIR", aliciBazliTeslimat.Devir);
		  values.put("DELIVERED_QTY", aliciBazliTeslimat.DeliveredQty);
		  values.put("STATUS", aliciBazliTeslimat.Status);
		  values.put("MUSTERI_KODU", aliciBazliTeslimat.MusteriKodu);
		  
		  // Inserting Row
			  try{
				  long id = db.insert("ALICI_BAZLI_TESLIMAT", null, values);	
				  Log.i("DB",""+id);
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB(ALICI)",String.valueOf(ex.getMessage()));
			  }
				
    }  
    
    /**
     * Adds one coordinate pair; the AUTOINCREMENT ID lets selectLocations and deleteLocation
     * address rows one by one. Coordinates are stored as the strings given, with no range check.
     */
    public void insertLocation(String latitude,String longitude)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
		  ContentValues values = new ContentValues();
		  values.put("LATITUDE", latitude);
		  values.put("LONGITUDE", longitude);
		  
		  // Inserting Row
			  try{
				  long id = db.insert("LOCATION", null, values);	
				  Log.i("DB",""+id);
				  db.close(); 
				  
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
				
    } 

    /**
     * Like insertLocation, but also stores the ALICI_KODU and APPLICATION_ID that belong to the
     * coordinates.
     */
    public void insertReceiverLocation(String latitude,String longitude, String aliciKodu,String applicationID)
    {
    	  SQLiteDatabase db = this.getWritableDatabase();
    	  
		  ContentValues values = new ContentValues();
		  values.put("LATITUDE", latitude);
		  values.put("LONGITUDE", longitude);
		  values.put("APPLICATION_ID",applicationID);
		  values.put("ALICI_KODU",aliciKodu);
		  
		  // Inserting Row
			  try{
				  long id = db.insert("RECEIVER_LOCATION", null, values);	
				  Log.i("DB",""+id);
				  db.close(); 
				  
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
				
    }
    
    /**
     * Returns every LOCATION row in the order SQLite yields it. The list is empty when the table
     * is empty; if the query fails partway, it holds the rows read before the failure. The
     * connection stays open.
     */
    public ArrayList<Location> selectLocations()
    {
    	  ArrayList<Location> locationList = new ArrayList<Location>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Location aLocation = null;
    	  
			  try{	  
			    Cursor cursor = db.query("LOCATION", new String[] {"LATITUDE", "LONGITUDE","ID"},null, null, null, null, null);
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aLocation = new Location();
                	   aLocation.Latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
                	   aLocation.Longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));
                	   // The AUTOINCREMENT key, read with getInt; deleteLocation takes this value.
                	   aLocation.Id = cursor.getInt(cursor.getColumnIndex("ID"));
                       locationList.add(aLocation);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
			  
			  return locationList;
    }  

    /**
     * Returns every RECEIVER_LOCATION row with its ID, ALICI_KODU and APPLICATION_ID. Failure
     * behaves as in selectLocations, and the connection stays open.
     */
    public ArrayList<ReceiverLocation> selectReceiverLocations()
    {
    	ArrayList<ReceiverLocation> locationList = new ArrayList<ReceiverLocation>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  ReceiverLocation aLocation = null;
    	  
			  try{	  
			    Cursor cursor = db.query("RECEIVER_LOCATION", new String[] {"LATITUDE", "LONGITUDE","ID","ALICI_KODU","APPLICATION_ID"},null, null, null, null, null);
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aLocation = new ReceiverLocation();
                	   aLocation.Latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
                	   aLocation.Longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));
                	   aLocation.AliciKodu = cursor.getString(cursor.getColumnIndex("ALICI_KODU"));
                	   aLocation.ApplicationId = cursor.getString(cursor.getColumnIndex("APPLICATION_ID"));
                	   aLocation.Id = cursor.getInt(cursor.getColumnIndex("ID"));
                       locationList.add(aLocation);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
			  
			  return locationList;
    }  
    
    /**
     * Reads the first TTI row into a new Tti and ignores any further rows. On an empty table
     * moveToFirst returns false and the next getString throws; the catch logs it and the Tti comes
     * back with its fields unset. The finally block closes the connection on every path.
     */
    public Tti selectTti()
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Tti tti = new Tti();
    	  
		  try{
			  Cursor cursor = db.query(TABLE_TTI,  new String[] { "SEFER_ID", "TTI_ID", "TTI_TARIH", 
			  "SUBE", "SURUCU_ADI", "SURUCU_TELEFON", "KURYE_ADI", "KURYE_SOYADI",
			  "KURYE_TELNO", "KURYE_KISAKOD","TOPLAM_DESI" }, null, null, null, null, null);
			   
			if (cursor != null){
			    // The result of moveToFirst is not checked, so an empty cursor reaches getString
			    // and throws.
			    cursor.moveToFirst();
			    tti.SeferId = cursor.getString(cursor.getColumnIndex("SEFER_ID"));
			    tti.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
			    tti.TtiTarih = cursor.getString(cursor.getColumnIndex("TTI_TARIH"));
			    tti.Sube = cursor.getString(cursor.getColumnIndex("SUBE"));
			    tti.SurucuAdi = cursor.getString(cursor.getColumnIndex("SURUCU_ADI"));
			    tti.SurucuTelefon = cursor.getString(cursor.getColumnIndex("SURUCU_TELEFON"));
			    tti.KuryeAdi = cursor.getString(cursor.getColumnIndex("KURYE_ADI"));
			    tti.KuryeSoyadi = cursor.getString(cursor.getColumnIndex("KURYE_SOYADI"));
			    tti.KuryeTelno = cursor.getString(cursor.getColumnIndex("KURYE_TELNO"));
			    tti.KuryeKisaKod = cursor.getString(cursor.getColumnIndex("KURYE_KISAKOD"));
			    tti.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
			}
			  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",""+ex);
		  }
		  finally
		  {
			  db.close();  	
		  }
		  
		  return tti;
    }  
    
    /**
     * Finds a barcode within one ATF by exact match on both ATF_NO and BARCODE, first row only.
     * When nothing matches, the result is a new, unfilled Barcode rather than null, so callers
     * have to test its fields.
     */
    public Barcode selectBarcode(String atfNo,String barcode)
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Barcode barcodeObj = new Barcode();
    	  
		  try{
			  // query(table name, column names, selection(where clause),
			  Cursor cursor = db.query(TABLE_BARCODE,
			  // selection(where clause) arguments, groupBy, having, orderBy
			  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN"  }, 
			  "ATF_NO = ? AND BARCODE=?", new String[] { atfNo,barcode }, null, null, null);
			  
			  if (cursor.getCount() > 0)
			  {
			  	  cursor.moveToFirst();
			  	  barcodeObj.SeferId =  cursor.getString(cursor.getColumnIndex("SEFER_ID"));
				  barcodeObj.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
				  barcodeObj.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
				  barcodeObj.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
				  barcodeObj.Counter = cursor.getString(cursor.getColumnIndex("COUNTER"));				
				  barcodeObj.Scan = cursor.getString(cursor.getColumnIndex("SCAN"));
			  }			  
			  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",String.valueOf(ex.getMessage()));
		  }
		  
		  return barcodeObj;
    }  
    
    /**
     * Same as selectBarcode but matches BARCODE alone. When one barcode is stored under several
     * ATF numbers, the first row the query yields decides which ATF_NO comes back.
     */
    public Barcode selectBarcode2(String atfNo,String barcode)
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Barcode barcodeObj = new Barcode();
    	  
		  try{
			  // query(table name, column names, selection(where clause),
			  Cursor cursor = db.query(TABLE_BARCODE,
			  // selection(where clause) arguments, groupBy, having, orderBy
			  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN"  }, 
			  " BARCODE=?", new String[] {barcode }, null, null, null);
			  
			  if (cursor.getCount() > 0)
			  {
			  	  cursor.moveToFirst();
			  	  barcodeObj.SeferId =  cursor.getString(cursor.getColumnIndex("SEFER_ID"));
				  barcodeObj.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
				  barcodeObj.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
				  barcodeObj.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
				  barcodeObj.Counter = cursor.getString(cursor.getColumnIndex("COUNTER"));				
				  barcodeObj.Scan = cursor.getString(cursor.getColumnIndex("SCAN"));
			  }			  
			  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",String.valueOf(ex.getMessage()));
		  }
		  
		  return barcodeObj;
    }  
    
    /**
     * Matches on GRUP_KODU and BARCODE. GrupKodu is copied into the result but ATF_NO is not, so
     * AtfNo stays unset.
     */
    public Barcode selectBarcodeGrupKodu(String grupKoduParam,String barcode)
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Barcode barcodeObj = new Barcode();
    	  
		  try{
			  // query(table name, column names, selection(where clause),
			  Cursor cursor = db.query(TABLE_BARCODE,
			  // selection(where clause) arguments, groupBy, having, orderBy
			  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN","GRUP_KODU"  }, 
			  "GRUP_KODU = ? AND BARCODE=?", new String[] { grupKoduParam,barcode }, null, null, null);
			  
			  if (cursor.getCount() > 0)
			  {
			  	  cursor.moveToFirst();
			  	  barcodeObj.SeferId =  cursor.getString(cursor.getColumnIndex("SEFER_ID"));
				  barcodeObj.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
				  barcodeObj.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
				  barcodeObj.Counter = cursor.getString(cursor.getColumnIndex("COUNTER"));				
				  barcodeObj.Scan = cursor.getString(cursor.getColumnIndex("SCAN"));
				  barcodeObj.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
				  
			  }			  
			  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",String.valueOf(ex.getMessage()));
		  }
		  
		  return barcodeObj;
    }  
    
    /**
     * Lists an ATF's barcodes that have a given SCAN text. With scan "0" it returns the rows
     * insertAllBarcode stored as "0" whose SCAN updateBarcodeScan has not changed since.
     */
    public ArrayList<Barcode> selectBarcodeList(String atfNo, String scan)
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  ArrayList<Barcode> barcodeList = new ArrayList<Barcode>();
    	  Barcode barcodeObj;
    	  
		  try{
			  // query(table name, column names, selection(where clause),
			  Cursor cursor = db.query(TABLE_BARCODE,
			  // selection(where clause) arguments, groupBy, having, orderBy
			  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN"  }, 
			  "ATF_NO = ? AND SCAN = ?", new String[] { atfNo, scan }, null, null, null);
			  
			  if (cursor.moveToFirst()) {
                  do {
                	  barcodeObj = new Barcode();
                	  barcodeObj.SeferId =  cursor.getString(cursor.getColumnIndex("SEFER_ID"));
					  barcodeObj.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
					  barcodeObj.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
					  barcodeObj.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
					  barcodeObj.Counter = cursor.getString(cursor.getColumnIndex("COUNTER"));				
					  barcodeObj.Scan = cursor.getString(cursor.getColumnIndex("SCAN"));

					  barcodeList.add(barcodeObj);
                  } while (cursor.moveToNext());
             }
			  
			  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",String.valueOf(ex.getMessage()));
		  }
		  
		  return barcodeList;
    }  
    
    /**
     * Lists a group's barcodes and filters by SCAN only when scan is non-empty: "" returns every
     * barcode of the group, while "1" returns only those with SCAN "1". A null scan throws on
     * isEmpty, and the catch turns that into an empty list.
     */
    public ArrayList<Barcode> selectBarcodeListGrupKodu(String grupKodu,String scan)
    {
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  ArrayList<Barcode> barcodeList = new ArrayList<Barcode>();
    	  Barcode barcodeObj;
    	  
		  try{
			  // query(table name, column names, selection(where clause),
			  Cursor cursor;
			  if(!scan.isEmpty())
			  {
				  cursor = db.query(TABLE_BARCODE,
				  // selection(where clause) arguments, groupBy, having, orderBy
				  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN" ,"GRUP_KODU" }, 
				  "GRUP_KODU = ? AND (SCAN = ? )", new String[] { grupKodu,scan  }, null, null, null);
			  }
			  else
			  {
				  cursor = db.query(TABLE_BARCODE,
				  // selection(where clause) arguments, groupBy, having, orderBy
				  new String[] { "SEFER_ID", "TTI_ID", "ATF_NO", "BARCODE",  "COUNTER", "SCAN" ,"GRUP_KODU" }, 
				  "GRUP_KODU = ? ", new String[] { grupKodu }, null, null, null);
			  }
			  
			  if (cursor.moveToFirst()) {
                  do {
                	  barcodeObj = new Barcode();
                	  barcodeObj.SeferId =  cursor.getString(cursor.getColumnIndex("SEFER_ID"));
					  barcodeObj.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
					  barcodeObj.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
					  barcodeObj.Counter = cursor.getString(cursor.getColumnIndex("COUNTER"));				
					  barcodeObj.Scan = cursor.getString(cursor.getColumnIndex("SCAN"));
					  barcodeObj.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
					  
					  barcodeList.add(barcodeObj);
                  } while (cursor.moveToNext());
             }
			  
				  cursor.close();
		  } 
		  catch(Exception ex)
		  {
		  	 Log.e("DB",String.valueOf(ex.getMessage()));
		  }
		  
		  return barcodeList;
    }  
    
    /**
     * Returns ATF rows open on both flags, STATUS "0" and DEVIR "0". Rows moved to DEVIR "1" by
     * updateAtf or updateAtfReceiver drop out until updateAtfUndoTransaction resets them. The
     * connection stays open.
     */
    public ArrayList<Atf> selectAtfList()
    {
    	  ArrayList<Atf> atfList = new ArrayList<Atf>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Atf aFlat;
    	  
			  try{
			    Cursor cursor = db.query(TABLE_ATF, new String[] { "TTI_ID", "TRIP_ID", "ATF_NO", "MUSTERI_ADI",  "ALICI_UNVANI", "ALICI_ADRES", "ALICI_ILI", "ALICI_ILCESI",
							    		"KOLI_ADEDI", "STATUS", "TESLIMI_GEREKEN_TARIH","TOPLAM_DESI","MUSTERI_TEMSILCI_ADSOYAD"
							    		,"MUSTERI_TEMSILCI_TELNO","TOPKGTON","DEVIR","MUSTERI_KODU","GRUP_KODU","DEVIR_SORULSUN"
			  },"STATUS = ? AND DEVIR = ?", new String[] { "0","0" }, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aFlat = new Atf();
                	   aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
                	   aFlat.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   aFlat.ATFNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
                	   aFlat.MusteriAdi = cursor.getString(cursor.getColumnIndex("MUSTERI_ADI"));
                	   aFlat.AliciUnvani = cursor.getString(cursor.getColumnIndex("ALICI_UNVANI"));
                	   aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
                	   aFlat.AliciIli = cursor.getString(cursor.getColumnIndex("ALICI_ILI"));
                	   aFlat.AliciIlcesi = cursor.getString(cursor.getColumnIndex("ALICI_ILCESI"));
                	   aFlat.KoliAdedi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
                	   aFlat.Status = cursor.getString(cursor.getColumnIndex("STATUS"));
                	   aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
                	   aFlat.MtAdSoyad = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
                	   aFlat.MtTelNo = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
                	   // ToplamDesi is assigned twice, and this read from TOPKGTON is the one
                	   // kept. insertAllAtf fills both columns from ToplamDesi, so the value is
                	   // the same.
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPKGTON"));
                	   aFlat.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
                	   aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));

                       atfList.add(aFlat);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","Select ATFList Error");
			  }
			  
			  return atfList;
    }  
    
    /**
     * Returns the ATF_COMPLETED rows whose KURYE_KODU matches the current user's code, as written
     * by insertAtfCompleted. If Globals._User is null, building the argument throws inside the try
     * and an empty list is returned. Rows stop appearing once deleteAtfCompletedOld removes them.
     */
    public ArrayList<Atf> selectAtfCompletedList()
    {
    	  ArrayList<Atf> atfList = new ArrayList<Atf>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Atf aFlat;
    	  
			  try{
			    Cursor cursor = db.query(TABLE_ATF+"_COMPLETED", new String[] { "TTI_ID", "TRIP_ID", "ATF_NO", "MUSTERI_ADI",  "ALICI_UNVANI", "ALICI_ADRES", "ALICI_ILI", "ALICI_ILCESI",
							    		"KOLI_ADEDI", "STATUS", "TESLIMI_GEREKEN_TARIH","TOPLAM_DESI","MUSTERI_TEMSILCI_ADSOYAD"
							    		,"MUSTERI_TEMSILCI_TELNO","TOPKGTON","DEVIR","MUSTERI_KODU","GRUP_KODU","DEVIR_SORULSUN", 
							    		"INSERT_DATE", "POST_DELIVERED" },"KURYE_KODU = ?", new String[] { Globals._User.UserCode},  null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aFlat = new Atf();
                	   aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
                	   aFlat.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   aFlat.ATFNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
                	   aFlat.MusteriAdi = cursor.getString(cursor.getColumnIndex("MUSTERI_ADI"));
                	   aFlat.AliciUnvani = cursor.getString(cursor.getColumnIndex("ALICI_UNVANI"));
                	   aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
                	   aFlat.AliciIli = cursor.getString(cursor.getColumnIndex("ALICI_ILI"));
                	   aFlat.AliciIlcesi = cursor.getString(cursor.getColumnIndex("ALICI_ILCESI"));
                	   aFlat.KoliAdedi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
                	   aFlat.Status = cursor.getString(cursor.getColumnIndex("STATUS"));
                	   aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
                	   aFlat.MtAdSoyad = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
                	   aFlat.MtTelNo = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPKGTON"));
                	   aFlat.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
                	   aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
                	   aFlat.InsertDate = cursor.getString(cursor.getColumnIndex("INSERT_DATE"));
                	   aFlat.PostDelivered = cursor.getString(cursor.getColumnIndex("POST_DELIVERED"));

                       atfList.add(aFlat);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","Select ATFDeliveredList Error");
			  }
			  
			  return atfList;
    }  

    /**
     * Lists a group and customer's ATFs with STATUS '0' that are either not in DEVIR, or are in
     * DEVIR and have an ATF_COMPLETED row with DEVIR '1' and PROCESS_TYPE 'ALICI_BAZLI'. The
     * subquery count is per ATF number, so any one such completed row qualifies. The finally block
     * closes the shared connection.
     */
    public ArrayList<AtfListReceiverDetail> selectAtfReceiverDetailListForAdetli(String grup,String musteriKodu)
    {
    	ArrayList<AtfListReceiverDetail> atfReceiverList = new ArrayList<AtfListReceiverDetail>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
	  	 try       
    	 {
	  		String string ="SELECT GRUP_KODU,TTI_ID,TRIP_ID,ATF_NO,ALICI_ADI,KOLI_ADEDI,TOPLAM_DESI,MUSTERI_UNVANI,ALICI_ADRES,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,MUSTERI_KODU,TESLIMI_GEREKEN_TARIH,DEVIR_SORULSUN\n"+
	  		"FROM ATF A \n"+
	  		"WHERE A.STATUS='0' AND ((0 != (SELECT COUNT(1) FROM ATF_COMPLETED AC WHERE AC.ATF_NO = A.ATF_NO AND AC.DEVIR = '1' AND AC.PROCESS_TYPE = 'ALICI_BAZLI')) OR (A.DEVIR = '0')) \n"+
	  		"  AND A.GRUP_KODU = ? AND A.MUSTERI_KODU = ? ";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grup,musteriKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiverDetail aFlat = new AtfListReceiverDetail();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
 	 	 				aFlat.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				aFlat.TeslimTarihi = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }
    
    /**
     * Lists a group and customer's open ATFs that are in DEVIR '1' but have no ATF_COMPLETED row
     * yet. updateAtfReceiver calls it right after changing DEVIR to pick out the ATFs it still has
     * to copy. The connection is closed in finally.
     */
    public ArrayList<AtfListReceiverDetail> selectAtfReceiverDetailListForDevirNotCompleted(String grup,String musteriKodu)
    {
    	ArrayList<AtfListReceiverDetail> atfReceiverList = new ArrayList<AtfListReceiverDetail>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		String string ="SELECT GRUP_KODU,TTI_ID,TRIP_ID,ATF_NO,ALICI_ADI,KOLI_ADEDI,TOPLAM_DESI,MUSTERI_UNVANI,ALICI_ADRES,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,MUSTERI_KODU,TESLIMI_GEREKEN_TARIH,DEVIR_SORULSUN\n"+
	  		"FROM ATF A \n"+
	  		"WHERE 0 = (SELECT COUNT(1) FROM ATF_COMPLETED AC WHERE AC.ATF_NO = A.ATF_NO) AND STATUS='0' AND DEVIR='1' AND GRUP_KODU = ? AND MUSTERI_KODU = ? ";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grup,musteriKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiverDetail aFlat = new AtfListReceiverDetail();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
 	 	 				aFlat.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				aFlat.TeslimTarihi = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }
    
    /**
     * Lists open DEVIR '1' ATFs that already have an ATF_COMPLETED row but no POST_DELIVERY row,
     * matched on POST_DELIVERY.ATF_NUMBER. An ATF leaves this list once insertPostDelivery records
     * it, or once its completed row is deleted.
     */
    public ArrayList<AtfListReceiverDetail> selectAtfReceiverDetailListForDevirCompleted(String grup,String musteriKodu)
    {
    	ArrayList<AtfListReceiverDetail> atfReceiverList = new ArrayList<AtfListReceiverDetail>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		String string ="SELECT GRUP_KODU,TTI_ID,TRIP_ID,ATF_NO,ALICI_ADI,KOLI_ADEDI,TOPLAM_DESI,MUSTERI_UNVANI,ALICI_ADRES,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,MUSTERI_KODU,TESLIMI_GEREKEN_TARIH,DEVIR_SORULSUN\n"+
	  		"FROM ATF A \n"+
	  		"WHERE 0 < (SELECT COUNT(1) FROM ATF_COMPLETED AC WHERE AC.ATF_NO = A.ATF_NO) AND 0 = (SELECT COUNT(1) FROM POST_DELIVERY PD WHERE PD.ATF_NUMBER = A.ATF_NO) \n"+
	  		"AND STATUS='0' AND DEVIR='1' AND GRUP_KODU = ? AND MUSTERI_KODU = ? ";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grup,musteriKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiverDetail aFlat = new AtfListReceiverDetail();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
 	 	 				aFlat.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				aFlat.TeslimTarihi = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }  
    
    /**
     * Lists a group and customer's ATFs with STATUS '0' and DEVIR '0', the same filter
     * selectAtfList applies to all ATFs. The connection is closed in finally.
     */
    public ArrayList<AtfListReceiverDetail> selectAtfReceiverDetailListtt(String grup,String musteriKodu)
    {
    	ArrayList<AtfListReceiverDetail> atfReceiverList = new ArrayList<AtfListReceiverDetail>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		String string ="SELECT GRUP_KODU,TTI_ID,TRIP_ID,ATF_NO,ALICI_ADI,KOLI_ADEDI,TOPLAM_DESI,MUSTERI_UNVANI,ALICI_ADRES,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,MUSTERI_KODU,TESLIMI_GEREKEN_TARIH,DEVIR_SORULSUN\n"+
	  		"FROM ATF \n"+
	  		"WHERE STATUS='0'AND DEVIR='0' AND   GRUP_KODU = ? AND MUSTERI_KODU = ? ";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grup,musteriKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiverDetail aFlat = new AtfListReceiverDetail();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
 	 	 				aFlat.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				aFlat.TeslimTarihi = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }
    
    /**
     * Same as the previous query but without the STATUS filter, so it also returns a group and
     * customer's DEVIR '0' ATFs whose STATUS is no longer '0'.
     */
    public ArrayList<AtfListReceiverDetail> selectAtfReceiverDetailList(String grup,String musteriKodu)
    {
    	ArrayList<AtfListReceiverDetail> atfReceiverList = new ArrayList<AtfListReceiverDetail>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		String string ="SELECT GRUP_KODU,TTI_ID,TRIP_ID,ATF_NO,ALICI_ADI,KOLI_ADEDI,TOPLAM_DESI,MUSTERI_UNVANI,ALICI_ADRES,MUSTERI_TEMSILCI_ADSOYAD,MUSTERI_TEMSILCI_TELNO,MUSTERI_KODU,TESLIMI_GEREKEN_TARIH,DEVIR_SORULSUN\n"+
	  		"FROM ATF \n"+
	  		"WHERE  DEVIR='0' AND GRUP_KODU = ? AND MUSTERI_KODU = ? ";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grup,musteriKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiverDetail aFlat = new AtfListReceiverDetail();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
 	 	 				aFlat.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				aFlat.TeslimTarihi = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }  
    
    /**
     * Builds one summary per receiver from ATF_RECEIVER, with parcel, ATF and TOPLAM_DESI totals
     * taken from the matching open ATF rows. The finally block closes the connection.
     */
    public ArrayList<AtfListReceiver> selectAtfReceiverList()
    {
    	ArrayList<AtfListReceiver> atfReceiverList = new ArrayList<AtfListReceiver>();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		// Each receiver row is joined to every ATF of the same group and customer with STATUS
	  		// '0' and DEVIR '0'. For example, three such ATFs with KOLI_ADEDI 2, 3 and 5 give
	  		// KOLI_SAYISI equal to their sum, 10, and ATF_SAYISI 3, because count() counts the
	  		// joined rows in which the receiver's ATF_SAYISI is not null. The join is inner, so
	  		// receivers without a matching ATF drop out. TESLIMI_GEREKEN_TARIH and MUSTERI_KODU
	  		// are not in GROUP BY, so SQLite takes them from one row of each group.
	  		String string ="SELECT ar.GRUP_KODU,ar.TTI_ID, ar.SEFER_ID, ar.ALICI_ADI, SUM(gh.KOLI_ADEDI) AS KOLI_SAYISI, count(ar.ATF_SAYISI) AS ATF_SAYISI ,SUM(gh.TOPLAM_DESI) AS TOPLAM_DESI, ar.MUSTERI_UNVANI, ar.ALICI_ADRESI, ar.MUSTERI_TEMSILCISI, ar.MUSTERI_TELSILCISI_TELNO,ar.ADRES_TANIMLI,ar.TESLIMI_GEREKEN_TARIH,ar.MUSTERI_KODU\n"+
  			        "FROM ATF_RECEIVER ar \n"+
  					"INNER JOIN ATF gh \n"+
  					"ON ar.GRUP_KODU = gh.GRUP_KODU AND ar.MUSTERI_KODU = gh.MUSTERI_KODU and gh.DEVIR = '0' \n"+
  					"WHERE  gh.STATUS='0'  and  gh.DEVIR = '0' \n"+
  					"GROUP BY ar.GRUP_KODU,ar.TTI_ID,ar.SEFER_ID, ar.ALICI_ADI,ar.TOPLAM_DESI, ar.MUSTERI_UNVANI, ar.ALICI_ADRESI, ar.MUSTERI_TEMSILCISI, ar.MUSTERI_TELSILCISI_TELNO,ar.ADRES_TANIMLI,ar.KOLI_SAYISI,ar.ATF_SAYISI,ar.TOPLAM_DESI";
	  		Cursor cursor  = db.rawQuery(string,null);
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				AtfListReceiver aFlat = new AtfListReceiver();
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("SEFER_ID"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.AtfSayisi = cursor.getString(cursor.getColumnIndex("ATF_SAYISI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_SAYISI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRESI"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCISI"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TELSILCISI_TELNO"));
 	 	 				aFlat.AdresTanimli = cursor.getString(cursor.getColumnIndex("ADRES_TANIMLI"));
 	 	 				aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				atfReceiverList.add(aFlat);
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }  
    
    /**
     * Runs the same aggregate for one group, but the join has no DEVIR condition, so DEVIR '1'
     * ATFs are counted too. The returned object is blank when the group has no receiver joined to
     * an ATF with STATUS '0'.
     */
    public AtfListReceiver selectAtfReceiverGroupKodu(String grupKodu)
    {
    	AtfListReceiver atfReceiverList = new AtfListReceiver();
    	  
  	   SQLiteDatabase db = this.getReadableDatabase();
  	   
	  	 try       
    	 {
	  		String string ="SELECT ar.GRUP_KODU,ar.TTI_ID, ar.SEFER_ID, ar.ALICI_ADI, SUM(gh.KOLI_ADEDI) AS KOLI_SAYISI, count(ar.ATF_SAYISI) AS ATF_SAYISI ,SUM(gh.TOPLAM_DESI) AS TOPLAM_DESI, ar.MUSTERI_UNVANI, ar.ALICI_ADRESI, ar.MUSTERI_TEMSILCISI, ar.MUSTERI_TELSILCISI_TELNO,ar.ADRES_TANIMLI,ar.TESLIMI_GEREKEN_TARIH,ar.MUSTERI_KODU\n"+
  			        "FROM ATF_RECEIVER ar \n"+
  					"INNER JOIN ATF gh \n"+
  					"ON ar.GRUP_KODU = gh.GRUP_KODU AND ar.MUSTERI_KODU = gh.MUSTERI_KODU \n"+
  					"WHERE  gh.STATUS='0' and ar.GRUP_KODU=? \n"+
  					"GROUP BY ar.GRUP_KODU,ar.TTI_ID,ar.SEFER_ID, ar.ALICI_ADI,ar.TOPLAM_DESI, ar.MUSTERI_UNVANI, ar.ALICI_ADRESI, ar.MUSTERI_TEMSILCISI, ar.MUSTERI_TELSILCISI_TELNO,ar.ADRES_TANIMLI,ar.KOLI_SAYISI,ar.ATF_SAYISI,ar.TOPLAM_DESI";
	  		Cursor cursor  = db.rawQuery(string,new String[]{grupKodu});
 	 	 	if (cursor != null){
 	 	 		if (cursor.moveToFirst()) {
 	 	 			
 	 	 			do {  
 	 	 				// the last matching row wins
 	 	 				AtfListReceiver aFlat = atfReceiverList;
 	 	 				aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
 	 	 				aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
 	 	 				aFlat.SeferId = cursor.getString(cursor.getColumnIndex("SEFER_ID"));
 	 	 				aFlat.AliciAdi = cursor.getString(cursor.getColumnIndex("ALICI_ADI"));
 	 	 				aFlat.AtfSayisi = cursor.getString(cursor.getColumnIndex("ATF_SAYISI"));
 	 	 				aFlat.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_SAYISI"));
 	 	 				aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
 	 	 				aFlat.MusteriUnvani = cursor.getString(cursor.getColumnIndex("MUSTERI_UNVANI"));
 	 	 				aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRESI"));
 	 	 				aFlat.MusteriTemsilcisi = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCISI"));
 	 	 				aFlat.MusteriTemsilcisiTelno = cursor.getString(cursor.getColumnIndex("MUSTERI_TELSILCISI_TELNO"));
 	 	 				aFlat.AdresTanimli = cursor.getString(cursor.getColumnIndex("ADRES_TANIMLI"));
 	 	 				aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
 	 	 				aFlat.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));
 	 	 				
 	 	 			} while(cursor.moveToNext());  
 	 	 		}  
 	 	 	}
	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
	  	 return atfReceiverList;
    }  

    /**
     * Returns every POST_DELIVERY row, in the order SQLite yields them. On failure it logs at info
     * level under its own tag and returns the rows read so far. The connection stays open.
     */
    public ArrayList<PostDelivery> selectPostDelivery()
    {
    	  ArrayList<PostDelivery> postDeliveryList = new ArrayList<PostDelivery>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  PostDelivery pDelivery;
    	  
			  try{
			    Cursor cursor = db.query("POST_DELIVERY", new String[] { "TRIP_ID", "TTI_ID", "ATF_NUMBER", "BARCODE",  "IOD_BRANCH", "FULL_DELIVERED", "DELIVERED", "RETURNED",
							    		"NOTDELIVERED", "DELIVERED_USER", "IOD_TIME","REASON_ID","REASON_DESC"
							    		,"LATITUDE","LONGITUDE", "USER_NAME", "DIGITAL_SIGN", "DEVIR", "DELIVERED_QTY", "TESLIM_KOD_ID", "KISMI_TESLIMAT"
			  }, null, null, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   pDelivery = new PostDelivery();
                	   pDelivery.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   pDelivery.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   pDelivery.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NUMBER"));
                	   pDelivery.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
                	   pDelivery.IodBranch = cursor.getString(cursor.getColumnIndex("IOD_BRANCH"));
                	   pDelivery.FullDelivered = cursor.getString(cursor.getColumnIndex("FULL_DELIVERED"));
                	   pDelivery.Delivered = cursor.getString(cursor.getColumnIndex("DELIVERED"));
                	   pDelivery.Returned = cursor.getString(cursor.getColumnIndex("RETURNED"));
                	   pDelivery.NotDelivered = cursor.getString(cursor.getColumnIndex("NOTDELIVERED"));
                	   pDelivery.DeliveredUser = cursor.getString(cursor.getColumnIndex("DELIVERED_USER"));
                	   pDelivery.IodTime = cursor.getString(cursor.getColumnIndex("IOD_TIME"));
                	   pDelivery.ReasonId = cursor.getString(cursor.getColumnIndex("REASON_ID"));
                	   pDelivery.ReasonDesc = cursor.getString(cursor.getColumnIndex("REASON_DESC"));
                	   pDelivery.Latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
                	   pDelivery.Longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));
                	   pDelivery.UserName = cursor.getString(cursor.getColumnIndex("USER_NAME"));
                	   pDelivery.DigitalSign = cursor.getString(cursor.getColumnIndex("DIGITAL_SIGN"));
                	   pDelivery.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   pDelivery.DeliveredQty = cursor.getString(cursor.getColumnIndex("DELIVERED_QTY"));
                	   pDelivery.TeslimKodId = cursor.getString(cursor.getColumnIndex("TESLIM_KOD_ID"));
                	   pDelivery.KismiTeslimat = cursor.getString(cursor.getColumnIndex("KISMI_TESLIMAT"));
                	   postDeliveryList.add(pDelivery);
                   } while (cursor.moveToNext());
               } 
          	  
			    cursor.close();
			  } catch (Exception e)
    		{
				  Log.i("HATA",String.valueOf(e.getMessage()));
			  }
	  
			  return postDeliveryList;
    }    
    
    
    /**
     * Returns every ALICI_BAZLI_TESLIMAT row with its ID, which deleteReceiverDelivery takes;
     * GRUP_KODU is read into GrupNo. A failure returns the rows read so far, and nothing is
     * logged.
     */
    public ArrayList<PostReceiver> selectPostReceiverDelivery()
    {
    	  ArrayList<PostReceiver> postReceiver = new ArrayList<PostReceiver>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  PostReceiver pReceiver;
    	  
			  try{
			    Cursor cursor = db.query("ALICI_BAZLI_TESLIMAT", new String[] { "ID", "TRIP_ID", "TTI_ID", "ATF_NUMBER","GRUP_KODU", "BARCODE",  "IOD_BRANCH", "FULL_DELIVERED", "DELIVERED", "RETURNED",
							    		"NOTDELIVERED", "DELIVERED_USER", "IOD_TIME","REASON_ID","REASON_DESC"
							    		,"LATITUDE","LONGITUDE", "USER_NAME", "DIGITAL_SIGN", "DEVIR", "DELIVERED_QTY","MUSTERI_KODU"
			  }, null, null, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   pReceiver = new PostReceiver();
                	   pReceiver.Id = cursor.getInt(cursor.getColumnIndex("ID"));
                	   pReceiver.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   pReceiver.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   pReceiver.AtfNo = cursor.getString(cursor.getColumnIndex("ATF_NUMBER"));
                	   pReceiver.GrupNo = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));
                	   pReceiver.Barcode = cursor.getString(cursor.getColumnIndex("BARCODE"));
                	   pReceiver.IodBranch = cursor.getString(cursor.getColumnIndex("IOD_BRANCH"));
                	   pReceiver.FullDelivered = cursor.getString(cursor.getColumnIndex("FULL_DELIVERED"));
                	   pReceiver.Delivered = cursor.getString(cursor.getColumnIndex("DELIVERED"));
                	   pReceiver.Returned = cursor.getString(cursor.getColumnIndex("RETURNED"));
                	   pReceiver.NotDelivered = cursor.getString(cursor.getColumnIndex("NOTDELIVERED"));
                	   pReceiver.DeliveredUser = cursor.getString(cursor.getColumnIndex("DELIVERED_USER"));
                	   pReceiver.IodTime = cursor.getString(cursor.getColumnIndex("IOD_TIME"));
                	   pReceiver.ReasonId = cursor.getString(cursor.getColumnIndex("REASON_ID"));
                	   pReceiver.ReasonDesc = cursor.getString(cursor.getColumnIndex("REASON_DESC"));
                	   pReceiver.Latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
                	   pReceiver.Longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));
                	   pReceiver.UserName = cursor.getString(cursor.getColumnIndex("USER_NAME"));
                	   pReceiver.DigitalSign = cursor.getString(cursor.getColumnIndex("DIGITAL_SIGN"));
                	   pReceiver.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   pReceiver.DeliveredQty = cursor.getString(cursor.getColumnIndex("DELIVERED_QTY"));
                	   pReceiver.MusteriKodu = cursor.getString(cursor.getColumnIndex("MUSTERI_KODU"));

                	   postReceiver.add(pReceiver);
                   } while (cursor.moveToNext());
               }          
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
			  }
	  
			  return postReceiver;
    }    
    
    /**
     * Drops ten tables, ALICI_BAZLI_TESLIMAT and LOCATION among them, but keeps ATF_COMPLETED,
     * POST_DELIVERY and DOCUMENT; completed ATFs only lose rows dated before yesterday. After
     * this, the tables exist again only when onCreate runs, which insertAllAtf and
     * insertAtfCompleted do first. insertTti, insertAllBarcode and the other loaders do not, so
     * their inserts return -1 until one of those two has run.
     */
    public void dropAllTables(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TTI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATF);
        db.execSQL("DROP TABLE IF EXISTS " + "ATF_RECEIVER");
        db.execSQL("DROP TABLE IF EXISTS " + "ATF_RECEIVER_DETAIL");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BARCODE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TTI + "_DETAIL");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TTI_ALICILARI);
        db.execSQL("DROP TABLE IF EXISTS " + "ALICI_BAZLI_TESLIMAT");
        db.execSQL("DROP TABLE IF EXISTS " + "LOCATION");
        db.execSQL("DROP TABLE IF EXISTS " + "RECEIVER_LOCATION");
        // Runs on the same cached connection, before the db.close below.
        deleteAtfCompletedOld();
       
        db.close();
    }
    
    /**
     * Empties POST_DELIVERY, ALICI_BAZLI_TESLIMAT and DOCUMENT; the rows go and the tables stay.
     * These deletes are not wrapped in try, so a missing table, such as ALICI_BAZLI_TESLIMAT right
     * after dropAllTables, throws and stops the deletes that follow.
     */
    public void deleteAllPendingTransactionsTables(){
        this.deleteAllAtfPostDelivery();
        this.deleteAllReceiverDelivery();
        this.deleteAllDocument();
    }
    
    /**
     * Finds STATUS "0" ATFs with the given DEVIR whose ATF_NO contains atfNo anywhere, so "45"
     * matches both "45" and "1456". The distinct flag merges rows that are identical in every
     * selected column. MUSTERI_KODU is not selected, so the returned objects carry no MusteriKodu
     * from here.
     */
    public ArrayList<Atf> selectAtfListWhere(String atfNo,String devir)
    {
    	  ArrayList<Atf> atfList = new ArrayList<Atf>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Atf aFlat;
    	  
			  try{
			    Cursor cursor = db.query(true, TABLE_ATF, new String[] { "TTI_ID", "TRIP_ID", "ATF_NO", "MUSTERI_ADI",  "ALICI_UNVANI", "ALICI_ADRES", "ALICI_ILI", "ALICI_ILCESI",
							    		"KOLI_ADEDI", "STATUS", "TESLIMI_GEREKEN_TARIH","TOPLAM_DESI","MUSTERI_TEMSILCI_ADSOYAD"
							    		,"MUSTERI_TEMSILCI_TELNO","TOPKGTON","DEVIR","GRUP_KODU","DEVIR_SORULSUN"
			  },"STATUS = ? AND DEVIR = ? AND ATF_NO LIKE ?", new String[] { "0",devir,"%"+atfNo+"%" }, null, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aFlat = new Atf();
                	   aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   aFlat.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   aFlat.ATFNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
                	   aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
                	   aFlat.MusteriAdi = cursor.getString(cursor.getColumnIndex("MUSTERI_ADI"));
                	   aFlat.AliciUnvani = cursor.getString(cursor.getColumnIndex("ALICI_UNVANI"));
                	   aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
                	   aFlat.AliciIli = cursor.getString(cursor.getColumnIndex("ALICI_ILI"));
                	   aFlat.AliciIlcesi = cursor.getString(cursor.getColumnIndex("ALICI_ILCESI"));
                	   aFlat.KoliAdedi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
                	   aFlat.Status = cursor.getString(cursor.getColumnIndex("STATUS"));
                	   aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
                	   aFlat.MtAdSoyad = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
                	   aFlat.MtTelNo = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPKGTON"));
                	   aFlat.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));

                       atfList.add(aFlat);
                   } while (cursor.moveToNext());
               }
               cursor.close();
          	  
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","Select ATFList Error");
			  }
			  
			  return atfList;
    } 
    

    /**
     * The same substring lookup with DEVIR fixed to "1"; updateAtfReceiver uses element 0 of the
     * result for each ATF it copies.
     */
    public ArrayList<Atf> selectAtfListDevirWhere(String atfNo)
    {
    	  ArrayList<Atf> atfList = new ArrayList<Atf>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Atf aFlat;
    	  
			  try{
			    Cursor cursor = db.query(true, TABLE_ATF, new String[] { "TTI_ID", "TRIP_ID", "ATF_NO", "MUSTERI_ADI",  "ALICI_UNVANI", "ALICI_ADRES", "ALICI_ILI", "ALICI_ILCESI",
							    		"KOLI_ADEDI", "STATUS", "TESLIMI_GEREKEN_TARIH","TOPLAM_DESI","MUSTERI_TEMSILCI_ADSOYAD"
							    		,"MUSTERI_TEMSILCI_TELNO","TOPKGTON","DEVIR","GRUP_KODU","DEVIR_SORULSUN"
			  },"STATUS = ? AND DEVIR = ? AND ATF_NO LIKE ?", new String[] { "0","1","%"+atfNo+"%" }, null, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aFlat = new Atf();
                	   aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   aFlat.TripId = cursor.getString(cursor.getColumnIndex("TRIP_ID"));
                	   aFlat.ATFNo = cursor.getString(cursor.getColumnIndex("ATF_NO"));
                	   aFlat.DevirSorulsun = cursor.getString(cursor.getColumnIndex("DEVIR_SORULSUN"));
                	   aFlat.MusteriAdi = cursor.getString(cursor.getColumnIndex("MUSTERI_ADI"));
                	   aFlat.AliciUnvani = cursor.getString(cursor.getColumnIndex("ALICI_UNVANI"));
                	   aFlat.AliciAdresi = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
                	   aFlat.AliciIli = cursor.getString(cursor.getColumnIndex("ALICI_ILI"));
                	   aFlat.AliciIlcesi = cursor.getString(cursor.getColumnIndex("ALICI_ILCESI"));
                	   aFlat.KoliAdedi = cursor.getString(cursor.getColumnIndex("KOLI_ADEDI"));
                	   aFlat.Status = cursor.getString(cursor.getColumnIndex("STATUS"));
                	   aFlat.TeslimiGerekenTarih = cursor.getString(cursor.getColumnIndex("TESLIMI_GEREKEN_TARIH"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPLAM_DESI"));
                	   aFlat.MtAdSoyad = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_ADSOYAD"));
                	   aFlat.MtTelNo = cursor.getString(cursor.getColumnIndex("MUSTERI_TEMSILCI_TELNO"));
                	   aFlat.ToplamDesi = cursor.getString(cursor.getColumnIndex("TOPKGTON"));
                	   aFlat.Devir = cursor.getString(cursor.getColumnIndex("DEVIR"));
                	   aFlat.GrupKodu = cursor.getString(cursor.getColumnIndex("GRUP_KODU"));

                       atfList.add(aFlat);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","Select ATFList Error");
			  }
			  
			  return atfList;
    } 
    
    /**
     * Reports whether an ATF row with this number has DEVIR "1"; STATUS is not checked. The
     * pattern has no wildcards added, so LIKE acts as an equality test that ignores ASCII case,
     * unless atfNo itself contains % or _. A query failure leaves check at "0" and returns false.
     */
    public Boolean checkDevirForAtf(String atfNo)
    {
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  String check ="0";
    	  
			  try{
			    Cursor cursor = db.query(true, TABLE_ATF, new String[] { "DEVIR"},"DEVIR = ? AND ATF_NO LIKE ?", new String[]{"1",atfNo }, null, null, null, null);	
			      
          	  // Distinct over the single DEVIR column with DEVIR = '1' in the filter gives at most
          	  // one row, "1", whenever any row matches.
          	  if (cursor.moveToFirst()) {
                 check = cursor.getString(cursor.getColumnIndex("DEVIR"));
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
			  
			  if(check.equals("1"))
				  return true;
			  else
				  return false;
    }  
    
    /**
     * Returns the first TTI_DETAIL row for ttiId, or a blank Tti_Detail when none exists or the
     * query fails. The connection stays open.
     */
    public Tti_Detail selectTtiDetail(String ttiId)
    {
		SQLiteDatabase db = this.getReadableDatabase();
		Tti_Detail tti_Detail = new Tti_Detail();
	    
	    try{
	        Cursor cursor = db.query(TABLE_TTI + "_DETAIL",  new String[] { "TTI_ID", "TTI_NO","TTI_TARIH", "SURUCU_ADI", "SURUCU_TELEFON", "SEFER_KOD", "PLAKA", "ATF_SAYISI", "DURAK_SAYISI", "KOLI_SAYISI", "KURYE_ADI"
	        }, "TTI_ID = ?", new String[] { ttiId }, null, null, null);
	        if (cursor.moveToFirst()) {
	             
	        	tti_Detail.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
	        	tti_Detail.TtiNo = cursor.getString(cursor.getColumnIndex("TTI_NO"));
	        	tti_Detail.TtiTarih = cursor.getString(cursor.getColumnIndex("TTI_TARIH"));
	        	tti_Detail.SurucuAdi = cursor.getString(cursor.getColumnIndex("SURUCU_ADI"));
	        	tti_Detail.SurucuTelefon = cursor.getString(cursor.getColumnIndex("SURUCU_TELEFON"));
	        	tti_Detail.SeferKod = cursor.getString(cursor.getColumnIndex("SEFER_KOD"));
	        	tti_Detail.Plaka = cursor.getString(cursor.getColumnIndex("PLAKA"));
	        	tti_Detail.AtfSayisi = cursor.getString(cursor.getColumnIndex("ATF_SAYISI"));
	        	tti_Detail.DurakSayisi = cursor.getString(cursor.getColumnIndex("DURAK_SAYISI"));
	        	tti_Detail.KoliSayisi = cursor.getString(cursor.getColumnIndex("KOLI_SAYISI"));
	        	tti_Detail.KuryeAdi = cursor.getString(cursor.getColumnIndex("KURYE_ADI"));
	        }
	         
	        cursor.close();
	    }catch(Exception ex)
	    {
	    	Log.e("DB", String.valueOf(ex.getMessage()));
	    }
	    
	    return tti_Detail;
    	
    }
    
    /**
     * Returns all TTI_ALICILARI rows across every TTI_ID; TABLE_TTI + "_ALICILARI" spells the same
     * name as TABLE_TTI_ALICILARI.
     */
    public ArrayList<Rota> selectRotaList()
    {
    	  ArrayList<Rota> rotaList = new ArrayList<Rota>();
    	  
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  Rota aFlat;
    	  
			  try{
			    Cursor cursor = db.query(TABLE_TTI + "_ALICILARI", new String[] { "TTI_ID", "ALICI_UNVAN",  "ALICI_ADRES", "ALICI_IL", "ALICI_ILCE"
			  }, null, null, null, null, null);	
			      
          	  if (cursor.moveToFirst()) {
                   do {
                	   aFlat = new Rota();
                	   aFlat.TtiId = cursor.getString(cursor.getColumnIndex("TTI_ID"));
                	   aFlat.AliciUnvan = cursor.getString(cursor.getColumnIndex("ALICI_UNVAN"));
                	   aFlat.AliciAdres = cursor.getString(cursor.getColumnIndex("ALICI_ADRES"));
                	   aFlat.AliciIl = cursor.getString(cursor.getColumnIndex("ALICI_IL"));
                	   aFlat.AliciIlce = cursor.getString(cursor.getColumnIndex("ALICI_ILCE"));
                    
                	   rotaList.add(aFlat);
                   } while (cursor.moveToNext());
               }
          	  
			    cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","Select ATFList Error");
			  }
			  
			  return rotaList;
    } 

	/**
	 * Removes every document stored under this DocumentName and returns true when at least one row
	 * went. A delete error is not caught here. getReadableDatabase normally hands back the same
	 * writable connection, so the delete goes through it.
	 */
	public boolean deleteDocument(String documentName){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.delete("DOCUMENT", "DocumentName = ?", new String[]{String.valueOf(documentName)}) > 0;
    }           
	
	/**
	 * Adds one document row. Barcode1 is stored with a fixed prefix in front of the caller's
	 * value, so selectDocument returns it prefixed, and a null Barcode1 becomes the prefix
	 * followed by the text "null".
	 */
	public void insertDocument(Document docParam)
    {
  	  SQLiteDatabase db = this.getWritableDatabase();
  	  
		  ContentValues values = new ContentValues();
		  values.put("ApplicationCode", docParam.ApplicationCode);
		  values.put("BranchCode", docParam.BranchCode);
    	  values.put("DocumentKey", docParam.DocumentKey);
		  values.put("DocumentCode", docParam.DocumentCode);
		  values.put("BoxCode", docParam.BoxCode);
		  values.put("BoxDocumentDate", docParam.BoxDocumentDate);
		  values.put("DocumentDescription", docParam.DocumentDescription);
		  values.put("DocumentDetailDescription", docParam.DocumentDetailDescription);
		  values.put("DocumentName", docParam.DocumentName);
		  values.put("DocBinaryArray", docParam.DocBinaryArray);
		  values.put("FormCode", docParam.FormCode);
		  values.put("FormName", docParam.FormName);
		  values.put("Barcode1", "ZXBB"+docParam.Barcode1);
		  values.put("Barcode2", docParam.Barcode2);
		  values.put("Barcode3", docParam.Barcode3);
		  values.put("InsertedUser", docParam.InsertedUser);
		  values.put("DocumentSequence", docParam.DocumentSequence);
		  values.put("DocumentRefKey", docParam.DocumentRefKey);
		  // Inserting Row
			  try{
				  long id = db.insert("DOCUMENT", null, values);
				  Log.i("DB",""+id);
				  db.close(); 
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB",String.valueOf(ex.getMessage()));
			  }
				
    }
    
    /**
     * Returns every document with this DocumentKey. DocumentSequence is read with getInt and the
     * other columns, DocBinaryArray included, as strings. The finally block closes the connection.
     */
    public List<Document> selectDocument(String documentKey)
    {
		  ArrayList<Document> list = new ArrayList<Document>();
    	  SQLiteDatabase db = this.getReadableDatabase();
    	  
		  try{
			  
		Cursor cursor = db.query("DOCUMENT",  new String[] { 
									"ApplicationCode",
									"BranchCode", 
									"DocumentKey",
									"DocumentCode",
									"BoxCode", 
									"BoxDocumentDate",
									"DocumentDescription", 
									"DocumentDetailDescription",
									"DocumentName",
									"DocBinaryArray",
									"FormCode",
									"FormName",
									"Barcode1",
									"Barcode2",
									"Barcode3",
									"InsertedUser",
									"DocumentSequence",
									"DocumentRefKey"
									}
				, "DocumentKey = ? ", new String[]{documentKey}, null, null, null, null);
			      
	        	  if (cursor != null && cursor.moveToFirst()) {
	                 do {
	              	    Document doc = new Document();	              	    
	              	    doc.ApplicationCode = cursor.getString(cursor.getColumnIndex("ApplicationCode"));
	              	    doc.BranchCode = cursor.getString(cursor.getColumnIndex("BranchCode"));
	              	    doc.DocumentKey = cursor.getString(cursor.getColumnIndex("DocumentKey"));
	              	    doc.DocumentCode = cursor.getString(cursor.getColumnIndex("DocumentCode"));
	              	    doc.BoxCode = cursor.getString(cursor.getColumnIndex("BoxCode"));
	              	    doc.BoxDocumentDate = cursor.getString(cursor.getColumnIndex("BoxDocumentDate"));
	              	    doc.DocumentDescription = cursor.getString(cursor.getColumnIndex("DocumentDescription"));
	              	    doc.DocumentDetailDescription = cursor.getString(cursor.getColumnIndex("DocumentDetailDescription"));
	              	    doc.DocumentName = cursor.getString(cursor.getColumnIndex("DocumentName"));
	              	    doc.DocBinaryArray = cursor.getString(cursor.getColumnIndex("DocBinaryArray"));
	              	    doc.FormCode = cursor.getString(cursor.getColumnIndex("FormCode"));
	              	    doc.FormName = cursor.getString(cursor.getColumnIndex("FormName"));
	              	    doc.Barcode1 = cursor.getString(cursor.getColumnIndex("Barcode1"));
	              	    doc.Barcode2 = cursor.getString(cursor.getColumnIndex("Barcode2"));
	              	    doc.Barcode3 = cursor.getString(cursor.getColumnIndex("Barcode3"));
	              	    doc.InsertedUser = cursor.getString(cursor.getColumnIndex("InsertedUser"));
	              	    doc.DocumentSequence = cursor.getInt(cursor.getColumnIndex("DocumentSequence"));
	              	    doc.DocumentRefKey = cursor.getString(cursor.getColumnIndex("DocumentRefKey"));
	              	    list.add(doc);
	                 } while (cursor.moveToNext());
	               }          
		cursor.close();
			  }
			  catch(Exception ex)
			  {
				  Log.e("DB","" + ex);
			  }
			  finally
			  {	
				  db.close();
			  }
	  
	    return list;
    }
    
    /**
     * Same mapping as selectDocument, applied to the whole DOCUMENT table; the list is empty when
     * the table is.
     */
    public List<Document> selectAllDocument()
    {
	  ArrayList<Document> list = new ArrayList<Document>();
  	  SQLiteDatabase db = this.getReadableDatabase();
  	  
	  try{
		  
	Cursor cursor = db.query("DOCUMENT",  new String[] { 
								"ApplicationCode",
								"BranchCode", 
								"DocumentKey",
								"DocumentCode",
								"BoxCode", 
								"BoxDocumentDate",
								"DocumentDescription", 
								"DocumentDetailDescription",
								"DocumentName",
								"DocBinaryArray",
								"FormCode",
								"FormName",
								"Barcode1",
								"Barcode2",
								"Barcode3",
								"InsertedUser",
								"DocumentSequence",
								"DocumentRefKey"
								}
			, null, null, null, null, null, null);
		      
        	  if (cursor != null && cursor.moveToFirst()) {
                 do {
              	    Document doc = new Document();	              	    
              	    doc.ApplicationCode = cursor.getString(cursor.getColumnIndex("ApplicationCode"));
              	    doc.BranchCode = cursor.getString(cursor.getColumnIndex("BranchCode"));
              	    doc.DocumentKey = cursor.getString(cursor.getColumnIndex("DocumentKey"));
              	    doc.DocumentCode = cursor.getString(cursor.getColumnIndex("DocumentCode"));
              	    doc.BoxCode = cursor.getString(cursor.getColumnIndex("BoxCode"));
              	    doc.BoxDocumentDate = cursor.getString(cursor.getColumnIndex("BoxDocumentDate"));
              	    doc.DocumentDescription = cursor.getString(cursor.getColumnIndex("DocumentDescription"));
              	    doc.DocumentDetailDescription = cursor.getString(cursor.getColumnIndex("DocumentDetailDescription"));
              	    doc.DocumentName = cursor.getString(cursor.getColumnIndex("DocumentName"));
              	    doc.DocBinaryArray = cursor.getString(cursor.getColumnIndex("DocBinaryArray"));
              	    doc.FormCode = cursor.getString(cursor.getColumnIndex("FormCode"));
              	    doc.FormName = cursor.getString(cursor.getColumnIndex("FormName"));
              	    doc.Barcode1 = cursor.getString(cursor.getColumnIndex("Barcode1"));
              	    doc.Barcode2 = cursor.getString(cursor.getColumnIndex("Barcode2"));
              	    doc.Barcode3 = cursor.getString(cursor.getColumnIndex("Barcode3"));
              	    doc.InsertedUser = cursor.getString(cursor.getColumnIndex("InsertedUser"));
              	    doc.DocumentSequence = cursor.getInt(cursor.getColumnIndex("DocumentSequence"));
              	    doc.DocumentRefKey = cursor.getString(cursor.getColumnIndex("DocumentRefKey"));
              	    list.add(doc);
                 } while (cursor.moveToNext());
               }          
	cursor.close();
		  }
		  catch(Exception ex)
		  {
			  Log.e("DB","" + ex);
		  }
		  finally
		  {	
			  db.close();
		  }
  
    return list;
}
	
	/**
	 * Sets DEVIR "1" on every ATF row with exactly this ATF_NO. The ATF then leaves selectAtfList
	 * and the DEVIR '0' queries and enters the DEVIR '1' ones. The connection stays open.
	 */
	public void updateAtf(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("DEVIR","1");
        
        try
        {
        db.update(TABLE_ATF, values, "ATF_NO=?",new String[]{atfNo});	
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
	
	/**
	 * Sets DEVIR_SORULSUN to "2" on every row with this ATF number; the readers return it
	 * unchanged in DevirSorulsun.
	 */
	public void updateAtfDevir(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("DEVIR_SORULSUN","2");
        
        try
        {
        db.update(TABLE_ATF, values, "ATF_NO=?",new String[]{atfNo});	
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
	
	/**
	 * Puts DEVIR back to "0" for the ATF number; any ATF_COMPLETED row for it stays. update
	 * returns the number of rows changed, 0 for an unknown number, so the result is true unless
	 * the call throws.
	 */
	public boolean updateAtfUndoTransaction(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        boolean checkDeliver = false;
        
        ContentValues values = new ContentValues();
		values.put("DEVIR","0");
        
        try
        {
        if(db.update(TABLE_ATF, values, "ATF_NO=?",new String[]{atfNo}) != -1)	
        	checkDeliver=true;
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
        
        return checkDeliver;
    }
	
	/**
	 * Overload whose first argument is the new KOLI_ADEDI and whose second is the ATF number;
	 * swapping them matches a different row or none.
	 */
	public void updateAtf(String koliAdedi,String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("KOLI_ADEDI",koliAdedi);
        
        try
        {
        db.update(TABLE_ATF, values, "ATF_NO=?",new String[]{atfNo});	
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
	
	/**
	 * Writes the SCAN value for one barcode. With a non-empty atfNo only that ATF's row changes;
	 * with a null or empty atfNo, the barcode changes under every ATF that has it.
	 */
	public void updateBarcodeScan(String atfNo, String barcode,String scan){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("SCAN",scan);
        
        try
        {
        if(atfNo != null && atfNo.length()>0)
        db.update(TABLE_BARCODE, values, "ATF_NO=? AND BARCODE=?",new String[]{atfNo,barcode});	
        else
        db.update(TABLE_BARCODE, values, "BARCODE=?",new String[]{barcode});	
        
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
	
	/**
	 * Moves every ATF of a group and customer to the given DEVIR value, then copies those now in
	 * DEVIR "1" that have no completed row into ATF_COMPLETED with an empty processType. Finally
	 * it adds an entry for the pair to Globals.atfListReceiverList. Returns true once all of this
	 * runs without an exception.
	 */
	public boolean updateAtfReceiver(String grupKodu, String musteriKodu,String devir){
        SQLiteDatabase db = this.getWritableDatabase();
        boolean checkDeliver = false;
        
        ContentValues values = new ContentValues();
		values.put("DEVIR",devir);
        
        try
        {     
        // update returns the count of changed rows, so check is 0 when nothing matched, and the
        // method still reports true.
        long check = db.update(TABLE_ATF, values, "GRUP_KODU=? AND MUSTERI_KODU=?",new String[]{grupKodu,musteriKodu});	
        
        
        // Has to run after the update: it selects DEVIR '1' ATFs without an ATF_COMPLETED row, so
        // with devir "0" it finds none of this pair's ATFs. It closes the shared connection in its
        // finally block, and the calls below reopen it.
        ArrayList<AtfListReceiverDetail> atfListReceiverDetailsArray = selectAtfReceiverDetailListForDevirNotCompleted(grupKodu,musteriKodu);
        ArrayList<Atf> atfCompleted = new ArrayList<Atf>();
        
        for (AtfListReceiverDetail atfListReceiverDetail : atfListReceiverDetailsArray) {
        	// Each ATF number is looked up again by substring with DEVIR "1", and element 0 is
        	// used. An empty result throws; the catch logs it, and the Globals entry and the true
        	// result are skipped.
        	ArrayList<Atf> atfSelect = selectAtfListDevirWhere(atfListReceiverDetail.AtfNo);
        	Atf aFlat = new Atf();
			aFlat.TtiId = atfSelect.get(0).TtiId;
			aFlat.DevirSorulsun = atfSelect.get(0).DevirSorulsun;
			aFlat.TripId = atfSelect.get(0).TripId;
			aFlat.ATFNo = atfSelect.get(0).ATFNo;
			aFlat.MusteriAdi = atfSelect.get(0).MusteriAdi;
			aFlat.AliciUnvani = atfSelect.get(0).AliciUnvani;
			aFlat.AliciIli = atfSelect.get(0).AliciIli;
			aFlat.KoliAdedi = atfSelect.get(0).KoliAdedi;
			aFlat.ToplamDesi = atfSelect.get(0).ToplamDesi;
			aFlat.TeslimiGerekenTarih = atfSelect.get(0).TeslimiGerekenTarih;
			aFlat.Devir = atfSelect.get(0).Devir;
			aFlat.MtAdSoyad = atfSelect.get(0).MtAdSoyad;
			aFlat.MtTelNo = atfSelect.get(0).MtTelNo;
			aFlat.GrupKodu = atfSelect.get(0).GrupKodu;
			aFlat.AliciAdi = atfSelect.get(0).AliciAdi;
			aFlat.MusteriUnvani = atfSelect.get(0).MusteriUnvani;
			aFlat.MusteriKodu = atfSelect.get(0).MusteriKodu;
			aFlat.InsertDate = getDateTime();
			atfCompleted.add(aFlat);
        }
        // Runs even when the list is empty; insertAtfCompleted then only reruns the creates and
        // closes the connection. The empty processType keeps these rows out of the 'ALICI_BAZLI'
        // branch of selectAtfReceiverDetailListForAdetli.
        insertAtfCompleted(atfCompleted,"");
        
        AtfListReceiver atfReceiver = new AtfListReceiver();
        atfReceiver.GrupKodu = grupKodu;
        atfReceiver.MusteriKodu = musteriKodu;
        
        // The list gains one entry per successful call, even for a group and customer that are
        // already in it.
        Globals.atfListReceiverList.add(atfReceiver);
        
        if(check != -1)	
        	checkDeliver=true;
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
        
        return checkDeliver;
    }
	
	/**
	 * Marks every completed row for this ATF number with POST_DELIVERED as the text "1";
	 * selectAtfCompletedList returns it as "1".
	 */
	public void updateAtfCompleted(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("POST_DELIVERED","1");
        
        try
        {
        db.update(TABLE_ATF+"_COMPLETED", values, "ATF_NO=?",new String[]{atfNo});	
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
	
	/**
	 * Removes the POST_DELIVERY rows for an ATF number and returns true when any went. The ATF can
	 * then appear again in selectAtfReceiverDetailListForDevirCompleted.
	 */
	public boolean deleteAtfPostDelivery(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("POST_DELIVERY", "ATF_NUMBER = ?", new String[]{String.valueOf(atfNo)}) > 0;
    }
	
	/**
	 * The int id is concatenated into the WHERE text; an int can only add digits and a minus sign.
	 * Returns true when the row existed.
	 */
	public boolean deleteReceiverDelivery(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("ALICI_BAZLI_TESLIMAT", "ID = " + id, null) > 0;
    }
	
    /**
     * Empties POST_DELIVERY and returns true when it held at least one row.
     */
    public boolean deleteAllAtfPostDelivery(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("POST_DELIVERY", null, null) > 0;
    }
    
    /**
     * Empties ALICI_BAZLI_TESLIMAT and returns true when it held at least one row; AUTOINCREMENT
     * keeps new IDs above those already used.
     */
    public boolean deleteAllReceiverDelivery(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("ALICI_BAZLI_TESLIMAT", null, null) > 0;
    }
    
    /**
     * Empties DOCUMENT and returns true when it held at least one row.
     */
    public boolean deleteAllDocument(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("DOCUMENT", null, null) > 0;
    }
    
    /**
     * Removes the LOCATION row with the ID that selectLocations returned; true when the row
     * existed.
     */
    public boolean deleteLocation(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("LOCATION", "ID = " + id, null) > 0;
    }
    
    /**
     * Removes the RECEIVER_LOCATION row with the ID that selectReceiverLocations returned; true
     * when the row existed.
     */
    public boolean deleteReceiverLocation(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("RECEIVER_LOCATION", "ID = " + id, null) > 0;
    }
    
    /**
     * date('now','-1 day') gives yesterday's date as 'YYYY-MM-DD' text, and INSERT_DATE is
     * compared with it as text. A row stamped on yesterday's date has the same prefix plus a time,
     * so it sorts above the cutoff and stays; rows from any earlier day, and NULL dates never, are
     * deleted. date('now') is in UTC while getDateTime writes local time, so near midnight the
     * boundary moves by the zone offset.
     */
    public boolean deleteAtfCompletedOld(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_ATF+"_COMPLETED", "INSERT_DATE <= date('now','-1 day')", null) > 0;
    }
    
    /**
     * Deletes every ATF_COMPLETED row with exactly this ATF_NO and returns how many went, 0 when
     * there were none; insertAtfCompleted calls it before each insert.
     */
    public long deleteAtfCompletedOldEvent(String atfNo){
        SQLiteDatabase db = this.getWritableDatabase();
        long check = db.delete(TABLE_ATF+"_COMPLETED", "ATF_NO=?",new String[]{atfNo});
        return check;
    }
    
    /**
     * Sets ADRES_TANIMLI to the text "true" on every receiver row of the group;
     * selectAtfReceiverAdresTanim returns that text unchanged.
     */
    public void updateAtfReceiverAdresTanim(String grup){
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
		values.put("ADRES_TANIMLI","true");
        
        try
        {
        db.update("ATF_RECEIVER", values, "GRUP_KODU=?",new String[]{grup});	
        } catch(Exception ex)
        {
        	Log.e("DB",String.valueOf(ex.getMessage()));
        }    
    }
    
    /**
     * Returns ADRES_TANIMLI from the last row of the group that the cursor yields, which is "true"
     * after updateAtfReceiverAdresTanim. It returns "" when the group has no row or the query
     * fails. The finally block closes the connection.
     */
    public String selectAtfReceiverAdresTanim(String grup)
    {
    	String returnValue = "";
    	SQLiteDatabase db = this.getReadableDatabase();
   	   
   	   String gruptan = grup;
   	   
 	 	 try       
     	 {
 	  		String string ="SELECT ADRES_TANIMLI\n"+
 	  		"FROM ATF_RECEIVER \n"+
 	  		"WHERE GRUP_KODU = ?";
 	  		Cursor cursor  = db.rawQuery(string,new String[]{gruptan});
	 	 	if (cursor != null){
	 	 		if (cursor.moveToFirst()) {
	 	 			returnValue="";
	 	 			do {  
	 	 				String tanim = cursor.getString(cursor.getColumnIndex("ADRES_TANIMLI"));
	 	 				returnValue = tanim;
	 	 			} while(cursor.moveToNext());  
	 	 		}  
	 	 	}
 	  		cursor.close();
 	 	 }
 	 	 catch(Exception e)  
 	 	 {  
 	 		Log.e("DB", ""+e);  
 		}  
 	 	finally{
 	 		db.close();
 	 	}
 	 	 
    	
		return returnValue;
    	
    }

    /**
     * Empty, so raising DATABASE_VERSION keeps existing tables as they are. CREATE TABLE IF NOT
     * EXISTS in onCreate does not add columns to a table that already exists, so new columns reach
     * existing installs only through statements run here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
