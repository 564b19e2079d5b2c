/*
 * Listens for the scan broadcast and writes the barcode bytes it carries, decoded as text, into
 * the EditText given by its creator.
 */
package com.cyvanor.scannerintentexample;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

public class BarcodeReceiver extends BroadcastReceiver {

	public static final String BARCODE_SERVICE_ACTION_SCAN = "com.cyvanor.barcodeservice.SCAN";	

    private final EditText mEditText;

    BarcodeReceiver (EditText editText){
    	mEditText = editText;
    }
   
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (BARCODE_SERVICE_ACTION_SCAN.equals(action)) {
	        // A missing extra reads as -1; the symbology is only logged.
	        int symbology = intent.getIntExtra("extra_symbology", -1);
	        int length = intent.getIntExtra("extra_length", -1);
	        byte[] data = intent.getByteArrayExtra("extra_data");

            Log.d(MainActivity.TAG, "Scan intent (symbology="+symbology+" length="+length+")");
	        try {
	            // A negative length means the whole array is used, e.g. length -1 with 8 data
	            // bytes decodes all 8. Missing data or a length past the array end throws, the
	            // catch logs it, and the field stays unchanged.
	            String barcode = new String(data, 0, length < 0 ? data.length : length);
	            mEditText.setText(barcode);
	         } catch (Exception e) {
	            Log.e(MainActivity.TAG,  "Decoding error: "+e);
	         }
		}
	}
}
