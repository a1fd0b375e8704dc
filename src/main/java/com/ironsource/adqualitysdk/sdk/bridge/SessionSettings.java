package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class SessionSettings extends SessionBase {

    // State of the opaque branch predicates
    private static int toggle = 1;
    private static int charOffset = 160;
    private static int counter;

    public SessionSettings(SettingsData data) {
        setData(data);
    }

    public final boolean isEnabled() {
        int next = counter + 107;
        toggle = next % 128;
        int parity = next % 2;
        int fallback = 0;
        JSONObject config;
        int rotation;
        int length;
        int shift;
        if (parity == 0) {
            config = getConfigJson();
            long threadTime = SystemClock.currentThreadTimeMillis();
            rotation = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
            length = (android.os.Process.getThreadPriority(1) << 45) % 20 * 2;
            shift = View.MeasureSpec.makeMeasureSpec(0, 0) * 1920;
        } else {
            config = getConfigJson();
            long threadTime = SystemClock.currentThreadTimeMillis();
            rotation = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
            length = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            shift = 265 - View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        boolean enabled = config.optBoolean(decode("\ufffa\ufffe\u000e\ufffa", false, rotation, length, shift).intern(), true);
        int after = toggle + 85;
        counter = after % 128;
        if ((after % 2 != 0 ? 1 : fallback) != 1) {
            return enabled;
        }
        try {
            ((SessionSettings) null).superHashCode();
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getLimit() {
        int next = counter + 15;
        toggle = next % 128;
        int parity = next % 2;
        int limit = getData().getLimit();
        int after = counter + 19;
        toggle = after % 128;
        if (after % 2 != 0) {
            return limit;
        }
        try {
            ((SessionSettings) null).superHashCode();
            return limit;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<String> getIds() {
        int next = counter + 23;
        toggle = next % 128;
        List<String> ids;
        if (next % 2 == 0) {
            ids = getData().getIds();
            try {
                int fault = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ids = getData().getIds();
        }
        return ids;
    }

    public final List<String> getTags() {
        int next = counter + 5;
        toggle = next % 128;
        List<String> tags;
        if (next % 2 != 0) {
            tags = getData().getTags();
        } else {
            tags = getData().getTags();
            try {
                int fault = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tags;
    }

    public final boolean isActive() {
        int next = counter + 15;
        toggle = next % 128;
        int parity = next % 2;
        boolean active = getConfigJson()
                .optBoolean(decode("\n\t\ufff6\ufffa", false, 2 - ExpandableListView.getPackedPositionChild(0L),
                4 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0) + 270).intern(), true);
        int after = toggle + 99;
        counter = after % 128;
        int afterParity = after % 2;
        return active;
    }

    public final int getTimeout() {
        int next = counter + 65;
        toggle = next % 128;
        int timeout;
        if (next % 2 == 0) {
            timeout = getData().getTimeout();
            try {
                int fault = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timeout = getData().getTimeout();
        }
        int after = counter + 17;
        toggle = after % 128;
        if (after % 2 != 0) {
            return timeout;
        }
        try {
            int fault = 63 / 0;
            return timeout;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Shifts every char, then optionally rotates and reverses the result
    private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            int next = counter + 25;
            toggle = next % 128;
            int parity = next % 2;
            result[index] = (char) (source[index] + shift);
            result[index] -= charOffset;
        }
        if (rotation > 0) {
            int next = counter + 31;
            toggle = next % 128;
            int parity = next % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        if (reverse) {
            int next = toggle + 121;
            counter = next % 128;
            int parity = next % 2;
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int step = counter + 37;
                toggle = step % 128;
                if (step % 2 == 0) {
                    reversed[index] = result[(length << index) / 0];
                    index += 22;
                    continue;
                }
                reversed[index] = result[length - index - 1];
                index++;
            }
            result = reversed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
