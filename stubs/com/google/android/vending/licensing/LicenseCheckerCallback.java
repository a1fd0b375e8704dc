// Stand-in for the licence verification library's callback interface.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);
    void dontAllow(int reason);
    void applicationError(int errorCode);
}
