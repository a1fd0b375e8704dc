/*
 * Base class for operator nodes that have a left and a right Condition operand and a printable
 * symbol supplied by each subclass through getSymbol. It defines equality and hashing in the same
 * way as BinaryExpression, using the exact class and allowing null operands. toString builds left,
 * decoded separator, symbol, decoded separator and right, appending the operands as objects. The
 * private decodeString helper maps the input backwards through a char table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public abstract class BinaryOperator extends Condition {
    private Condition left;
    private Condition right;

    public BinaryOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(codecConfig);
        this.left = condition;
        this.right = condition2;
    }

    public final Condition getLeft() {
        return this.left;
    }

    public final Condition getRight() {
        return this.right;
    }

    /**
     * Supplies the operator text that toString places between the two operands.
     */
    public abstract String getSymbol();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BinaryOperator binaryOperator = (BinaryOperator) o;
        Condition condition = this.left;
        if (condition != null) {
            if (!condition.equals(binaryOperator.left)) {
                return false;
            }
        } else if (binaryOperator.left != null) {
            return false;
        }
        Condition condition2 = this.right;
        if (condition2 != null) {
            return condition2.equals(binaryOperator.right);
        }
        return binaryOperator.right == null;
    }

    
    @Override
    public int hashCode() {
        Condition condition = this.left;
        int hashCode = 0;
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
        // Appending the operand as an Object lets StringBuilder write "null" for a missing
        // operand, where a direct toString call would throw.
        sb.append(this.left);
        // Each separator's decode offset comes from a platform call that is evaluated at run time.
        sb.append(decodeString(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern());
        sb.append(getSymbol());
        sb.append(decodeString(null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null, "").intern());
        sb.append(this.right);
        return sb.toString();
    }
    
    /**
     * Decoded chars are looked up at table index (input value + mode) and then reduced by
     * CHAR_TABLE_LEN.
     */
    private static char[] CHAR_TABLE = new char[]{ 105 };
    private static int CHAR_TABLE_LEN = 73;
    /**
     * With USE_BYTES set, the byte branch always runs, so only str matters for these calls; the
     * char and int branches would be reached only if the flags changed.
     */
    private static boolean USE_BYTES = true;
    private static boolean USE_CHARS = true;
    
    // Decodes a string by reading the chosen input backwards through the char table
    private static String decodeString(final String key, int mode, final int[] intArr, final String str) {
        try {
            // ISO-8859-1 maps each char to one byte. It is a charset that every Java platform must
            // support, so the catch below exists only to satisfy the checked exception.
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            char[] chars = key != null ? key.toCharArray() : null;
            var charTable = CHAR_TABLE;
            var clen = CHAR_TABLE_LEN;
            
            if (USE_BYTES) {
                var decoded = new char[bytes.length];
                for (int j = 0; j < decoded.length; j++) {
                    // The output is filled from the last input byte to the first, so the decoded
                    // text is the reverse of the input order.
                    decoded[j] = ((char) (charTable[bytes[(decoded.length - 1) - j] + mode] - clen));
                }
                return new String(decoded);
            } else if (USE_CHARS) {
                var decoded = new char[chars.length];
                for (int i = 0; (i < decoded.length); ++i) {
                    decoded[i] = ((char) (charTable[chars[(decoded.length - 1) - i] - mode] - clen));
                }
                return new String(decoded);
            }
            final char[] charChart = new char[intArr.length];
            for (int i = 0; (i < charChart.length); ++i) {
                charChart[i] = ((char) (charTable[intArr[(charChart.length - 1) - i] - mode] - clen));
            }
            
            return new String(charChart);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
