/*
 * Keeps a touch overlay or touch hooks attached to one view group. Each layout change of that
 * group, or of any descendant group it was registered on, calls TouchOverlayManager.attachOverlay
 * again with this same listener. Any throwable from that call is caught and passed to
 * ErrorReporter together with two strings built by decodeString. It is not rethrown, so the layout
 * pass continues.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    static {
        flipIndex = 0;
        flipCounter = 1;
    }
    /**
     * Shared by every instance and updated modulo 128 on each call. Their parity picks which
     * branch runs.
     */
    private static int flipIndex;
    private static int flipCounter;

    private TouchOverlayManager manager;
    private ViewGroup view;

    /**
     * The manager and group are fixed for the listener's life. OverlayAttachTask removes and
     * re-adds this same object, so registering it again does not stack copies on the group.
     */
    LayoutChangeListener(TouchOverlayManager touchOverlayManager, ViewGroup view2) {
        this.manager = touchOverlayManager;
        this.view = view2;
    }

    private static long decodeKey = -2868695370991240478L;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flipIndex = (flipCounter + 33) % 128;
        // Once the overlay is in place, a later layout pass makes attachOverlay find its id and
        // return early, so repeated layout changes add no second overlay.
        try {
            if (flipIndex % 2 != 0) {
                TouchOverlayManager.attachOverlay(this.manager, this.view, this);
                ((LayoutChangeListener) null).superHashCode();
            } else {
                TouchOverlayManager.attachOverlay(this.manager, this.view, this);
            }
        } catch (Throwable th) {
            // The thread time only feeds a sign expression. The resulting int becomes the key that
            // decodeString multiplies by each char index.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(decodeString("",
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19698).intern(),
                    decodeString("",
                    23917 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), th, false);
            return;
        }
        flipIndex = (flipCounter + 109) % 128;
        if (flipIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str, int i) {
        flipCounter = (flipIndex + 3) % 128;
        char[] charArray = str != null ? str.toCharArray() : null;
        // Requires a non-null str. With null, charArray stays null and reading its length throws
        // NullPointerException.
        char[] cArr = new char[charArray.length];
        for (int i2 = 0; i2 < charArray.length; i2++) {
            flipCounter = (flipIndex + 3) % 128;
            // Each char is XORed with its index times i and with decodeKey, and the cast keeps
            // only the low 16 bits. For example, index 3 with i = 2 also flips by 6. Running the
            // same i over the output again restores the input.
            cArr[i2] = (char) (charArray[i2] ^ (i2 * i) ^ decodeKey);
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
