package pelranor.ceva.com.cevaiod.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsHelper {

    /**
     * Renaming this file or the key below loses the address saved under the old names.
     */
    final private static String PREFS_NAME = "OurSavedAddress";
    final static private String bluetoothAddressKey = "ZEBRA_DEMO_BLUETOOTH_ADDRESS";

    /**
     * Method to retrieve the saved printer bluetooth address
     * @param context
     * @return the saved address, or an empty string if none is saved
     */
    public static String getBluetoothAddress(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(bluetoothAddressKey, "");
    }

    /**
     * Method to save the printer bluetooth address to sharedPreference
     * @param context
     * @param bluetoothAddress
     */
    public static void saveBluetoothAddress(Context context , String bluetoothAddress){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(bluetoothAddressKey, bluetoothAddress);
        // commit writes synchronously; its success flag is ignored.
        editor.commit();
    }


}
