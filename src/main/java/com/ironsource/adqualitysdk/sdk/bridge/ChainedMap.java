package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;
import java.util.Map;

public final class ChainedMap {

    private static int callCounter = 1;

    private static int callParity;

    private static long cipherKey = 3774630816003937616L;

    private static char[] encodedChars;

    private Map<String, Object> entries;

    private ChainedMap parent;

    private ChainedMap child;

    // Loads the encoded character table from its packed byte form.
    static {
        try {
            char[] cs = new char[4165];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 4165);
            encodedChars = cs;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
