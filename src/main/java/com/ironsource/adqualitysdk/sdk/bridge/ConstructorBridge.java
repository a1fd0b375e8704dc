/*
 * Reflection helpers that unpack positional argument lists: arrayClassOf maps a component class to
 * its array class, newInstance builds an object through ReflectUtils, hasMethod reports whether a
 * named method resolves, and toChar narrows a number to a char. A failed construction is logged
 * together with the settings user agent, the class name and the arguments, and the call then
 * returns null instead of throwing. decryptParam builds the log message pieces from slices of
 * sCharTable. Some methods also advance the static counters sCounter and sIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ConstructorBridge
        extends FunctionBase {
    // Rolling counters updated on each call; some parities deliberately raise exceptions.
    private static int sCounter = 0;
    private static int sIndex = 1;
    /**
     * Source table that decryptParam copies from, at the offset and length given in tab[0] and
     * tab[1].
     */
    private static char[] sCharTable   = new char[0];

    public static Class arrayClassOf(List<Object> arguments) {
        int i = ((sCounter + 57) % 128);
        sIndex = i;
        Class clazz = (Class) getArgument(arguments, 0, Class.class);
        // A zero-length array is built only to obtain its class, so String.class yields
        // String[].class.
        return Array.newInstance(clazz, 0).getClass();
    }

    /**
     * Entry 0 is the class to build. Entry 1 is the constructor argument list and defaults to
     * empty, and entry 2 is an optional list of parameter types.
     */
    public static Object newInstance(Context2 context, List<Object> arguments) {
        Class clazz = (Class) getArgument(arguments, 0, Class.class);
        List<Object> list = new ArrayList<>();
        if (arguments.size() > 1) {
            list = (List) getArgument(arguments, 1, List.class);
        }
        List<Object> list2 = null;
        if (arguments.size() > 2) {
            list2 = (List) getArgument(arguments, 2, List.class);
        }
        Object instance;
        try {
            // When explicit parameter types are given they choose the constructor overload, and
            // that path returns at once, skipping the counter update below.
            if (list2 != null) {
                Class<?>[] classes = new Class[list2.size()];
                list2.toArray(classes);
                return ReflectUtils.newInstance(clazz, list, classes);
            }
            instance = ReflectUtils.newInstance(clazz, list);
        } catch (Exception exception) {
            String settingsJson = context.getSettings().getUserAgent();
            StringBuilder stringBuilder = new StringBuilder()
                    .append(decryptParam(true, new int[]{}, "").intern())
                    .append(clazz.getName())
                    .append(decryptParam(true, new int[]{}, "").intern())
                    .append(list);
            String suffix;
            // The parameter-type list joins the message only when it was supplied, otherwise the
            // suffix is empty.
            if (list2 != null) {
                suffix = new StringBuilder().append(decryptParam(true, new int[]{}, "").intern()).append(list2).toString();
            } else {
                int i4 = sCounter + 21;
                sIndex = i4 % 128;
                suffix = "";
            }
            Logger.error(settingsJson, stringBuilder.append(suffix).toString(), exception);
            return null;
        }
        int i = sIndex + 91;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Entry 0 is the target object, entry 1 the method name and entry 2 a list passed to
     * ReflectUtils.getMethod. The result is true exactly when that lookup returns non-null.
     */
    public static boolean hasMethod(List<Object> arguments) {
        Object object = getArgument(arguments, 0, Object.class);
        if ((ReflectUtils.getMethod(object, (String) getArgument(arguments, 1, String.class), (List) getArgument(arguments, 2, List.class)) == null)) {
            int i = sIndex + 89;
            sCounter = i % 128;
            if (i % 2 != 0) {
                int quotient = 16 / 0;
            }
            return false;
        }
        int i2 = ((sIndex + 109) % 128);
        sCounter = i2;
        return true;
    }

    public static char toChar(List<Object> arguments) {
        int i = ((sCounter + 119) % 128);
        sIndex = i;
        // The value is truncated to its low 16 bits, so 65 gives 'A' and 65601 also gives 'A'
        // (65601 minus 65536).
        return (char) ((Number) getArgument(arguments, 0, Number.class)).intValue();
    }

    // Decodes a slice of the character table: optional bit unfolding, rotation, reversal and shift.
    private static String decryptParam(boolean value, int[] tab, String src) {
        try {
            byte[] array = null;
            if (src != null) {
                int i = sCounter + 49;
                sIndex = i % 128;
                array = src.getBytes("");
            }
            // tab holds, in order: start offset into sCharTable, slice length, an amount
            // subtracted from every char, and a left-rotation count.
            int count = tab[0];
            int length = tab[1];
            int tabLength = tab[2];
            int selectorP = tab[3];
            char[] intValue = sCharTable;
            char[] temp = new char[length];
            System.arraycopy(intValue, count, temp, 0, length);
            if (array != null) {
                char[] text = new char[length];
                char index = 0;
                // Each output char is twice the table char plus the matching byte flag (1 or not),
                // minus the previous output char, starting from 0. For example, chars {3,5} with
                // flags {1,0} give 7 then 10-7=3.
                for (int i2 = 0; i2 < length; i2++) {
                    if (array[i2] == 1) {
                        int i3 = sIndex + 49;
                        sCounter = i3 % 128;
                        text[i2] = (char) ((temp[i2] << 1) + 1 - index);
                    } else {
                        text[i2] = (char) ((temp[i2] << 1) - index);
                        int i3 = sCounter + 37;
                        sIndex = i3 % 128;
                    }
                    index = text[i2];
                }
                temp = text;
            }
            // The slice is rotated left by selectorP. With length 5 and selectorP 2, "abcde"
            // becomes "cdeab".
            if (selectorP > 0) {
                int i4 = sCounter + 71;
                sIndex = i4 % 128;
                char[] pre = new char[length];
                System.arraycopy(temp, 0, pre, 0, length);
                System.arraycopy(pre, 0, temp, length - selectorP, selectorP);
                System.arraycopy(pre, selectorP, temp, 0, length - selectorP);
            }
            // When value is true the slice is reversed after the rotation, so the order of these
            // steps matters.
            if (value) {
                char[] buffer = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    buffer[i5] = temp[(length - i5) - 1];
                }
                temp = buffer;
            }
            if (tabLength > 0) {
                int i7 = 0;
                while (i7 < length) {
                    // The subtraction uses tab[2], the same value tested as tabLength, so a zero
                    // or negative amount skips this step.
                    temp[i7] = (char) (temp[i7] - tab[2]);
                    i7++;
                    int i8 = sCounter + 45;
                    sIndex = i8 % 128;
                }
            }
            return new String(temp);
        } catch (Throwable th) {
            // Any failure, including checked ones, leaves unchecked through rethrow, so callers do
            // not have to declare it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked throwable pass undeclared. The RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
