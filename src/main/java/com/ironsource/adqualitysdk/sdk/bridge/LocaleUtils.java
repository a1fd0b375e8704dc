/*
 * Reports whether the default locale equals Locale.US exactly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

public final class LocaleUtils {

    public static boolean isUsLocale() {
        // Any extra variant or script on the default locale makes this false.
        return Locale.US.equals(Locale.getDefault());
    }
}
