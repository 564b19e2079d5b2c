/*
 * Gives app code access to a barcode service by forwarding calls to an IBarcodeManager. Every
 * instance method catches RemoteException and only logs it, so callers see no failure, except that
 * isActive then returns false. getInstance asks the context for the "barcode" system service,
 * casts the result and caches it in a static field under a lock. The constructor rejects a null
 * service. The three input-method constants are the values meant for setInputMethod.
 */
package com.cyvanor.barcode;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * The Barcode Manager class provides access to the barcode services.
 * 
 */
public class BarcodeManager {

    private static final String LOG_TAG = BarcodeManager.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Set only in the constructor and never null afterwards; every forwarding method below calls
     * through it.
     */
    private IBarcodeManager mService;
	private static final String BARCODE_SERVICE = "barcode";

    /**
     * Locks the check-and-store of sBarcodeManager, so concurrent first calls keep a single cached
     * instance.
     */
    private static final Object mSync = new Object();
    private static BarcodeManager sBarcodeManager = null;

    /**
     * Values for setInputMethod; MainActivity passes INPUT_METHOD_INTENT (2) before it registers
     * its scan receiver.
     */
    public static int INPUT_METHOD_KEY = 0;
    public static int INPUT_METHOD_PASTE = 1;
    public static int INPUT_METHOD_INTENT = 2;

    /** @hide */
    public BarcodeManager(IBarcodeManager service) {
        // Failing here with a NullPointerException means later forwarding calls never dereference
        // a null service.
        mService = checkNotNull(service, "missing IBarcodeManager");
    }

    /**
     * Instance access is only allowed if context is not null
     * 
     * @param context The application context
     * 
     * @return The instance of this class
     */
    public static BarcodeManager getInstance(Context context) {
        synchronized (mSync) {
            // If the lookup returns null, nothing is cached and the next call tries again; a
            // non-null result is kept for the life of the process.
            if (sBarcodeManager == null){
            	sBarcodeManager = (BarcodeManager) context.getSystemService(BARCODE_SERVICE);
            }
            return sBarcodeManager;
        }
    }

    /**
     * Checks null field
     */
    private static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public void release() {
        try {
            // On failure the error is only logged, so the caller cannot tell whether release
            // happened.
            mService.release();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }


    public boolean isActive() {
        try {
            // If the call throws, control falls through to return false, so an unreachable service
            // reads as inactive.
            return mService.isActive();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return false;
    }
    
    public void open() {
        try {
            mService.open();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }
    
    public void pause() {
        try {
            mService.pause();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public void resume() {
        try {
            mService.resume();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public void setEnabled(boolean enabled) {
        try {
            mService.setEnabled(enabled);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public void setScanning(boolean enabled) {
        try {
            mService.setScanning(enabled);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public void setSoundEnabled(boolean enabled) {
        try {
            mService.setSoundEnabled(enabled);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }
    
    public void setButtonKeycodes(String buttonKeycodesList) {
        try {
            // The string is passed through as-is; this class does no parsing or checking of it.
            mService.setButtonKeycodes(buttonKeycodesList);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }
    
    public void setPostScanAction(int postScanAction) {
        try {
            mService.setPostScanAction(postScanAction);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }
    
    public void setInputMethod(int inputMethod) {
        try {
            mService.setInputMethod(inputMethod);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }
}
