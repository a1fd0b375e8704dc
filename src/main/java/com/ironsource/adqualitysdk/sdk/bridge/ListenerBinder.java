/*
 * Exposes functions, called with an argument list, that build Android listeners and receivers
 * around evaluators and install or read them through the context's listener registry. The create
 * methods taking a ChainedMap resolve one or two evaluators via FunctionBase.getMethodAt, an
 * optional extras list and sometimes a flag. They return an object whose callbacks pass their own
 * receiver and event values, then the extras, via mergeArguments; on any Exception they log under
 * the context's tag and return null. The set methods register a callback directly when the flag is
 * set; otherwise they wrap it in a class that posts each call through Context2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerBinder extends FunctionBase {

    // Branch state used by the control-flow obfuscation.
    static int branchState = 1;
    /**
     * Fallback table for decodeStr, read only when byteTable is null.
     */
    private static short[] shortTable;
    static int stepCounter;
    private static char keyChar;
    private static int keyInt;
    /**
     * Mixed into every character decodeChars produces, together with keyInt and keyChar.
     */
    private static long keyLong = 7003623758274230781L;
    /**
     * Primary table for decodeStr; when it is null, shortTable is read instead.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the index argument of decodeStr to locate table entries.
     */
    private static int tableOffset = -1760631762;
    /**
     * Added to decodeStr's first argument to form the first output character.
     */
    private static int charOffset = 597136757;
    /**
     * Added to decodeStr's size argument to form the output length.
     */
    private static int lengthOffset = 123;

    /**
     * Returns the OnTouchListener that the registry holds for the View at index 0; the lookup
     * itself lives in the registry.
     */
    public static View.OnTouchListener getTouchListener(Context2 context2, List<Object> list) {
        int i = stepCounter + 123;
        branchState = i % 128;
        int i2 = i % 2;
        View view = FunctionBase.getArgument(list, 0, View.class);
        View.OnTouchListener listener = context2.getListenerRegistry().getTouchListener(view);
        int i3 = stepCounter + 41;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Hands a ChainTask from the argument list to the registry's queueTask and returns null as its
     * result.
     */
    public static Object queueTask(Context2 context2, List<Object> list) {
        int i = stepCounter + 5;
        branchState = i % 128;
        ChainTask chainTask = FunctionBase.getArgument(list, (i % 2 == 0 ? 32 : 47) != 47 ? 1 : 0, ChainTask.class);
        context2.getListenerRegistry().queueTask(chainTask);
        return null;
    }

    /**
     * Passes a ChainTask from the argument list to the registry's runTask and returns null.
     */
    public static Object runTask(Context2 context2, List<Object> list) {
        int i = stepCounter + 39;
        branchState = i % 128;
        ChainTask chainTask = (ChainTask) ((i % 2 == 0 ? 1 : 0) != 0 ? FunctionBase.getArgument(list, 1, ChainTask.class) : FunctionBase.getArgument(list, 0, ChainTask.class));
        context2.getListenerRegistry().runTask(chainTask);
        return null;
    }

    /**
     * Builds a seek-complete callback from an evaluator at index 0 and an extras list at index 1;
     * each invoke evaluates with [callback, wrapper, player, ...extras], where the first element
     * is the anonymous callback, not this binder.
     */
    public final Object createSeekCompleteCallback(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        SeekCompleteListenerWrapper.Callback callback;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            callback = new SeekCompleteListenerWrapper.Callback() {
                @Override
                public final void invoke(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
                    // A new list is built on every call, so evaluations never share or grow one
                    // argument list.
                    evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            // Any Exception from resolving the evaluator or the extras lands here: it is logged
            // with a decoded message under the context's tag, and null is returned to the caller.
            String tag = context2.getTag();
            int i = 1760631883 - (ViewConfiguration.getTouchSlop() >> 8);
            int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 597136688;
            byte b = (byte) TextUtils.getOffsetAfter("", 0);
            short s = (short) View.getDefaultSize(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            Logger.error(tag, decodeStr(i, i2, b, s, -74 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), e);
            return null;
        }
        int i = stepCounter + 51;
        branchState = i % 128;
        int i2 = i % 2;
        return callback;
    }

    /**
     * Registers the Callback at index 1 for the MediaPlayer at index 0; when the flag at index 2
     * is set it is stored as is, and otherwise it is wrapped in PrepareListener, which posts every
     * call through the context.
     */
    public final Object setSeekCompleteCallback(Context2 context2, List<Object> list) {
        MediaPlayer player = FunctionBase.getArgument(list, 0, MediaPlayer.class);
        SeekCompleteListenerWrapper.Callback callback = FunctionBase.getArgument(list, 1, SeekCompleteListenerWrapper.Callback.class);
        if ((!isFlagSet(list, 2) ? 1 : 0) != 1) {
            int i = stepCounter + 107;
            branchState = i % 128;
            int i2 = i % 2;
            context2.getListenerRegistry().setSeekCompleteCallback(player, callback);
        } else {
            context2.getListenerRegistry().setSeekCompleteCallback(player, new PrepareListener(context2, callback));
            int i = stepCounter + 55;
            branchState = i % 128;
            int i2 = i % 2;
        }
        return null;
    }

    /**
     * Reads the attach evaluator at index 0, the detach evaluator at index 1, extras at index 2
     * and the flag at index 3. A true flag makes the listener evaluate on the thread that delivers
     * the event; a false or missing flag makes it post. Errors are logged and yield null.
     */
    public final Object createAttachStateListener(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        AttachStateListener attachStateListener;
        try {
            Evaluator attachEvaluator = FunctionBase.getMethodAt(context2, list, 0);
            Evaluator detachEvaluator = FunctionBase.getMethodAt(context2, list, 1);
            List<Object> listArgs = FunctionBase.getListArgument(list, 2);
            boolean flag = isFlagSet(list, 3);
            attachStateListener = new AttachStateListener(this, attachEvaluator, detachEvaluator, listArgs, flag, chainedMap, context2);
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeStr(1760631966 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 597136688,
                    (byte) View.MeasureSpec.makeMeasureSpec(0, 0), (short) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    -81 - ExpandableListView.getPackedPositionGroup(0L)).intern(), e);
            return null;
        }
        int i = stepCounter + 7;
        branchState = i % 128;
        int i2 = i % 2;
        return attachStateListener;
    }

    /**
     * Builds a DispatchTask from an evaluator at index 0, extras at index 1 and the flag at index
     * 2, where a missing flag counts as false. Errors are logged and yield null.
     */
    public final Object createDispatchTask(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        int i = 0;
        DispatchTask dispatchTask;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List<Object> listArgs = FunctionBase.getListArgument(list, 1);
            boolean flag = isFlagSet(list, 2);
            dispatchTask = new DispatchTask(this, listArgs, flag, evaluator, chainedMap, context2);
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeStr(1760631930 - TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0, 0) - 597136688,
                    (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), (short) Color.blue(0),
                    -86 - TextUtils.getOffsetBefore("", 0)).intern(), e);
            return null;
        }
        int i2 = stepCounter + 21;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
                return dispatchTask;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dispatchTask;
    }

    /**
     * Registers the TouchCallback at index 1 for the View at index 0. Without the flag at index 2
     * it is wrapped in TouchListener, which copies each event, posts the call and reports false;
     * with the flag the callback is stored directly, and its own boolean result reaches the view.
     */
    public final Object setTouchCallback(Context2 context2, List<Object> list) {
        int i = branchState + 49;
        stepCounter = i % 128;
        int i2 = i % 2;
        View view = FunctionBase.getArgument(list, 0, View.class);
        TouchListenerWrapper.TouchCallback touchCallback = FunctionBase.getArgument(list, 1, TouchListenerWrapper.TouchCallback.class);
        if ((isFlagSet(list, 2) ? 95 : 4) != 95) {
            context2.getListenerRegistry().setTouchCallback(view, new TouchListener(context2, touchCallback));
        } else {
            int i3 = stepCounter + 73;
            branchState = i3 % 128;
            int i4 = i3 % 2 == 0 ? 81 : 53;
            context2.getListenerRegistry().setTouchCallback(view, touchCallback);
            if (i4 == 81) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int i3 = stepCounter + 63;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((ListenerBinder) null).baseHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Registers the ClickHandler at index 1 for the View at index 0. It is stored directly when
     * the flag check passes; otherwise it is wrapped in ClickListener, so each click is posted
     * through the context.
     */
    public final Object setClickHandler(Context2 context2, List<Object> list) {
        int i = stepCounter + 33;
        branchState = i % 128;
        int i2 = i % 2 == 0 ? 8 : 28;
        int i3 = 0;
        View view;
        ClickListenerWrapper.ClickHandler clickHandler;
        flagCheck: {
            if (i2 != 28) {
                view = FunctionBase.getArgument(list, 0, View.class);
                clickHandler = FunctionBase.getArgument(list, 1, ClickListenerWrapper.ClickHandler.class);
                if ((!isFlagSet(list, 4) ? 1 : i3) != 1) {
                    break flagCheck;
                }
            } else {
                view = FunctionBase.getArgument(list, 0, View.class);
                clickHandler = FunctionBase.getArgument(list, 1, ClickListenerWrapper.ClickHandler.class);
                if ((!isFlagSet(list, 2) ? 1 : i3) == 0) {
                    break flagCheck;
                }
            }
            context2.getListenerRegistry().setClickHandler(view, new ClickListener(context2, clickHandler));
            return null;
        }
        int i4 = branchState + 115;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
        context2.getListenerRegistry().setClickHandler(view, clickHandler);
        return null;
    }

    /**
     * Builds a click handler from an evaluator at index 0 and extras at index 1; each click
     * evaluates with [handler, wrapper, view, ...extras]. Errors are logged and yield null.
     */
    public final Object createClickHandler(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        ClickListenerWrapper.ClickHandler clickHandler;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            clickHandler = new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handleClick(ClickListenerWrapper wrapper, View view) {
                    evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeChars("",
                    "", View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.red(0),
                    "").intern(), e);
            return null;
        }
        int i = stepCounter + 37;
        branchState = i % 128;
        if ((i % 2 == 0 ? 94 : 84) != 84) {
            try {
                ((ListenerBinder) null).baseHashCode();
                return clickHandler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clickHandler;
    }

    /**
     * Builds a GestureTapListener from an evaluator at index 0, extras at index 1 and the flag at
     * index 2, which decides whether taps are evaluated in place or posted. Errors are logged and
     * yield null.
     */
    public final Object createGestureTapListener(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        GestureTapListener gestureTapListener;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List<Object> listArgs = FunctionBase.getListArgument(list, 1);
            boolean flag = isFlagSet(list, 2);
            gestureTapListener = new GestureTapListener(this, listArgs, flag, evaluator, chainedMap, context2);
        } catch (Exception e) {
            String tag = context2.getTag();
            int i = 1760631762 - TextUtils.getOffsetBefore("", 0);
            int i2 = -597136689 - TextUtils.lastIndexOf("", '0', 0);
            byte b = (byte) TextUtils.getOffsetAfter("", 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.error(tag,
                    decodeStr(i, i2, b,
                    (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                    Color.rgb(0, 0, 0) + 16777127).intern(), e);
            return null;
        }
        int i = stepCounter + 67;
        branchState = i % 128;
        int i2 = i % 2;
        return gestureTapListener;
    }

    /**
     * Builds a completion handler from an evaluator at index 0 and extras at index 1; each
     * completion evaluates with [handler, wrapper, player, ...extras]. Errors are logged and yield
     * null.
     */
    public final Object createCompletionHandler(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        CompletionListenerWrapper.CompletionHandler completionHandler;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            completionHandler = new CompletionListenerWrapper.CompletionHandler() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
                    evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeStr(TextUtils.indexOf("", '0') + 1760631839, (ViewConfiguration.getEdgeSlop() >> 16) - 597136688,
                    (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) TextUtils.indexOf("", ""),
                    KeyEvent.getDeadChar(0, 0) - 77).intern(), e);
            return null;
        }
        int i = branchState + 85;
        stepCounter = i % 128;
        int i2 = i % 2;
        return completionHandler;
    }

    /**
     * Builds a touch callback whose result is the evaluator's result read as a boolean, so the
     * evaluator decides whether the event is consumed; its arguments are [callback, wrapper, view,
     * event, ...extras].
     */
    public final Object createTouchCallback(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        TouchListenerWrapper.TouchCallback touchCallback;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            touchCallback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean invoke(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    return evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, view, event})).asBoolean();
                }
            };
        } catch (Exception e) {
            String tag = context2.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Logger.error(tag,
                    decodeStr(1760631763 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    -597136688 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (byte) (android.os.Process.myTid() >> 22),
                    (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), -90 - TextUtils.lastIndexOf("", '0', 0))
                    .intern(), e);
            return null;
        }
        int i = branchState + 19;
        stepCounter = i % 128;
        int i2 = i % 2;
        return touchCallback;
    }

    /**
     * Returns the OnClickListener that the registry holds for a View taken from the argument list.
     */
    public static View.OnClickListener getClickListener(Context2 context2, List<Object> list) {
        int i = branchState + 21;
        stepCounter = i % 128;
        View view = (View) ((i % 2 != 0 ? 0 : 1) != 1 ? FunctionBase.getArgument(list, 1, View.class) : FunctionBase.getArgument(list, 0, View.class));
        View.OnClickListener listener = context2.getListenerRegistry().getClickListener(view);
        int i2 = branchState + 69;
        stepCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 54 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Registers the CompletionHandler at index 1 for the MediaPlayer at index 0; when the flag at
     * index 2 is set it is stored directly, and otherwise it is wrapped in PlayerEventListener, so
     * each completion is posted through the context.
     */
    public final Object setCompletionHandler(Context2 context2, List<Object> list) {
        MediaPlayer player = FunctionBase.getArgument(list, 0, MediaPlayer.class);
        int i = 1;
        CompletionListenerWrapper.CompletionHandler completionHandler = FunctionBase.getArgument(list, 1, CompletionListenerWrapper.CompletionHandler.class);
        if ((isFlagSet(list, 2) ? 4 : 91) != 91) {
            int i2 = branchState + 21;
            stepCounter = i2 % 128;
            int i3 = i2 % 2 == 0 ? 0 : i;
            context2.getListenerRegistry().setCompletionHandler(player, completionHandler);
            if (i3 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i4 = branchState + 75;
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
        } else {
            context2.getListenerRegistry().setCompletionHandler(player, new PlayerEventListener(context2, completionHandler));
            int i2 = stepCounter + 75;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        }
        int i2 = stepCounter + 69;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 8 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Registers the Callback at index 1 for the MediaPlayer at index 0. When the flag at index 2
     * is unset or missing it is wrapped in CompletionListener, which posts each call; when the
     * flag is set the callback is stored directly.
     */
    public final Object setPreparedCallback(Context2 context2, List<Object> list) {
        int i = stepCounter + 113;
        branchState = i % 128;
        int i2 = i % 2;
        MediaPlayer player = FunctionBase.getArgument(list, 0, MediaPlayer.class);
        PreparedListenerWrapper.Callback callback = FunctionBase.getArgument(list, 1, PreparedListenerWrapper.Callback.class);
        if ((isFlagSet(list, 2) ? 98 : 42) != 98) {
            context2.getListenerRegistry().setPreparedCallback(player, new CompletionListener(context2, callback));
            int i3 = branchState + 27;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            int i3 = branchState + 115;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            context2.getListenerRegistry().setPreparedCallback(player, callback);
        }
        return null;
    }

    /**
     * Builds a ReceiverBinding from an evaluator at index 0, extras at index 1 and the flag at
     * index 2; the constructor takes the flag second and the extras last, unlike the argument
     * order. Errors are logged and yield null.
     */
    public final Object createReceiver(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        ReceiverBinding receiverBinding;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List<Object> listArgs = FunctionBase.getListArgument(list, 1);
            boolean flag = isFlagSet(list, 2);
            receiverBinding = new ReceiverBinding(this, flag, evaluator, chainedMap, context2, listArgs);
        } catch (Exception e) {
            String tag = context2.getTag();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.error(tag,
                    decodeStr((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1760632006,
                    android.os.Process.getGidForName("") - 597136687, (byte) TextUtils.indexOf("", "", 0, 0),
                    (short) (-1 - TextUtils.lastIndexOf("", '0', 0)), -91 - TextUtils.getCapsMode("", 0, 0)).intern(),
                    e);
            return null;
        }
        int i = stepCounter + 73;
        branchState = i % 128;
        if ((i % 2 == 0 ? 20 : 76) != 20) {
            return receiverBinding;
        }
        try {
            int length = ((Object[]) null).length;
            return receiverBinding;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers an InfoHandler for a MediaPlayer. It is stored directly when the flag is set;
     * otherwise it is wrapped in PlayerErrorListener, which posts each event and always returns
     * false.
     */
    public final Object setInfoHandler(Context2 context2, List<Object> list) {
        int i = stepCounter + 37;
        branchState = i % 128;
        MediaPlayer player;
        InfoListenerWrapper.InfoHandler infoHandler;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            player = FunctionBase.getArgument(list, 0, MediaPlayer.class);
            infoHandler = FunctionBase.getArgument(list, 1, InfoListenerWrapper.InfoHandler.class);
            if (isFlagSet(list, 2)) {
                context2.getListenerRegistry().setInfoHandler(player, infoHandler);
                return null;
            }
        } else {
            player = FunctionBase.getArgument(list, 1, MediaPlayer.class);
            infoHandler = FunctionBase.getArgument(list, 1, InfoListenerWrapper.InfoHandler.class);
            if ((isFlagSet(list, 3) ? 82 : 94) != 94) {
                context2.getListenerRegistry().setInfoHandler(player, infoHandler);
                return null;
            }
        }
        context2.getListenerRegistry().setInfoHandler(player, new PlayerErrorListener(context2, infoHandler));
        int i2 = stepCounter + 27;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Pauses the WebViewHolder at index 0 and returns null.
     */
    public static Object pauseWebView(List<Object> list) {
        int i = branchState + 107;
        stepCounter = i % 128;
        if (i % 2 != 0) {}
        FunctionBase.getArgument(list, 0, WebViewHolder.class).pause();
        return null;
    }

    /**
     * Resumes the WebViewHolder at index 0 and returns null.
     */
    public static Object resumeWebView(List<Object> list) {
        int i = stepCounter + 33;
        branchState = i % 128;
        if (i % 2 == 0) {}
        FunctionBase.getArgument(list, 0, WebViewHolder.class).resume();
        int i2 = branchState + 65;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Builds a prepared callback from an evaluator at index 0 and extras at index 1; each invoke
     * evaluates with [callback, wrapper, player, ...extras]. Errors are logged and yield null.
     */
    public final Object createPreparedCallback(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        PreparedListenerWrapper.Callback callback;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            callback = new PreparedListenerWrapper.Callback() {
                @Override
                public final void invoke(PreparedListenerWrapper wrapper, MediaPlayer player) {
                    evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeStr(1760631795 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0', 0) - 597136687,
                    (byte) TextUtils.getOffsetBefore("", 0), (short) TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 79).intern(), e);
            return null;
        }
        int i = branchState + 99;
        stepCounter = i % 128;
        int i2 = i % 2;
        return callback;
    }

    /**
     * Wraps the WebView at index 0 in a WebViewHolder together with a decoded string and false;
     * unlike the create methods above, failures here are not caught.
     */
    public static WebViewHolder createWebViewHolder(List<Object> list) {
        int i = branchState + 121;
        stepCounter = i % 128;
        int i2 = i % 2;
        WebViewHolder webViewHolder = WebViewHolder.create(FunctionBase.getArgument(list, 0, WebView.class),
                decodeStr(View.MeasureSpec.makeMeasureSpec(0, 0) + 1760632038, TextUtils.indexOf("", "") - 597136660,
                (byte) Drawable.resolveOpacity(0, 0), (short) TextUtils.indexOf("", ""),
                -114 - TextUtils.getTrimmedLength("")).intern(), false);
        int i3 = stepCounter + 33;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return webViewHolder;
        }
        try {
            int length = ((Object[]) null).length;
            return webViewHolder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds an info handler whose boolean result comes from the evaluator; what and extra are
     * boxed to Integer and follow the player in the argument list, before the extras.
     */
    public final Object createInfoHandler(Context2 context2, List<Object> list, ChainedMap chainedMap) {
        InfoListenerWrapper.InfoHandler infoHandler;
        try {
            Evaluator evaluator = FunctionBase.getMethodAt(context2, list, 0);
            List listArgs = FunctionBase.getListArgument(list, 1);
            infoHandler = new InfoListenerWrapper.InfoHandler() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
                    return evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(listArgs, new Object[]{this, wrapper, player, what, extra})).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.error(context2.getTag(),
                    decodeChars("",
                    "", ExpandableListView.getPackedPositionGroup(0L),
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33481), "").intern(),
                    e);
            return null;
        }
        int i = stepCounter + 35;
        branchState = i % 128;
        int i2 = i % 2;
        return infoHandler;
    }

    // Reads an optional boolean argument; a missing argument counts as false.
    private static boolean isFlagSet(List<Object> list, int i) {
        int i2 = stepCounter + 29;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int size = list.size();
            int i3;
            try {
                int i4 = 67 / 0;
                i3 = size > i ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 1) {
                return false;
            }
        } else if ((list.size() > i ? 1 : 73) != 1) {
            return false;
        }
        int i3 = stepCounter + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // An element that is present is read as a Boolean and unboxed.
        if (FunctionBase.getArgument(list, i, Boolean.class).booleanValue()) {
            int i5 = branchState + 39;
            stepCounter = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        return false;
    }

    /**
     * Returns the WebChromeClient that WebViewClients reports for the WebView at index 0.
     */
    public static WebChromeClient getWebChromeClient(List<Object> list) {
        int i = stepCounter + 55;
        branchState = i % 128;
        if (i % 2 == 0) {}
        return WebViewClients.getChromeClient(FunctionBase.getArgument(list, 0, WebView.class));
    }

    /**
     * Passes the element at index 0 to ObjectChecker.check and returns its answer unchanged.
     */
    public static boolean checkObject(List<Object> list) {
        int i = branchState + 111;
        stepCounter = i % 128;
        int i2 = i % 2;
        boolean result = ObjectChecker.check(FunctionBase.getArgument(list, 0, Object.class));
        int i3 = stepCounter + 45;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Decodes a string by xoring it with a rolling key state.
    private static String decodeChars(String text, String seed, int offset, char mask, String key) {
        Object keySource = key;
        Object seedSource = seed;
        Object textSource = text;
        int i = stepCounter + 73;
        branchState = i % 128;
        if (i % 2 == 0) {
            int i2;
            try {
                int length = ((Object[]) null).length;
                i2 = key != null ? 43 : 10;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 != 10) {
                keySource = key.toCharArray();
            }
        } else if (key != null) {
            keySource = key.toCharArray();
        }
        // Key, seed and text may each be null, in which case the cast keeps null; the clone calls
        // below need key and seed to be non-null.
        char[] keyChars = (char[]) keySource;
        char[] seedChars = (char[]) ((seed != null ? 56 : 68) == 56 ? seed.toCharArray() : seedSource);
        if ((text != null ? 0 : 1) != 1) {
            int i2 = branchState + 15;
            stepCounter = i2 % 128;
            if (i2 % 2 != 0) {
                textSource = text.toCharArray();
                try {
                    ((ListenerBinder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                textSource = text.toCharArray();
            }
        }
        char[] textChars = (char[]) textSource;
        // Works on copies, so the arrays built from the inputs stay as they were.
        char[] keyState = (char[]) keyChars.clone();
        char[] seedState = (char[]) seedChars.clone();
        // Before any character is produced, the mask is xored into the first key element and the
        // offset is added to the third seed element, so the seed needs at least three elements.
        keyState[0] = (char) (mask ^ keyState[0]);
        seedState[2] += (char) offset;
        int length = textChars.length;
        char[] result = new char[length];
        for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
            // CharMixer.mix is called with both state arrays and the position before each
            // character is produced.
            CharMixer.mix(keyState, seedState, j);
            // Character j is xored with key element (j + 3) % 4 and the three static key values,
            // then cut to 16 bits; j = 0 uses element 3 and j = 1 uses element 0, so the key state
            // needs four elements.
            result[j] = (char) (int) (textChars[j] ^ keyState[(j + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    // Rebuilds a string from the byte or short lookup table.
    private static String decodeStr(int index, int first, byte mask, short shift, int size) {
        StringBuilder builder = new StringBuilder();
        int bias = ListenerBinder.lengthOffset;
        // The output length is size plus lengthOffset; a sum of -1 means the length is read from
        // the table instead.
        int length = size + bias;
        int extra = 0;
        int position = 1;
        int fromTable;
        if (length == -1) {
            int i = stepCounter + 25;
            branchState = i % 128;
            int i2 = i % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = byteTable;
            if ((bytes != null ? 55 : 11) != 11) {
                int i = stepCounter + 27;
                branchState = i % 128;
                int i2 = i % 2;
                // byteTable takes priority when present and shortTable is the fallback; both are
                // indexed at tableOffset + index.
                length = (byte) (bytes[tableOffset + index] + bias);
            } else {
                length = (short) (shortTable[tableOffset + index] + bias);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            int i = branchState + 47;
            int i2 = i % 128;
            stepCounter = i2;
            int start;
            adjust: {
                if (i % 2 != 0) {
                    start = (index >>> length) + 4 - tableOffset;
                    if ((fromTable != 0 ? 1 : 0) != 1) {
                        break adjust;
                    }
                } else {
                    // Start position in the table for the character deltas.
                    start = index + length - 2 + tableOffset;
                    if (fromTable == 0) {
                        break adjust;
                    }
                }
                i2 += 13;
                branchState = i2 % 128;
                if (i2 % 2 != 0) {
                    extra = 1;
                }
            }
            int current = start + extra;
            // The first character comes straight from first + charOffset; every later one is the
            // previous character plus a table delta.
            char c = (char) (first + charOffset);
            builder.append(c);
            // Appends length − 1 more characters while reading the table backwards from start +
            // extra: for length 3 it reads that entry and the one below it, each time adding
            // (entry + shift) ^ mask to the running character.
            for (; (position < length ? 57 : 55) != 55; position++) {
                byte[] bytes = byteTable;
                int next;
                short delta;
                if (bytes != null) {
                    next = current - 1;
                    delta = (byte) (bytes[current] + shift);
                } else {
                    short[] shorts = shortTable;
                    next = current - 1;
                    delta = (short) (shorts[current] + shift);
                }
                // The running char accumulates, so each output depends on every delta before it,
                // and the arithmetic wraps at 16 bits.
                c += delta ^ mask;
                current = next;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the value of the ValueHolder at index 0, or null when that element is null.
     */
    public static Object getHolderValue(List<Object> list) {
        int i = branchState + 25;
        stepCounter = i % 128;
        int i2 = i % 2;
        ValueHolder valueHolder = FunctionBase.getArgument(list, 0, ValueHolder.class);
        if ((valueHolder != null ? 11 : 14) != 11) {
            return null;
        }
        int i3 = branchState + 103;
        stepCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 2 : 68;
        Object value = valueHolder.getValue();
        if (i4 == 2) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the WebViewClient that WebViewClients reports for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int i = branchState + 67;
        stepCounter = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = WebViewClients.getViewClient(FunctionBase.getArgument(list, 0, WebView.class));
        int i3 = branchState + 111;
        stepCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return webViewClient;
            } catch (Throwable e) {
                throw e;
            }
        }
        return webViewClient;
    }

    // Builds the argument list: the given values first, then the extra arguments, if any.
    static List mergeArguments(List list, Object[] values) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before addAll, and the
        // new list leaves the stored extras untouched. With values [l, v] and list [a, b] the
        // result is [l, v, a, b]; with a null list it is [l, v].
        List merged = new ArrayList<>(Arrays.asList(values));
        if ((list != null ? 0 : 1) != 1) {
            int i = branchState + 79;
            stepCounter = i % 128;
            int i2 = i % 2;
            merged.addAll(list);
            int i3 = stepCounter + 103;
            branchState = i3 % 128;
            int i4 = i3 % 2;
        }
        return merged;
    }

    /**
     * Returns FunctionBase's hashCode for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
