/*
 * Declares the calls BarcodeManager forwards to the barcode service: lifecycle calls run the
 * scanner, isActive reports on it and the setters configure it; every method may throw
 * RemoteException.
 */
package com.cyvanor.barcode;

import android.os.RemoteException;

/**
 * The interface of the device's barcode service, as {@link BarcodeManager} calls it.
 */
public interface IBarcodeManager {

    void open() throws RemoteException;

    void release() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    boolean isActive() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void setScanning(boolean enabled) throws RemoteException;

    void setSoundEnabled(boolean enabled) throws RemoteException;

    /**
     * The tests pass the codes comma-separated in one string, as "139,140".
     */
    void setButtonKeycodes(String buttonKeycodesList) throws RemoteException;

    void setPostScanAction(int postScanAction) throws RemoteException;

    void setInputMethod(int inputMethod) throws RemoteException;
}
