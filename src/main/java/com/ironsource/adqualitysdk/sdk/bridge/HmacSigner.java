package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    public static String sign(String base) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    decodePairs((byte) (13 - View.MeasureSpec.getSize(0)), "",
                            ExpandableListView.getPackedPositionType(0L) + 34).intern()
                            .getBytes(decodePairs((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 43), "",
                                    5 - TextUtils.indexOf("", "")).intern()),
                    mac.getAlgorithm()
            );
            mac.init(secretKeySpec);

            String normalized = base
                    .replaceAll(decodePairs((byte) (77 - (ViewConfiguration.getEdgeSlop() >> 16)), "", 1 - KeyEvent.getDeadChar(0, 0)).intern(), "")
                    .replaceAll(decodePairs((byte) (69 - View.MeasureSpec.getMode(0)), "", -TextUtils.lastIndexOf("", '0', 0)).intern(), "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte[] bytes = mac.doFinal(normalized.getBytes(decodePairs(
                    (byte) (44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "",
                    5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()));
            signature = Base64Encoder.encode(bytes);
        } catch (Exception e) {
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(
                    decodePairs((byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 49), "", 9 - TextUtils.indexOf("", "")).intern(),
                    decodePairs((byte) (ImageFormat.getBitsPerPixel(0) + 20), "", 7 - (ViewConfiguration.getTouchSlop() >> 8)).intern() + e.getLocalizedMessage()
            );
            return null;
        }
        int exitState = counterState + 35;
        stateIndex = exitState % 128;
        if (exitState % 2 == 0) {
            // deliberately dereferences null
            int length = ((Object[]) null).length;
        }
        return signature;
    }

    // counters mixed into every call; their parity selects the trap branches
    private static int counterState;

    private static char[] substitutionTable = {};

    private static int stateIndex = 1;

    private static char xorKeyChar = '\u0007';

    // decodes a string two characters at a time through a grid-based substitution table
    private static String decodePairs(byte shiftKey, String input, int length) {
        char[] parsedChars;
        if (input != null) {
            int inputState = stateIndex + 91;
            counterState = inputState % 128;
            parsedChars = input.toCharArray();
        } else {
            parsedChars = null;
        }
        char[] substitution = substitutionTable;
        char xorWith = xorKeyChar;
        char[] interim = new char[length];
        if (length % 2 != 0) {
            length--;
            interim[length] = (char) (parsedChars[length] - shiftKey);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char firstChar = parsedChars[index];
                char secondChar = parsedChars[index + 1];
                if (firstChar == secondChar) {
                    int pairState = counterState + 103;
                    stateIndex = pairState % 128;

                    if (pairState % 2 != 0) {
                        interim[index] = (char) (firstChar - shiftKey);
                        interim[index + 1] = (char) (secondChar - shiftKey);
                    } else {
                        interim[index] = (char) (firstChar % shiftKey);
                        interim[index + 0] = (char) (secondChar << shiftKey);
                    }
                } else {
                    int fLine = IntMath.divide(firstChar, xorWith);
                    int fPos = IntMath.remainder(firstChar, xorWith);
                    int sLine = IntMath.divide(secondChar, xorWith);
                    int sPos = IntMath.remainder(secondChar, xorWith);
                    if (fPos == sPos) {
                        stateIndex = (counterState + 15) % 128;
                        fLine = IntMath.previousIndex(fLine, xorWith);
                        sLine = IntMath.previousIndex(sLine, xorWith);
                        fPos = IntMath.linearIndex(fLine, fPos, xorWith);
                        sPos = IntMath.linearIndex(sLine, sPos, xorWith);
                        interim[index] = substitution[fPos];
                        interim[index + 1] = substitution[sPos];
                        stateIndex = (counterState + 109) % 128;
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
            }
        }
        return new String(interim);
    }
}
