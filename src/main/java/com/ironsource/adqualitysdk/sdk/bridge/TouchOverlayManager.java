/*
 * Singleton that records the screen position and time of the latest touch in the app's windows.
 * When ViewTreeTracker reports a new root view group, the listener set up by registerViewListener
 * picks a group and calls attachOverlay. Depending on TouchTrackingConfig, attachOverlay either
 * posts a transparent TouchInterceptLayout over that group or installs touch callbacks through the
 * group's tree. Both paths end in handleTouch, which stores a TouchPoint under the instance lock.
 * LayoutChangeListener reruns attachOverlay on layout changes, and a fixed overlay id stops a
 * group from receiving a second overlay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchOverlayManager {
    // Step counters driving the obfuscated branch checks.
    static int flipCounter;
    static int flipIndex;
    private static TouchOverlayManager instance = null;
    private ViewTreeListener viewListener;
    private Set<AsyncCacheStore.Callback> listeners = new HashSet<AsyncCacheStore.Callback>();

    /**
     * Weak keys let an overlay's entry drop once the overlay is otherwise unreachable. The value
     * is only a placeholder, and writes happen under the instance lock.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<RelativeLayout, Object>();
    static {
        flipIndex = 0;
        flipCounter = 1;
    }

    /**
     * Guarded by the instance lock through setLastEvent and getLastEvent. Before the first touch
     * every field is -1.
     */
    private TouchPoint lastEvent;

    private TouchOverlayManager() {
        lastEvent = new TouchPoint(-1, -1, -1L, -1L);
    }

    private static long decodeKey =  -2300900434508185894L;

    /**
     * Pairs with getLastEvent. Both are synchronized, so a reader sees either the old TouchPoint
     * or the new one.
     */
    final synchronized void setLastEvent(TouchPoint lastEvent) {
        flipCounter = (flipIndex + 7) % 128;
        flipIndex = (flipCounter + 69) % 128;
        this.lastEvent = lastEvent;
        if (flipIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Hooks one group's tree for touches on the main looper. Each direct non-group child gets the
     * callback directly. Each child group goes through attachToChild, which calls this method
     * again and so posts one more task per level of nesting. The same layout listener ends up on
     * every group in the tree, so a layout change anywhere below reruns attachOverlay for
     * whichever group that listener was built for.
     */
    final void attachLayoutListeners(ViewGroup view, View.OnLayoutChangeListener listener) {
        final ViewGroup root = view;
        final View.OnLayoutChangeListener changeListener = listener;
        // One callback object is shared by every view in the tree, and each touch it sees is
        // recorded through handleTouch.
        final TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean invoke(TouchListenerWrapper wrapper, View v, MotionEvent event) {
                TouchOverlayManager.handleTouch(TouchOverlayManager.this, event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new Task() {
            @Override
            public final void execute() {
                TouchOverlayManager.attachTouchListener(root, callback);
                for (int i = 0; i < root.getChildCount(); i++) {
                    View child = root.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        TouchOverlayManager.attachToChild(TouchOverlayManager.this, (ViewGroup) child, changeListener);
                    } else {
                        TouchOverlayManager.attachTouchListener(child, callback);
                    }
                }
                // Removing before adding keeps a single registration when the same group is walked
                // again.
                root.removeOnLayoutChangeListener(changeListener);
                root.addOnLayoutChangeListener(changeListener);
            }
        });
        flipIndex = (flipCounter + 101) % 128;
    }

    /**
     * Lazily creates the one instance. The class lock makes the null check and the creation
     * atomic.
     */
    public static synchronized TouchOverlayManager getInstance() {
        flipIndex = (flipCounter + 59) % 128;
        if (flipIndex % 2 != 0) {
            ((TouchOverlayManager) null).superHashCode();
        }
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        flipIndex = (flipCounter + 73) % 128;
        if (flipIndex % 2 != 0) {
            int i = 32 / 0;
        }
        return instance;
    }

    /**
     * Static entry used from the posted task to recurse into a child group with the same listener.
     */
    static void attachToChild(TouchOverlayManager manager, ViewGroup group, View.OnLayoutChangeListener listener) {
        flipCounter = (flipIndex + 53) % 128;
        manager.attachLayoutListeners(group, listener);
        flipCounter = (flipIndex + 9) % 128;
    }

    // Walks up from target; once a view whose parent is commonParent is reached,
    // returns the view visited just before it (or that view itself if it is target).
    static ViewGroup findCommonParent(ViewGroup commonParent, ViewGroup target) {
        // With no target, such as an activity that has no content view, the given parent group
        // itself is used.
        if (target == null) {
            flipCounter = (flipIndex + 75) % 128;
            if (flipCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return commonParent;
        }
        // Example: for content→A→B→commonParent, the walk returns A. For content→commonParent, it
        // returns content itself.
        ViewGroup resultParent = target;
        while (target != null) {
            flipIndex = (flipCounter + 19) % 128;
            ViewParent parent = target.getParent();
            if (flipIndex % 2 != 0) {
                int i = 9 / 0;
            }
            if (parent == commonParent) {
                flipIndex = (flipCounter + 67) % 128;
                if (resultParent != target) {
                    flipCounter = (flipIndex + 107) % 128;
                    return resultParent;
                }
                return target;
            }
            // If the chain ends at a parent that is not a ViewGroup without meeting commonParent,
            // the topmost ViewGroup reached is returned.
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            resultParent = target;
            target = (ViewGroup) parent;
        }
        return target;
    }

    /**
     * Chooses how one group is tracked. When the overlay is enabled for the group's activity, it
     * posts an overlay. Otherwise it may hook touch listeners. Once an overlay exists, it does
     * nothing.
     */
    static void attachOverlay(TouchOverlayManager manager, ViewGroup view, View.OnLayoutChangeListener listener) {
        // Groups whose children are all TextViews are skipped. Empty groups, and groups for which
        // the check throws, still continue.
        if (view != null && !hasOnlyTextChildren(view)) {
            Activity resumedActivity = ViewUtils.findActivity(view);
            // The overlay wins: when it is enabled, touch listeners are not installed even if they
            // are enabled too.
            if (TouchTrackingConfig.getInstance().isOverlayEnabled(resumedActivity)) {
                // findViewById also searches descendants, so a group that already has an overlay
                // anywhere beneath it gets no second one.
                if (view.findViewById(160766228) == null) {
                    TouchInterceptLayout overlay = new TouchInterceptLayout(manager, view.getContext());
                    overlay.setAlpha(0.0f);
                    synchronized (manager) {
                        // Recorded before the post, so the overlay is in overlays before
                        // OverlayAttachTask adds it to the view tree.
                        manager.overlays.put(overlay, new Object());
                    }
                    overlay.setId(160766228);
                    // The group change and listener registration happen later on the main looper,
                    // in OverlayAttachTask.
                    new Handler(Looper.getMainLooper()).post(new OverlayAttachTask(view, overlay, listener));
                    return;
                }
                return;
            }
            // Reached only when the overlay is disabled for this activity.
            if (TouchTrackingConfig.getInstance().isTouchListenerEnabled(resumedActivity)) {
                manager.attachLayoutListeners(view, listener);
            }
        }
    }

    /**
     * True only for a non-empty group whose direct children are all TextView, subclasses such as
     * Button included. An empty group gives false. Any throwable is logged through SdkLogger and
     * also gives false.
     */
    static boolean hasOnlyTextChildren(ViewGroup view) {
        flipIndex = (flipCounter + 31) % 128;
        try {
            if (flipIndex % 2 != 0) {
                int childCount = view.getChildCount();
                int i2 = 1 / 0;
                if (childCount == 0) {
                    return false;
                }
            } else if (view.getChildCount() == 0) {
                return false;
            }
            flipIndex = (flipCounter + 121) % 128;
            for (int i = 0; i < view.getChildCount(); i++) {
                flipCounter = (flipIndex + 21) % 128;
                if (flipCounter % 2 != 0) {
                    if (!(view.getChildAt(i) instanceof TextView)) {
                        return false;
                    }
                } else {
                    boolean isText = view.getChildAt(i) instanceof TextView;
                    int length = ((Object[]) null).length;
                    if (!isText) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Throwable e) {
            SdkLogger.error(decodeString("",
                    TextUtils.getOffsetBefore("", 0)).intern(),
                    decodeString("",
                    ViewConfiguration.getFadingEdgeLength() >> 16).intern(), e);
            return false;
        }
    }

    /**
     * Installs the shared touch callback on a single view through ViewInspector.setTouchCallback.
     */
    static void attachTouchListener(View child, TouchListenerWrapper.TouchCallback callback) {
        flipCounter = (flipIndex + 7) % 128;
        boolean evenStep = (flipIndex + 7) % 2 == 0;
        ViewInspector.setTouchCallback(child, callback);
        if (evenStep) {
            int i = 42 / 0;
        }
        flipIndex = (flipCounter + 15) % 128;
        if ((flipCounter + 15) % 2 != 0) {
            ((TouchOverlayManager) null).superHashCode();
        }
    }

    /**
     * The returned listener is bound to this group, so later layout changes rerun attachOverlay
     * for this same group.
     */
    static View.OnLayoutChangeListener createLayoutListener(TouchOverlayManager manager, ViewGroup view) {
        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(manager, view);
        flipCounter = (flipIndex + 85) % 128;
        if (flipCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return layoutChangeListener;
    }

    /**
     * Called by both the overlay and the installed touch callbacks.
     */
    static void handleTouch(TouchOverlayManager manager, MotionEvent e) {
        try {
            // Raw screen coordinates are rounded, for example (120.6, 44.4) becomes (121, 44), and
            // stamped with TimeProvider's timestamp and elapsed time.
            manager.setLastEvent(new TouchPoint(Math.round(e.getRawX()), Math.round(e.getRawY()), TimeProvider.getTimestamp(), TimeProvider.getElapsedTime()));
            manager.notifyListeners();
        } catch (Throwable th) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // A failure is reported and swallowed here instead of reaching the touch dispatch.
            ErrorReporter.report(decodeString("",
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1).intern(),
                    decodeString("",
                    ViewConfiguration.getTouchSlop() >> 8).intern(), th, false);
            return;
        }
        flipCounter = (flipIndex + 123) % 128;
    }

    // Decodes an obfuscated string constant.
    static String decodeString(String str, int i) {
        char[] charArray;
        flipCounter = (flipIndex + 27) % 128;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        // The first four chars of the CharCodec output act as a key. Each later char is XORed with
        // key char (index mod 4) and with (index − 4) times decodeKey, keeping the low 16 bits.
        // For example, index 6 uses key char 2 and 2 × decodeKey.
        char[] decoded = CharCodec.decode(decodeKey, charArray, i);
        flipIndex = (flipCounter + 125) % 128;
        for (int i2 = 4; i2 < decoded.length; i2++) {
            decoded[i2] = (char) (int) (decoded[i2] ^ decoded[i2 % 4] ^ (i2 - 4) * decodeKey);
        }
        // The four key chars are dropped, so decoded must hold at least four chars.
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Holds the instance lock, so it cannot overlap setLastEvent or getLastEvent.
     */
    final synchronized void notifyListeners() {
        flipIndex = (flipCounter + 91) % 128;
        Iterator<AsyncCacheStore.Callback> it = listeners.iterator();
        if (flipIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flipIndex = (flipCounter + 15) % 128;
        while (it.hasNext()) {
            it.next();
        }
        flipIndex = (flipCounter + 25) % 128;
        if (flipIndex % 2 != 0) {
            int i = 56 / 0;
        }
    }

    /**
     * Only the first call creates and registers the listener. Later calls change nothing.
     * ViewTreeTracker replays roots it already tracks to the new listener.
     */
    public final synchronized void registerViewListener() {
        if (this.viewListener == null) {
            this.viewListener = new ViewTreeListener() {
                @Override
                public final void onViewRemoved(View view) {
                }

                @Override
                public final void onViewAdded(View view) {
                    ViewGroup commonParent;
                    if (view instanceof ViewGroup) {
                        ViewGroup target = (ViewGroup) view;
                        // For an activity's window, the target is found by climbing from the
                        // activity's content view toward the added root. Roots whose context is
                        // not an Activity use the root itself.
                        if (target.getContext() instanceof Activity) {
                            commonParent = TouchOverlayManager.findCommonParent(target, (ViewGroup) ((Activity) target.getContext()).findViewById(android.R.id.content));
                        } else {
                            commonParent = target;
                        }
                        // Each added root gets its own LayoutChangeListener bound to the chosen
                        // group.
                        TouchOverlayManager.attachOverlay(TouchOverlayManager.this, commonParent, TouchOverlayManager.createLayoutListener(TouchOverlayManager.this, commonParent));
                    }
                }
            };
            ViewTreeTracker.getInstance().addListener(this.viewListener);
            flipCounter = (flipIndex + 53) % 128;
        }
        flipIndex = (flipCounter + 7) % 128;
        if (flipIndex % 2 != 0) {
            ((TouchOverlayManager) null).superHashCode();
        }
    }

    /**
     * Returns the stored TouchPoint object under the instance lock.
     */
    public final synchronized TouchPoint getLastEvent() {
        flipCounter = (flipIndex + 91) % 128;
        TouchPoint event = this.lastEvent;
        flipIndex = (flipCounter + 115) % 128;
        if (flipIndex % 2 != 0) {
            int i = 84 / 0;
        }
        return event;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
