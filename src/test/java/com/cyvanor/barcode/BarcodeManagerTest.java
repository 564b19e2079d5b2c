/*
 * Checks BarcodeManager against the shared BarcodeService that the Robolectric context hands out
 * under "barcode": lifecycle calls and settings must reach its fields, and a service that always
 * throws must only cause log entries.
 */
package com.cyvanor.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BarcodeManagerTest {
    /**
     * Static and shared by every test, so state set here can carry into later tests.
     */
    private final BarcodeService service = ShadowBarcodeContext.SERVICE;
    private final BarcodeManager manager = BarcodeManager.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void getInstanceKeepsTheSystemService() {
        // The base context must yield the very same manager as the application.
        assertSame(manager, BarcodeManager.getInstance(RuntimeEnvironment.getApplication().getBaseContext()));
        assertThrows(NullPointerException.class, () -> new BarcodeManager(null));
    }

    @Test
    public void runsTheScanner() {
        manager.open();
        // isActive is true only while the service is open and not paused, so pause clears it and
        // resume restores it.
        assertTrue(manager.isActive());
        manager.pause();
        assertFalse(manager.isActive());
        manager.resume();
        assertTrue(manager.isActive());
        manager.release();
        assertFalse(manager.isActive());
    }

    @Test
    public void setsTheScannerUp() {
        manager.setEnabled(true);
        manager.setScanning(true);
        manager.setSoundEnabled(true);
        manager.setButtonKeycodes("139,140");
        manager.setPostScanAction(1);
        manager.setInputMethod(BarcodeManager.INPUT_METHOD_PASTE);
        assertTrue(service.enabled && service.scanning && service.soundEnabled);
        assertEquals("139,140", service.buttonKeycodes);
        assertEquals(1, service.postScanAction);
        assertEquals(BarcodeManager.INPUT_METHOD_PASTE, service.inputMethod);
    }

    @Test
    public void remoteExceptionIsLogged() {
        // Every method of this proxy throws RemoteException, as a dead service would.
        BarcodeManager broken = new BarcodeManager((IBarcodeManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IBarcodeManager.class},
                (proxy, method, args) -> {
                    throw new RemoteException("service died");
                }));
        broken.open();
        broken.setInputMethod(BarcodeManager.INPUT_METHOD_KEY);
        assertFalse(broken.isActive());
        // One log entry each for open, setInputMethod and isActive, with isActive falling back to
        // false instead of throwing.
        assertEquals(3, ShadowLog.getLogsForTag("BarcodeManager").size());
    }
}
