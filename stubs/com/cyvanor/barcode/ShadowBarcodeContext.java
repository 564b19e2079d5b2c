// Stand-in for the device's system service registry: every context hands out the barcode service stand-in under "barcode".
// Named in robolectric.properties.
package com.cyvanor.barcode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowBarcodeContext extends ShadowContextImpl {
    public static final BarcodeService SERVICE = new BarcodeService();

    @Implementation
    @Override
    protected Object getSystemService(String name) {
        return "barcode".equals(name) ? new BarcodeManager(SERVICE) : super.getSystemService(name);
    }
}
