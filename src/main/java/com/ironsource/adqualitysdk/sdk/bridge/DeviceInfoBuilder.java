package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    private Context context;
    private PanelConfig infoSource;

    public DeviceInfoBuilder(Context context, PanelConfig panelConfig) {
        this.context = context;
        this.infoSource = panelConfig;
        new SdkConfig(context);
    }

    public final PanelConfig getInfoSource() {
        int entryState = seedCounter + 37;
        int nextState = stateIndex = entryState % 128;
        PanelConfig source = infoSource;
        int exitState = nextState + 19;
        seedCounter = exitState % 128;
        return source;
    }

    public JSONObject collectInfo(JSONObject parentInfo,
                                  boolean usePrimaryId,
                                  boolean collectDetails,
                                  boolean includeExtras) throws JSONException {
        int entryState = stateIndex + 7;
        seedCounter = entryState % 128;
        JSONObject accumulator = JsonUtils.copyJson(parentInfo != null ? parentInfo : new JSONObject());
        accumulator.put(decodePairs((byte) (TextUtils.getCapsMode("", 0, 0) + 51), "",
                6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), infoSource.getName());
        if (collectDetails) {
            int detailState = seedCounter + 55;
            stateIndex = detailState % 128;
            long uptimeMillis = SystemClock.uptimeMillis();
            accumulator.put(xorDecode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54786).intern(),
                    infoSource.getTitle());
            accumulator.put(xorDecode("", (ViewConfiguration.getEdgeSlop() >> 16) + 57457).intern(), infoSource.isEnabled());
            String offsetKey = decodePairs((byte) (Color.argb(0, 0, 0, 0) + 94), "",
                    2 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
            double offsetMillis = Calendar.getInstance().getTimeZone().getRawOffset();
            // raw time zone offset in hours
            accumulator.put(offsetKey, offsetMillis / 3.6E06);
            String timeoutKey = xorDecode("", 2213 - TextUtils.getTrimmedLength("")).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            accumulator.put(timeoutKey,
                    xorDecode("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10972).intern());
            accumulator.put(decodePairs((byte) (95 - Drawable.resolveOpacity(0, 0)), "", TextUtils.indexOf("", "", 0) + 1).intern(),
                    ProviderInfo.getProviderData());
            accumulator.put(
                    decodePairs((byte) (Color.red(0) + 96), "", 2 - TextUtils.indexOf("", '0')).intern(),
                    AppStateInfo.getAppState(context)
            );
            final boolean appForeground = AppStateInfo.isAppForeground(context);
            if (appForeground) {
                int foregroundState = seedCounter + 101;
                stateIndex = foregroundState % 128;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                accumulator.put(xorDecode("",
                        11778 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                        true);
            }
            accumulator.put(
                    decodePairs((byte) (ImageFormat.getBitsPerPixel(0) + 66), "", View.MeasureSpec.getMode(0) + 5).intern(),
                    PrefsValueReader.getStoredValue(context)
            );
            accumulator.put(
                    decodePairs((byte) (93 - (ViewConfiguration.getScrollBarSize() >> 8)), "",
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 5).intern(),
                    Build.MODEL
            );
            accumulator.put(decodePairs((byte) (117 - ExpandableListView.getPackedPositionChild(0L)), "",
                    12 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), Build.MANUFACTURER);
            String volumeKey = xorDecode("", 45439 - TextUtils.getOffsetAfter("", 0)).intern();
            final float minVolume = AudioTrack.getMinVolume();
            accumulator.put(volumeKey,
                    xorDecode("", 23369 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
            accumulator.put(xorDecode("", 25057 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    AppStateInfo.getAppStateSnapshot());
            byte flagShift = (byte) (7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            accumulator.put(decodePairs(flagShift, "", 3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                    AppStateInfo.getAppStateFlag(context));
            ProviderInfo.addProviderData(context, accumulator);
            AppStateInfo.addAppState(context, accumulator);
            AppStateInfo.addAppStateDetails(context, accumulator, includeExtras);
            AppStateInfo.addAppStateSummary(accumulator);
            AppStateInfo.addAppStateExtras(accumulator);
            accumulator.put(xorDecode("", 49596 - ExpandableListView.getPackedPositionChild(0L)).intern(), usePrimaryId);
            AppStateInfo.addAppStateInfo(context, accumulator);
            AppStateInfo.addAppStateTimes(context, accumulator);
            AppStateInfo.addAppStateTail(accumulator);
        }
        int exitState = seedCounter + 67;
        stateIndex = exitState % 128;
        if (exitState % 2 != 0) {
            // deliberately dereferences null
            int length = ((Object[]) null).length;
        }
        return accumulator;
    }

    private static char[] substitutionTable = {};

    private static long cipherKey = 7158847189292284245L;

    // counters mixed into every call; their parity selects the trap branches
    private static int stateIndex;

    private static char xorKeyChar = '\u0005';

    private static int seedCounter = 1;

    // position-dependent XOR decoding of an encoded string
    private static String xorDecode(String text, int scale) {
        Object source = text;
        if (text != null) {
            int stateTmp = stateIndex + 49;
            seedCounter = stateTmp % 128;
            if (stateTmp % 2 == 0) {
                source = text.toCharArray();
                // deliberately calls a method on null
                ((DeviceInfoBuilder) null).superHashCode();
            } else {
                source = text.toCharArray();
            }
        }
        char[] charSeq = (char[]) source;
        char[] builtBuffer = new char[charSeq.length];
        int cursor = 0;
        while (cursor < charSeq.length) {
            builtBuffer[cursor] = (char) (charSeq[cursor] ^ cursor * scale ^ cipherKey);
            cursor = cursor + 1;
            int loopState = seedCounter + 63;
            stateIndex = loopState % 128;
        }
        return new String(builtBuffer);
    }

    // decodes a string two characters at a time through a grid-based substitution table
    private static String decodePairs(byte shiftKey, String input, int length) {
        char[] parsedChars = input != null ? input.toCharArray() : null;
        char[] substitution = substitutionTable;
        char xorWith = xorKeyChar;

        char[] interim = new char[length];
        if (length % 2 != 0) {
            length--;
            interim[length] = (char) (parsedChars[length] - shiftKey);
        }
        int index = 0;
        if (length > 1) {
            int loopEntryState = seedCounter + 33;
            stateIndex = loopEntryState % 128;
            while (index < length) {
                char firstChar = parsedChars[index];
                char secondChar = parsedChars[index + 1];

                if (firstChar == secondChar) {
                    int baseState = seedCounter;
                    stateIndex = (baseState + 125) % 128;
                    interim[index] = (char) (firstChar - shiftKey);
                    interim[index + 1] = (char) (secondChar - shiftKey);
                    stateIndex = (baseState + 109) % 128;
                } else {
                    int fLine = IntMath.divide(firstChar, xorWith);
                    int fPos = IntMath.remainder(firstChar, xorWith);
                    int sLine = IntMath.divide(secondChar, xorWith);
                    int sPos = IntMath.remainder(secondChar, xorWith);
                    if (fPos == sPos) {
                        fLine = IntMath.previousIndex(fLine, xorWith);
                        sLine = IntMath.previousIndex(sLine, xorWith);
                        fPos = IntMath.linearIndex(fLine, fPos, xorWith);
                        sPos = IntMath.linearIndex(sLine, sPos, xorWith);
                        interim[index] = substitution[fPos];
                        interim[index + 1] = substitution[sPos];
                    } else if (fLine == sLine) {
                        fPos = IntMath.previousIndex(fPos, xorWith);
                        sPos = IntMath.previousIndex(sPos, xorWith);
                        fPos = IntMath.linearIndex(fLine, fPos, xorWith);
                        sPos = IntMath.linearIndex(sLine, sPos, xorWith);
                        interim[index] = substitution[fPos];
                        interim[index + 1] = substitution[sPos];
                    } else {
                        int swapIndex = IntMath.linearIndex(fLine, sPos, xorWith);
                        sPos = IntMath.linearIndex(sLine, fPos, xorWith);
                        interim[index] = substitution[swapIndex];
                        interim[index + 1] = substitution[sPos];
                    }
                }
                index += 2;
                int iterationState = seedCounter + 19;
                stateIndex = iterationState % 128;
            }
        }
        return new String(interim);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
