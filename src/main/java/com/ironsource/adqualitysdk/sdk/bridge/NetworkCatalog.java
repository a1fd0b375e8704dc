/*
 * Holds InneractiveNetworkInfo, the NetworkInfo for one ad network. Its methods build strings
 * through decodeString and choose an adapter type according to whether the network's classes can
 * be loaded. decodeString passes the input through StringCipher.decode and then applies a second
 * XOR pass. createAdapter calls isSdkPresent, then builds a PrimaryAdapter or a FallbackAdapter
 * from a decoded name and the caller's Config2. The static counters are shared and advanced mod
 * 128 on every call, so their values depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public final class NetworkCatalog {
    public static final class InneractiveNetworkInfo implements NetworkInfo {
        private static int counter = 0;
        private static int counterB = 1;
        private static long decodeKey = 3755326743557214402L;

        private static String decodeString(String text, int offset) {
            counterB = (counter + 97) % 128;
            Object obj = text;
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length; // бросает NullPointerException
            }
            if (text != null) {
                counterB = (counter + 23) % 128;
                obj = text.toCharArray();
                counter = (counterB + 45) % 128;
            }
            char[] input = (char[]) obj;

            char[] xored = StringCipher.decode(decodeKey, input, offset);

            // Chars 0 to 3 serve as a rolling key and are never rewritten. Rewriting starts at
            // index 4, and the returned string drops the first four chars, so its length is the
            // decoded length minus 4.
            int i = 4;
            // counter does not change inside the loop, so counterB, and with it the branch taken,
            // is the same on each pass.
            while (i < xored.length) {
                counterB = (counter + 51) % 128;
                if (counterB % 2 == 0) {
                    long masked = xored[i] | xored[i * 4];
                    xored[i] = (char) (int) ((i << 3) % decodeKey | masked);
                    i += 70;
                    continue;
                }
                // Each char is XORed with one of the four leading chars, chosen by i % 4, and with
                // (i - 4) times the key. For i = 4 the key term is 0, so that char is XORed with
                // char 0 alone.
                long masked = xored[i] ^ xored[i % 4];
                xored[i] = (char) (int) ((i - 4) * decodeKey ^ masked);
                i++;
            }

            return new String(xored, 4, xored.length - 4);
        }

        @Override
        public final String getSdkVersion() {
            counter = (counterB + 51) % 128;

            // The shift is the current thread id shifted right by 22, which is 0 for any id below
            // 4194304.
            String version = decodeString("", android.os.Process.myTid() >> 22);
            version = version.intern();
            counterB = (counter + 17) % 128;
            if (counterB % 2 == 0) {
                int unused = 47 / 0; // бросает ArithmeticException
            }

            return version;
        }

        @Override
        public final String getSdkClassName() {
            counterB = (counter + 5) % 128;

            String className = decodeString("", TextUtils.getCapsMode("", 0, 0)).intern();
            counterB = (counter + 71) % 128;
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length; // бросает NullPointerException
            }
            return className;
        }

        @Override
        public final IAdapter createAdapter(Config2 config) {
            counter = (counterB + 93) % 128;

            // When isSdkPresent reports the classes, a PrimaryAdapter is built. Otherwise a
            // FallbackAdapter is built, and its name comes from a shift of Color.green(0), which
            // is 0.
            if (isSdkPresent()) {
                return new InneractiveAdapters.PrimaryAdapter(
                        decodeString("", android.os.Process.getGidForName("") + 1).intern(),
                        config
                );
            }
            InneractiveAdapters.FallbackAdapter adapter = new InneractiveAdapters.FallbackAdapter(
                    decodeString("", Color.green(0)).intern(),
                    config
            );

            counter = (counterB + 101) % 128;
            return adapter;
        }

        @Override
        public final AdapterInfo.Pair getAdapterPair() {
            String firstString = decodeString("", -1 - ImageFormat.getBitsPerPixel(0)).intern();

            String secondString = decodeString("", TextUtils.getOffsetAfter("", 0)).intern();

            AdapterInfo.Pair pair = new AdapterInfo.Pair(firstString, secondString);

            counterB = (counter + 109) % 128;
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length; // бросает NullPointerException
            }

            return pair;
        }

        @Override
        public final Class getSdkClass() {
            int idx = counterB + 101;
            counter = idx % 128;

            if (idx % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return InneractiveAdManager.class;
        }

        /**
         * Returns false if any lookup throws, including a Throwable thrown by Prode.isActive
         * itself.
         */
        private static boolean isSdkPresent() {
            counter = (counterB + 3) % 128;

            try {
                // When Prode.isActive is false, the check loads a class by its decoded name, and a
                // missing class ends in the catch below.
                if (!Prode.isActive()) {
                    Class.forName(decodeString("", View.getDefaultSize(0, 0)).intern());
                    return true;
                }
            } catch (Throwable e) {
                return false;
            }

            counter = (counterB + 65) % 128;

            // In the other case, the class literal forces
            // IArichMediaVideoView.BaseVideoViewListener to be resolved. If that class is absent
            // at run time, the resulting error is caught and the method returns false.
            try {
                Class<?> cls = IArichMediaVideoView.BaseVideoViewListener.class;
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
    }
}
