/*
 * Keeps one shared String instance per distinct value: the first string seen for a value is stored
 * and returned for every later equal string. The cache never removes entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class ExpressionUtils {
    private static Map<String, String> cache = new HashMap();

    /**
     * A null argument is stored as a key as well and comes back as null.
     */
    public static String intern(String str) {
        String str2 = cache.get(str);
        if (str2 != null) {
            return str2;
        }
        cache.put(str, str);
        return str;
    }
}
