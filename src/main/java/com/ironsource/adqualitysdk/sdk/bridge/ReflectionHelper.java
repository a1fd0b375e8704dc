/*
 * Reaches an object and its methods through reflection: decodeName produces the class and method
 * names at run time, ReflectUtils looks them up, and the result is invoked. createManager calls a
 * static method with a Context and returns what it gives, or null when the reflective call fails.
 * registerReceiver and unregisterReceiver then call methods on that returned object, passing the
 * BroadcastReceiver and, for registration, the IntentFilter. IllegalAccessException and
 * InvocationTargetException are swallowed in each of these three methods, so registration failures
 * pass silently.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReflectionHelper {
    // Counters that only steer the opaque branches below.
    private static int callIndex;
    private static int callCounter = 1;
    /**
     * Cloned on each decodeName call, so XteaCipher.crypt works on a copy and this static array is
     * left untouched.
     */
    private static int[] keyTable = {};

    /**
     * Loads a class whose name is decoded at run time. The false argument is passed straight to
     * ReflectUtils.loadClass.
     */
    public static Class getReceiverClass() {
        int step = callIndex + 115;
        callCounter = step % 128;
        int parity = step % 2;
        Class cls = ReflectUtils.loadClass(decodeName(new int[]{},
                60 - View.MeasureSpec.getMode(0)).intern(), false);
        int nextStep = callCounter + 61;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 32 : 53) != 32) {
            return cls;
        }
        try {
            ((ReflectionHelper) null).superHashCode();
            return cls;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Invokes the looked-up method with a null target, so it must be static. Its single argument
     * is context.
     */
    public static Object createManager(Context context) {
        int step = callCounter + 3;
        callIndex = step % 128;
        int parity = step % 2;
        int zero;
        Object manager;
        try {
            zero = 0;
            // MeasureSpec.getMode(0) is 0, so the length is 60, which is exactly the 60 chars that
            // these 30 ints decode to.
            manager = ReflectUtils.getMethod(ReflectUtils.loadClass(decodeName(new int[]{546326343, -2142714337, -410751591, -1250857599, 1720553887, 532817008, -335670605, 56972278, 110872680, -872352447, 726824820, 1309972302, -1387101677, -1954446547, -130806857, -1632409036, -187180998, 1658975925, -252973108, 792513249, 1103940325, -1609306581, 2017580604, -210565250, -670298964, -580759163, 382838531, -870613766, 1519672913, 158752758}, 60 - View.MeasureSpec.getMode(0)).intern(), false),
                    decodeName(new int[]{}, 11 - TextUtils.getTrimmedLength("")).intern(), Arrays.asList(new Object[]{context}))
                    .invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A reflective failure yields null, so callers must check the result before passing it
            // to registerReceiver or unregisterReceiver.
            return null;
        }
        int nextStep = callCounter + 99;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((ReflectionHelper) null).superHashCode();
                return manager;
            } catch (Throwable e) {
                throw e;
            }
        }
        return manager;
    }

    /**
     * Looks up a method on obj by a decoded name and the two arguments' types, then calls it with
     * the receiver and the filter. Failures are dropped.
     */
    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int step = callIndex + 87;
        callCounter = step % 128;
        int parity = step % 2;
        try {
            ReflectUtils.getMethod(obj, decodeName(new int[]{}, TextUtils.indexOf("", "", 0) + 16).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(obj, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int nextStep = callCounter + 119;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Mirrors registerReceiver with only the receiver as argument, and failures are likewise
     * ignored.
     */
    public static void unregisterReceiver(Object obj, BroadcastReceiver broadcastReceiver) {
        int step = callCounter + 123;
        callIndex = step % 128;
        int parity = step % 2;
        try {
            ReflectUtils.getMethod(obj, decodeName(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 18)
                    .intern(), Arrays.asList(new Object[]{broadcastReceiver})).invoke(obj, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int nextStep = callCounter + 37;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Splits each int pair into four chars, decrypts them and keeps the first `length` chars.
    private static String decodeName(int[] encoded, int length) {
        // encoded must have an even length, because each pass reads encoded[index + 1]. Its
        // decoded length is twice the number of ints.
        int step = callIndex + 31;
        callCounter = step % 128;
        char[] block;
        char[] decoded;
        int[] key;
        int index;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            block = new char[4];
            decoded = new char[encoded.length << 1];
            key = keyTable.clone();
            index = 0;
        } else {
            block = new char[5];
            decoded = new char[encoded.length % 0];
            key = keyTable.clone();
            index = 1;
        }
        for (; (index < encoded.length ? 29 : 92) != 92; index += 2) {
            int loopStep = callIndex + 25;
            callCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each int yields its high 16 bits and then its low 16 bits as two chars, so one pair
            // of ints fills the four-char block.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            XteaCipher.crypt(block, key, false);
            // Ints at index i and i + 1 land at chars 2i to 2i + 3. For example, index 2 writes
            // chars 4 to 7.
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // length must not exceed twice encoded.length, and any chars beyond length are dropped.
        return new String(decoded, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
