package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

    private static int opCounter = 1;
    private static char keyChar;
    private static char[] keyTable;
    private static long longKey;
    private static String logTag;
    private static int opIndex;

    private boolean receiving = false;
    private Set<StateListener> listeners = new HashSet<StateListener>();
    private Context context;

    static {
        initKeys();
        byte offset = (byte) (KeyEvent.getDeadChar(0, 0) + 51);
        long uptimeMillis = SystemClock.uptimeMillis();
        logTag = decodeGrid(offset, "",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19).intern();
        int i = opCounter + 61;
        opIndex = i % 128;
        if (i % 2 != 0) {
            // Deliberately throws for this counter state.
            int ignored = 17 / 0;
        }
    }

    public ConnectivityReceiver(Context context) {
        this.context = context.getApplicationContext();
        ErrorReporter.logInfo(logTag, decodeXor("", Color.alpha(0)).intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeGrid((byte) (ImageFormat.getBitsPerPixel(0) + 121),
                "",
                35 - android.os.Process.getGidForName("")).intern());
        this.context.registerReceiver(this, intentFilter);
    }

    private synchronized Set<StateListener> copyListeners() {
        HashSet<StateListener> copy = new HashSet<>(listeners);
        int i = opIndex + 35;
        opCounter = i % 128;
        return copy;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (!intent.getAction()
                    .equals(decodeGrid((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 120),
                            "",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36).intern())) {
                return;
            }
            ErrorReporter.logDebug(logTag, decodeXor("", Drawable.resolveOpacity(0, 0)).intern());
            if (intent.getBooleanExtra(decodeGrid((byte) (100 - TextUtils.getTrimmedLength("")),
                    "",
                    14 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), false)) {
                ErrorReporter.logDebug(logTag, decodeXor("", -1 - android.os.Process.getGidForName("")).intern());
                Iterator<StateListener> iterator1 = copyListeners().iterator();
                while (iterator1.hasNext()) {
                    iterator1.next();
                }
                this.setReceiving(false);
                return;
            }
            if (this.isNetworkConnected()) {
                int i = opIndex + 69;
                opCounter = i % 128;
                Set<StateListener> set;
                if (i % 2 == 0) {
                    this.setReceiving(true);
                    set = copyListeners();
                } else {
                    this.setReceiving(true);
                    set = copyListeners();
                }
                Iterator<StateListener> iterator2 = set.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onDone();
                }
                return;
            }
            this.setReceiving(false);
            Iterator<StateListener> iterator = copyListeners().iterator();
            int i = opIndex + 19;
            opCounter = i % 128;
            while (iterator.hasNext()) {
                int i2 = opIndex + 71;
                opCounter = i2 % 128;
                iterator.next();
                if (i2 % 2 == 0) {
                    // Deliberately throws for this counter state; reported below.
                    int ignored = 99 / 0;
                }
            }
        }
        catch (Exception e) {
            String tag = logTag;
            byte offset = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 83);
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            ExceptionReporter.reportException(tag,
                    decodeGrid(offset, "",
                            (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 17).intern(), e, false);
        }
    }

    public final synchronized void removeListener(StateListener stateListener) {
        int i = opIndex + 47;
        opCounter = i % 128;
        this.listeners.remove(stateListener);
        if (i % 2 == 0) {
            // Deliberately throws a NullPointerException for this counter state.
            ((ConnectivityReceiver) null).superHashCode();
        }
        int i1 = opIndex + 11;
        opCounter = i1 % 128;
    }

    public final synchronized boolean isReceiving() {
        int i = opIndex + 97;
        opCounter = i % 128;
        boolean result = this.receiving;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final synchronized void addListener(StateListener stateListener) {
        int i = opCounter + 93;
        opIndex = i % 128;
        this.listeners.add(stateListener);
        int i2 = opIndex + 37;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void unregister() {
        int i = opCounter + 29;
        opIndex = i % 128;
        context.unregisterReceiver(this);
        if (i % 2 != 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
        int i1 = opIndex + 103;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
    }

    private boolean isNetworkConnected() {
        int i = opCounter + 83;
        opIndex = i % 128;
        NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService(
                decodeGrid((byte) (Color.red(0) + 66), "", 12 - View.MeasureSpec.getMode(0)).intern()))
                .getActiveNetworkInfo();
        if (networkInfo != null) {
            int i2 = opCounter + 69;
            opIndex = i2 % 128;
            if (networkInfo.isConnected()) {
                ErrorReporter.logDebug(logTag, decodeXor("", View.getDefaultSize(0, 0)).intern()
                        + networkInfo.getTypeName()
                        + decodeGrid((byte) (Color.alpha(0) + 32), "",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 11).intern());
                return true;
            }
        }
        int i3 = opCounter + 19;
        opIndex = i3 % 128;
        return false;
    }

    // Decodes a string pair by pair through the substitution grid.
    private static String decodeGrid(byte offset, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] table = keyTable;
        char key = keyChar;
        char[] output = new char[length];
        int index = 0;
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            int i3 = opCounter + 99;
            opIndex = i3 % 128;
            for (; index < length; index += 2) {
                int i5 = opCounter + 97;
                opIndex = i5 % 128;
                char first;
                char second;
                if (i5 % 2 != 0) {
                    first = input[index];
                    second = input[index >> 1];
                    if (first == second) {
                        output[index] = (char) (first - offset);
                        output[index + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = input[index];
                    second = input[index + 1];
                    if (first == second) {
                        output[index] = (char) (first - offset);
                        output[index + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int row1 = GridCipher.rowOf(first, key);
                int column1 = GridCipher.columnOf(first, key);
                int row2 = GridCipher.rowOf(second, key);
                int column2 = GridCipher.columnOf(second, key);
                if (column1 == column2) {
                    int i10 = opIndex + 95;
                    opCounter = i10 % 128;
                    int shiftedRow1 = GridCipher.shift(row1, key);
                    int shiftedRow2 = GridCipher.shift(row2, key);
                    int cell1 = GridCipher.cellIndex(shiftedRow1, column1, key);
                    int cell2 = GridCipher.cellIndex(shiftedRow2, column2, key);
                    output[index] = table[cell1];
                    output[index + 1] = table[cell2];
                } else if (row1 == row2) {
                    int i10 = opCounter + 99;
                    opIndex = i10 % 128;
                    int shiftedColumn1 = GridCipher.shift(column1, key);
                    int shiftedColumn2 = GridCipher.shift(column2, key);
                    int cell1 = GridCipher.cellIndex(row1, shiftedColumn1, key);
                    int cell2 = GridCipher.cellIndex(row2, shiftedColumn2, key);
                    output[index] = table[cell1];
                    output[index + 1] = table[cell2];
                } else {
                    int cell1 = GridCipher.cellIndex(row1, column2, key);
                    int cell2 = GridCipher.cellIndex(row2, column1, key);
                    output[index] = table[cell1];
                    output[index + 1] = table[cell2];
                }
            }
        }
        return new String(output);
    }

    private synchronized void setReceiving(boolean receiving) {
        int i = opIndex + 25;
        int counter = opCounter = i % 128;
        this.receiving = receiving;
        int i3 = counter + 27;
        opIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string with the long key; the first four chars only seed the xor.
    private static String decodeXor(String encoded, int seed) {
        int i1 = opIndex + 101;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
            int i2 = opIndex + 39;
            opCounter = i2 % 128;
        }
        char[] decoded = CharDecoder.decode(longKey, input, seed);
        int i2 = opCounter + 41;
        opIndex = i2 % 128;
        for (int index = 4; index < decoded.length; index++) {
            int i5 = opCounter + 59;
            opIndex = i5 % 128;
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * longKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    static void initKeys() {
        longKey = -4570640703898296842L;
        keyChar = '\u0006';
        keyTable = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
