/*
 * Division node for the expression tree. It picks the widest numeric type among its operands and
 * divides in that type. Its symbol text comes from a CharCipher-based decodeString like the one in
 * BinaryExpression, with the keys passed in a different order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class DivideOperator extends NumericOperator {
    public DivideOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    
    @Override
    public final Number apply(Number number, Number number2) {
        if ((!(number instanceof Double)) && (!(number2 instanceof Double))) {
            if ((number instanceof Long) || (number2 instanceof Long)) {
                return Long.valueOf(number.longValue() / number2.longValue());
            }
            return Integer.valueOf(number.intValue() / number2.intValue());
        }
        return Double.valueOf(number.doubleValue() / number2.doubleValue());
    }

    
    @Override
    public final String getSymbol() {
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The decode length is the sign of the global action key timeout (-1, 0 or 1), worked out
        // by the nested ternary.
        return decodeString("", timeout < 0L ? -1 : timeout == 0L ? 0 : 1).intern();
    }
    private static char keyA = '\u244f';
    private static char keyB = '\u2d2f';
    private static char keyC = '\u3b03';
    private static char keyD = '\u6b6f';
    
    private static String decodeString(final String sourceString, int digPlaces) {
        // Decrypt the string data.
        char[] sourceChars = sourceString != null ? sourceString.toCharArray() : null;
        var destChars = new char[sourceChars.length];
        var gap = new char[2];
        var i = 0;
        
        while ((i < sourceChars.length)) {
            gap[0] = sourceChars[i];
            gap[1] = sourceChars[i + 1];
            
            // The keys go in the order D, B, C, A, which differs from BinaryExpression, so the two
            // helpers cannot share key fields.
            CharCipher.decrypt(gap, keyD, keyB, keyC, keyA);
            
            destChars[i] = gap[0];
            destChars[i + 1] = gap[1];
            
            i = i + 2;
        }
        return new String(destChars, 0, digPlaces);
    }
}
