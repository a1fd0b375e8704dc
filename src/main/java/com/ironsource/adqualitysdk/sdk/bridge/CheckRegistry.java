/*
 * Builds, when the class loads, a fixed and ordered read-only table from string keys to lists of
 * NetworkInfo checks; each key string is produced at runtime by one of two decoders that share
 * static cipher state, which initState sets. Callers read the key set through keyList, ask
 * hasPassingChecks whether any check registered for a key can load its SDK, or collect the
 * loadable checks with availableChecks. Both query paths go through isLoadable, which consults
 * Prode.isEnabled() to choose between loading the SDK class by name and calling the check's
 * getSdkClass(), and treats any Throwable as a failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps encoded network keys to the list of NetworkInfo checks registered for
 * that network. Keys mapped to null have no checks.
 */
final class CheckRegistry {

    /*
     * Flow counters: cursor always stays even and nextCursor always stays odd,
     * so the branches guarded by their parity never run.
     */
    private static int cursor;
    private static int nextCursor;
    /**
     * Mixed into every character by decryptString; because it is a long, the whole XOR expression
     * is computed as a long and only its low 16 bits survive the cast to char.
     */
    private static long xorKey;
    private static int xorSeed;
    /**
     * Base key for decodeIntArray; each call clones it, so anything XteaCipher.crypt writes into
     * its key array never leaks into the next decode.
     */
    private static int[] tableKey;
    private static char charKey;

    /**
     * Read by keyList, hasPassingChecks and availableChecks; its iteration order is the order of
     * the put calls below, because the backing map is a LinkedHashMap.
     */
    private static final Map<String, List<? extends NetworkInfo>> CHECKS_BY_CLASS;

