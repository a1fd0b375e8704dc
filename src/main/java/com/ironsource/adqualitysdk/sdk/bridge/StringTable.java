/*
 * Builds a set of public interned strings once, while the class initializes. A static block first
 * fills a 1845-char table and a 64-bit key. Each field initializer then calls decodeString with a
 * length, a start offset into that table and a char mask. The extra static blocks make the same
 * kind of call and drop the result. In the cases traced below, each call's slice starts where the
 * previous one ended, and the last one ends exactly at index 1845. decodeString and the final
 * static block share two small counters whose values pick the per-character formula, and source
 * order matters because every decode reads the table and key.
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

import java.nio.ByteBuffer;

// Strings decoded at class load from an obfuscated character table.
public final class StringTable {
    /**
     * Filled once by loadCharTable and only read after that; decodeString reads it at charBegin +
     * i, so every slice must end at or before its length of 1845.
     */
    private static char[] charTable;
    /**
     * Static initializers run top to bottom, so this "= 0" runs before the static block that calls
     * loadCharTable, and the loaded key then replaces it. If this declaration moved below that
     * block, it would reset the key to 0 after loading.
     */
    private static long xorKey = 0;
    /**
     * Starts at the default 0 and is only ever assigned a "% 128" of a non-negative sum, so it
     * stays within 0..127; its parity picks the start index and per-character formula in
     * decodeString.
     */
    private static int stringTableStringTableNComStateX;
    /**
     * Partner counter that decodeString derives from the other one on entry; it is also
     * non-negative and below 128 after every assignment.
     */
    private static int stringTableStringTableNComStateY;

    static {
// Runs before any decode, but decodeString overwrites this counter from the other one on entry, so
// the first call replaces this 1.
stringTableStringTableNComStateY = 1;
// Has to stay above every field initializer that calls decodeString, since those read charTable
// and xorKey, which this call sets.
loadCharTable();
}

    /**
     * Each field decodes one slice and interns it, so equal text shares the pooled instance. Here
     * indexOf("", '0') is -1, which gives mask 28464 + 1 = 28465. getPackedPositionGroup(0L) is 0,
     * which gives length 47 from offset 0.
     */
    public static String decodedText01 = decodeString(47 - ExpandableListView.getPackedPositionGroup(0L), ViewConfiguration.getScrollDefaultDelay() >> 16,  (char) (28464 - TextUtils.indexOf("", '0'))).intern();
    /**
     * Worked slice: getPackedPositionChild(0L) is -1 because 0L packs a group position, so the
     * length is 47 + 1 = 48. indexOf("", "", 0) is 0, so the start is 47. The slice covers 47..94,
     * and the next field starts at 95.
     */
    public static String decodedText02 = decodeString(47 - ExpandableListView.getPackedPositionChild(0L), 47 + TextUtils.indexOf("", "", 0),  (char) (28629 - signOf(PointF.length(0, 0)))).intern();
    public static String decodedText03 = decodeString(48 - (ViewConfiguration.getTouchSlop() >> 8), 95 + (ViewConfiguration.getJumpTapTimeout() >> 16),  (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
    public static String decodedText04 = decodeString(48 - signOf(AudioTrack.getMinVolume()), 143 - (ViewConfiguration.getLongPressTimeout() >> 16),  (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L))).intern();
    public static String decodedText05 = decodeString(48 - ExpandableListView.getPackedPositionType(0L), 191 - Color.alpha(0),  (char) (Color.blue(0) + 32804)).intern();
    public static String decodedText06 = decodeString(50 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 239 - View.MeasureSpec.getMode(0),  (char) (31054 - (android.os.Process.myTid() >> 22))).intern();
    /**
     * Color.red(0) and resolveOpacity(0, 0) are both 0, giving 58 chars from offset 289; that
     * slice ends at 346, and the next call starts at 347.
     */
    public static String decodedText07 = decodeString(58 + Color.red(0), 289 + Drawable.resolveOpacity(0, 0),  (char) (59190 - TextUtils.indexOf("", "", 0))).intern();

    static {
        // The result is discarded after interning, but the call still advances the shared
        // counters. Its slice stays reserved, because later offsets are written as literals and do
        // not move if it is removed.
        decodeString(44 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 347 - Color.green(0),  (char) (63897 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        decodeString(48 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), 391 - View.MeasureSpec.makeMeasureSpec(0, 0),  (char) (39013 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern();
        // Worked slice: indexOf("", '0') returns -1, so the length is 42 + 1 = 43.
        // getGidForName("") returns -1, so the start is 440, right where the 49-char slice from
        // 391 ends. The mask is indexOf("", "", 0, 0), which is 0.
        decodeString(42 - TextUtils.indexOf("", '0'), 441 + android.os.Process.getGidForName(""),  (char) TextUtils.indexOf("", "", 0, 0)).intern();
        decodeString(42 + TextUtils.getOffsetAfter("", 0), 483 - (ViewConfiguration.getFadingEdgeLength() >> 16),  (char) (26900 - View.getDefaultSize(0, 0))).intern();
        decodeString(41 + (ViewConfiguration.getScrollBarSize() >> 8), 525 - (ViewConfiguration.getEdgeSlop() >> 16),  (char) Color.alpha(0)).intern();
    }

    public static String decodedText13 = decodeString(48 - signOf(AudioTrack.getMinVolume()), 566 - (ViewConfiguration.getPressedStateDuration() >> 16),  (char) View.getDefaultSize(0, 0)).intern();
    public static String decodedText14 = decodeString(48 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 613 + signOf(ViewConfiguration.getScrollFriction()),  (char) Color.red(0)).intern();

    static {
        decodeString(48 + signOf(TypedValue.complexToFloat(0)), 663 + android.os.Process.getGidForName(""),  (char) (19920 - signOf(TypedValue.complexToFraction(0, 0, 0)))).intern();
    }

    /**
     * getPackedPositionForGroup(0) is 0L, so each Long.compare against 0L here yields 0. That
     * gives length 13 from offset 710 with mask 0; the slice ends at 723, where the next field
     * starts.
     */
    public static String decodedText16 = decodeString(13 + Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 710 - View.resolveSize(0, 0),  (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern();
    public static String decodedText17 = decodeString(8 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 723 + Color.blue(0),  (char) (1 - signOf(ViewConfiguration.getScrollFriction()))).intern();
    public static String decodedText18 = decodeString(10 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 730 + signOf(AudioTrack.getMaxVolume()),  (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
    public static String decodedText19 = decodeString(8 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 741 + View.getDefaultSize(0, 0),  (char) (1 + Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L))).intern();
    public static String decodedText20 = decodeString(11 - (ViewConfiguration.getScrollBarSize() >> 8), 749 - (ViewConfiguration.getTapTimeout() >> 16),  (char) Color.blue(0)).intern();
    public static String decodedText21 = decodeString(4 + signOf(TypedValue.complexToFloat(0)), 760 + (android.os.Process.myTid() >> 22),  (char) TextUtils.indexOf("", "")).intern();
    public static String decodedText22 = decodeString(4 - Color.blue(0), 764 + TextUtils.getOffsetAfter("", 0),  (char) (15379 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern();
    public static String decodedText23 = decodeString(4 + TextUtils.indexOf("", ""), 768 - (ViewConfiguration.getScrollDefaultDelay() >> 16),  (char) (54892 + Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L))).intern();
    public static String decodedText24 = decodeString(2 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 772 - Color.blue(0),  (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
    public static String decodedText25 = decodeString(2 + TextUtils.indexOf("", "", 0), 774 - signOf(TypedValue.complexToFloat(0)),  (char) (1 + ExpandableListView.getPackedPositionChild(0L))).intern();
    /**
     * Color.rgb(0, 0, 0) is opaque black, -16777216, so the mask 16777216 + that is 0, and the
     * call takes 3 chars from offset 776.
     */
    public static String decodedText26 = decodeString(3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 776 + Color.alpha(0),  (char) (16777216 + Color.rgb(0, 0, 0))).intern();
    public static String decodedText27 = decodeString(13 - View.MeasureSpec.makeMeasureSpec(0, 0), 779 - TextUtils.indexOf("", ""),  (char) View.getDefaultSize(0, 0)).intern();
    public static String decodedText28 = decodeString(13 - (ViewConfiguration.getTouchSlop() >> 8), 791 - TextUtils.lastIndexOf("", '0'),  (char) (23835 - KeyEvent.getDeadChar(0, 0))).intern();
    public static String decodedText29 = decodeString(9 + Color.alpha(0), 805 + (ViewConfiguration.getTouchSlop() >> 8),  (char) (28420 + TextUtils.getTrimmedLength(""))).intern();
    /**
     * uptimeMillis is positive, so Long.compare gives 1 and the mask is 1 - 1 = 0. elapsedRealtime
     * compares the same way, giving length 8 from offset 814.
     */
    public static String decodedText30 = decodeString(7 + Long.compare(SystemClock.elapsedRealtime(), 0L), 814 + View.MeasureSpec.getSize(0),  (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1)).intern();
    public static String decodedText31 = decodeString(7 + Color.green(0), 822 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),  (char) (63355 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
    public static String decodedText32 = decodeString(8 + View.MeasureSpec.getSize(0), 828 - ImageFormat.getBitsPerPixel(0),  (char) (46625 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L))).intern();
    public static String decodedText33 = decodeString(8 - (ViewConfiguration.getScrollBarSize() >> 8), 838 + TextUtils.indexOf("", '0', 0, 0),  (char) TextUtils.getOffsetBefore("", 0)).intern();
    public static String decodedText34 = decodeString(9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 845 - (ViewConfiguration.getTapTimeout() >> 16),  (char) TextUtils.indexOf("", "")).intern();
    public static String decodedText35 = decodeString(6 + ExpandableListView.getPackedPositionType(0L), 854 + (KeyEvent.getMaxKeyCode() >> 16),  (char) (24037 + View.resolveSize(0, 0))).intern();
    public static String decodedText36 = decodeString(7 + Drawable.resolveOpacity(0, 0), 861 + TextUtils.lastIndexOf("", '0', 0),  (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1)).intern();
    public static String decodedText37 = decodeString(6 + TextUtils.getTrimmedLength(""), 867 + (ViewConfiguration.getScrollDefaultDelay() >> 16),  (char) (24476 - android.os.Process.getGidForName(""))).intern();
    public static String decodedText38 = decodeString(7 - (ViewConfiguration.getScrollBarSize() >> 8), 872 - ExpandableListView.getPackedPositionChild(0L),  (char) (1 + TextUtils.lastIndexOf("", '0', 0))).intern();
    /**
     * AndroidCharacter.getMirror('0') returns '0' itself, 48, because the digit has no mirror
     * form. So the mask is 48 + 52189 = 52237.
     */
    public static String decodedText39 = decodeString(6 - TextUtils.indexOf("", "", 0), 879 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),  (char) (AndroidCharacter.getMirror('0') + 52189)).intern();
    public static String decodedText40 = decodeString(6 + signOf(AudioTrack.getMaxVolume()), 886 + (ViewConfiguration.getScrollBarSize() >> 8),  (char) (35502 + ExpandableListView.getPackedPositionGroup(0L))).intern();
    public static String decodedText41 = decodeString(6 - (ViewConfiguration.getPressedStateDuration() >> 16), 893 + (ViewConfiguration.getEdgeSlop() >> 16),  (char) (AndroidCharacter.getMirror('0') - 48)).intern();
    public static String decodedText42 = decodeString(8 - Long.compare(SystemClock.uptimeMillis(), 0L), 899 - signOf(AudioTrack.getMinVolume()),  (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
    public static String decodedText43 = decodeString(6 + (ViewConfiguration.getPressedStateDuration() >> 16), 906 - View.MeasureSpec.makeMeasureSpec(0, 0),  (char) (ExpandableListView.getPackedPositionType(0L) + 51500)).intern();
    public static String decodedText44 = decodeString(6 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 912 + signOf(AudioTrack.getMinVolume()),  (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
    public static String decodedText45 = decodeString(6 - TextUtils.indexOf("", "", 0), 919 + TextUtils.lastIndexOf("", '0', 0),  (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern();
    public static String decodedText46 = decodeString(6 + (ViewConfiguration.getJumpTapTimeout() >> 16), 924 + Color.blue(0),  (char) (64418 + TextUtils.indexOf("", "", 0, 0))).intern();
    /**
     * lastIndexOf on an empty string finds nothing and returns -1, so the length is 13 + 1 = 14.
     * The start is 930, because complexToFraction(0, 0, 0) is 0 and its sign is 0. The slice ends
     * at 943, and the next field starts at 944.
     */
    public static String decodedText47 = decodeString(13 - TextUtils.lastIndexOf("", '0', 0, 0), 930 - signOf(TypedValue.complexToFraction(0, 0, 0)),  (char) (TextUtils.getCapsMode("", 0, 0) + 36199)).intern();
    public static String decodedText48 = decodeString(14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 944 - (ViewConfiguration.getEdgeSlop() >> 16),  (char) TextUtils.getOffsetAfter("", 0)).intern();
    public static String decodedText49 = decodeString(11 - KeyEvent.getDeadChar(0, 0), 958 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),  (char) (750 + (android.os.Process.myTid() >> 22))).intern();
    public static String decodedText50 = decodeString(2 - View.MeasureSpec.getMode(0), 969 - signOf(AudioTrack.getMinVolume()),  (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
    public static String decodedText51 = decodeString(7 - Long.compare(SystemClock.uptimeMillis(), 0L), 972 + TextUtils.indexOf("", '0', 0, 0),  (char) signOf(AudioTrack.getMinVolume())).intern();
    public static String decodedText52 = decodeString(6 + (android.os.Process.myPid() >> 22), 977 + View.MeasureSpec.makeMeasureSpec(0, 0),  (char) (37243 + TextUtils.indexOf("", ""))).intern();
    public static String decodedText53 = decodeString(9 + android.os.Process.getGidForName(""), 983 + Color.red(0),  (char) (22123 + TextUtils.lastIndexOf("", '0'))).intern();
    public static String decodedText54 = decodeString(9 + TextUtils.getTrimmedLength(""), 990 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),  (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
    public static String decodedText55 = decodeString(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 999 - ImageFormat.getBitsPerPixel(0),  (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern();
    public static String decodedText56 = decodeString(6 + (KeyEvent.getMaxKeyCode() >> 16), 1006 + (ViewConfiguration.getTapTimeout() >> 16),  (char) Drawable.resolveOpacity(0, 0)).intern();
    public static String decodedText57 = decodeString(5 - TextUtils.getCapsMode("", 0, 0), 1013 + TextUtils.indexOf("", '0', 0),  (char) (47144 - TextUtils.getTrimmedLength(""))).intern();
    public static String decodedText58 = decodeString(5 + (ViewConfiguration.getTouchSlop() >> 8), 1016 + signOf(AudioTrack.getMaxVolume()),  (char) Color.blue(0)).intern();
    public static String decodedText59 = decodeString(4 + Long.compare(SystemClock.elapsedRealtime(), 0L), 1021 + signOf(AudioTrack.getMaxVolume()),  (char) (20738 - TextUtils.lastIndexOf("", '0', 0))).intern();
    public static String decodedText60 = decodeString(5 + Color.alpha(0), 1027 - signOf(PointF.length(0, 0)),  (char) (60746 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern();
    public static String decodedText61 = decodeString(10 - Long.compare(SystemClock.uptimeMillis(), 0L), 1032 + signOf(PointF.length(0, 0)),  (char) (-1 - TextUtils.indexOf("", '0', 0))).intern();
    public static String decodedText62 = decodeString(7 + Color.blue(0), 1040 + Long.compare(android.os.Process.getElapsedCpuTime(), 0L),  (char) (42424 - ExpandableListView.getPackedPositionChild(0L))).intern();
    public static String decodedText63 = decodeString(6 - (ViewConfiguration.getTouchSlop() >> 8), 1049 - signOf(AudioTrack.getMaxVolume()),  (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1)).intern();
    public static String decodedText64 = decodeString(4 + View.getDefaultSize(0, 0), 1054 - TextUtils.indexOf("", ""),  (char) (19094 + (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();
    public static String decodedText65 = decodeString(4 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 1059 - Long.compare(SystemClock.uptimeMillis(), 0L),  (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1)).intern();
    public static String decodedText66 = decodeString(11 + ExpandableListView.getPackedPositionChild(0L), 1063 + ExpandableListView.getPackedPositionChild(0L),  (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
    public static String decodedText67 = decodeString(4 - ExpandableListView.getPackedPositionChild(0L), 1071 - TextUtils.lastIndexOf("", '0', 0),  (char) (TextUtils.indexOf("", '0', 0, 0) + 49293)).intern();
    public static String decodedText68 = decodeString(7 + View.MeasureSpec.makeMeasureSpec(0, 0), 1078 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),  (char) TextUtils.getOffsetBefore("", 0)).intern();
    public static String decodedText69 = decodeString(7 - ExpandableListView.getPackedPositionGroup(0L), 1084 + TextUtils.getTrimmedLength(""),  (char) (815 + Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L))).intern();
    public static String decodedText70 = decodeString(2 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1091 - ExpandableListView.getPackedPositionType(0L),  (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
    public static String decodedText71 = decodeString(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1094 + ExpandableListView.getPackedPositionType(0L),  (char) TextUtils.getOffsetBefore("", 0)).intern();

    static {
        // The large literal offsets the black int from Color.rgb: 16778315 - 16777216 = 1099. That
        // is where the 5-char slice from 1094 ends, so this call reads 17 chars up to 1115.
        decodeString(17 + View.MeasureSpec.getMode(0), 16778315 + Color.rgb(0, 0, 0),  (char) (22429 + (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();
    }

    /**
     * -16777193 minus the black int -16777216 gives length 23; with the shifted pid at 0 the slice
     * runs 1116..1138, and the next field starts at 1139.
     */
    public static String decodedText73 = decodeString(-16777193 - Color.rgb(0, 0, 0), 1116 - (android.os.Process.myPid() >> 22),  (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L))).intern();
    public static String decodedText74 = decodeString(17 - (android.os.Process.myTid() >> 22), 1139 - Color.red(0),  (char) Color.argb(0, 0, 0, 0)).intern();
    public static String decodedText75 = decodeString(23 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1156 + (ViewConfiguration.getTapTimeout() >> 16),  (char) signOf(AudioTrack.getMinVolume())).intern();
    public static String decodedText76 = decodeString(22 + (ViewConfiguration.getLongPressTimeout() >> 16), 1179 - signOf(PointF.length(0, 0)),  (char) (29842 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern();
    public static String decodedText77 = decodeString(13 - ExpandableListView.getPackedPositionChild(0L), 1201 - TextUtils.indexOf("", "", 0, 0),  (char) (Color.argb(0, 0, 0, 0) + 44861)).intern();
    public static String decodedText78 = decodeString(15 - ExpandableListView.getPackedPositionGroup(0L), 1216 - signOf(ViewConfiguration.getScrollFriction()),  (char) (signOf(ViewConfiguration.getScrollFriction()) - 1)).intern();
    /**
     * Because + binds tighter than >>, this computes (priority + 20) >> 6. Thread priorities run
     * from -20 to 19, so the shifted value is 0 and the start stays 1230.
     */
    public static String decodedText79 = decodeString(18 - Color.green(0), 1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),  (char) (TextUtils.getCapsMode("", 0, 0) + 6852)).intern();
    public static String decodedText80 = decodeString(17 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0') + 1249,  (char) (4231 + (ViewConfiguration.getPressedStateDuration() >> 16))).intern();
    public static String decodedText81 = decodeString(15 - TextUtils.indexOf("", '0', 0, 0), 1265 - ExpandableListView.getPackedPositionType(0L),  (char) (55280 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
    public static String decodedText82 = decodeString(14 + (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 1281,  (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();

    static {
        // getMirror('0') is 48, so the start is 1343 - 48 = 1295, the end of the 14-char slice
        // from 1281. The 13 chars read here end where the next field starts, at 1308.
        decodeString(13 - ExpandableListView.getPackedPositionGroup(0L), 1343 - AndroidCharacter.getMirror('0'),  (char) (38445 - View.MeasureSpec.getMode(0))).intern();
    }

    public static String decodedText84 = decodeString(16 + View.getDefaultSize(0, 0), 1308 - (ViewConfiguration.getWindowTouchSlop() >> 8),  (char) (41855 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L))).intern();
    public static String decodedText85 = decodeString(15 + ImageFormat.getBitsPerPixel(0), 1323 - ExpandableListView.getPackedPositionChild(0L),  (char) TextUtils.getOffsetBefore("", 0)).intern();
    public static String decodedText86 = decodeString(16 - Drawable.resolveOpacity(0, 0), 1339 + Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),  (char) (6001 - Long.compare(SystemClock.uptimeMillis(), 0L))).intern();
    public static String decodedText87 = decodeString(16 - TextUtils.indexOf("", "", 0, 0), 1355 + TextUtils.lastIndexOf("", '0'),  (char) (6094 + View.getDefaultSize(0, 0))).intern();

    static {
        decodeString(18 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 1370 + (ViewConfiguration.getScrollBarSize() >> 8),  (char) signOf(TypedValue.complexToFraction(0, 0, 0))).intern();
        decodeString(18 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1388 - (ViewConfiguration.getTouchSlop() >> 8),  (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
    }

    public static String decodedText90 = decodeString(19 + TextUtils.indexOf("", '0'), 1406 - TextUtils.getOffsetBefore("", 0),  (char) (38603 - View.resolveSize(0, 0))).intern();
    public static String decodedText91 = decodeString(18 - Color.blue(0), 1424 + Drawable.resolveOpacity(0, 0),  (char) View.MeasureSpec.getMode(0)).intern();
    public static String decodedText92 = decodeString(20 + signOf(TypedValue.complexToFraction(0, 0, 0)), 1442 + Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),  (char) TextUtils.indexOf("", "")).intern();
    public static String decodedText93 = decodeString(16 + Color.red(0), 1462 - signOf(AudioTrack.getMinVolume()),  (char) (60079 - TextUtils.indexOf("", '0', 0, 0))).intern();
    public static String decodedText94 = decodeString(21 + (ViewConfiguration.getFadingEdgeLength() >> 16), 1479 + ExpandableListView.getPackedPositionChild(0L),  (char) View.getDefaultSize(0, 0)).intern();
    public static String decodedText95 = decodeString(18 + Color.red(0), 1499 - (ViewConfiguration.getLongPressTimeout() >> 16),  (char) (12563 + signOf(AudioTrack.getMaxVolume()))).intern();
    public static String decodedText96 = decodeString(20 - (ViewConfiguration.getTapTimeout() >> 16), 1442 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),  (char) (-1 - android.os.Process.getGidForName(""))).intern();
    public static String decodedText97 = decodeString(22 - (KeyEvent.getMaxKeyCode() >> 16), 1518 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),  (char) (AndroidCharacter.getMirror('0') + 40216)).intern();
    public static String decodedText98 = decodeString(21 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), 1539 - (KeyEvent.getMaxKeyCode() >> 16),  (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
    public static String decodedText99 = decodeString(19 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1559 + (ViewConfiguration.getJumpTapTimeout() >> 16),  (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
    public static String decodedText100 = decodeString(20 - (android.os.Process.myPid() >> 22), 1578 + signOf(TypedValue.complexToFloat(0)),  (char) (51672 + (ViewConfiguration.getScrollBarSize() >> 8))).intern();
    public static String decodedText101 = decodeString(11 - TextUtils.getTrimmedLength(""), 1598 - signOf(AudioTrack.getMinVolume()),  (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
    public static String decodedText102 = decodeString(10 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1609 - (ViewConfiguration.getJumpTapTimeout() >> 16),  (char) (13694 - View.resolveSize(0, 0))).intern();
    public static String decodedText103 = decodeString(10 + Long.compare(SystemClock.elapsedRealtime(), 0L), 1619 - (ViewConfiguration.getJumpTapTimeout() >> 16),  (char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L))).intern();
    public static String decodedText104 = decodeString(Drawable.resolveOpacity(0, 0) + 11, 1630 - (ViewConfiguration.getEdgeSlop() >> 16),  (char) (Drawable.resolveOpacity(0, 0) + 62946)).intern();
    public static String decodedText105 = decodeString(11 + (KeyEvent.getMaxKeyCode() >> 16), 1641 - signOf(AudioTrack.getMinVolume()),  (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
    public static String decodedText106 = decodeString(12 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), 1652 + Color.red(0),  (char) (23632 + signOf(AudioTrack.getMaxVolume()))).intern();
    public static String decodedText107 = decodeString(13 - TextUtils.indexOf("", "", 0, 0), android.os.Process.getGidForName("") + 1664,  (char) (View.MeasureSpec.getMode(0) + 3582)).intern();
    public static String decodedText108 = decodeString(14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1676 - View.resolveSize(0, 0),  (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern();

    static {
        decodeString(4 - android.os.Process.getGidForName(""), 1690 - (KeyEvent.getMaxKeyCode() >> 16),  (char) (59189 + (ViewConfiguration.getTouchSlop() >> 8))).intern();
        decodeString(16777228 + Color.rgb(0, 0, 0), 1695 - signOf(AudioTrack.getMinVolume()),  (char) (4206 + ExpandableListView.getPackedPositionType(0L))).intern();
        decodeString(3 - (ViewConfiguration.getEdgeSlop() >> 16), 1707 + ExpandableListView.getPackedPositionGroup(0L),  (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern();
        decodeString(8 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1709 - TextUtils.lastIndexOf("", '0', 0),  (char) (signOf(ViewConfiguration.getScrollFriction()) - 1)).intern();
        decodeString(19 + View.resolveSize(0, 0), 1718 + (ViewConfiguration.getScrollBarSize() >> 8),  (char) signOf(TypedValue.complexToFloat(0))).intern();
        decodeString(9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1737 - Color.green(0),  (char) (45526 + Drawable.resolveOpacity(0, 0))).intern();
        decodeString(21 + TextUtils.lastIndexOf("", '0', 0), 1698 + AndroidCharacter.getMirror('0'),  (char) (35534 - signOf(AudioTrack.getMinVolume()))).intern();
        decodeString(5 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1766 + Drawable.resolveOpacity(0, 0),  (char) (signOf(AudioTrack.getMaxVolume()) - 1)).intern();
        decodeString(5 + (ViewConfiguration.getLongPressTimeout() >> 16), 1770 + TextUtils.indexOf("", ""),  (char) (24276 + (ViewConfiguration.getScrollBarSize() >> 8))).intern();
        decodeString(4 + signOf(PointF.length(0, 0)), 1775 + (ViewConfiguration.getFadingEdgeLength() >> 16),  (char) (19858 - Long.compare(SystemClock.uptimeMillis(), 0L))).intern();
        decodeString(5 + (ViewConfiguration.getEdgeSlop() >> 16), 1780 + TextUtils.indexOf("", '0', 0, 0),  (char) TextUtils.indexOf("", "")).intern();
        decodeString(12 - (ViewConfiguration.getPressedStateDuration() >> 16), 1785 + TextUtils.indexOf("", '0', 0, 0),  (char) (11693 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern();
        decodeString(4 + KeyEvent.getDeadChar(0, 0), 1797 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),  (char) (26793 + TextUtils.lastIndexOf("", '0', 0, 0))).intern();
        decodeString(7 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1799 - TextUtils.indexOf("", '0'),  (char) (TextUtils.lastIndexOf("", '0') + 8839)).intern();
    }

    public static String decodedText123 = decodeString(9 - (ViewConfiguration.getLongPressTimeout() >> 16), 1807 + (ViewConfiguration.getTapTimeout() >> 16),  (char) TextUtils.getOffsetBefore("", 0)).intern();
    public static String decodedText124 = decodeString(9 - (ViewConfiguration.getTouchSlop() >> 8), 1816 + Color.argb(0, 0, 0, 0),  (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
    public static String decodedText125 = decodeString(10 - (android.os.Process.myTid() >> 22), 1825 + Color.red(0),  (char) (14462 + View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
    /**
     * The mask is -16751697 + 16777216 = 25519. The 10-char slice from 1835 ends at 1845, which is
     * exactly the table length, because pid and tid values below 4194304 shift right by 22 to 0.
     */
    public static String decodedText126 = decodeString(10 - (android.os.Process.myTid() >> 22), 1835 - (android.os.Process.myPid() >> 22),  (char) (-16751697 - Color.rgb(0, 0, 0))).intern();

    static {
        // Every decodeString call leaves the first counter even, so next is odd here. The block
        // only stores next % 128 into the second counter, and the parity branch is not taken.
        int next = stringTableStringTableNComStateX + 107;
        stringTableStringTableNComStateY = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws when reached.
            ((StringTable) null).superHashCode();
        }
    }


    /**
     * Holds no state; every field and helper is static, so instances carry nothing.
     */
    public StringTable() {

    }

    // Sign of a float as -1, 0 or 1; NaN counts as -1.
    private static int signOf(float value) {
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Returns a string of stringLength chars. Each char comes from the table slice starting at
     * charBegin, combined with its index times xorKey and with the mask xpr. A negative
     * stringLength fails at the array allocation, and zero returns an empty string.
     */
    private static String decodeString(int stringLength, int charBegin, char xpr) {
        // On entry the second counter is set from the first counter plus 93. With the first
        // counter at 0 on the first call, that gives 93 and leaves the second counter at 93.
        int StringTableStringTableNComStateX = stringTableStringTableNComStateX + 93;
        stringTableStringTableNComStateY = StringTableStringTableNComStateX % 128;
        char[] cArr;
        int i;
        // The first counter is always even when a call starts, so this sum is odd and the else
        // branch runs, starting at index 0. By the same parity, the second counter comes out odd.
        if (StringTableStringTableNComStateX % 2 == 0) {
            cArr = new char[stringLength];
            i = 1;
        } else {
            cArr = new char[stringLength];
            i = 0;
        }
        // Walks the output positions; with stringLength 0 the body never runs and the first
        // counter keeps its entry value.
        while (i < stringLength) {
            // The second counter does not change inside the loop, so this value is the same on
            // every pass, and one call always takes a single branch. Trace: the second counter at
            // 93 gives 106, which is even, so the first formula runs and the first counter becomes
            // 106. The next call derives (106 + 93) % 128 = 71, and 71 + 13 = 84.
            StringTableStringTableNComStateX = stringTableStringTableNComStateY + 13;
            stringTableStringTableNComStateX = StringTableStringTableNComStateX % 128;
            if (StringTableStringTableNComStateX % 2 == 0) {
                // i * xorKey is a long, so the XORs are done in 64 bits, and the cast keeps the
                // low 16. At i = 0 the key term is 0, so the first char is the table char XOR xpr,
                // and with xpr 0 it is the table char unchanged.
                cArr[i] = (char) (charTable[charBegin + i] ^ i * xorKey ^ xpr);
                i++;
                continue;
            }
            cArr[i] = (char) ((charTable[charBegin * i] - i / xorKey) % xpr);
            i += 108;
        }
        // The String constructor copies the array, so the local buffer is not shared with the
        // caller.
        return new String(cArr);
    }

    /**
     * Called from the first static block, before any decode; sets the key first and publishes the
     * table only after it is completely filled.
     */
    static void loadCharTable() {
        try {
            xorKey = -8668054094058151075L;
            // The size 1845 matches the end of the last slice read by the field initializers.
            char[] cArr = new char[1845];

            // ISO-8859-1 turns each source char into one byte. asCharBuffer then joins each pair
            // of bytes into one char in big-endian order, the buffer's default, and copies 1845 of
            // them into the array.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1845);

            charTable = cArr;
        } catch (Throwable e) {
            // getBytes(String) declares a checked UnsupportedEncodingException. Any throwable is
            // rethrown unchanged, and during class initialization the first user sees it wrapped
            // in ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased at runtime. The
     * original throwable is therefore thrown without being declared, and the RuntimeException
     * return type only lets callers write "throw" before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Referenced only from the final static block, through a null receiver on a branch that the
     * even-counter rule keeps from running.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
