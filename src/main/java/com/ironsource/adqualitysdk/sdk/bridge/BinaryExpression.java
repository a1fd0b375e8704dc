/*
 * Holds the two Condition operands of an expression node and gives it value equality, hashing and
 * a text form built from them. equals and hashCode both accept null operands, and two nodes can
 * match only when their runtime classes are identical. toString places a decoded string after each
 * operand text, using the private decodeString helper, which runs pairs of stored chars through
 * CharCipher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class BinaryExpression extends Condition {
    private Condition left;
    private Condition right;
    

    BinaryExpression(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(codecConfig);
        this.left = condition;
        this.right = condition2;
    }

    
    final Condition getLeft() {
        return this.left;
    }

    
    final Condition getRight() {
        return this.right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps two different subclasses with
        // the same operands unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) o;
        Condition condition = this.left;
        if (condition != null) {
            if (!condition.equals(binaryExpression.left)) {
                return false;
            }
        } else if (binaryExpression.left != null) {
            return false;
        }
        Condition condition2 = this.right;
        if (condition2 != null) {
            return condition2.equals(binaryExpression.right);
        }
        return binaryExpression.right == null;
    }

    
    @Override
    public int hashCode() {
        Condition condition = this.left;
        int hashCode = 0;
        // A null operand counts as 0. For example, a left hash of 2 and a right hash of 5 give 2 *
        // 31 + 5 = 67, matching the null handling in equals.
        int hashCode2 = condition != null ? condition.hashCode() : 0;
        Condition condition2 = this.right;
        if (condition2 != null) {
            hashCode = condition2.hashCode();
        }
        return (hashCode2 * 31) + hashCode;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Unlike equals and hashCode, this calls toString on each operand directly, so both
        // operands must be non-null here.
        sb.append(this.left.toString());
        sb.append(decodeString("", TextUtils.getCapsMode("", 0, 0) + 1).intern());
        sb.append(this.right.toString());
        sb.append(decodeString("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        return sb.toString();
    }
    
    /**
     * The four key chars go to CharCipher.decrypt in the order C, B, D, A; changing that order
     * changes the output.
     */
    private static char keyA = '\u903c';
    private static char keyB = '\u3082';
    private static char keyC = '\u1e6c';
    private static char keyD = '\uf513';
    
    /**
     * Decrypts the source two chars at a time into a same-sized buffer, then keeps only the first
     * digPlaces chars. The source length must be even because index i + 1 is read on every step,
     * and digPlaces must not exceed that length.
     */
    private static String decodeString(String sourceString, int digPlaces) {
        // Decrypt the string data
        char[] sourceChars = sourceString != null ? sourceString.toCharArray() : null;
        var destChars = new char[sourceChars.length];
        var gap = new char[2];
        var i = 0;
        while ((i < sourceChars.length)) {
            gap[0] = sourceChars[i];
            gap[1] = sourceChars[(i + 1)];
            CharCipher.decrypt(gap, keyC, keyB, keyD, keyA);
            destChars[i] = gap[0];
            destChars[(i + 1)] = gap[1];
            i = (i + 2);
        }
        return new String(destChars, 0, digPlaces);
    }
}
