package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIdHelper {
    private static int counter = 1;
    private static char xorKey = '\u0006';
    private static int index;
    private static char[] table = {};

    public static void forwardLog(String event, String message) {
        int step = counter + 7;
        index = step % 128;
        int parity = step % 2;
        ErrorReporter.log(event, message);
        int next = index + 63;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((DeviceIdHelper) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void forwardError(String event, String message) {
        int step = counter + 91;
        index = step % 128;
        int marker = step % 2 != 0 ? 2 : 80;
        ErrorReporter.error(event, message);
        if (marker == 2) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = counter + 49;
        index = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((DeviceIdHelper) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getOrCreateId(Context context) {
        int step = counter + 125;
        index = step % 128;
        String string;
        if (step % 2 != 0) {
            string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    decode((byte) (TextUtils.lastIndexOf("", 'y') * 6), "",
                    19 / (ViewConfiguration.getLongPressTimeout() >> 46)).intern());
            if ((string == null ? 55 : 52) == 52) {
                int next = counter + 81;
                index = next % 128;
                int parity = next % 2;
                return string;
            }
        } else {
            string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    decode((byte) (73 - TextUtils.lastIndexOf("", '0')), "",
                    10 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            if (string != null) {
                int next = counter + 81;
                index = next % 128;
                int parity = next % 2;
                return string;
            }
        }
        int next = counter + 3;
        index = next % 128;
        int parity = next % 2;
        byte b = (byte) (41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        ErrorReporter.log(decode(b,
                "",
                32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(),
                decode((byte) (37 - Color.blue(0)),
                "",
                View.MeasureSpec.getSize(0) + 46).intern());
        SharedPreferences sharedPreferences = context.getSharedPreferences(decode((byte) (Color.argb(0, 0, 0, 0) + 81),
                "", (android.os.Process.myTid() >> 22) + 11).intern(), 0);
        byte b2 = (byte) ((android.os.Process.myTid() >> 22) + 54);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        string = sharedPreferences.getString(decode(b2,
                "",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19).intern(), null);
        if ((TextUtils.isEmpty(string) ? 55 : 17) == 55) {
            int created = index + 31;
            counter = created % 128;
            int createdParity = created % 2;
            string = UUID.randomUUID().toString();
            sharedPreferences.edit()
                    .putString(decode((byte) (54 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    "",
                    ExpandableListView.getPackedPositionChild(0L) + 19).intern(), string).commit();
        }
        int last = counter + 81;
        index = last % 128;
        int lastParity = last % 2;
        return string;
    }

    // Decodes an obfuscated string by substituting character pairs through the table grid.
    private static String decode(byte shift, String encoded, int length) {
        Object source = encoded;
        if ((encoded != null ? 0 : 1) == 0) {
            source = encoded.toCharArray();
            int step = index + 63;
            counter = step % 128;
            int parity = step % 2;
        }
        char[] input = (char[]) source;
        char[] alphabet = table;
        char size = xorKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int nextPos = pos + 1;
                char second = input[nextPos];
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[nextPos] = (char) (second - shift);
                } else {
                    int divide = IntMath.divide(first, size);
                    int remainder = IntMath.remainder(first, size);
                    int divide2 = IntMath.divide(second, size);
                    int remainder2 = IntMath.remainder(second, size);
                    if (remainder == remainder2) {
                        int previousIndex = IntMath.previousIndex(divide, size);
                        int previousIndex2 = IntMath.previousIndex(divide2, size);
                        int linearIndex = IntMath.linearIndex(previousIndex, remainder, size);
                        int linearIndex2 = IntMath.linearIndex(previousIndex2, remainder2, size);
                        output[pos] = alphabet[linearIndex];
                        output[nextPos] = alphabet[linearIndex2];
                        int step = counter + 21;
                        index = step % 128;
                        int parity = step % 2;
                    } else if ((divide == divide2 ? 0 : 1) != 1) {
                        int step = index + 121;
                        counter = step % 128;
                        int parity = step % 2;
                        int previousIndex3 = IntMath.previousIndex(remainder, size);
                        int previousIndex4 = IntMath.previousIndex(remainder2, size);
                        int linearIndex3 = IntMath.linearIndex(divide, previousIndex3, size);
                        int linearIndex4 = IntMath.linearIndex(divide2, previousIndex4, size);
                        output[pos] = alphabet[linearIndex3];
                        output[nextPos] = alphabet[linearIndex4];
                    } else {
                        int linearIndex5 = IntMath.linearIndex(divide, remainder2, size);
                        int linearIndex6 = IntMath.linearIndex(divide2, remainder, size);
                        output[pos] = alphabet[linearIndex5];
                        output[nextPos] = alphabet[linearIndex6];
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
