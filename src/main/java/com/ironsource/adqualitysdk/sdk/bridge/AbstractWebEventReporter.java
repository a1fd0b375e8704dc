package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractWebEventReporter<K, T> implements JsonEntryWriter<K, T> {
    private JsonEntryWriter<K, T> nextListener;
    private JsonEntryWriter<K, T> noOpListener = new NoOpListener<K, T>();

    protected abstract String keyOf(T item);

    public final void setNextListener(JsonEntryWriter<K, T> jsonEntryWriter) {
        this.nextListener = jsonEntryWriter;
    }

    private JSONObject attachIds(JSONObject jSONObject, T t) {
        try {
            if (!jSONObject.has(StringTable.itemKey)) {
                jSONObject.put(StringTable.itemKey, keyOf(t));
            }
            if (!jSONObject.has(StringTable.timeKey)) {
                jSONObject.put(StringTable.timeKey, Clock.now());
            }
        } catch (JSONException e) {
            ErrorReporter.report(decipher(ViewConfiguration.getTapTimeout() >> 16, "", "", "", (char) (61512 + ExpandableListView.getPackedPositionType(0L))).intern(), unscramble("", (byte) (48 + TextUtils.lastIndexOf("", '0')), 24 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(), e);
        }
        return jSONObject;
    }

    private void sendEvent(String str, JSONObject jSONObject) {
        ErrorReporter.log(decipher(ViewConfiguration.getScrollDefaultDelay() >> 16, "", "", "", (char) (61513 + TextUtils.lastIndexOf("", '0'))).intern(), getClass().getName() + unscramble("", (byte) (93 + View.getDefaultSize(0, 0)), 4 + TextUtils.lastIndexOf("", '0')).intern() + str, jSONObject);
    }

    @Override
    public void addValue(JSONObject jSONObject, K k, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(-1337193729 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), "", "", "", (char) (9076 + AndroidCharacter.getMirror('0'))).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.addValue(attachIds, k, t);
    }

    @Override
    public final void appendValue(JSONObject jSONObject, K k, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(unscramble("", (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4), Color.argb(0, 0, 0, 0) + 14).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener == null ? this.noOpListener : this.nextListener;
        nextListener.appendValue(attachIds, k, t);
    }

    @Override
    public void updateValue(JSONObject jSONObject, K k, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) - 1713053919, "", "", "", (char) (39608 + View.MeasureSpec.getSize(0))).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.updateValue(attachIds, k, t);
    }

    @Override
    public final void setValue(JSONObject jSONObject, K k, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(1745548216 - TextUtils.getOffsetBefore("", 0), "", "", "", (char) (28947 - TextUtils.lastIndexOf("", '0'))).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.setValue(attachIds, k, t);
    }

    @Override
    public final void replaceValue(JSONObject jSONObject, K k, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(-1857017146 - TextUtils.getOffsetAfter("", 0), "", "", "", (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1)).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.replaceValue(attachIds, k, t);
    }

    @Override
    public final void appendValueAt(JSONObject jSONObject, K k, Object obj, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(-1 - TextUtils.lastIndexOf("", '0', 0, 0), "", "", "", (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.appendValueAt(attachIds, k, obj, t);
    }

    @Override
    public final void replaceValueAt(JSONObject jSONObject, K k, Object obj, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(unscramble("", (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 86), 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.replaceValueAt(attachIds, k, obj, t);
    }

    @Override
    public final void setValueAt(JSONObject jSONObject, K k, Object obj, T t) {
        JSONObject attachIds = attachIds(jSONObject, t);
        sendEvent(decipher(1151934478 - View.MeasureSpec.makeMeasureSpec(0, 0), "", "", "", (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1)).intern(), attachIds);
        JsonEntryWriter nextListener = this.nextListener != null ? this.nextListener : this.noOpListener;
        nextListener.setValueAt(attachIds, k, obj, t);
    }

    private static char[] alphabet = new char[0];
    private static char fillChar = '\u0005';
    private static long keySeed = -5091915219216454716L;
    private static int scaleFactor = 0;
    private static char mask;

    // Decodes a string constant by pairwise substitution over the alphabet grid.
    private static String unscramble(String str, byte b, int i) {
        char[] cArr;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        char[] cArr2 = alphabet;
        char c = fillChar;
        char[] cArr3 = new char[i];
        if (i % 2 != 0) {
            i--;
            cArr3[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            for (int i2 = 0; i2 < i; i2 += 2) {
                char c2 = cArr[i2];
                char c3 = cArr[i2 + 1];
                if (c2 == c3) {
                    cArr3[i2] = (char) (c2 - b);
                    cArr3[i2 + 1] = (char) (c3 - b);
                } else {
                    int divide = IntMath.divide(c2, c);
                    int remainder = IntMath.remainder(c2, c);
                    int divide2 = IntMath.divide(c3, c);
                    int remainder2 = IntMath.remainder(c3, c);
                    if (remainder == remainder2) {
                        int previousIndex = IntMath.previousIndex(divide, c);
                        int previousIndex2 = IntMath.previousIndex(divide2, c);
                        int linearIndex = IntMath.linearIndex(previousIndex, remainder, c);
                        int linearIndex2 = IntMath.linearIndex(previousIndex2, remainder2, c);
                        cArr3[i2] = cArr2[linearIndex];
                        cArr3[i2 + 1] = cArr2[linearIndex2];
                    } else if (divide == divide2) {
                        int previousIndex3 = IntMath.previousIndex(remainder, c);
                        int previousIndex4 = IntMath.previousIndex(remainder2, c);
                        int linearIndex3 = IntMath.linearIndex(divide, previousIndex3, c);
                        int linearIndex4 = IntMath.linearIndex(divide2, previousIndex4, c);
                        cArr3[i2] = cArr2[linearIndex3];
                        cArr3[i2 + 1] = cArr2[linearIndex4];
                    } else {
                        int linearIndex5 = IntMath.linearIndex(divide, remainder2, c);
                        int linearIndex6 = IntMath.linearIndex(divide2, remainder, c);
                        cArr3[i2] = cArr2[linearIndex5];
                        cArr3[i2 + 1] = cArr2[linearIndex6];
                    }
                }
            }
        }
        return new String(cArr3);
    }

    // Decodes a string constant with a key/state stream cipher.
    private static String decipher(int stateOffset, String keyStr, String stateStr, String inData, char keyMask) {
        char[] inputChars = null;
        char[] stateInit = null;
        if (inData != null) {
            inputChars = inData.toCharArray();
        }
        if (stateStr != null) {
            stateInit = stateStr.toCharArray();
        }
        char[] keyChars = null;
        if (keyStr != null) {
            keyChars = keyStr.toCharArray();
        }
        char[] key = (char[]) keyChars.clone();
        char[] state = (char[]) stateInit.clone();
        key[0] ^= keyMask;
        state[2] = (char) (state[2] + ((char) stateOffset));
        int inputLen = inputChars.length;
        char[] dec = new char[inputLen];
        for (int x = 0; x < inputLen; x++) {
            CharCipher2.advance(key, state, x);
            dec[x] = (char) (inputChars[x] ^ key[(x + 3) % 4] ^ keySeed ^ scaleFactor ^ mask);
        }
        return new String(dec);
    }
}
