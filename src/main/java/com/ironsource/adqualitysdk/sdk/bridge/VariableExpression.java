/*
 * Expression node that names a variable and resolves it against a ChainedMap when it is evaluated.
 * The name is normalized once, in the constructor, so equality, hashing, printing and lookup all
 * use the normalized form. Any lookup failure is logged and turned into a JsonValue holding null,
 * so the error does not reach the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class VariableExpression extends Condition {
    private String name;

    public VariableExpression(String str, CodecConfig codecConfig) {
        super(codecConfig);
        this.name = ExpressionUtils.normalize(str);
    }

    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VariableExpression.class != o.getClass()) {
            return false;
        }
        // Calls equals on this.name directly, so it needs a non-null name, although hashCode
        // allows null.
        return this.name.equals(((VariableExpression) o).name);
    }

    
    @Override
    public int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    
    @Override
    public String toString() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    
    @Override
    public JsonValue evaluate(ChainedMap chainedMap, Context2 context) {
        JsonValue result;
        
        try {
            // Any exception from the lookup is caught below, not only a missing key.
            result = new JsonValue(chainedMap.lookup(this.name));
        } catch (Exception e) {
            // The log entry joins the context tag, a decoded message, this node's name and
            // getDebugInfo. The exception is passed along so its stack trace is recorded.
            Logger.error(context.getTag(), decodeString(27 - TextUtils.lastIndexOf("", '0'), android.os.Process.myTid() >> 22, (char) (TextUtils.indexOf("", "", 0) + 60477)).intern() + this + getDebugInfo(), e);
            return new JsonValue(null);
        }
        
        return result;
    }
    
    private static long KEY = 1248406701805721259L;
    private static char[] CHAR_TABLE = new char[]{ };
    
    // Decodes chars from the table by XOR with a position-dependent key
    private static String decodeString(int length, int start, char majorKey) {
        char[] chart = new char[length];
        
        for (int i = 0; (i < length); ++i) {
            chart[i] = ((char) (CHAR_TABLE[start + i] ^ i * KEY ^ majorKey));
        }
        
        String return_string = new String(chart);
        return return_string;
    }
}
