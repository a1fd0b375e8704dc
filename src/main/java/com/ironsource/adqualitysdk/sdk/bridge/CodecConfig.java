/*
 * Holds a name and an integer code, built through create, which returns null instead of an
 * instance whenever Manager.getInstance().isActive() reports inactive. toString joins the name, a
 * string produced by decode and the code. decode rebuilds text from the static table in up to four
 * passes. create, toString, decode and getCode also advance the shared static counters flowSeed
 * and flowCounter, each kept in 0..127 by the modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CodecConfig {
    // Opaque-predicate state used by the control-flow obfuscation.
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * Source characters for decode; params[0] and params[1] select the slice it copies, so start
     * plus length must stay within this array or System.arraycopy throws.
     */
    private static char[] table = {'d'};
    private final String name;
    private final int code;

    private CodecConfig(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns null rather than an instance whenever Manager reports inactive, so callers must
     * check the result before using it.
     */
    public static CodecConfig create(String name, int code) {
        int step = flowCounter + 123;
        flowSeed = step % 128;
        int exitStep;
        if ((step % 2 == 0 ? 3 : 62) != 62) {
            boolean active = Manager.getInstance().isActive();
            try {
                ((CodecConfig) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!active) {
                exitStep = flowCounter + 15;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
                return null;
            }
        } else if (!Manager.getInstance().isActive()) {
            exitStep = flowCounter + 15;
            flowSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return null;
        }
        return new CodecConfig(name, code);
    }

    @Override
    public final String toString() {
        // The result is the name, then the decoded text, then the code as decimal digits; for name
        // "a" and code 7 it reads "a", the decoded text, then "7".
        String text = new StringBuilder().append(this.name).append(decode(true, new int[]{}, "").intern())
                .append(this.code).toString();
        // Only the static counter changes here; the returned text does not depend on it.
        int step = flowSeed + 121;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the char table using the packed parameters
    // {start, length, shift, rotation} and optional per-char flag bytes.
    private static String decode(boolean reverse, int[] params, String flags) {
        try {
            Object flagsValue = flags;
            // ISO-8859-1 maps each char to one byte, so flagBytes has one entry per char of flags
            // and is indexed by the same position as chars; getBytes can throw a checked
            // exception, which the outer catch passes through rethrow.
            if (flags != null) {
                int step = flowSeed + 45;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    flagsValue = flags.getBytes("ISO-8859-1");
                    try {
                        int probe = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    flagsValue = flags.getBytes("ISO-8859-1");
                }
            }
            byte[] flagBytes = (byte[]) flagsValue;
            int index = 0;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            // The slice is copied first so the later passes never write into the shared table.
            System.arraycopy(source, start, chars, 0, length);
            if (flagBytes != null) {
                char[] decoded = new char[length];
                int position = 0;
                char previous = '\0';
                // Each output char depends on the one decoded before it: the input is doubled, the
                // previous output is subtracted, and one is added where the flag byte is 1. For
                // example, input 50 with previous 40 and flag 1 gives 100 + 1 - 40 = 61, which
                // becomes previous for the next position; flags needs at least length bytes.
                while ((position < length ? 0 : 1) == 0) {
                    int loopStep = flowCounter + 119;
                    int loopCounter = loopStep % 128;
                    flowSeed = loopCounter;
                    int loopParity = loopStep % 2;
                    if ((flagBytes[position] == 1 ? 58 : 4) != 58) {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    } else {
                        int branchStep = loopCounter + 55;
                        flowCounter = branchStep % 128;
                        int branchParity = branchStep % 2;
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    }
                    previous = decoded[position];
                    position++;
                    loopCounter += 113;
                    flowCounter = loopCounter % 128;
                    int tailParity = loopCounter % 2;
                }
                chars = decoded;
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, copy[0..1] land at
            // positions 3..4 and copy[2..4] at 0..2, giving "cdeab". rotation must not exceed
            // length, or split turns negative and arraycopy throws.
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so the two passes are not interchangeable: reversing
            // "cdeab" gives "baedc".
            if ((reverse ? 49 : 53) != 53) {
                int step = flowCounter + 25;
                flowSeed = step % 128;
                char[] reversed;
                int position;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    position = 1;
                } else {
                    reversed = new char[length];
                    position = 0;
                }
                for (; position < length; position++) {
                    int loopStep = flowSeed + 35;
                    flowCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[position] = chars[length - position - 1];
                }
                chars = reversed;
            }
            // The last pass subtracts shift from every char, e.g. 'e' (101) with shift 4 becomes
            // 'a' (97); the compound assignment narrows to char, so values below shift wrap to
            // high code units.
            if (shift > 0) {
                for (; index < length; index++) {
                    int loopStep = flowCounter + 101;
                    flowSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Checked exceptions such as the one from getBytes leave decode as they are, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // throwable here; the RuntimeException return type only lets callers write throw
        // rethrow(...), and the method itself never returns.
        throw (T) thrown;
    }

    /**
     * Returns the code given to create; the counter updates do not affect the value.
     */
    public final int getCode() {
        int seed = flowSeed;
        int step = seed + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        int result = this.code;
        int nextStep = seed + 115;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 67 : 79) != 67) {
            return result;
        }
        try {
            int quotient = 15 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives Object's identity hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
