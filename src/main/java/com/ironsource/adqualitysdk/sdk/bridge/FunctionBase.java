package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class with protected methods to use in inheriting classes.
 */
public class FunctionBase {

    /**
     * This method will return correct {@link Evaluator Evaluator} beloning to the method
     * name at the given index of the arguments.
     * @param context the current context of the session
     * @param arguments callbacks
     * @param index the index of {@link List List}
     * @return the correct method to evaluate
     * @throws NoSuchMethodException if a method is not found
     * @see #findMethod(Context2, String)
     * @see Evaluator
     */
    protected static Evaluator getMethodAt(Context2 context, List<Object> arguments, int index)
            throws NoSuchMethodException {

        Evaluator mthd;
        mthd = findMethod(context, getArgument(arguments, index, String.class));
        return mthd;
    }

    // Decodes a string from the char table: the range is given by arr, the bits of message
    // are mixed in, then the result is rotated, optionally reversed and shifted.
    private static String cry(boolean key, int[] arr, String message) {
        try {
            byte[] keys = message != null ? message.getBytes("") : null;
            int offset = arr[0];
            int length = arr[1];
            int shift = arr[2];
            int rotation = arr[3];
            char[] table = charTable;
            char[] out = new char[length];
            System.arraycopy(table, offset, out, 0, length);
            if (keys != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int pos = 0; pos < length; pos++) {
                    if (keys[pos] == 1) {
                        decoded[pos] = (char) ((out[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((out[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
                out = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, out, rest, rotation);
                System.arraycopy(copy, rotation, out, 0, rest);
            }
            if (key) {
                char[] reversed = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    reversed[pos] = out[length - pos - 1];
                }
                out = reversed;
            }
            if (shift > 0) {
                for (int pos = 0; pos < length; pos++) {
                    out[pos] -= arr[2];
                }
            }
            return new String(out);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Will determine whether an argument is null or of a given {@link Class Class} type.
     * @param arguments callbacks
     * @param index of list of callbacks
     * @param type for the instance check
     * @return results of instance check
     */
    protected static <T> boolean isInstanceAt(List<Object> arguments, int index, Class<T> type) {
        Object instance = arguments.get(index);
        if (instance != null && !type.isAssignableFrom(instance.getClass())) {
            return false;
        }
        return true;
    }

    /**
     * Will pull the correct argument in the {@link List List} by its index.
     * If the argument is not of the given type, a ClassCastException is thrown.
     * @param arguments callbacks
     * @param index
     * @param type
     * @return the argument in the List
     */
    public static <T> T getArgument(List<Object> arguments, int index, Class<T> type) {
        Object instance = arguments.get(index);
        T expected = (T) instance;
        if (instance != null) {
            if (type.isAssignableFrom(instance.getClass())){
                return (T)instance;
            }
            throw new ClassCastException(cry(true,new int[]{},"").intern()
                    + instance.getClass().getName() + cry(true,new int[]{},"").intern() + type.getName());
        }
        return expected;
    }

    /**
     * Will return the list at a given index, or a new empty list if there is none.
     *
     * @param arguments  callbacks
     * @param startIndex index of the list argument
     * @return the list
     */

    protected static List<Object> getListArgument(List<Object> arguments, int startIndex) {
        List<Object> procedureArgs = new ArrayList<>();
        int size = arguments.size();
        if (size > startIndex && isInstanceAt(arguments, startIndex, List.class)){
            procedureArgs = getArgument(arguments, startIndex, List.class);
        }
        return procedureArgs;
    }

    /**
     * A method will be looked up in the context by its name.
     *
     * @param context    the current context of the session
     * @param methodName the method that needs to be found
     * @return The method when found
     * @throws NoSuchMethodException when a method was not found
     */

    protected static Evaluator findMethod(Context2 context, String methodName)
            throws NoSuchMethodException {

        Evaluator methodToFind;
        methodToFind = context.lookup(methodName);
        if (methodToFind != null) {
            return methodToFind;
        }
        throw new NoSuchMethodException(cry(true,new int[]{},"").intern() +
                methodName + cry(true,new int[]{},"").intern());
    }

	private static char[] charTable = new char[]{};
}
