/*
 * Holds name-to-value bindings in a chain of nested scopes, and builds a root scope filled with
 * platform classes, boxed and primitive types, and integer constants that callers then look up by
 * name. get and put both pass the key through ExpressionUtils.normalizeKey and walk from the
 * receiving scope outward through parent links. A read returns the nearest binding, and a write
 * updates the nearest scope that already holds the name. Only the constructors assign parent and
 * child, so a chain's shape is fixed when it is built. Every registered name, and the text of the
 * lookup error, comes from decodeString reading the static character table, which class
 * initialization fills before any method can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Scope chain: each instance holds its own values and links to an enclosing parent; lookups and
 * writes walk from this scope outward through parent. buildDefaults registers the classes and
 * constants available by name.
 */
public final class ChainedMap {

    private static int callCounter = 1;

    private static int callParity;

    /**
     * Per-index mask factor in decodeString: the char at position i is XORed with the long product
     * i * cipherKey, and the cast back to char keeps only the low 16 bits of the result.
     */
    private static long cipherKey = 3774630816003937616L;

    /**
     * Table that decodeString indexes by absolute position. The static initializer fills it once
     * with 4165 chars, and nothing in the class writes it after that.
     */
    private static char[] encodedChars;

    /**
     * Static counter, shared by every instance and every thread, that the methods step and reduce
     * modulo 128. It carries no scope data.
     */
    private static int branchCounter = 1;

    /**
     * Paired with branchCounter: each step adds a small constant to one of the two and stores the
     * remainder modulo 128 in the other.
     */
    private static int branchState;

    private static int cursor = 1;

    private static int offset;

    /**
     * This scope's own bindings. get and put use keys after normalizeKey, while putAllKeys inserts
     * keys exactly as given. A key mapped to null still counts as present, because the walks test
     * with containsKey.
     */
    private Map<String, Object> entries;

    /**
     * Enclosing scope, or null for a root. Both lookup walks end when they step past the root.
     */
    private ChainedMap parent;

    // Scope this map belongs to: itself, or the one shared with its parent
    private ChainedMap child;

