// Stand-in for the scanner device's barcode system service, which is not here: it keeps what it is told.
package com.cyvanor.barcode;

public class BarcodeService implements IBarcodeManager {
    public boolean open, paused, enabled, scanning, soundEnabled;
    public String buttonKeycodes;
    public int postScanAction, inputMethod = -1;

    public void open() { open = true; }
    public void release() { open = false; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }
    public boolean isActive() { return open && !paused; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setScanning(boolean enabled) { scanning = enabled; }
    public void setSoundEnabled(boolean enabled) { soundEnabled = enabled; }
    public void setButtonKeycodes(String buttonKeycodesList) { buttonKeycodes = buttonKeycodesList; }
    public void setPostScanAction(int postScanAction) { this.postScanAction = postScanAction; }
    public void setInputMethod(int inputMethod) { this.inputMethod = inputMethod; }
}
