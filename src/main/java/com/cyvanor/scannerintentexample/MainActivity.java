/*
 * Activity with a text field that receives scans and a button that closes it. onCreate selects
 * intent input on the barcode service, then registers a BarcodeReceiver for the scan action.
 * onDestroy unregisters that receiver.
 */
package com.cyvanor.scannerintentexample;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvanor.barcode.BarcodeManager;

public class MainActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    public static final String TAG = "BarcodeScannerIntentExample";
    private BarcodeReceiver barcodeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The button closes the activity both when it gains focus and when it is clicked.
        findViewById(R.id.button1).setOnFocusChangeListener(this);
        findViewById(R.id.button1).setOnClickListener(this);
        
        BarcodeManager barcodeServiceManager = BarcodeManager.getInstance(this);
        barcodeServiceManager.setInputMethod(BarcodeManager.INPUT_METHOD_INTENT);
        
        barcodeReceiver = new BarcodeReceiver (findViewById(R.id.editText));
        IntentFilter filter = new IntentFilter(BarcodeReceiver.BARCODE_SERVICE_ACTION_SCAN);
        // This registration and the unregister in onDestroy are paired; without the unregister,
        // the destroyed activity's receiver would leak.
        registerReceiver(barcodeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(barcodeReceiver);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Only gaining focus closes the activity; losing focus is ignored.
            closeApp();
        }
    }

    @Override
    public void onClick(View v) {
        closeApp();
    }

    private void closeApp() {
        finish();
    }
}