    static
    {
        nextCursor = 1;
        // Must run before the first decryptString or decodeIntArray call below, since both read
        // the key fields it assigns; the static initializer is the only place here that calls it.
        initState();
        // LinkedHashMap keeps insertion order, so keyList returns keys in exactly the order they
        // are registered here; a repeated key would overwrite its earlier value and keep its
        // original position.
        Map<String, List<? extends NetworkInfo>> map = new LinkedHashMap<>();
        // decryptString takes the encoded text, a state string, an integer added to state slot 2,
        // a mask XORed into key slot 0, and the key text. Each registered key is interned, so
        // equal keys share one String instance, although lookups still compare with equals.
        map.put(decryptString("", "", 48 - AndroidCharacter.getMirror('0'), (char) TextUtils.indexOf("", "", 0, 0), "").intern(), Arrays.asList(new NetworkInfo[] {
            new AspenNetworkInfo()
        }));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The nested conditional reduces a platform value to its sign, giving -1, 0 or 1. Here a
        // positive CPU time gives 1 - 1 = 0 as the state offset. The same three-way pattern builds
        // most of the arguments below.
        map.put(decryptString("", "", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, (char) View.resolveSize(0, 0), "").intern(), null);
        map.put(decryptString("", "", TextUtils.lastIndexOf("", '0', 0) - 1911799778, (char) (Color.blue(0) + 60679), "").intern(), Arrays.asList(new NetworkInfo[] {
            new BirchNetworkInfo()
        }));
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decryptString("", "", -206683490 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), null);
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decryptString("", "", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1869648980, (char) View.MeasureSpec.getMode(0), "").intern(), Arrays.asList(new NetworkInfo[] {
            new CedarNetworkInfo()
        }));
        // decodeIntArray's second argument is the number of characters kept from the decoded
        // buffer, so it controls how long the resulting key is.
        map.put(decodeIntArray(new int[] {}, 8 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), Arrays.asList(new NetworkInfo[] {
            new SdkConfig.QuartzNetworkInfo()
        }));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decryptString("", "", 1462404155 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(), null);
        map.put(decryptString("", "", TextUtils.indexOf("", '0', 0, 0) + 1, (char) Drawable.resolveOpacity(0, 0), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9).intern(), Arrays.asList(new NetworkInfo[] {
            new PangleNetworkInfo()
        }));
        map.put(decryptString("", "", KeyEvent.getMaxKeyCode() >> 16, (char) (android.os.Process.myTid() >> 22), "").intern(), Arrays.asList(new NetworkInfo[] {
            new ElmNetworkInfo()
        }));
        float complexToFloat = TypedValue.complexToFloat(0);
        float pointLength = PointF.length(0.0F, 0.0F);
        map.put(decryptString("", "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), "").intern(), null);
        map.put(decryptString("", "", TextUtils.lastIndexOf("", '0', 0) + 1, (char) TextUtils.getOffsetAfter("", 0), "").intern(), null);
        complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeIntArray(new int[] {}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11).intern(), null);
        map.put(decodeIntArray(new int[] {}, 8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), Arrays.asList(new NetworkInfo[] {
            new FirNetworkInfo()
        }));
        elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decryptString("", "", TextUtils.getCapsMode("", 0, 0) + 817287811, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new MintegralNetworkInfo()
        }));
        map.put(decodeIntArray(new int[] {}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern(), Arrays.asList(new NetworkInfo[] {
            new HazelNetworkInfo()
        }));
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decryptString("", "", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, (char) (TextUtils.indexOf("", '0', 0, 0) + 41890), "").intern(), Arrays.asList(new NetworkInfo[] {
            new LarchNetworkInfo()
        }));
        complexToFloat = TypedValue.complexToFloat(0);
        map.put(decryptString("", "", 139587917 - ExpandableListView.getPackedPositionChild(0L), (char) (60684 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new MapleNetworkInfo()
        }));
        map.put(decryptString("", "", ViewConfiguration.getJumpTapTimeout() >> 16, (char) (36954 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, TextUtils.indexOf("", "", 0) + 6).intern(), null);
        // This key registers two checks. hasPassingChecks succeeds for it if either one is
        // loadable, and availableChecks returns only those that load, in the order listed.
        map.put(decryptString("", "", KeyEvent.getDeadChar(0, 0), (char) (55305 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new LakeNetworks.AmberNetworkInfo(), new LakeNetworks.CoralNetworkInfo()
        }));
        map.put(decryptString("", "", TextUtils.lastIndexOf("", '0') + 1, (char) (303 - (android.os.Process.myTid() >> 22)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new OakNetworkInfo()
        }));
        map.put(decryptString("", "", 624861049 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getMode(0), "").intern(), Arrays.asList(new NetworkInfo[] {
            new NetworkCatalog.InneractiveNetworkInfo()
        }));
        maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeIntArray(new int[] {}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9).intern(), Arrays.asList(new NetworkInfo[] {
            new PineNetworkInfo()
        }));
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // Each int in the array decodes to two characters, so these two ints give four; a length
        // argument of 3, for example, keeps only the first three of them.
        map.put(decodeIntArray(new int[] {
            402873622, 966942694
        }, 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), null);
        elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decryptString("", "", ViewConfiguration.getFadingEdgeLength() >> 16, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, (KeyEvent.getMaxKeyCode() >> 16) + 10).intern(), null);
        map.put(decodeIntArray(new int[] {}, View.MeasureSpec.getMode(0) + 4).intern(), Arrays.asList(new NetworkInfo[] {
            new RowanNetworkInfo()
        }));
        map.put(decodeIntArray(new int[] {}, 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), null);
        map.put(decryptString("", "", TextUtils.getTrimmedLength("") - 1735844579, (char) TextUtils.indexOf("", "", 0), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, 10 - (android.os.Process.myPid() >> 22)).intern(), null);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decryptString("", "", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 629463866, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new RiverNetworks.JadeNetworkInfo(), new RiverNetworks.OnyxNetworkInfo()
        }));
        maxVolume = AudioTrack.getMaxVolume();
        map.put(decryptString("", "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1037371956, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), "").intern(), null);
        map.put(decryptString("", "", View.MeasureSpec.makeMeasureSpec(0, 0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 55152), "").intern(), null);
        map.put(decryptString("", "", TextUtils.getOffsetBefore("", 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), "").intern(), null);
        uptimeMillis = SystemClock.uptimeMillis();
        map.put(decryptString("", "", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, 4 - ImageFormat.getBitsPerPixel(0)).intern(), Arrays.asList(new NetworkInfo[] {
            new SpruceNetworkInfo()
        }));
        map.put(decodeIntArray(new int[] {}, 7 - (android.os.Process.myPid() >> 22)).intern(), null);
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decryptString("", "", KeyEvent.getDeadChar(0, 0) - 408278897, (char) (30550 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "").intern(), Arrays.asList(new NetworkInfo[] {
            new WillowNetworkInfo()
        }));
        map.put(decryptString("", "", Color.blue(0) - 1566195351, (char) (18343 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern(), null);
        scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decryptString("", "", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 755905414, (char) (ImageFormat.getBitsPerPixel(0) + 1), "").intern(), null);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        map.put(decryptString("", "", -1704555946 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) - 1), "").intern(), Arrays.asList(new NetworkInfo[] {
            new YewNetworkInfo()
        }));
        map.put(decryptString("", "", Color.argb(0, 0, 0, 0), (char) (49116 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern(), null);
        map.put(decryptString("", "", -938960954 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), null);
        long threadTime = SystemClock.currentThreadTimeMillis();
        map.put(decryptString("", "", 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) (23918 - TextUtils.indexOf("", "")), "").intern(), Arrays.asList(new NetworkInfo[] {
            new SmaatoNetworkInfo()
        }));
        map.put(decryptString("", "", ViewConfiguration.getPressedStateDuration() >> 16, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 34091), "").intern(), Arrays.asList(new NetworkInfo[] {
            new AlderNetworkInfo()
        }));
        threadTime = SystemClock.currentThreadTimeMillis();
        map.put(decryptString("", "", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), null);
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeIntArray(new int[] {}, 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), Arrays.asList(new NetworkInfo[] {
            new BeechNetworkInfo()
        }));
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decryptString("", "", 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), null);
        map.put(decodeIntArray(new int[] {}, 7 - android.os.Process.getGidForName("")).intern(), Arrays.asList(new NetworkInfo[] {
            new HillNetworks.OpalNetworkInfo(), new HillNetworks.PearlNetworkInfo(), new HillNetworks.RubyNetworkInfo()
        }));
        map.put(decodeIntArray(new int[] {}, (ViewConfiguration.getScrollBarSize() >> 8) + 7).intern(), Arrays.asList(new NetworkInfo[] {
            new CypressNetworkInfo()
        }));
        complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeIntArray(new int[] {}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6).intern(), Arrays.asList(new NetworkInfo[] {
            new ValleyNetworks.TopazNetworkInfo(), new ValleyNetworks.GarnetNetworkInfo(), new ValleyNetworks.AgateNetworkInfo()
        }));
        map.put(decodeIntArray(new int[] {}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5).intern(), null);
        map.put(decodeIntArray(new int[] {}, View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern(), null);
        map.put(decodeIntArray(new int[] {}, TextUtils.indexOf("", "", 0) + 8).intern(), null);
        map.put(decodeIntArray(new int[] {}, Color.blue(0) + 7).intern(), null);
        map.put(decryptString("", "", -405969099 - (android.os.Process.myTid() >> 22), (char) ExpandableListView.getPackedPositionGroup(0L), "").intern(), null);
        // Wrapping the map makes put and remove throw UnsupportedOperationException for every
        // caller; the lists inside come from Arrays.asList and have a fixed size.
        CHECKS_BY_CLASS = Collections.unmodifiableMap(map);
        int i = cursor + 67;
        nextCursor = i % 128;
        if (i % 2 == 0)
        {
            ((CheckRegistry) null).superHashCode();
        }
    }

    static List<String> keyList()
    {
        // Returns a fresh copy of the key set, so callers can sort or change it without touching
        // the registry; the copy follows registration order.
        ArrayList<String> arraylist = new ArrayList<>(CHECKS_BY_CLASS.keySet());
        int i = nextCursor + 81;
        cursor = i % 128;
        if (i % 2 != 0)
        {
            int unused = ((Object[]) null).length;
        }
        return arraylist;
    }

    /**
     * Returns false both for keys registered with a null list and for keys that were never
     * registered, because Map.get returns null in each case.
     */
    static boolean hasPassingChecks(String s)
    {
        int i = cursor + 111;
        nextCursor = i % 128;
        List<? extends NetworkInfo> list = CHECKS_BY_CLASS.get(s);
        if (i % 2 == 0)
        {
            int unused = 0 / 0;
        }
        if (list == null)
        {
            int j = nextCursor + 63;
            cursor = j % 128;
            return false;
        }
        // With a non-null list, the answer is whether at least one of its checks passes
        // isLoadable.
        return passAll(list);
    }

    /**
     * Precondition: s must map to a non-null list. For a key mapped to null, or an unknown key,
     * calling iterator() on the null result throws NullPointerException instead of returning an
     * empty list.
     */
    static List<NetworkInfo> availableChecks(String s)
    {
        List<NetworkInfo> list = new ArrayList<>();
        Iterator<? extends NetworkInfo> iterator = CHECKS_BY_CLASS.get(s).iterator();
        int i = cursor + 31;
        nextCursor = i % 128;
        while (iterator.hasNext())
        {
            NetworkInfo networkinfo = iterator.next();
            // A check is skipped, not reported, when its SDK cannot be loaded; the result keeps
            // the registry's order and can be empty.
            if (isLoadable(networkinfo))
            {
                int j = nextCursor + 69;
                cursor = j % 128;
                list.add(networkinfo);
                if (j % 2 != 0)
                {
                    int unused = 46 / 0;
                }
            }
        }
        return list;
    }

    /** Returns true as soon as one of the given checks is loadable. */
    private static boolean passAll(List<? extends NetworkInfo> list)
    {
        // The loop stops at the first loadable check, so checks later in the list are not probed
        // once one succeeds.
        Iterator<? extends NetworkInfo> iterator = list.iterator();
        while (iterator.hasNext())
        {
            int i = cursor + 121;
            nextCursor = i % 128;
            if (!isLoadable(iterator.next()))
            {
                int j = nextCursor + 41;
                cursor = j % 128;
                continue;
            }
            int j = cursor + 13;
            nextCursor = j % 128;
            if (j % 2 == 0)
            {
                ((CheckRegistry) null).superHashCode();
            }
            return true;
        }
        // Reached only when every check failed to load, and also for an empty list.
        return false;
    }

    /**
     * With Prode disabled only the SDK class is looked up; otherwise the check's
     * getSdkClass() is invoked. Any failure counts as not loadable.
     */
    private static boolean isLoadable(NetworkInfo networkinfo)
    {
        int i = cursor + 43;
        nextCursor = i % 128;
        // lookupOnly is assigned inside the try block but read after it; when Prode.isEnabled()
        // throws, the catch returns first, so the later read always sees an assigned value.
        boolean lookupOnly;
        try
        {
            if (i % 2 == 0)
            {
                lookupOnly = !Prode.isEnabled();
                int unused = ((Object[]) null).length;
            } else
            {
                lookupOnly = !Prode.isEnabled();
            }
            if (lookupOnly)
            {
                // Class.forName also initializes the class, so a failing static initializer in the
                // SDK shows up as an Error here and is counted as not loadable.
                Class.forName(networkinfo.getSdkClassName());
            }
        }
        catch (Throwable throwable)
        {
            // Catching Throwable covers ClassNotFoundException as well as linkage errors such as
            // NoClassDefFoundError, which are Errors rather than Exceptions.
            return false;
        }
        // This second stage runs only when Prode is enabled; the value getSdkClass() returns is
        // discarded, and only whether it throws matters.
        if (!lookupOnly)
        {
            int j = nextCursor + 85;
            cursor = j % 128;
            try
            {
                networkinfo.getSdkClass();
            }
            catch (Throwable throwable)
            {
                return false;
            }
        }
        int j = cursor + 13;
        nextCursor = j % 128;
        // Reached either after a successful name lookup or after getSdkClass() returned without
        // throwing.
        return true;
    }

    static void initState()
    {
        // Gives the shared key fields their starting values; each decode reads these fields, and
        // decodeIntArray works on a clone of tableKey.
        xorSeed = 0;
        charKey = '\0';
        xorKey = 546482965912286739L;
        tableKey = new int[] {};
    }

    /**
     * Decodes one character per loop step, so the result has the same length as encoded. It works
     * on copies of the key and state arrays, adjusted by keyMask and stateOffset, so the caller's
     * strings and the static fields stay unchanged.
     */
    private static String decryptString(String encoded, String state, int stateOffset, char keyMask, String key)
    {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = null;
        if (state != null)
        {
            stateChars = state.toCharArray();
            int j = cursor + 107;
            nextCursor = j % 128;
        }
        char[] data = encoded != null ? encoded.toCharArray() : null;
        // The cloned arrays are modified in place by the adjustments below and by
        // CharCipher2.advance; cloning keeps those changes local to this call.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // keyMask is XORed into the first key character only, so two calls with the same key text
        // but different masks start from different key material.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        // stateOffset is added to state slot 2 with char arithmetic, which wraps modulo 65536; a
        // negative offset such as -1 lowers that slot by one, wrapping from 0 to 65535.
        stateCopy[2] += (char) stateOffset;
        char[] result = new char[data.length];
        for (int k = 0; k < data.length; k++)
        {
            int j = cursor + 31;
            nextCursor = j % 128;
            // Advances the key and state for position k before it is used, so every output
            // character depends on its index as well as on the input.
            CharCipher2.advance(keyCopy, stateCopy, k);
            // Key slot (k + 3) % 4 cycles through 3, 0, 1, 2: position 0 reads slot 3 and position
            // 1 reads slot 0. The four static values are XORed in after that.
            result[k] = (char) (int) (data[k] ^ keyCopy[(k + 3) % 4] ^ xorKey ^ xorSeed ^ charKey);
        }

        return new String(result);
    }

    /**
     * Treats each pair of ints as a four-character block, runs it through XteaCipher.crypt with a
     * copy of tableKey, and writes the block back in order. encoded must have an even length,
     * because index j + 1 is read for every even j.
     */
    private static String decodeIntArray(int[] encoded, int length)
    {
        char[] block = new char[4];
        // Each 32-bit int yields two 16-bit chars, so the buffer is twice the array length; for
        // example, two ints give four chars.
        char[] result = new char[encoded.length << 1];
        int[] key = tableKey.clone();
        for (int j = 0; j < encoded.length; j += 2)
        {
            int k = nextCursor + 15;
            cursor = k % 128;
            // The high half of each int comes before its low half: the int 0x00410042 yields chars
            // 0x41 then 0x42.
            block[0] = (char) (encoded[j] >> 16);
            block[1] = (char) encoded[j];
            block[2] = (char) (encoded[j + 1] >> 16);
            block[3] = (char) encoded[j + 1];
            // The block is transformed in place; the same four-element array is reused for every
            // pair, so it must be copied out before the next pass.
            XteaCipher.crypt(block, key, false);
            // Pair index j maps to output offset 2j, so j = 2 writes positions 4 through 7.
            int offset = j << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }

        // length trims the decoded buffer to the real key length and must be at most twice the
        // array length, or the String constructor throws IndexOutOfBoundsException.
        String s = new String(result, 0, length);
        int k = nextCursor + 23;
        cursor = k % 128;
        if (k % 2 != 0)
        {
            int unused = 79 / 0;
        }
        return s;
    }

    private int superHashCode()
    {
        // Returns Object's identity-based hash, because the class is final and does not override
        // hashCode.
        return super.hashCode();
    }
}