    // Loads the encoded character table from its packed byte form.
    static {
        try {
            // The target array has a fixed size of 4165, so decodeString calls must keep
            // startIndex + length within that bound or the read fails with an index error.
            char[] cs = new char[4165];
            // The bytes are read in ISO-8859-1, so each byte keeps its value, and the buffer then
            // reads each pair of bytes as one big-endian UTF-16 char.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 4165);
            encodedChars = cs;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, checked or not, so a failure here
            // makes the class fail to initialize. The outer throw only satisfies the compiler,
            // since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Looks the key up in this scope and then in each parent scope.
    public final Object get(String keyStr) {
        int step = branchState + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        // The walk starts at the receiving scope, so a binding here hides any binding with the
        // same normalized name further out.
        ChainedMap cur = this;
        while (true) {
            int found = 1;
            // Running past the root without a match throws a RuntimeException. Its message puts
            // the caller's raw key between two decoded text pieces, so a missing name can never be
            // told apart from a bound one by return value alone.
            if ((cur != null ? 27 : 1) == 1) {
                throw new RuntimeException(new StringBuilder()
                        .append(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9,
                        -1 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern())
                        .append(keyStr)
                        .append(decodeString(10 - (ViewConfiguration.getTapTimeout() >> 16),
                        9 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (7677 - Color.green(0))).intern())
                        .toString());
            }
            // containsKey rather than get is used so that a name explicitly bound to null stops
            // the walk. Example: scope C has parent B, B has parent A, and B maps the key to null
            // while A maps it to 5. The walk stops at B and returns null, not 5.
            if (cur.entries.containsKey(ExpressionUtils.normalizeKey(keyStr))) {
                found = 0;
            }
            if (found == 0) {
                break;
            }
            // Move one level outward. With C → B → A and the key only in A, the walk visits C,
            // then B, then A, and breaks there.
            cur = cur.parent;
        }
        int lookupStep = branchCounter + 21;
        branchState = lookupStep % 128;
        int lookupParity = lookupStep % 2;
        // The value is read from the scope where the walk stopped, using the same normalized key
        // as the test. Both calls must normalize identically or the read would miss.
        Object value = cur.entries.get(ExpressionUtils.normalizeKey(keyStr));
        int returnStep = branchState + 107;
        branchCounter = returnStep % 128;
        int returnParity = returnStep % 2;
        return value;
    }

    // Overwrites the key in the nearest scope that holds it, else stores it in this scope.
    public final void put(String keyStr, Object value) {
        int counter = branchCounter;
        int step = counter + 99;
        branchState = step % 128;
        if ((step % 2 != 0 ? 36 : 21) == 36) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 65;
        branchState = counter % 128;
        int parity = counter % 2;
        // The walk visits this scope first and then each parent, so the nearest scope already
        // holding the name receives the write. Example: C → B → A with the name in B and A; only B
        // is changed and A keeps its old value.
        for (ChainedMap cur = this; cur != null; cur = cur.parent) {
            int loopStep = branchCounter + 23;
            branchState = loopStep % 128;
            if (loopStep % 2 != 0) {
                boolean containsKey = cur.entries.containsKey(ExpressionUtils.normalizeKey(keyStr));
                int marker;
                try {
                    int zero = 94 / 0;
                    marker = containsKey ? 97 : 88;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 97) {
                    continue;
                }
            } else if (!cur.entries.containsKey(ExpressionUtils.normalizeKey(keyStr))) {
                continue;
            }
            // Overwrites in place and returns at once, so at most one scope changes per call and
            // outer duplicates stay as they were.
            cur.entries.put(ExpressionUtils.normalizeKey(keyStr), value);
            return;
        }
        // When no scope in the chain holds the name, it becomes a new binding in the receiving
        // scope, not in the root. Because the walk checks this scope first, put alone cannot
        // shadow an outer binding. The name must already be in this scope's entries for the write
        // to stay local.
        entries.put(ExpressionUtils.normalizeKey(keyStr), value);
    }

    /**
     * Declares names in this scope with null values. Because the walks test with containsKey, a
     * declared name is then found here first, so later put calls for it stay local and get returns
     * null until a value is written.
     */
    public final void putAllKeys(List<String> keys) {
        // A null list leaves entries unchanged. An empty list has the same result, because the
        // loop never runs.
        if ((keys != null ? 47 : 10) == 47) {
            int step = branchState + 41;
            branchCounter = step % 128;
            int marker = step % 2 == 0 ? 49 : 26;
            Iterator<String> it = keys.iterator();
            if (marker != 26) {
                try {
                    ((ChainedMap) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Keys are taken in the list's iteration order. A duplicate key, or one already
            // present, is simply reset to null.
            while ((it.hasNext() ? 30 : 20) != 20) {
                String key = it.next();
                // Stored without normalizeKey, unlike put and get, so this only matches later
                // lookups when the given key already equals its normalized form.
                entries.put(key, null);
            }
        }
        int step = branchState + 45;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            try {
                int zero = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the scope recorded at construction. The field is never reassigned, so every call on
     * one instance yields the same reference, which is null for maps built with the no-argument
     * constructor.
     */
    public final ChainedMap getChild() {
        int step = branchCounter + 117;
        int state = branchState = step % 128;
        int parity = step % 2;
        ChainedMap result = child;
        int returnStep = state + 57;
        branchCounter = returnStep % 128;
        if ((returnStep % 2 == 0 ? 83 : 32) != 83) {
            return result;
        }
        try {
            int zero = 26 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a string of the given length from encodedChars starting at startIndex; each char is
     * masked with its index times cipherKey and with decryptionKey.
     */
    private static String decodeString(int length, int startIndex, char decryptionKey) {
        int step = branchCounter + 13;
        branchState = step % 128;
        int parity = step % 2;
        // A length of 0 yields an empty string without reading the table, and a negative length
        // makes the array allocation throw.
        char[] chars = new char[length];
        int i = 0;
        while ((i < length ? 1 : 0) != 0) {
            // The read is absolute: index startIndex + i. Example: length 3 from start 40 reads
            // encodedChars[40], [41] and [42], masking them with 0, cipherKey and 2·cipherKey in
            // turn, each also XORed with decryptionKey. The long result is cut to its low 16 bits
            // by the char cast.
            chars[i] = (char) (int) (encodedChars[startIndex + i] ^ i * cipherKey ^ decryptionKey);
            i++;
            int loopStep = branchState + 105;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // A fresh String on each call. Callers in buildDefaults intern it, so equal names share
        // one instance.
        return new String(chars);
    }

    /**
     * Builds an empty root. Unlike the three-argument constructor given a null parent, it leaves
     * child null rather than pointing child at itself.
     */
    public ChainedMap() {
        entries = new HashMap<>();
        parent = null;
        child = null;
    }

    /**
     * Starts with an empty map and defers to the two-argument form. With a non-null parent, the
     * new scope inherits the parent's child. With a null parent, child becomes this.
     */
    public ChainedMap(ChainedMap parent) {
        this(new HashMap(), parent);
    }

    /**
     * Derives isChild from the parent: a root always marks itself as its own child, while a nested
     * scope inherits its parent's child through the three-argument constructor.
     */
    public ChainedMap(Map<String, Object> map, ChainedMap parent) {
        this(map, parent, parent == null);
    }

    public ChainedMap(Map<String, Object> entries, ChainedMap parent, boolean isChild) {
        // The given map is copied into a new HashMap, so later puts on this scope do not write
        // into the caller's map. A null map gives an empty scope.
        if (entries != null) {
            this.entries = new HashMap<>(entries);
        } else {
            this.entries = new HashMap<>();
        }
        this.parent = parent;
        // Example: root R built with a null parent gets child = R. new ChainedMap(R) gets child =
        // R.child = R. new ChainedMap(m, R, true) gets child = itself, and any scope later nested
        // under that one without the flag shares it.
        if (isChild || parent == null) {
            this.child = this;
        } else {
            // Reads parent.child as it stands at construction. That field is never reassigned, so
            // the inherited reference stays correct for the life of the chain.
            this.child = parent.child;
        }
    }

    /**
     * Builds and returns a fresh root each call, with no shared cache. Every binding goes into
     * that one root because it has no parent, so each put stores locally and a later put with an
     * equal decoded name replaces the earlier value.
     */
    public static ChainedMap buildDefaults() {
        // The no-argument constructor leaves child null on the returned root.
        ChainedMap defaults = new ChainedMap();
        // Each registration follows one pattern: length, start index and mask are computed from
        // platform calls, passed to decodeString, and the resulting name is interned and bound to
        // a value. Changing any argument changes which table slice is read.
        int len0 = 6 - (KeyEvent.getMaxKeyCode() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int zero = 0;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The first bindings map names to core reflection and language types: System, Object,
        // Class and Field.
        defaults.put(decodeString(len0, 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42574)).intern(),
                System.class);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0) + 6, 25 - TextUtils.getCapsMode("", 0, 0),
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), Object.class);
        defaults.put(decodeString(5 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getScrollBarSize() >> 8) + 31,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), Class.class);
        int len2 = KeyEvent.getDeadChar(0, 0) + 5;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString(len2, 35 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13851)).intern(), Field.class);
        // String and CharSequence are bound next, so text types can be named through get.
        defaults.put(decodeString(6 - KeyEvent.getDeadChar(0, 0), 41 - Color.green(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern(), String.class);
        defaults.put(decodeString(Color.alpha(0) + 12, TextUtils.lastIndexOf("", '0') + 48, (char) (android.os.Process.myPid() >> 22))
                .intern(), CharSequence.class);
        int len3 = 20 - View.MeasureSpec.getSize(0);
        int pos4 = 59 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Stream types follow: ByteArrayInputStream, GZIPInputStream, StringWriter and
        // InputStreamReader, which together cover byte buffers, gzip input and character
        // conversion.
        defaults.put(decodeString(len3, pos4, (char) (55281 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .intern(), ByteArrayInputStream.class);
        float minVolume1 = AudioTrack.getMinVolume();
        defaults.put(decodeString(15 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), 78 - TextUtils.indexOf("", '0', 0),
                (char) TextUtils.getOffsetAfter("", 0)).intern(), GZIPInputStream.class);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                93 - TextUtils.indexOf("", '0', 0, 0), (char) (53501 - ExpandableListView.getPackedPositionGroup(0L)))
                .intern(), StringWriter.class);
        int len5 = 16 - TextUtils.lastIndexOf("", '0', 0);
        int pos6 = 106 - (android.os.Process.myPid() >> 22);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString(len5, pos6, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                .intern(), InputStreamReader.class);
        int len7 = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // JSONObject and JSONArray from org.json are bound so JSON values can be built or
        // inspected by name.
        defaults.put(decodeString(len7, (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 123,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern(), JSONObject.class);
        int len8 = TextUtils.getTrimmedLength("") + 9;
        int pos9 = 181 - AndroidCharacter.getMirror('0');
        float minVolume2 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len8, pos9, (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1)).intern(), JSONArray.class);
        float length = PointF.length(0.0F, 0.0F);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // TextUtils, Matcher and Pattern give access to text and regular-expression helpers.
        defaults.put(decodeString(9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                143 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                (char) (10550 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), TextUtils.class);
        int len10 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        int pos11 = Color.green(0) + 151;
        float minVolume3 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len10, pos11, (char) (27455 - (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1))).intern(),
                Matcher.class);
        defaults.put(decodeString(ExpandableListView.getPackedPositionChild(0L) + 8, 158 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), Pattern.class);
        // The boxed wrapper classes Boolean, Character, Byte, Short, Integer, Long, Float and
        // Double are bound in that order, each under its own decoded name.
        defaults.put(decodeString(7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getTouchSlop() >> 8) + 165, (char) (ViewConfiguration.getFadingEdgeLength() >> 16))
                .intern(), Boolean.class);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        defaults.put(decodeString(10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                173 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (Color.argb(0, 0, 0, 0) + 54441))
                .intern(), Character.class);
        defaults.put(decodeString((android.os.Process.myPid() >> 22) + 4, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 181,
                (char) Color.red(0)).intern(), Byte.class);
        defaults.put(decodeString(ImageFormat.getBitsPerPixel(0) + 6, 184 - TextUtils.lastIndexOf("", '0', 0),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), Short.class);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int len12 = 8 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
        int pos13 = 190 - ExpandableListView.getPackedPositionType(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len12, pos13, (char) (30932 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern(),
                Integer.class);
        float minVolume4 = AudioTrack.getMinVolume();
        defaults.put(decodeString((minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 4, 197 - View.getDefaultSize(0, 0),
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), Long.class);
        float maxVolume1 = AudioTrack.getMaxVolume();
        defaults.put(decodeString((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 4,
                200 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getSize(0)).intern(),
                Float.class);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0) + 6, 206 - ExpandableListView.getPackedPositionType(0L),
                (char) (Drawable.resolveOpacity(0, 0) + 64171)).intern(), Double.class);
        // URI, Uri, URL and UrlQuerySanitizer cover both Java and Android address types.
        defaults.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                212 - ExpandableListView.getPackedPositionGroup(0L), (char) (TextUtils.indexOf("", '0', 0) + 1))
                .intern(), URI.class);
        int len14 = Color.blue(0) + 3;
        int pos15 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 215;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len14, pos15, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32412)).intern(),
                Uri.class);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString(2 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                218 - Color.argb(0, 0, 0, 0), (char) (android.os.Process.myTid() >> 22)).intern(), URL.class);
        int len16 = Color.blue(0) + 17;
        int pos17 = TextUtils.getTrimmedLength("") + 221;
        float maxVolume2 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len16, pos17, (char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 13692)).intern(),
                UrlQuerySanitizer.class);
        int len18 = 8 - ImageFormat.getBitsPerPixel(0);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        // VideoView, MediaPlayer, WebView, FrameLayout and ImageButton start the run of media and
        // view classes.
        defaults.put(decodeString(len18, 237 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1),
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), VideoView.class);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 10,
                (ViewConfiguration.getEdgeSlop() >> 16) + 247,
                (char) (48561 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), MediaPlayer.class);
        defaults.put(decodeString(ExpandableListView.getPackedPositionType(0L) + 7,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 258, (char) Drawable.resolveOpacity(0, 0))
                .intern(), WebView.class);
        int len19 = 11 - Color.green(0);
        int pos20 = 265 - TextUtils.getOffsetAfter("", 0);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len19, pos20, (char) (1 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1))).intern(),
                FrameLayout.class);
        defaults.put(decodeString(TextUtils.indexOf("", "") + 11, Color.rgb(0, 0, 0) + 16777492,
                (char) (Drawable.resolveOpacity(0, 0) + 13733)).intern(), ImageButton.class);
        int len21 = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        float length1 = PointF.length(0.0F, 0.0F);
        // URLDecoder is bound here and again in a later call with different decodeString
        // arguments. If both calls yield the same name, the later put overwrites this binding with
        // the same class.
        defaults.put(decodeString(len21, 288 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1),
                (char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 4207)).intern(), URLDecoder.class);
        int len22 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        float maxVolume3 = AudioTrack.getMaxVolume();
        // ViewGroup, ImageView, Arrays and Math are bound, followed by the list, set and map
        // collection types.
        defaults.put(decodeString(len22, (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 296,
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), ViewGroup.class);
        float minVolume5 = AudioTrack.getMinVolume();
        defaults.put(decodeString((minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1) + 9,
                306 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 16672)).intern(), ImageView.class);
        int len23 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(len23, 315 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                (char) (TextUtils.indexOf("", '0', 0) + 1)).intern(), Arrays.class);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 4, 321 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), Math.class);
        // ArrayList and List, then HashSet and Set, then HashMap, Map and WeakHashMap. Each
        // concrete class is registered next to its interface.
        defaults.put(decodeString(9 - View.resolveSize(0, 0), 325 - Color.alpha(0), (char) (TextUtils.indexOf("", '0', 0) + 50291))
                .intern(), ArrayList.class);
        defaults.put(decodeString(3 - TextUtils.indexOf("", '0', 0, 0), 333 - TextUtils.indexOf("", '0'),
                (char) (TextUtils.lastIndexOf("", '0') + 39858)).intern(), List.class);
        defaults.put(decodeString(7 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 338,
                (char) (3905 - Color.blue(0))).intern(), HashSet.class);
        defaults.put(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 3, TextUtils.lastIndexOf("", '0', 0) + 346,
                (char) View.getDefaultSize(0, 0)).intern(), Set.class);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6,
                (ViewConfiguration.getTouchSlop() >> 8) + 348, (char) (TextUtils.getOffsetAfter("", 0) + 34383))
                .intern(), HashMap.class);
        defaults.put(decodeString(3 - (ViewConfiguration.getTapTimeout() >> 16),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 355,
                (char) (5048 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), Map.class);
        defaults.put(decodeString(10 - TextUtils.lastIndexOf("", '0'), 358 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (60136 - Color.red(0))).intern(), WeakHashMap.class);
        // WeakReference and ConcurrentHashMap follow, and then Android component types such as
        // Intent and Bundle.
        defaults.put(decodeString(13 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0, 0) + 369,
                (char) (22053 - (android.os.Process.myTid() >> 22))).intern(), WeakReference.class);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(18 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 382,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ConcurrentHashMap.class);
        int len24 = android.os.Process.getGidForName("") + 7;
        int pos25 = TextUtils.getOffsetBefore("", 0) + 399;
        float complexToFloat = TypedValue.complexToFloat(0);
        defaults.put(decodeString(len24, pos25, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                Intent.class);
        int len26 = ExpandableListView.getPackedPositionType(0L) + 6;
        int pos27 = (android.os.Process.myTid() >> 22) + 405;
        float maxVolume4 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len26, pos27, (char) ((maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) - 1)).intern(),
                Bundle.class);
        defaults.put(decodeString(TextUtils.getOffsetBefore("", 0) + 10, TextUtils.lastIndexOf("", '0', 0) + 288,
                (char) (Color.argb(0, 0, 0, 0) + 4207)).intern(), URLDecoder.class);
        int len28 = android.os.Process.getGidForName("") + 12;
        int pos29 = 411 - (ViewConfiguration.getTapTimeout() >> 16);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        // Collections and ExecutorService, then BroadcastReceiver, IntentFilter and
        // ParameterizedType.
        defaults.put(decodeString(len28, pos29, (char) ((scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) + 49419)).intern(),
                Collections.class);
        defaults.put(decodeString(15 - TextUtils.getCapsMode("", 0, 0), (android.os.Process.myPid() >> 22) + 422,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), ExecutorService.class);
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 18,
                437 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getOffsetAfter("", 0)).intern(),
                BroadcastReceiver.class);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        defaults.put(decodeString((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 12,
                (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 453,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), IntentFilter.class);
        int len30 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
        int pos31 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 466;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        defaults.put(decodeString(len30, pos31, (char) (1 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1))).intern(),
                ParameterizedType.class);
        // Base64, View, ClassLoader, Enum and Number extend the table of reachable types.
        defaults.put(decodeString(6 - (ViewConfiguration.getEdgeSlop() >> 16), 482 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 53038)).intern(), Base64.class);
        int len32 = ExpandableListView.getPackedPositionChild(0L) + 5;
        float maxVolume5 = AudioTrack.getMaxVolume();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        defaults.put(decodeString(len32, 490 - (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1),
                (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1)).intern(),
                View.class);
        defaults.put(decodeString(10 - TextUtils.indexOf("", '0', 0, 0), 493 - TextUtils.indexOf("", "", 0),
                (char) (TextUtils.getOffsetAfter("", 0) + 58626)).intern(), ClassLoader.class);
        int len33 = TextUtils.indexOf("", '0') + 5;
        int pos34 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 504;
        float minVolume6 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len33, pos34, (char) (minVolume6 > 0.0F ? 1 : minVolume6 == 0.0F ? 0 : -1)).intern(), Enum.class);
        defaults.put(decodeString(5 - TextUtils.lastIndexOf("", '0', 0), 508 - TextUtils.indexOf("", "", 0, 0),
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), Number.class);
        int len35 = 8 - Color.alpha(0);
        int pos36 = 514 - View.MeasureSpec.getSize(0);
        float maxVolume6 = AudioTrack.getMaxVolume();
        // Activity, StringBuffer, StringBuilder, Thread, Void and Type.
        defaults.put(decodeString(len35, pos36, (char) ((maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) - 1)).intern(),
                Activity.class);
        int len37 = ExpandableListView.getPackedPositionGroup(0L) + 12;
        float minVolume7 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len37, 522 - (minVolume7 > 0.0F ? 1 : minVolume7 == 0.0F ? 0 : -1),
                (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern(), StringBuffer.class);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 13, ExpandableListView.getPackedPositionGroup(0L) + 534,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), StringBuilder.class);
        int len38 = 5 - ExpandableListView.getPackedPositionChild(0L);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len38, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 546,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 1420)).intern(), Thread.class);
        defaults.put(decodeString(View.MeasureSpec.getSize(0) + 4, -16776663 - Color.rgb(0, 0, 0),
                (char) ((android.os.Process.myTid() >> 22) + 21879)).intern(), Void.class);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int len39 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 4;
        int pos40 = Color.blue(0) + 557;
        float minVolume8 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len39, pos40, (char) (minVolume8 > 0.0F ? 1 : minVolume8 == 0.0F ? 0 : -1)).intern(), Type.class);
        // The class Evaluator is bound under a decoded name, together with Reference, AbstractList
        // and AbstractMap.
        defaults.put(decodeString((android.os.Process.myPid() >> 22) + 6, View.resolveSize(0, 0) + 561,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), Evaluator.class);
        int len41 = 9 - View.MeasureSpec.getMode(0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        defaults.put(decodeString(len41, 567 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                (char) (5436 - TextUtils.indexOf("", '0'))).intern(), Reference.class);
        int len42 = 12 - TextUtils.indexOf("", "", 0);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len42, 577 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1), (char) View.resolveSize(0, 0))
                .intern(), AbstractList.class);
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString((complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 11,
                588 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern(),
                AbstractMap.class);
        // Threading and logging: Handler, HandlerThread and Log. Then the surface, texture and
        // gesture classes follow.
        defaults.put(decodeString(7 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 599,
                (char) (61895 - Color.alpha(0))).intern(), Handler.class);
        defaults.put(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 13,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 606, (char) (TextUtils.indexOf("", '0', 0, 0) + 1))
                .intern(), HandlerThread.class);
        defaults.put(decodeString(2 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getWindowTouchSlop() >> 8) + 619,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49337)).intern(), Log.class);
        defaults.put(decodeString(11 - Color.green(0), 621 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 16585)).intern(), SurfaceView.class);
        defaults.put(decodeString(11 - Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionChild(0L) + 634,
                (char) (57015 - TextUtils.indexOf("", '0', 0, 0))).intern(), TextureView.class);
        defaults.put(decodeString(Color.rgb(0, 0, 0) + 16777231, 643 - TextUtils.lastIndexOf("", '0'),
                (char) (45968 - (KeyEvent.getMaxKeyCode() >> 16))).intern(), GestureDetector.class);
        // The nested GestureDetector.SimpleOnGestureListener is registered on its own, separate
        // from GestureDetector.
        defaults.put(decodeString(TextUtils.getTrimmedLength("") + 23, AndroidCharacter.getMirror('0') + 611,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), GestureDetector.SimpleOnGestureListener.class);
        // Context, WebChromeClient, Dialog, Fragment, DialogFragment, Application, Resources and
        // IntentSender cover the app component and resource types.
        defaults.put(decodeString(TextUtils.lastIndexOf("", '0') + 8, 682 - Drawable.resolveOpacity(0, 0),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), Context.class);
        int len43 = TextUtils.indexOf("", '0') + 16;
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString(len43, (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 689,
                (char) (4227 - (android.os.Process.myTid() >> 22))).intern(), WebChromeClient.class);
        int len44 = 6 - (android.os.Process.myPid() >> 22);
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len44, (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1) + 703,
                (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern(), Dialog.class);
        defaults.put(decodeString(8 - ExpandableListView.getPackedPositionType(0L), 709 - android.os.Process.getGidForName(""),
                (char) (50200 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), Fragment.class);
        int len45 = TextUtils.indexOf("", "", 0) + 14;
        int pos46 = 717 - ImageFormat.getBitsPerPixel(0);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        defaults.put(decodeString(len45, pos46, (char) (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1)).intern(),
                DialogFragment.class);
        defaults.put(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 12, 731 - ImageFormat.getBitsPerPixel(0),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6509)).intern(), Application.class);
        defaults.put(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 9, Color.green(0) + 743,
                (char) TextUtils.getTrimmedLength("")).intern(), Resources.class);
        int len47 = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len47, 753 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern(), IntentSender.class);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        int len48 = 4 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
        int pos49 = 764 - View.MeasureSpec.getMode(0);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        // Pair, LinkedList, MotionEvent, Modifier, AtomicBoolean and Window.
        defaults.put(decodeString(len48, pos49, (char) ((elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) - 1)).intern(),
                Pair.class);
        defaults.put(decodeString(10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 768,
                (char) (42076 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), LinkedList.class);
        int len50 = 11 - TextUtils.getOffsetBefore("", 0);
        int pos51 = 778 - (ViewConfiguration.getTapTimeout() >> 16);
        float maxVolume7 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len50, pos51, (char) ((maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1) + 1663)).intern(),
                MotionEvent.class);
        defaults.put(decodeString(TextUtils.getOffsetBefore("", 0) + 8, 789 - Color.alpha(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), Modifier.class);
        int len52 = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
        int pos53 = View.resolveSize(0, 0) + 797;
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        defaults.put(decodeString(len52, pos53, (char) ((elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 57851)).intern(),
                AtomicBoolean.class);
        int len54 = 6 - TextUtils.getOffsetBefore("", 0);
        int pos55 = ExpandableListView.getPackedPositionType(0L) + 810;
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len54, pos55, (char) (9143 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1))).intern(),
                Window.class);
        int len56 = 11 - KeyEvent.getDeadChar(0, 0);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        // Adapter-based and layout views: AdapterView, Adapter, ScrollView, TextView, Button,
        // LinearLayout and RelativeLayout.
        defaults.put(decodeString(len56, (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 816,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), AdapterView.class);
        defaults.put(decodeString(7 - (ViewConfiguration.getEdgeSlop() >> 16), 826 - TextUtils.indexOf("", '0', 0, 0),
                (char) Color.blue(0)).intern(), Adapter.class);
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(10 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1),
                833 - ImageFormat.getBitsPerPixel(0), (char) ((android.os.Process.myTid() >> 22) + 18106)).intern(),
                ScrollView.class);
        float length2 = PointF.length(0.0F, 0.0F);
        defaults.put(decodeString((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 8,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 844, (char) (56685 - Color.red(0))).intern(),
                TextView.class);
        int len57 = TextUtils.indexOf("", "", 0, 0) + 6;
        int pos58 = TextUtils.indexOf("", '0') + 853;
        float minVolume9 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len57, pos58, (char) (minVolume9 > 0.0F ? 1 : minVolume9 == 0.0F ? 0 : -1)).intern(), Button.class);
        defaults.put(decodeString(11 - TextUtils.lastIndexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 858,
                (char) (22396 - android.os.Process.getGidForName(""))).intern(), LinearLayout.class);
        defaults.put(decodeString(TextUtils.indexOf("", '0') + 15, View.MeasureSpec.getMode(0) + 870,
                (char) TextUtils.indexOf("", "", 0)).intern(), RelativeLayout.class);
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        float length3 = PointF.length(0.0F, 0.0F);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        // The listener interfaces View.OnClickListener and View.OnLayoutChangeListener are bound
        // as class objects, not as instances.
        defaults.put(decodeString(16 - (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1),
                884 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1),
                (char) ((elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1) + 19964)).intern(),
                View.OnClickListener.class);
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(23 - (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1),
                View.MeasureSpec.getMode(0) + 899, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 54349)).intern(),
                View.OnLayoutChangeListener.class);
        int len59 = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        float minVolume10 = AudioTrack.getMinVolume();
        // KeyguardManager, AtomicReference, PreferenceManager, Executor, the class TaskExecutor
        // and Proxy complete the class bindings before the numeric constants.
        defaults.put(decodeString(len59, 922 - (elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1),
                (char) (minVolume10 > 0.0F ? 1 : minVolume10 == 0.0F ? 0 : -1)).intern(), KeyguardManager.class);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        defaults.put(decodeString((uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1) + 14, 936 - TextUtils.getCapsMode("", 0, 0),
                (char) (10678 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), AtomicReference.class);
        int len60 = TextUtils.indexOf("", "", 0) + 17;
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        long elapsedCpuTime7 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len60, (elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1) + 950,
                (char) ((elapsedCpuTime7 < 0L ? -1 : elapsedCpuTime7 == 0L ? 0 : 1) + 20544)).intern(),
                PreferenceManager.class);
        int len61 = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int pos62 = 968 - Color.red(0);
        float maxVolume8 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len61, pos62, (char) (18766 - (maxVolume8 > 0.0F ? 1 : maxVolume8 == 0.0F ? 0 : -1))).intern(),
                Executor.class);
        long elapsedCpuTime8 = android.os.Process.getElapsedCpuTime();
        int len63 = 19 - (elapsedCpuTime8 < 0L ? -1 : elapsedCpuTime8 == 0L ? 0 : 1);
        int pos64 = 976 - View.resolveSize(0, 0);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len63, pos64, (char) ((uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 59868)).intern(),
                TaskExecutor.class);
        defaults.put(decodeString(Color.green(0) + 5, 994 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (48182 - KeyEvent.getDeadChar(0, 0))).intern(), Proxy.class);
        // From here eleven more puts bind the powers of two 1, 2, 4 and so on up to 2048, each
        // under its own decoded name. The values are boxed to Integer by autoboxing.
        defaults.put(decodeString(15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 999 - View.getDefaultSize(0, 0),
                (char) (ExpandableListView.getPackedPositionType(0L) + 33481)).intern(), 1);
        defaults.put(decodeString(16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                1014 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) TextUtils.getCapsMode("", 0, 0))
                .intern(), 2);
        long elapsedCpuTime9 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString((elapsedCpuTime9 < 0L ? -1 : elapsedCpuTime9 == 0L ? 0 : 1) + 17, 1030 - KeyEvent.getDeadChar(0, 0),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern(), 4);
        defaults.put(decodeString(TextUtils.indexOf("", '0', 0, 0) + 16, 1048 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 8);
        long elapsedCpuTime10 = android.os.Process.getElapsedCpuTime();
        int len65 = (elapsedCpuTime10 < 0L ? -1 : elapsedCpuTime10 == 0L ? 0 : 1) + 13;
        int pos66 = 1063 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float scrollFriction6 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len65, pos66, (char) (46887 - (scrollFriction6 > 0.0F ? 1 : scrollFriction6 == 0.0F ? 0 : -1))).intern(),
                16);
        defaults.put(decodeString(Color.argb(0, 0, 0, 0) + 21, TextUtils.indexOf("", '0', 0) + 1078,
                (char) (Drawable.resolveOpacity(0, 0) + 6423)).intern(), 32);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int len67 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 16;
        int pos68 = Color.alpha(0) + 1098;
        long uptimeMillis5 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len67, pos68, (char) ((uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1) - 1)).intern(), 64);
        int len69 = 18 - TextUtils.getOffsetBefore("", 0);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString(len69, 1114 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
                (char) TextUtils.indexOf("", "", 0, 0)).intern(), 128);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0) + 15, ImageFormat.getBitsPerPixel(0) + 1134,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), 256);
        defaults.put(decodeString(17 - android.os.Process.getGidForName(""), (ViewConfiguration.getTapTimeout() >> 16) + 1148,
                (char) (5610 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), 512);
        defaults.put(decodeString(16 - TextUtils.indexOf("", '0', 0), 1166 - TextUtils.getCapsMode("", 0, 0),
                (char) (View.resolveSize(0, 0) + 13614)).intern(), 1024);
        defaults.put(decodeString(15 - (ViewConfiguration.getTapTimeout() >> 16), 1183 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) TextUtils.getTrimmedLength("")).intern(), 2048);
        int len70 = TextUtils.indexOf("", '0') + 8;
        int pos71 = Drawable.resolveOpacity(0, 0) + 1198;
        float scrollFriction7 = ViewConfiguration.getScrollFriction();
        // The primitive class objects boolean, char, byte, short, int, long, float, double and
        // void are bound, so primitive types can be named as well as their wrappers.
        defaults.put(decodeString(len70, pos71, (char) ((scrollFriction7 > 0.0F ? 1 : scrollFriction7 == 0.0F ? 0 : -1) + 49642)).intern(),
                boolean.class);
        int len72 = TextUtils.indexOf("", "", 0, 0) + 4;
        float length4 = PointF.length(0.0F, 0.0F);
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(len72, (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1) + 1205,
                (char) (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1)).intern(), char.class);
        int len73 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
        float length5 = PointF.length(0.0F, 0.0F);
        defaults.put(decodeString(len73, (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1) + 1209,
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), byte.class);
        defaults.put(decodeString(5 - (KeyEvent.getMaxKeyCode() >> 16), 1213 - ExpandableListView.getPackedPositionGroup(0L),
                (char) Color.blue(0)).intern(), short.class);
        defaults.put(decodeString(3 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1266 - AndroidCharacter.getMirror('0'),
                (char) (Color.rgb(0, 0, 0) + 16782624)).intern(), int.class);
        defaults.put(decodeString(4 - (android.os.Process.myTid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) + 1221,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern(), long.class);
        defaults.put(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1225,
                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47248)).intern(), float.class);
        long elapsedRealtime7 = SystemClock.elapsedRealtime();
        defaults.put(decodeString(7 - (elapsedRealtime7 < 0L ? -1 : elapsedRealtime7 == 0L ? 0 : 1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1230,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern(), double.class);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 3,
                1236 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (TextUtils.indexOf("", '0', 0) + 21092)).intern(), void.class);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFloat5 = TypedValue.complexToFloat(0);
        defaults.put(decodeString(26 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                1240 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1),
                (char) View.MeasureSpec.getSize(0)).intern(), ScopeConstants.CONSTANT_1);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString((currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 17,
                1265 - (android.os.Process.myTid() >> 22),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 2537)).intern(), ScopeConstants.CONSTANT_2);
        defaults.put(decodeString(25 - (ViewConfiguration.getTapTimeout() >> 16),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1283,
                (char) (41363 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), ScopeConstants.CONSTANT_3);
        defaults.put(decodeString(View.resolveSize(0, 0) + 24, 1307 - ImageFormat.getBitsPerPixel(0),
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), ScopeConstants.CONSTANT_4);
        defaults.put(decodeString(15 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1332,
                (char) (31710 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern(), ScopeConstants.CONSTANT_5);
        defaults.put(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 16,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1347,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), ScopeConstants.CONSTANT_6);
        defaults.put(decodeString(AndroidCharacter.getMirror('0') - 29, ExpandableListView.getPackedPositionGroup(0L) + 1363,
                (char) (Color.red(0) + 13579)).intern(), ScopeConstants.CONSTANT_7);
        long elapsedRealtime8 = SystemClock.elapsedRealtime();
        int len74 = (elapsedRealtime8 < 0L ? -1 : elapsedRealtime8 == 0L ? 0 : 1) + 17;
        int pos75 = 1382 - TextUtils.indexOf("", "", 0, 0);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len74, pos75, (char) ((uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1) - 1)).intern(),
                ScopeConstants.CONSTANT_8);
        defaults.put(decodeString(TextUtils.getOffsetBefore("", 0) + 17, android.os.Process.getGidForName("") + 1401,
                (char) (18263 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), ScopeConstants.CONSTANT_9);
        int len76 = TextUtils.indexOf("", '0', 0, 0) + 16;
        int pos77 = 1417 - View.MeasureSpec.getMode(0);
        float scrollFriction8 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len76, pos77, (char) ((scrollFriction8 > 0.0F ? 1 : scrollFriction8 == 0.0F ? 0 : -1) - 1)).intern(),
                ScopeConstants.CONSTANT_10);
        float minVolume11 = AudioTrack.getMinVolume();
        defaults.put(decodeString(17 - (minVolume11 > 0.0F ? 1 : minVolume11 == 0.0F ? 0 : -1),
                1432 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.MeasureSpec.getSize(0)).intern(),
                ScopeConstants.CONSTANT_11);
        int len78 = 14 - ExpandableListView.getPackedPositionChild(0L);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        defaults.put(decodeString(len78, 1450 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1),
                (char) Color.green(0)).intern(), ScopeConstants.CONSTANT_12);
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        int len79 = 18 - (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1);
        int pos80 = TextUtils.lastIndexOf("", '0', 0) + 1465;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        defaults.put(decodeString(len79, pos80,
                (char) ((globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 50943)).intern(),
                ScopeConstants.CONSTANT_13);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString(18 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1),
                1481 - TextUtils.getTrimmedLength(""), (char) (View.MeasureSpec.getSize(0) + 49645)).intern(),
                ScopeConstants.CONSTANT_14);
        int len81 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
        int pos82 = TextUtils.getOffsetAfter("", 0) + 1498;
        float maxVolume9 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len81, pos82, (char) (64301 - (maxVolume9 > 0.0F ? 1 : maxVolume9 == 0.0F ? 0 : -1))).intern(),
                ScopeConstants.CONSTANT_15);
        defaults.put(decodeString((android.os.Process.myPid() >> 22) + 19, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1517,
                (char) (TextUtils.indexOf("", "", 0) + 54343)).intern(), ScopeConstants.CONSTANT_16);
        defaults.put(decodeString(21 - (ViewConfiguration.getLongPressTimeout() >> 16), 1535 - TextUtils.lastIndexOf("", '0'),
                (char) TextUtils.indexOf("", "", 0)).intern(), ScopeConstants.CONSTANT_17);
        defaults.put(decodeString(17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                1557 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (AndroidCharacter.getMirror('0') + 22114)).intern(), ScopeConstants.CONSTANT_18);
        int len83 = 28 - TextUtils.getOffsetBefore("", 0);
        int pos84 = android.os.Process.getGidForName("") + 1575;
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(len83, pos84, (char) (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1)).intern(),
                ScopeConstants.CONSTANT_19);
        defaults.put(decodeString((android.os.Process.myPid() >> 22) + 25, 1602 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (AndroidCharacter.getMirror('0') + 39705)).intern(), ScopeConstants.CONSTANT_20);
        defaults.put(decodeString(11 - ExpandableListView.getPackedPositionChild(0L), 1627 - Color.green(0),
                (char) View.MeasureSpec.getSize(0)).intern(), ScopeConstants.CONSTANT_21);
        int len85 = ExpandableListView.getPackedPositionChild(0L) + 24;
        int pos86 = 1639 - View.MeasureSpec.getSize(0);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString(len85, pos86, (char) ((zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) - 1))
                .intern(), ScopeConstants.CONSTANT_22);
        defaults.put(decodeString(View.MeasureSpec.getMode(0) + 21, ExpandableListView.getPackedPositionGroup(0L) + 1662,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), ScopeConstants.CONSTANT_23);
        defaults.put(decodeString(20 - (android.os.Process.myTid() >> 22), 1683 - View.resolveSize(0, 0),
                (char) TextUtils.getTrimmedLength("")).intern(), ScopeConstants.CONSTANT_24);
        defaults.put(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 19, 1703 - TextUtils.getOffsetAfter("", 0),
                (char) (TextUtils.indexOf("", "", 0) + 50231)).intern(), ScopeConstants.CONSTANT_25);
        defaults.put(decodeString(TextUtils.getOffsetAfter("", 0) + 21, TextUtils.indexOf("", '0') + 1723,
                (char) (TextUtils.indexOf("", '0') + 7172)).intern(), ScopeConstants.CONSTANT_26);
        int len87 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
        int pos88 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1743;
        float maxVolume10 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(len87, pos88, (char) ((maxVolume10 > 0.0F ? 1 : maxVolume10 == 0.0F ? 0 : -1) - 1)).intern(),
                ScopeConstants.CONSTANT_27);
        defaults.put(decodeString(TextUtils.indexOf("", "", 0) + 21, TextUtils.indexOf("", '0', 0, 0) + 1762,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern(), ScopeConstants.CONSTANT_28);
        int len89 = 14 - KeyEvent.getDeadChar(0, 0);
        int pos90 = Color.green(0) + 1782;
        float length6 = PointF.length(0.0F, 0.0F);
        defaults.put(decodeString(len89, pos90, (char) ((length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1) + 22845)).intern(),
                ScopeConstants.CONSTANT_29);
        defaults.put(decodeString(13 - TextUtils.lastIndexOf("", '0'), Color.rgb(0, 0, 0) + 16779012,
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), ScopeConstants.CONSTANT_30);
        defaults.put(decodeString(19 - TextUtils.indexOf("", ""), 1810 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern(), ScopeConstants.CONSTANT_31);
        defaults.put(decodeString(26 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1829 - View.getDefaultSize(0, 0),
                (char) (Color.green(0) + 16958)).intern(), ScopeConstants.CONSTANT_32);
        defaults.put(decodeString(12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1855 - (android.os.Process.myPid() >> 22),
                (char) (64200 - Color.argb(0, 0, 0, 0))).intern(), ScopeConstants.CONSTANT_33);
        defaults.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 12, Color.alpha(0) + 1867,
                (char) (TextUtils.indexOf("", "", 0) + 20269)).intern(), ScopeConstants.CONSTANT_34);
        defaults.put(decodeString(TextUtils.indexOf("", "") + 13, -16775337 - Color.rgb(0, 0, 0),
                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 4845)).intern(), ScopeConstants.CONSTANT_35);
        float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int len91 = (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1) + 24;
        int pos92 = 1892 - (KeyEvent.getMaxKeyCode() >> 16);
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString(len91, pos92,
                (char) (20625 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1))).intern(),
                ScopeConstants.CONSTANT_36);
        defaults.put(decodeString(24 - Color.argb(0, 0, 0, 0), 1916 - Color.alpha(0),
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16474)).intern(), ScopeConstants.CONSTANT_37);
        int len93 = TextUtils.lastIndexOf("", '0') + 21;
        float scrollFriction9 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len93, (scrollFriction9 > 0.0F ? 1 : scrollFriction9 == 0.0F ? 0 : -1) + 1939,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), ScopeConstants.CONSTANT_38);
        long uptimeMillis7 = SystemClock.uptimeMillis();
        defaults.put(decodeString((uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1) + 18, 1960 - Color.argb(0, 0, 0, 0),
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), ScopeConstants.CONSTANT_39);
        defaults.put(decodeString(TextUtils.indexOf("", '0', 0) + 26, 1979 - TextUtils.indexOf("", "", 0, 0),
                (char) (Color.green(0) + 55664)).intern(), ScopeConstants.CONSTANT_40);
        defaults.put(decodeString(30 - Color.argb(0, 0, 0, 0), -16775212 - Color.rgb(0, 0, 0),
                (char) (35269 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), ScopeConstants.CONSTANT_41);
        float complexToFloat6 = TypedValue.complexToFloat(0);
        defaults.put(decodeString((complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1) + 19,
                2033 - TextUtils.lastIndexOf("", '0', 0), (char) Color.red(0)).intern(), ScopeConstants.CONSTANT_42);
        defaults.put(decodeString(24 - TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 2053,
                (char) (47192 - TextUtils.lastIndexOf("", '0'))).intern(), ScopeConstants.CONSTANT_43);
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString((packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 21,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2077, (char) TextUtils.getOffsetAfter("", 0)).intern(),
                ScopeConstants.CONSTANT_44);
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString(26 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2097, (char) TextUtils.getOffsetBefore("", 0)).intern(),
                ScopeConstants.CONSTANT_45);
        defaults.put(decodeString(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.getDeadChar(0, 0) + 2122,
                (char) (29682 - ExpandableListView.getPackedPositionType(0L))).intern(), ScopeConstants.CONSTANT_46);
        defaults.put(decodeString(24 - TextUtils.getOffsetBefore("", 0), 2141 - Drawable.resolveOpacity(0, 0),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), ScopeConstants.CONSTANT_47);
        defaults.put(decodeString(-16777198 - Color.rgb(0, 0, 0), 2165 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (Color.blue(0) + 60028)).intern(), ScopeConstants.CONSTANT_48);
        defaults.put(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 23, 2183 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), ScopeConstants.CONSTANT_49);
        float maxVolume11 = AudioTrack.getMaxVolume();
        defaults.put(decodeString(20 - (maxVolume11 > 0.0F ? 1 : maxVolume11 == 0.0F ? 0 : -1),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2206, (char) (android.os.Process.myTid() >> 22))
                .intern(), ScopeConstants.CONSTANT_50);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        int len94 = (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) + 23;
        int pos95 = 2225 - ExpandableListView.getPackedPositionGroup(0L);
        long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString(len94, pos95,
                (char) ((currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1) - 1)).intern(),
                ScopeConstants.CONSTANT_51);
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString((zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1) + 31,
                2249 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.getOffsetBefore("", 0))
                .intern(), ScopeConstants.CONSTANT_52);
        defaults.put(decodeString(17 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 2281,
                (char) (18433 - (ViewConfiguration.getTouchSlop() >> 8))).intern(), ScopeConstants.CONSTANT_53);
        defaults.put(decodeString(16 - android.os.Process.getGidForName(""), 2298 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) TextUtils.getTrimmedLength("")).intern(), ScopeConstants.CONSTANT_54);
        defaults.put(decodeString(View.MeasureSpec.getMode(0) + 17, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2315,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), ScopeConstants.CONSTANT_55);
        defaults.put(decodeString(TextUtils.getOffsetBefore("", 0) + 27, (ViewConfiguration.getJumpTapTimeout() >> 16) + 2332,
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), ScopeConstants.CONSTANT_56);
        defaults.put(decodeString(25 - TextUtils.lastIndexOf("", '0', 0, 0), 2358 - TextUtils.indexOf("", '0', 0, 0),
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), ScopeConstants.CONSTANT_57);
        defaults.put(decodeString(TextUtils.getOffsetAfter("", 0) + 23, (ViewConfiguration.getTapTimeout() >> 16) + 2385,
                (char) TextUtils.indexOf("", "", 0, 0)).intern(), ScopeConstants.CONSTANT_58);
        long currentThreadTimeMillis7 = SystemClock.currentThreadTimeMillis();
        float complexToFraction8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float maxVolume12 = AudioTrack.getMaxVolume();
        defaults.put(decodeString((currentThreadTimeMillis7 < -1L ? -1 : currentThreadTimeMillis7 == -1L ? 0 : 1) + 18,
                (complexToFraction8 > 0.0F ? 1 : complexToFraction8 == 0.0F ? 0 : -1) + 2408,
                (char) (18734 - (maxVolume12 > 0.0F ? 1 : maxVolume12 == 0.0F ? 0 : -1))).intern(), ScopeConstants.CONSTANT_59);
        defaults.put(decodeString(22 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2427,
                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), ScopeConstants.CONSTANT_60);
        long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString(23 - (zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1),
                2448 - android.os.Process.getGidForName(""), (char) Color.alpha(0)).intern(), ScopeConstants.CONSTANT_61);
        defaults.put(decodeString(View.MeasureSpec.getSize(0) + 21, (ViewConfiguration.getLongPressTimeout() >> 16) + 2471,
                (char) View.getDefaultSize(0, 0)).intern(), ScopeConstants.CONSTANT_62);
        defaults.put(decodeString(26 - TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 2492,
                (char) (24438 - TextUtils.getTrimmedLength(""))).intern(), ScopeConstants.CONSTANT_63);
        defaults.put(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 16,
                (ViewConfiguration.getTouchSlop() >> 8) + 2518, (char) (TextUtils.lastIndexOf("", '0') + 63436))
                .intern(), ScopeConstants.CONSTANT_64);
        defaults.put(decodeString(android.os.Process.getGidForName("") + 22,
                2534 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (9816 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), ScopeConstants.CONSTANT_65);
        defaults.put(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23,
                2555 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (51433 - Color.alpha(0))).intern(),
                ScopeConstants.CONSTANT_66);
        int len96 = Color.blue(0) + 28;
        int pos97 = -16774638 - Color.rgb(0, 0, 0);
        float minVolume12 = AudioTrack.getMinVolume();
        defaults.put(decodeString(len96, pos97, (char) ((minVolume12 > 0.0F ? 1 : minVolume12 == 0.0F ? 0 : -1) + 58751)).intern(),
                ScopeConstants.CONSTANT_67);
        float complexToFraction9 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(30 - (complexToFraction9 > 0.0F ? 1 : complexToFraction9 == 0.0F ? 0 : -1),
                -16774610 - Color.rgb(0, 0, 0), (char) ((android.os.Process.myPid() >> 22) + 52540)).intern(),
                ScopeConstants.CONSTANT_68);
        defaults.put(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2636, (char) (android.os.Process.myPid() >> 22))
                .intern(), ScopeConstants.CONSTANT_69);
        long currentThreadTimeMillis8 = SystemClock.currentThreadTimeMillis();
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString((currentThreadTimeMillis8 < -1L ? -1 : currentThreadTimeMillis8 == -1L ? 0 : 1) + 20,
                (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 2656,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65317)).intern(), ScopeConstants.CONSTANT_70);
        defaults.put(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 25, TextUtils.lastIndexOf("", '0', 0, 0) + 2678,
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ScopeConstants.CONSTANT_71);
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString(18 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1),
                Color.red(0) + 2702, (char) (TextUtils.lastIndexOf("", '0', 0) + 3327)).intern(), ScopeConstants.CONSTANT_72);
        int len98 = TextUtils.lastIndexOf("", '0', 0) + 18;
        float length7 = PointF.length(0.0F, 0.0F);
        defaults.put(decodeString(len98, 2721 - (length7 > 0.0F ? 1 : length7 == 0.0F ? 0 : -1),
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22016)).intern(), ScopeConstants.CONSTANT_73);
        float complexToFloat7 = TypedValue.complexToFloat(0);
        defaults.put(decodeString((complexToFloat7 > 0.0F ? 1 : complexToFloat7 == 0.0F ? 0 : -1) + 23,
                (ViewConfiguration.getTapTimeout() >> 16) + 2738, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))
                .intern(), ScopeConstants.CONSTANT_74);
        defaults.put(decodeString(15 - (ViewConfiguration.getEdgeSlop() >> 16), View.getDefaultSize(0, 0) + 2761,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ScopeConstants.CONSTANT_75);
        int len99 = Drawable.resolveOpacity(0, 0) + 23;
        float complexToFloat8 = TypedValue.complexToFloat(0);
        defaults.put(decodeString(len99, (complexToFloat8 > 0.0F ? 1 : complexToFloat8 == 0.0F ? 0 : -1) + 2776,
                (char) TextUtils.indexOf("", "")).intern(), ScopeConstants.CONSTANT_76);
        defaults.put(decodeString(TextUtils.getOffsetAfter("", 0) + 23, View.getDefaultSize(0, 0) + 2799,
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), ScopeConstants.CONSTANT_77);
        defaults.put(decodeString(27 - TextUtils.indexOf("", '0', 0, 0), 2822 - TextUtils.indexOf("", ""),
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), ScopeConstants.CONSTANT_78);
        defaults.put(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 23, 2850 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ScopeConstants.CONSTANT_79);
        // Each ISAdQualityAdType constant is stored as the result of its getValue(), not as the
        // enum constant itself.
        defaults.put(decodeString(14 - TextUtils.lastIndexOf("", '0'), 2872 - ExpandableListView.getPackedPositionType(0L),
                (char) (TextUtils.getOffsetAfter("", 0) + 40838)).intern(), ISAdQualityAdType.UNKNOWN.getValue());
        long zoomControlsTimeout7 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString(19 - (zoomControlsTimeout7 < 0L ? -1 : zoomControlsTimeout7 == 0L ? 0 : 1),
                TextUtils.lastIndexOf("", '0') + 2888, (char) (8970 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(),
                ISAdQualityAdType.RICH_MEDIA.getValue());
        defaults.put(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 20, 2905 - View.MeasureSpec.getMode(0),
                (char) Color.red(0)).intern(), ISAdQualityAdType.INTERSTITIAL.getValue());
        int len100 = View.resolveSize(0, 0) + 16;
        int pos101 = ExpandableListView.getPackedPositionType(0L) + 2925;
        float scrollFriction10 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len100, pos101, (char) (2658 - (scrollFriction10 > 0.0F ? 1 : scrollFriction10 == 0.0F ? 0 : -1)))
                .intern(), ISAdQualityAdType.APP_WALL.getValue());
        int len102 = 12 - ExpandableListView.getPackedPositionChild(0L);
        float length8 = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout8 = ViewConfiguration.getZoomControlsTimeout();
        defaults.put(decodeString(len102, 2941 - (length8 > 0.0F ? 1 : length8 == 0.0F ? 0 : -1),
                (char) ((zoomControlsTimeout8 < 0L ? -1 : zoomControlsTimeout8 == 0L ? 0 : 1) + 34113)).intern(),
                ISAdQualityAdType.VIDEO.getValue());
        int len103 = View.MeasureSpec.getMode(0) + 22;
        float complexToFloat9 = TypedValue.complexToFloat(0);
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        defaults.put(decodeString(len103, 2954 - (complexToFloat9 > 0.0F ? 1 : complexToFloat9 == 0.0F ? 0 : -1),
                (char) ((globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1) + 50579)).intern(),
                ISAdQualityAdType.REWARDED_VIDEO.getValue());
        float minVolume13 = AudioTrack.getMinVolume();
        defaults.put(decodeString((minVolume13 > 0.0F ? 1 : minVolume13 == 0.0F ? 0 : -1) + 14, 2976 - View.MeasureSpec.getSize(0),
                (char) (51278 - (android.os.Process.myPid() >> 22))).intern(), ISAdQualityAdType.NATIVE.getValue());
        int len104 = 13 - android.os.Process.getGidForName("");
        int pos105 = 2990 - TextUtils.getCapsMode("", 0, 0);
        long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
        defaults.put(decodeString(len104, pos105,
                (char) ((packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1) + 1)).intern(),
                ISAdQualityAdType.BANNER.getValue());
        int len106 = 18 - (ViewConfiguration.getTapTimeout() >> 16);
        int pos107 = 3004 - TextUtils.getOffsetAfter("", 0);
        long elapsedCpuTime11 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len106, pos107, (char) ((elapsedCpuTime11 < 0L ? -1 : elapsedCpuTime11 == 0L ? 0 : 1) - 1)).intern(),
                ISAdQualityAdType.OFFER_WALL.getValue());
        int len108 = 18 - ExpandableListView.getPackedPositionChild(0L);
        float scrollFriction11 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(len108, (scrollFriction11 > 0.0F ? 1 : scrollFriction11 == 0.0F ? 0 : -1) + 3021,
                (char) (Drawable.resolveOpacity(0, 0) + 37126)).intern(), ISAdQualityAdType.NATIVE_HTML.getValue());
        int len109 = View.MeasureSpec.getMode(0) + 16;
        int pos110 = Color.alpha(0) + 3041;
        long uptimeMillis8 = SystemClock.uptimeMillis();
        defaults.put(decodeString(len109, pos110, (char) ((uptimeMillis8 < 0L ? -1 : uptimeMillis8 == 0L ? 0 : 1) + 55955)).intern(),
                ISAdQualityAdType.EXTERNAL.getValue());
        defaults.put(decodeString(ImageFormat.getBitsPerPixel(0) + 17, 3057 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), ISAdQualityAdType.REWARDED.getValue());
        defaults.put(decodeString(19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                3073 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (12022 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(),
                ISAdQualityAdType.INTERACTIVE.getValue());
        // ValueSet entries are likewise stored through getValue(), one name per constant.
        defaults.put(decodeString(21 - TextUtils.indexOf("", "", 0, 0), Drawable.resolveOpacity(0, 0) + 3092,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), ValueSet.VALUE_1.getValue());
        long currentThreadTimeMillis9 = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString((currentThreadTimeMillis9 < -1L ? -1 : currentThreadTimeMillis9 == -1L ? 0 : 1) + 18,
                3112 - android.os.Process.getGidForName(""), (char) (11258 - View.getDefaultSize(0, 0))).intern(),
                ValueSet.VALUE_2.getValue());
        float maxVolume13 = AudioTrack.getMaxVolume();
        int len111 = (maxVolume13 > 0.0F ? 1 : maxVolume13 == 0.0F ? 0 : -1) + 17;
        int pos112 = Color.rgb(0, 0, 0) + 16780348;
        long elapsedRealtime9 = SystemClock.elapsedRealtime();
        defaults.put(decodeString(len111, pos112, (char) (1 - (elapsedRealtime9 < 0L ? -1 : elapsedRealtime9 == 0L ? 0 : 1))).intern(),
                ValueSet.VALUE_3.getValue());
        defaults.put(decodeString(19 - (ViewConfiguration.getEdgeSlop() >> 16), Color.argb(0, 0, 0, 0) + 3150, (char) Color.green(0))
                .intern(), ValueSet.VALUE_4.getValue());
        int len113 = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedCpuTime12 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len113, (elapsedCpuTime12 < 0L ? -1 : elapsedCpuTime12 == 0L ? 0 : 1) + 3168,
                (char) (TextUtils.indexOf("", '0', 0, 0) + 640)).intern(), ValueSet.VALUE_5.getValue());
        defaults.put(decodeString(View.MeasureSpec.getSize(0) + 21, 3191 - ExpandableListView.getPackedPositionGroup(0L),
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ValueSet.VALUE_6.getValue());
        long elapsedCpuTime13 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(21 - (elapsedCpuTime13 < 0L ? -1 : elapsedCpuTime13 == 0L ? 0 : 1),
                3211 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.indexOf("", "", 0, 0) + 60918)).intern(),
                ValueSet.VALUE_7.getValue());
        float scrollFriction12 = ViewConfiguration.getScrollFriction();
        defaults.put(decodeString(23 - (scrollFriction12 > 0.0F ? 1 : scrollFriction12 == 0.0F ? 0 : -1),
                android.os.Process.getGidForName("") + 3233, (char) TextUtils.getOffsetBefore("", 0)).intern(),
                ValueSet.VALUE_8.getValue());
        // OptionSet entries are stored through getValue() in the same way.
        defaults.put(decodeString(26 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3254,
                (char) Color.argb(0, 0, 0, 0)).intern(), OptionSet.OPTION_1.getValue());
        int len114 = 25 - Color.argb(0, 0, 0, 0);
        float complexToFraction10 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString(len114, 3280 - (complexToFraction10 > 0.0F ? 1 : complexToFraction10 == 0.0F ? 0 : -1),
                (char) (Color.alpha(0) + 51824)).intern(), OptionSet.OPTION_2.getValue());
        defaults.put(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 31, ExpandableListView.getPackedPositionGroup(0L) + 3305,
                (char) (27568 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), OptionSet.OPTION_3.getValue());
        int len115 = View.MeasureSpec.getMode(0) + 28;
        int pos116 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3336;
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString(len115, pos116, (char) (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1))
                .intern(), OptionSet.OPTION_4.getValue());
        defaults.put(decodeString(28 - View.MeasureSpec.makeMeasureSpec(0, 0), ImageFormat.getBitsPerPixel(0) + 3365,
                (char) Color.alpha(0)).intern(), OptionSet.OPTION_5.getValue());
        defaults.put(decodeString(27 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 3392,
                (char) (31198 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), OptionSet.OPTION_6.getValue());
        defaults.put(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 25, 3419 - Color.blue(0),
                (char) (View.MeasureSpec.getMode(0) + 32359)).intern(), OptionSet.OPTION_7.getValue());
        defaults.put(decodeString(ExpandableListView.getPackedPositionChild(0L) + 30, (ViewConfiguration.getTouchSlop() >> 8) + 3444,
                (char) (View.MeasureSpec.getMode(0) + 29606)).intern(), OptionSet.OPTION_8.getValue());
        float length9 = PointF.length(0.0F, 0.0F);
        defaults.put(decodeString((length9 > 0.0F ? 1 : length9 == 0.0F ? 0 : -1) + 28,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3473,
                (char) (2455 - TextUtils.indexOf("", "", 0))).intern(), OptionSet.OPTION_9.getValue());
        // Build.VERSION.SDK_INT is read once, when this method runs, and bound as a plain integer,
        // so a lookup returns the device's API level as it was at build time.
        defaults.put(decodeString(21 - Color.alpha(0), View.MeasureSpec.getSize(0) + 3501,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), Build.VERSION.SDK_INT);
        // Small integers follow: 0, 4 and 8, then the run 0 through 12, each boxed and bound under
        // a separate decoded name.
        defaults.put(decodeString(12 - (ViewConfiguration.getWindowTouchSlop() >> 8), 3522 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 0);
        long elapsedRealtime10 = SystemClock.elapsedRealtime();
        defaults.put(decodeString((elapsedRealtime10 < 0L ? -1 : elapsedRealtime10 == 0L ? 0 : 1) + 13,
                TextUtils.indexOf("", '0') + 3535, (char) (TextUtils.getCapsMode("", 0, 0) + 34183)).intern(), 4);
        float length10 = PointF.length(0.0F, 0.0F);
        long elapsedRealtime11 = SystemClock.elapsedRealtime();
        defaults.put(decodeString((length10 > 0.0F ? 1 : length10 == 0.0F ? 0 : -1) + 9,
                3549 - (elapsedRealtime11 < 0L ? -1 : elapsedRealtime11 == 0L ? 0 : 1),
                (char) TextUtils.getOffsetBefore("", 0)).intern(), 8);
        defaults.put(decodeString(24 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                3557 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (android.os.Process.getGidForName("") + 1)).intern(), 0);
        defaults.put(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 22,
                3581 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.red(0)).intern(), 1);
        defaults.put(decodeString(TextUtils.indexOf("", '0') + 25, ExpandableListView.getPackedPositionType(0L) + 3603,
                (char) (22714 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), 2);
        float complexToFraction11 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        defaults.put(decodeString((complexToFraction11 > 0.0F ? 1 : complexToFraction11 == 0.0F ? 0 : -1) + 26,
                TextUtils.getOffsetBefore("", 0) + 3627, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                .intern(), 3);
        defaults.put(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 27, TextUtils.getCapsMode("", 0, 0) + 3653,
                (char) (44016 - TextUtils.indexOf("", "", 0))).intern(), 4);
        defaults.put(decodeString(32 - ExpandableListView.getPackedPositionType(0L), 3680 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), 5);
        defaults.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 30, TextUtils.indexOf("", '0', 0) + 3713,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 34228)).intern(), 6);
        defaults.put(decodeString(30 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0') + 3743,
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28217)).intern(), 7);
        defaults.put(decodeString(25 - android.os.Process.getGidForName(""), 3772 - TextUtils.getOffsetBefore("", 0),
                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57622)).intern(), 8);
        defaults.put(decodeString(Color.argb(0, 0, 0, 0) + 31, 3797 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 5776)).intern(), 9);
        long currentThreadTimeMillis10 = SystemClock.currentThreadTimeMillis();
        defaults.put(decodeString(31 - (currentThreadTimeMillis10 < -1L ? -1 : currentThreadTimeMillis10 == -1L ? 0 : 1),
                ExpandableListView.getPackedPositionType(0L) + 3829, (char) (49945 - TextUtils.lastIndexOf("", '0')))
                .intern(), 10);
        defaults.put(decodeString(31 - ExpandableListView.getPackedPositionChild(0L), TextUtils.lastIndexOf("", '0') + 3860,
                (char) KeyEvent.getDeadChar(0, 0)).intern(), 11);
        int len117 = 34 - TextUtils.getCapsMode("", 0, 0);
        long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
        defaults.put(decodeString(len117, (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1) + 3891,
                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), 12);
        int len118 = TextUtils.indexOf("", '0') + 19;
        float length11 = PointF.length(0.0F, 0.0F);
        // The last ScopeConstants values use the longest decoded names in the table, some over 40
        // chars, so their start indexes sit near the end of the 4165-char array.
        defaults.put(decodeString(len118, (length11 > 0.0F ? 1 : length11 == 0.0F ? 0 : -1) + 3925, (char) (34351 - Color.red(0)))
                .intern(), ScopeConstants.CONSTANT_80);
        defaults.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41, 3991 - AndroidCharacter.getMirror('0'),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), ScopeConstants.CONSTANT_81);
        int len119 = 38 - TextUtils.getOffsetBefore("", 0);
        long elapsedCpuTime14 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len119, (elapsedCpuTime14 < 0L ? -1 : elapsedCpuTime14 == 0L ? 0 : 1) + 3983,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), ScopeConstants.CONSTANT_82);
        int len120 = 43 - Color.red(0);
        float complexToFloat10 = TypedValue.complexToFloat(0);
        long elapsedCpuTime15 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(len120, 4022 - (complexToFloat10 > 0.0F ? 1 : complexToFloat10 == 0.0F ? 0 : -1),
                (char) ((elapsedCpuTime15 < 0L ? -1 : elapsedCpuTime15 == 0L ? 0 : 1) + 15799)).intern(), ScopeConstants.CONSTANT_83);
        long uptimeMillis9 = SystemClock.uptimeMillis();
        long elapsedCpuTime16 = android.os.Process.getElapsedCpuTime();
        defaults.put(decodeString(42 - (uptimeMillis9 < 0L ? -1 : uptimeMillis9 == 0L ? 0 : 1),
                (elapsedCpuTime16 < 0L ? -1 : elapsedCpuTime16 == 0L ? 0 : 1) + 4064,
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 60610)).intern(), ScopeConstants.CONSTANT_84);
        // WebViewClient and the classes WebViewClientWrapper and WebViewBridge are the final class
        // bindings. The last read ends within the bounds of encodedChars.
        defaults.put(decodeString(13 - Color.green(0), 4106 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (-16717550 - Color.rgb(0, 0, 0))).intern(), WebViewClient.class);
        defaults.put(decodeString(22 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 4120,
                (char) (26566 - Color.red(0))).intern(), WebViewClientWrapper.class);
        int len121 = 24 - KeyEvent.getDeadChar(0, 0);
        float complexToFloat11 = TypedValue.complexToFloat(0);
        defaults.put(decodeString(len121, (complexToFloat11 > 0.0F ? 1 : complexToFloat11 == 0.0F ? 0 : -1) + 4141,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), WebViewBridge.class);
        int counter = offset + 69;
        cursor = counter % 128;
        if ((counter % 2 == 0 ? 1 : zero) != 1) {
            return defaults;
        }
        try {
            // Deliberately dereferences null, throwing a NullPointerException
            ((ChainedMap) null).superHashCode();
            return defaults;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses generic erasure to throw any Throwable, including checked exceptions, without wrapping
     * or declaring it. The declared return type only lets callers write throw rethrow(x), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * Returns the identity hash that Object.hashCode gives for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
