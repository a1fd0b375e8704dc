/*
 * Collects request parameters for a payload through a name-dispatched call interface and turns
 * them into a JSONObject on demand. Callers invoke call with a function name. The name picks an
 * action that adds one string, adds a whole list, sets the AppInfo, or returns the built JSON.
 * Seven string lists and one AppInfo hold the collected state between calls, so the JSON only
 * reflects calls made earlier on the same instance. Every accepted string is non-empty and kept
 * once per list in insertion order. Function names, the log tag and the error message are all
 * produced at run time by decodeXor and decodeDelta from the static tables set in
 * initDecoderTables.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams extends FunctionBase implements Caller {

    /**
     * Set only through function index 14, which ignores a null argument, so a value once set is
     * kept until another non-null AppInfo replaces it; while null, toJson writes no APP_INFO key.
     */
    private AppInfo appInfo;

    /**
     * Like the six lists below, it is created here and never reassigned in this class, so toJson
     * can call size() on it without a null check; the add paths only ever append distinct
     * non-empty strings.
     */
    private List<String> entries = new ArrayList<>();

    /**
     * Its first element is also written on its own by toJson, so insertion order decides which
     * value becomes PRIMARY_ENTRY.
     */
    private List<String> primaryEntries = new ArrayList<>();

    /**
     * Handled like primaryEntries: the first element goes to SECONDARY_ENTRY and the full array is
     * written only when it holds two or more items.
     */
    private List<String> secondaryEntries = new ArrayList<>();

    private List<String> extraEntries = new ArrayList<>();

    private List<String> additionalEntries = new ArrayList<>();

    private List<String> optionalEntries = new ArrayList<>();

    private List<String> otherEntries = new ArrayList<>();

    /**
     * Built once in the static block and used only as the tag of the error log in toJson.
     */
    private static String logTag;

    // Tables and state used by the string decoders below
    private static long charXorKey;
    /**
     * Rewritten as some sum modulo 128 in almost every method; the sums are of non-negative
     * values, so it stays within 0 to 127.
     */
    private static int branchState;
    /**
     * Added to firstChar in decodeDelta to give the first character of each result.
     */
    private static int charBase;
    private static char[] encodedChars;
    private static int lengthBase;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int dataOffset;
    private static int branchCounter;

    static {
        // Seeded before any decoding so the counter arithmetic in decodeXor starts from a known
        // value.
        branchCounter = 1;
        // Has to run before decodeXor below, because that call indexes encodedChars and multiplies
        // by charXorKey, both of which are set only in initDecoderTables.
        initDecoderTables();
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
        int offset = 99 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The length, offset and key arguments are computed from platform calls whose usual
        // results are fixed constants, and intern makes equal results share one String instance.
        logTag = decodeXor(length, offset,
                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
        // The counter update happens after logTag is assigned, so it has no effect on the tag.
        int next = branchState + 99;
        branchCounter = next % 128;
    }

    // Adds every non-empty item of fromList that targetList does not contain yet
    private static void addAllDistinct(List<String> fromList, List<String> targetList) {
        // A null source list is a no-op; a null target is still iterated but nothing is added to
        // it.
        if (fromList != null) {
            Iterator<String> iterator = fromList.iterator();
            while (iterator.hasNext()) {
                int next = branchCounter + 123;
                branchState = next % 128;
                String item = iterator.next();
                // Duplicates inside fromList are caught as well, because each added item is then
                // found by contains. For example, adding [a, "", a, b] to [b] gives [b, a]: the
                // empty string is dropped, the second a is already present, and b was there from
                // the start.
                if (targetList != null && !TextUtils.isEmpty(item) && !targetList.contains(item)) {
                    targetList.add(item);
                }
                int after = branchCounter + 119;
                branchState = after % 128;
            }
        }
    }

    /**
     * Runs the action named by functionName on the stored state and returns toJson's result for
     * function index 15 or null for every other name; arguments are read only at position 0.
     */
    @Override
    public final Object call(String functionName, List<Object> arguments, CallContext context, ChainedMap chainedMap) {
        // The String hash is a quick pre-filter; each case still confirms with equals against a
        // generated name, so a different name with a colliding hash ends up with index -1.
        int hashCode = functionName.hashCode();
        // The starting value 22 matches no case in the second switch, so a branch that breaks
        // without assigning index falls through to the no-op default.
        int index = 22;
        switch (hashCode) {
            case -1836320845: {
                int length = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = TextUtils.indexOf("", "", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // In the typical case the name is checked against a string built from platform
                // values that normally evaluate to fixed numbers; a match sets the action index
                // and a mismatch sets -1.
                if (functionName.equals(decodeXor(length, offset,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case -1833890347: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                if (functionName.equals(decodeDelta((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 1473583326, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1701848993,
                        (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 105),
                        -93 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case -1790951405: {
                float minVolume = AudioTrack.getMinVolume();
                float minVolume1 = AudioTrack.getMinVolume();
                if (functionName.equals(decodeXor(15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        26 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int next = branchCounter + 71;
                    branchState = next % 128;
                    // The index is assigned only when the updated counter is even; when it is odd
                    // the break keeps the starting 22, and the call does nothing.
                    if (next % 2 != 0) {
                        break;
                    }
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case -1655555110:
                if (functionName.equals(decodeDelta(Color.red(0) + 1473583301, Color.blue(0) + 1701848993,
                        (byte) (ViewConfiguration.getEdgeSlop() >> 16), (short) (View.MeasureSpec.getSize(0) - 113),
                        (ViewConfiguration.getTapTimeout() >> 16) - 93).intern())) {
                    int next = branchState + 3;
                    branchCounter = next % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1255404982: {
                int length = -16777202 - Color.rgb(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (functionName.equals(decodeXor(length,
                        12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (59031 - TextUtils.indexOf("", "", 0, 0))).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -1071125348: {
                int length = AndroidCharacter.getMirror('0') - 26;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                if (functionName.equals(decodeXor(length, 42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                    int next = branchState + 35;
                    branchCounter = next % 128;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -829387892:
                if (functionName.equals(decodeDelta((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1473583291,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1701848993,
                        (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 41),
                        -93 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    int next = branchCounter + 71;
                    branchState = next % 128;
                    // The counter's parity picks the action here: odd gives 3, the list add to
                    // primaryEntries, and even gives 2, the single add to primaryEntries.
                    index = next % 2 != 0 ? 3 : 2;
                    break;
                }
                index = -1;
                break;
            case -747967915: {
                int length = 10 - ExpandableListView.getPackedPositionType(0L);
                int offset = 63 - (android.os.Process.myTid() >> 22);
                float pointLength = PointF.length(0.0F, 0.0F);
                if (functionName.equals(decodeXor(length, offset,
                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                    int next = branchState + 51;
                    branchCounter = next % 128;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case -270474344: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int start = 1473583313 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int firstChar = TextUtils.indexOf("", '0', 0, 0) + 1701848994;
                float minVolume = AudioTrack.getMinVolume();
                if (functionName.equals(decodeDelta(start, firstChar, (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 75), -93 - Color.alpha(0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -189277037: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                if (functionName.equals(decodeDelta(1473583356 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1701848992,
                        (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (short) (21 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)),
                        -93 - TextUtils.indexOf("", "")).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case -138999055: {
                float minVolume = AudioTrack.getMinVolume();
                if (functionName.equals(decodeDelta(1473583275 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        1701848993 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) TextUtils.getOffsetBefore("", 0),
                        (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 103),
                        -94 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 20418827:
                if (!functionName.equals(decodeXor(View.resolveSize(0, 0) + 15, Color.red(0) + 73,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    index = -1;
                    break;
                }
                index = 14;
                break;
            case 177098421: {
                int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1473583370;
                int firstChar = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1701848993;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (functionName.equals(decodeDelta(start, firstChar,
                        (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (short) (TextUtils.getOffsetAfter("", 0) + 51),
                        -93 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case 1758597363: {
                int start = 1473583381 - ExpandableListView.getPackedPositionGroup(0L);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int firstChar = 1701848992 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte mask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                short shift = (short) (View.resolveSize(0, 0) - 59);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (functionName.equals(decodeDelta(start, firstChar, mask, shift,
                        -93 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    int next = branchCounter + 125;
                    branchState = next % 128;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            }
            case 1947965186: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (functionName.equals(decodeXor((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 88,
                        (char) (60058 - Drawable.resolveOpacity(0, 0))).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case 2104387294: {
                int start = View.getDefaultSize(0, 0) + 1473583338;
                int firstChar = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1701848993;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (functionName.equals(decodeDelta(start, firstChar, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        (short) (51 - (KeyEvent.getMaxKeyCode() >> 16)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 93).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        List<String> list;
        String argAt;
        // Even indices from 0 to 12 add a single string to one list and the odd indices after them
        // add a whole list to that same list; 14 stores the AppInfo and 15 returns the JSON.
        switch (index) {
            case 0:
                // When the first argument is absent or null, TextUtils.isEmpty treats it as empty,
                // so nothing is added.
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = entries;
                if (list != null && !TextUtils.isEmpty(argAt) && !list.contains(argAt)) {
                    list.add(argAt);
                }
                break;
            case 1:
                // The raw List is passed on as List<String>; items that are not strings are not
                // filtered out here.
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), entries);
                break;
            case 2:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = primaryEntries;
                if (list != null && !TextUtils.isEmpty(argAt) && !list.contains(argAt)) {
                    list.add(argAt);
                }
                break;
            case 3:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), primaryEntries);
                break;
            case 4:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = secondaryEntries;
                if (list != null && !TextUtils.isEmpty(argAt) && !list.contains(argAt)) {
                    list.add(argAt);
                }
                break;
            case 5:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), secondaryEntries);
                break;
            case 6:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = extraEntries;
                if (list != null && !TextUtils.isEmpty(argAt) && !list.contains(argAt)) {
                    list.add(argAt);
                }
                break;
            case 7:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), extraEntries);
                break;
            case 8:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = additionalEntries;
                // Same rule as the other single adds, with the emptiness check and the duplicate
                // check split up so that counter updates can be made between them.
                if (list != null && !TextUtils.isEmpty(argAt)) {
                    int next = branchCounter + 69;
                    branchState = next % 128;
                    if (!list.contains(argAt)) {
                        int after = branchCounter + 23;
                        branchState = after % 128;
                        list.add(argAt);
                    }
                }
                break;
            case 9:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), additionalEntries);
                break;
            case 10:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = optionalEntries;
                if (list != null && !TextUtils.isEmpty(argAt) && !list.contains(argAt)) {
                    list.add(argAt);
                }
                break;
            case 11:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), optionalEntries);
                break;
            case 12:
                argAt = FunctionBase.getArgument(arguments, 0, String.class);
                list = otherEntries;
                if (list != null && !TextUtils.isEmpty(argAt)) {
                    int next = branchCounter + 11;
                    branchState = next % 128;
                    if (!list.contains(argAt)) {
                        int after = branchState + 45;
                        branchCounter = after % 128;
                        list.add(argAt);
                    }
                }
                break;
            case 13:
                addAllDistinct(FunctionBase.getArgument(arguments, 0, List.class), otherEntries);
                break;
            case 14: {
                // A null or missing argument leaves any earlier appInfo unchanged rather than
                // clearing it.
                AppInfo appInfo = FunctionBase.getArgument(arguments, 0, AppInfo.class);
                if (appInfo != null) {
                    this.appInfo = appInfo;
                }
                break;
            }
            case 15:
                // Index 15 is the only action whose result is returned; a new JSONObject is built
                // on every call.
                return toJson();
            default:
                break;
        }
        // Every mutating action and every name that does not match returns null.
        return null;
    }

    /**
     * Writes a key only when its source is present or non-empty, so an instance with no stored
     * data produces an empty object.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            AppInfo appInfo = this.appInfo;
            if (appInfo != null) {
                // The nested object comes from AppInfo.toJson, which is called each time, so later
                // changes to that AppInfo appear in later payloads.
                json.put(PayloadKeys.APP_INFO, appInfo.toJson());
            }
            if (this.entries.size() > 0) {
                json.put(PayloadKeys.ENTRIES, new JSONArray(this.entries));
            }
            if (this.primaryEntries.size() > 0) {
                int next = branchState + 69;
                branchCounter = next % 128;
                // The first item always goes out as a single value. For example, [x] gives only
                // PRIMARY_ENTRY = x, while [x, y] gives PRIMARY_ENTRY = x plus PRIMARY_ENTRIES =
                // [x, y].
                json.put(PayloadKeys.PRIMARY_ENTRY, this.primaryEntries.get(0));
                if (this.primaryEntries.size() > 1) {
                    json.put(PayloadKeys.PRIMARY_ENTRIES, new JSONArray(this.primaryEntries));
                    int after = branchState + 41;
                    branchCounter = after % 128;
                }
            }
            if (this.secondaryEntries.size() > 0) {
                json.put(PayloadKeys.SECONDARY_ENTRY, this.secondaryEntries.get(0));
                if (this.secondaryEntries.size() > 1) {
                    json.put(PayloadKeys.SECONDARY_ENTRIES, new JSONArray(this.secondaryEntries));
                }
            }
            if (this.extraEntries.size() > 0) {
                json.put(PayloadKeys.EXTRA_ENTRIES, new JSONArray(this.extraEntries));
            }
            if (this.additionalEntries.size() > 0) {
                json.put(PayloadKeys.ADDITIONAL_ENTRIES, new JSONArray(this.additionalEntries));
            }
            if (this.optionalEntries.size() > 0) {
                json.put(PayloadKeys.OPTIONAL_ENTRIES, new JSONArray(this.optionalEntries));
            }
            if (this.otherEntries.size() > 0) {
                json.put(PayloadKeys.OTHER_ENTRIES, new JSONArray(this.otherEntries));
            }
            return json;
        } catch (JSONException e) {
            // If a put throws, the error is logged with the generated message and the partly
            // filled object is returned below rather than null.
            DebugLog.e(logTag,
                    decodeDelta((ViewConfiguration.getScrollBarSize() >> 8) + 1473583243,
                    TextUtils.indexOf("", '0', 0) + 1701848966, (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (short) (TextUtils.getTrimmedLength("") - 122), TextUtils.getOffsetBefore("", 0) - 93).intern(), e);
        }
        return json;
    }

    // Decodes an obfuscated string by accumulating per-character deltas from the encoded tables
    private static String decodeDelta(int start, int firstChar, byte mask, short shift, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        // The length is lengthOffset plus lengthBase; only a sum of exactly -1 makes the length
        // come from the table at dataOffset + start.
        int length = lengthOffset + base;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int next = branchCounter + 17;
                branchState = next % 128;
                // The byte table is preferred over the short table when it exists, and the table
                // value is also shifted by lengthBase.
                length = (byte) (bytes[dataOffset + start] + base);
            } else {
                length = (short) (encodedShorts[dataOffset + start] + base);
            }
        }
        // A zero or negative length skips the loop and yields an empty string.
        if (length > 0) {
            // The cursor starts at the far end of the record and moves backward, one step further
            // along when the length came from the table, so that length slot is skipped.
            int position = start + length - 2 + dataOffset;
            int extra;
            if (lengthFromTable) {
                int next = branchCounter + 113;
                branchState = next % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            int cursor = position + extra;
            // The first character comes straight from firstChar and charBase and reads no table
            // entry; each later character is built from the one before it.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                int next = branchCounter + 57;
                int state = next % 128;
                branchState = state;
                byte[] bytes = encodedBytes;
                int nextCursor;
                short delta;
                // With only the short table, each step adds (entry + shift) XOR mask to the
                // running character and steps the cursor back by one.
                if (bytes == null) {
                    short[] shorts = encodedShorts;
                    nextCursor = cursor - 1;
                    delta = (short) (shorts[cursor] + shift);
                    c += delta ^ mask;
                } else {
                    state += 19;
                    branchCounter = state % 128;
                    // With the byte table, the counter's parity decides the step: the odd path
                    // matches the delta rule used for shorts, while the even path shifts the
                    // character right and jumps the cursor forward by 77.
                    if (state % 2 == 0) {
                        nextCursor = cursor + 77;
                        c >>>= (byte) (bytes[cursor] >>> shift) | mask;
                    } else {
                        nextCursor = cursor - 1;
                        delta = (byte) (bytes[cursor] + shift);
                        c += delta ^ mask;
                    }
                }
                // The cursor moves only after the current entry is read, so each step uses the
                // position chosen by the step before it.
                cursor = nextCursor;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    // Decodes an obfuscated string by XOR-ing characters of the encoded table with a running key
    private static String decodeXor(int length, int offset, char key) {
        int next = branchCounter + 45;
        branchState = next % 128;
        // The length is used as given; encodedChars must hold at least offset + length entries.
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Each output char is the table char XOR (n * charXorKey) XOR key, cut to 16 bits. At
            // n = 0 the middle term is zero, so only key applies; at n = 2 the mask is twice
            // charXorKey, of which only the low 16 bits matter.
            chars[n] = (char) (int) (encodedChars[offset + n] ^ n * charXorKey ^ key);
        }
        String result = new String(chars);
        int after = branchCounter + 43;
        branchState = after % 128;
        // The counter's parity decides whether the result is returned directly or goes through the
        // try block below.
        if (after % 2 == 0) {
            return result;
        }
        try {
            int zero = 1 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets every static table and offset that both decoders read; the static block calls it before
     * the first decode, and any later call resets the tables to these same values.
     */
    static void initDecoderTables() {
        encodedBytes = new byte[]{};
        // Both decodeDelta and the table-length lookup add dataOffset to their start index, so the
        // start values passed by callers are offset by this amount.
        dataOffset = -1473583243;
        charBase = -1701848896;
        // Added to lengthOffset in decodeDelta, and to a length read from the table when the sum
        // is -1.
        lengthBase = 92;
        charXorKey = -424168239807556950L;
        encodedChars = new char[]{};
    }
}
