/*
 * Drives MainActivity through Robolectric and sends it scan broadcasts, checking that a decoded
 * barcode replaces the text field, that bad scans and a destroyed screen leave fields untouched,
 * and that the button closes the screen.
 */
package com.cyvanor.scannerintentexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyvanor.barcode.BarcodeManager;
import com.cyvanor.barcode.ShadowBarcodeContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private EditText editText;

    @Before
    public void start() {
        // The service is static and shared across tests, so it is reset before setup to prove that
        // starting the activity sets the intent input method.
        ShadowBarcodeContext.SERVICE.inputMethod = -1;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        editText = activity.findViewById(R.id.editText);
    }

    private void scan(byte[] data, int length) {
        Intent intent = new Intent(BarcodeReceiver.BARCODE_SERVICE_ACTION_SCAN)
                .putExtra("extra_symbology", 1).putExtra("extra_data", data);
        // A negative length leaves extra_length out, so the receiver is tested without it.
        if (length >= 0) {
            intent.putExtra("extra_length", length);
        }
        activity.sendBroadcast(intent);
        // Runs the queued broadcast on the main looper so the receiver has acted before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSetsTheIntentInputMethod() {
        assertEquals(BarcodeManager.INPUT_METHOD_INTENT, ShadowBarcodeContext.SERVICE.inputMethod);
    }

    @Test
    public void scanReplacesTheFieldWithTheBarcode() {
        // Fifteen bytes with length 13 keep only the first 13, dropping "xx".
        scan("4006381333931xx".getBytes(), 13);
        assertEquals("4006381333931", editText.getText().toString());
        // In UTF-8, ö and ß take two bytes each, so these five letters make seven bytes.
        scan("Gr\u00f6\u00dfe".getBytes(), 7);
        assertEquals("Gr\u00f6\u00dfe", editText.getText().toString());
        scan("ABC".getBytes(), -1);
        assertEquals("ABC", editText.getText().toString());
    }

    @Test
    public void destroyedScreenTakesNoMoreScans() {
        EditText closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get().findViewById(R.id.editText);
        scan("ABC".getBytes(), 3);
        assertEquals("", closed.getText().toString());
    }

    @Test
    public void scanThatCannotBeDecodedLeavesTheField() {
        scan("ABC".getBytes(), 3);
        // A length past the two bytes given and missing data must both be ignored.
        scan("XY".getBytes(), 5);
        scan(null, 2);
        assertEquals("ABC", editText.getText().toString());
    }

    @Test
    public void clickOnButtonCloses() {
        activity.findViewById(R.id.button1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void focusOnButtonCloses() {
        activity.findViewById(R.id.button1).requestFocus();
        assertTrue(activity.isFinishing());
    }
}
