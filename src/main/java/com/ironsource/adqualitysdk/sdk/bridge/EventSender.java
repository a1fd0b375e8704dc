package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class EventSender extends DeviceInfoBuilder {

    private String sessionId;
    int sentCount;

    private int sourceId;
    int pendingCount;

    private Handler handler;

    EventSender(Context context, PanelConfig panelConfig, int sourceId, String sessionId) {
        super(context, panelConfig);
        this.sourceId = sourceId;
        pendingCount = 1;
        sentCount = 0;
        this.sessionId = sessionId;
        HandlerThread handlerThread = new HandlerThread(decodeLiteral(true, new int[]{}, null).intern());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public synchronized void sendEvent(String event, JSONObject eventJSONData, JSONObject deviceInfoData, boolean isEventGenerator, OnEventListener eventListener) {
        handler.post(new EventTask(this, event, eventJSONData, deviceInfoData, isEventGenerator, eventListener));
    }

    public void sendArray(JSONArray array, boolean isEventGenerator, OnEventListener eventListener) {
        handler.post(new ArrayEventTask(this, isEventGenerator, array, eventListener));
    }

    @AnyThread
    @Override
    public final JSONObject collectInfo(JSONObject eventJSONData, boolean isEventGenerator,
                                          boolean shouldSerialize, boolean dropTimeStampDuplicates) throws JSONException {
        long systemUptime, realtime;
        synchronized (this) {
            systemUptime = TimeSource.getUptime();
            realtime = TimeSource.getRealtime();
        }
        JSONObject serializedEvent = super.collectInfo(eventJSONData, isEventGenerator, shouldSerialize, dropTimeStampDuplicates);
        //if the event has a fixed timestamp, keep the current times separately and shift the reported ones to when it occurred
        try {
            long eventSystemUptimeMS = serializedEvent.optLong(StringTable.eventUptimeKey);
            serializedEvent.remove(StringTable.eventUptimeKey);
            if (eventSystemUptimeMS != 0) {
                long eventRealtime = realtime - (systemUptime - eventSystemUptimeMS);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = -486083109 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int base = -1102123612 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte mask = (byte) Color.red(0);
                short delta = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                serializedEvent.put(decodeText(offset, base, mask, delta, -12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), systemUptime);
                serializedEvent.put(decodeLiteral(false, new int[]{}, "\u0001\u0001\u0001").intern(), realtime);
                systemUptime = eventSystemUptimeMS;
                realtime = eventRealtime;
            }
            serializedEvent.put(decodeText(-486083108 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    -1102123627 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (byte) (-1 - TextUtils.indexOf("", '0', 0)), (short) TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) - 13).intern(), systemUptime);
            serializedEvent.put(decodeLiteral(true, new int[]{}, "\u0001\u0001").intern(), realtime);
            serializedEvent.put(decodeLiteral(false, new int[]{}, "").intern(), sessionId);
            serializedEvent.put(decodeLiteral(false, new int[]{}, "").intern(), sourceId);
            String sentCountKey = decodeText(-486083106 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    -1102123612 - TextUtils.indexOf("", ""),
                    (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (short) Drawable.resolveOpacity(0, 0),
                    TextUtils.indexOf("", "") - 13).intern();
            int count = sentCount;
            serializedEvent.put(sentCountKey, count == 0 ? 1 : count);
            if (shouldSerialize) {
                addDeviceInfo(serializedEvent);
            }
        } catch (JSONException jsonException) {
            String tag = decodeLiteral(true, new int[]{}, null).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(tag, decodeText(View.resolveSize(0, 0) - 486083104,
                    TextUtils.getCapsMode("", 0, 0) - 1102123658,
                    (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    (short) View.MeasureSpec.getMode(0),
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 8).intern(), jsonException);
        }
        return serializedEvent;
    }

    private synchronized void addDeviceInfo(JSONObject serializedEvent) {
        DeviceInfo deviceInfo = InfoManager.getInstance().getLastEvent();
        JSONObject deviceInfoJSON = JsonUtils.buildPayload(deviceInfo.getValueA(), deviceInfo.getValueB(), deviceInfo.getValueC(), deviceInfo.getValueD());
        try {
            int offset = -486083081 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            serializedEvent.put(decodeText(offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1102123620,
                    (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.blue(0) - 7)
                    .intern(), deviceInfoJSON);
        } catch (JSONException e) {
            ErrorReporter.report(decodeLiteral(true, new int[]{}, null).intern(),
                    decodeText(-486083073 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    TextUtils.indexOf("", '0', 0) - 1102123625, (byte) (ViewConfiguration.getEdgeSlop() >> 16),
                    (short) Color.argb(0, 0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14).intern(),
                    e);
        }
    }

    public interface OnEventListener {
        void onEventGenerated(JSONObject eventJSON);
    }

    private static short[] shortTable;
    private static int shift = 16;
    private static int keyOffset = 486083110;
    private static int keyBase = 1102123727;
    private static byte[] byteTable = {};
    private static char[] charTable = {};

    // rebuilds a string from a slice of charTable: optional bit mask, rotation, reversal and subtraction
    private static String decodeLiteral(boolean reverse, int[] params, String mask) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int start = params[0];
            int length = params[1];
            int decrement = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (decrement > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rebuilds a string by walking byteTable (or shortTable) backwards from a computed position
    private static String decodeText(int offset, int base, byte mask, short delta, int lengthDelta) {
        StringBuilder sb = new StringBuilder();
        int tableShift = shift;
        int length = lengthDelta + tableShift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes == null) {
                length = (short) (shortTable[keyOffset + offset] + tableShift);
            } else {
                length = (byte) (bytes[keyOffset + offset] + tableShift);
            }
        }
        if (length > 0) {
            int index = offset + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (base + keyBase);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                byte[] bytes = byteTable;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[index] + delta);
                } else {
                    value = (short) (shortTable[index] + delta);
                }
                index--;
                c += value ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
