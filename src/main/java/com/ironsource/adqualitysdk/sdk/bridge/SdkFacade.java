/*
 * Exposes one bridge object that routes calls from the rest of the SDK to helpers. These cover
 * reflective field and method lookup through FieldLookup and MethodLookup, JSON and string
 * utilities on JsonUtils and Clock, view and media-player listener hooks on ViewHooks, event
 * dispatch on EventBus, error reporting through ErrorReporter2, and template resolution through
 * the injected TemplateResolver. The constructor must run first: it starts a dedicated
 * HandlerThread, builds SdkCore on that thread's Handler and registers the core with
 * ErrorReporter2, then creates the lookup helpers. Most methods are thin delegations whose only
 * extra work is updating two static counters, so their results come straight from the helper they
 * call. A private routine builds strings from slices of a packed character table; the worker
 * thread's name is one of them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each public method overrides Config2, and all of them share the static counters below plus the
 * helpers the constructor builds.
 */
public final class SdkFacade implements Config2 {

    // Opaque state that only steers the obfuscated control flow.
    private static int flowState = 0;
    /**
     * Every update takes a sum modulo 128, so both counters stay within 0 to 127; being static,
     * they are shared by all instances.
     */
    private static int flowCounter = 1;
    // Packed character table read by decode().
    private static char[] encodedChars = {221, 177, 210, 207, 211, 224, 214, 194, 224, 221, 226, 209, 211, 220, 220};
    /**
     * Built in the constructor on the worker handler and registered with ErrorReporter2; getCore
     * hands back this same instance.
     */
    private SdkCore core;

    /**
     * Supplied by the caller; resolveTemplate and resolveNamedTemplate both go through it.
     */
    private TemplateResolver resolver;


    /**
     * Bound to the looper of the HandlerThread started in the constructor, so work posted here
     * runs on that thread rather than the caller's; SdkCore receives the same handler.
     */
    private Handler handler;


    /**
     * Source of the field finder and value reader used by the field-related methods here.
     */
    private FieldLookup reflector;


    /**
     * Backs findMethod, findMethods, findMethodOf and findMethodsOf.
     */
    private MethodLookup methodFinder;

    /**
     * Order matters: the core needs the handler, and ErrorReporter2 is given the core as soon as
     * it exists, before the lookup helpers are built.
     */
    public SdkFacade(Context context, TemplateResolver resolver, SdkSettings settings) {
        // The thread name comes from decode; intern() returns the pooled canonical instance of
        // that string.
        HandlerThread thread = new HandlerThread(decode(true, new int[]{0, 15, 110, 2}, null).intern());
        // start() must come before getLooper(), which returns null for a thread that is not yet
        // running and would leave the Handler with no looper to bind.
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.core = new SdkCore(context, handler, settings);
        ErrorReporter2.register(this.core);
        this.resolver = resolver;
        this.reflector = new FieldLookup();
        this.methodFinder = new MethodLookup();
    }

    /**
     * Reads the activity held by the ActivityTracker singleton; the facade keeps no activity
     * reference of its own.
     */
    @Deprecated
    @Override
    public final Activity getCurrentActivity() {
        int i = (flowState + 41) % 128;
        flowCounter = i;
        int i2 = i % 2;
        Activity currentActivity = ActivityTracker.getInstance().getActivity();
        int i3 = (flowCounter + 37) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return currentActivity;
    }

    /**
     * Returns a fresh ClassFilterConfig.Builder on each call, so callers never share builder
     * state; the built config is what the method-lookup calls take.
     */
    @Override
    public final ClassFilterConfig.Builder createOptions() {
        ClassFilterConfig.Builder builder = new ClassFilterConfig.Builder();
        int i = (flowState + 3) % 128;
        flowCounter = i;
        int i2 = i % 2;
        return builder;
    }

    /**
     * Passes the flag through unchanged to JsonUtils.copyJsonSafe; normalizeJson makes the same
     * call with the flag fixed to false.
     */
    @Override
    public final JSONObject filterJson(JSONObject jSONObject, boolean z) {
        int i = (flowState + 39) % 128;
        flowCounter = i;
        int i2 = i % 2;
        JSONObject copyJsonSafe = JsonUtils.copyJsonSafe(jSONObject, z);
        int i3 = (flowCounter + 47) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return copyJsonSafe;
    }

    /**
     * Hands the event to the EventBus singleton's send, while queueEvent uses queue on the same
     * bus; the caller picks which path an event takes.
     */
    @Override
    public final void sendEvent(SdkEvent event) {
        int i = (flowState + 49) % 128;
        flowCounter = i;
        int i2 = i % 2;
        if (i2 != 1) {
            EventBus.getInstance().send(event);
            int i3 = 62 / 0;
        } else {
            EventBus.getInstance().send(event);
        }
        int i4 = (flowState + 77) % 128;
        flowCounter = i4;
        int i5 = i4 % 2;
    }

    /**
     * Returns the core created in the constructor, the same instance ErrorReporter2 was registered
     * with.
     */
    @Override
    public final SdkCore getCore() {
        int i = (flowCounter + 75) % 128;
        flowState = i;
        int i2 = i % 2;
        SdkCore sdkCore = this.core;
        int i3 = (flowState + 55) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            ((SdkFacade) null).superHashCode();
        }
        return sdkCore;
    }

    /**
     * Same delegation as filterJson, with the flag fixed to false.
     */
    @Override
    public final JSONObject normalizeJson(JSONObject jSONObject) {
        int i = (flowCounter + 67) % 128;
        flowState = i;
        int i2 = i % 2;
        JSONObject copyJsonSafe = JsonUtils.copyJsonSafe(jSONObject, false);
        int i3 = (flowCounter + 13) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return copyJsonSafe;
    }

    /**
     * Delegates to EventBus.queue instead of send; see sendEvent.
     */
    @Override
    public final void queueEvent(SdkEvent event) {
        int i = (flowState + 113) % 128;
        flowCounter = i;
        int i2 = i % 2;
        EventBus.getInstance().queue(event);
        int i3 = (flowCounter + 99) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    /**
     * Searches cls by field type, passing true, 25 and 0 to findFieldByType, whereas
     * findFieldByType and findFieldOfObject here pass true, 0 and 0; the finder defines what those
     * numbers mean.
     */
    @Override
    public final <T> Field findField(Class cls, Class<T> cls2) {
        int i = (flowCounter + 45) % 128;
        flowState = i;
        int i2 = i % 2;
        Field findFieldByType = this.reflector.getFinder().findFieldByType(cls, cls2, true, 25, 0);
        int i3 = (flowCounter + 53) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return findFieldByType;
    }

    /**
     * The third argument to mergeInto depends on counter parity: with flowState at 0, flowCounter
     * becomes 29, which is odd, so false is passed; with flowState at 1 it becomes 30 and true is
     * passed. Use mergeJsonChecked to choose the flag explicitly.
     */
    @Override
    public final void mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = (flowState + 29) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            JsonUtils.mergeInto(jSONObject, jSONObject2, false);
        } else {
            JsonUtils.mergeInto(jSONObject, jSONObject2, true);
        }
        int i2 = (flowState + 71) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        if (i3 != 1) {
            int i4 = 23 / 0;
        }
    }

    /**
     * Collects views under the activity into a list, with WebView as the class to search, then
     * returns the first entry or null when the list is empty; i and str go to
     * ViewFinder.collectContainer as given.
     */
    @Override
    public final WebView findWebView(Activity activity, int i, String str) {
        Class instanceClass = WebView.class;
        ArrayList arrayList = new ArrayList();
        ViewFinder.collectContainer(activity, instanceClass, i, str, true, false, null, arrayList);
        View view;
        if (arrayList.size() > 0) {
            int i2 = (flowState + 33) % 128;
            flowCounter = i2;
            int i3 = i2 % 2;
            view = (View) arrayList.get(0);
        } else {
            view = null;
        }
        WebView webView = (WebView) view;
        int i4 = (flowState + 121) % 128;
        flowCounter = i4;
        if (i4 % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return webView;
    }

    /**
     * Looks up a field of cls by the given string through the finder's findFirstFieldOfType; both
     * branches make the same call.
     */
    @Override
    public final Field findNamedField(Class cls, String str) {
        Field findFirstFieldOfType;
        int i = (flowState + 33) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        FieldLookup fieldLookup = this.reflector;
        if (z) {
            findFirstFieldOfType = fieldLookup.getFinder().findFirstFieldOfType(cls, str);
            int i2 = 22 / 0;
        } else {
            findFirstFieldOfType = fieldLookup.getFinder().findFirstFieldOfType(cls, str);
        }
        return findFirstFieldOfType;
    }

    /**
     * Unlike mergeJson, the caller's flag goes straight through to JsonUtils.mergeInto.
     */
    @Override
    public final void mergeJsonChecked(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        int i = (flowCounter + 101) % 128;
        flowState = i;
        boolean z2 = i % 2 != 0;
        JsonUtils.mergeInto(jSONObject, jSONObject2, z);
        if (z2) {
            ((SdkFacade) null).superHashCode();
        }
    }

    /**
     * Delegates to Clock.joinStrings with both arguments in the order given.
     */
    @Override
    public final String combineStrings(String str, String str2) {
        int i = (flowCounter + 119) % 128;
        flowState = i;
        int i2 = i % 2;
        String joinStrings = Clock.joinStrings(str, str2);
        int i3 = (flowCounter + 99) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return joinStrings;
    }

    /**
     * Takes the key from the Config singleton's settings, so those settings must be available
     * before this is called.
     */
    @Override
    public final String resolveString(String str) {
        int i = (flowState + 51) % 128;
        flowCounter = i;
        int i2 = i % 2;
        String resolve = Clock.resolve(str, Config.getInstance().getSettings().getKey());
        int i3 = (flowCounter + 91) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            int i4 = 90 / 0;
        }
        return resolve;
    }

    /**
     * Returns every field of cls that the finder accepts under classConfig, whereas
     * findDeclaredField returns only the first.
     */
    @Override
    public final List<Field> findFields(Class cls, ClassConfig classConfig) {
        int i = (flowCounter + 61) % 128;
        flowState = i;
        int i2 = i % 2;
        List<Field> findFields = this.reflector.getFinder().findFields(cls, classConfig);
        int i3 = (flowState + 115) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return findFields;
    }

    /**
     * Reads a string value for the named member of cls through FieldFinder's static
     * findStringValueInClass; both branches make the same lookup.
     */
    @Override
    public final String readStringField(Class cls, String str) {
        int i = (flowState + 89) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        FieldLookup fieldLookup = this.reflector;
        String findStringValueInClass;
        if (z) {
            FieldFinder finder = fieldLookup.getFinder();
            findStringValueInClass = FieldFinder.findStringValueInClass(cls, str);
            ((SdkFacade) null).superHashCode();
        } else {
            FieldFinder finder2 = fieldLookup.getFinder();
            findStringValueInClass = FieldFinder.findStringValueInClass(cls, str);
        }
        return findStringValueInClass;
    }

    /**
     * Both arms of the conditional make the same isViewVisible call, so the result depends only on
     * the view.
     */
    @Override
    public final boolean checkView(View view) {
        int i = (flowState + 107) % 128;
        flowCounter = i;
        boolean isViewVisible = (i % 2 == 0 ? 1 : 0) != 0 ? this.reflector.getFinder().isViewVisible(view) : this.reflector.getFinder().isViewVisible(view);
        if (i % 2 == 0) {
            int i2 = 59 / 0;
        }
        return isViewVisible;
    }

    /**
     * Synchronized on this facade, so concurrent calls build their payloads one at a time. Packs
     * the last touch event's x, y, down time and up time through JsonUtils.buildPayload;
     * getLastEvent must return an event, because its getters are called on it directly.
     */
    @Override
    public final synchronized JSONObject buildInfoJson() {
        int i = (flowCounter + 83) % 128;
        flowState = i;
        JSONObject buildPayload;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            TouchEvent lastEvent = TouchOverlayManager.getInstance().getLastEvent();
            buildPayload = JsonUtils.buildPayload(lastEvent.getX(), lastEvent.getY(), lastEvent.getDownTime(), lastEvent.getUpTime());
        } else {
            TouchEvent lastEvent2 = TouchOverlayManager.getInstance().getLastEvent();
            buildPayload = JsonUtils.buildPayload(lastEvent2.getX(), lastEvent2.getY(), lastEvent2.getDownTime(), lastEvent2.getUpTime());
            int length = ((Object[]) null).length;
        }
        int i3 = (flowCounter + 7) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            ((SdkFacade) null).superHashCode();
        }
        return buildPayload;
    }

    /**
     * Returns Clock.now() unchanged; the facade adds no offset.
     */
    @Override
    public final long getCurrentTime() {
        int i = (flowState + 87) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        long now = Clock.now();
        if (z) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        int i2 = (flowCounter + 1) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return now;
    }

    /**
     * Returns the first field of cls that matches classConfig; getFieldValue uses the same lookup
     * before reading a value.
     */
    @Override
    public final <T> Field findDeclaredField(Class cls, ClassConfig classConfig) {
        int i = (flowCounter + 125) % 128;
        flowState = i;
        int i2 = i % 2;
        Field findFirstField = this.reflector.getFinder().findFirstField(cls, classConfig);
        int i3 = (flowState + 117) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return findFirstField;
    }

    /**
     * Delegates the check to Clock.isValidJson.
     */
    @Override
    public final boolean isValidJson(JSONObject jSONObject) {
        int i = (flowCounter + 83) % 128;
        flowState = i;
        boolean z = i % 2 != 0;
        boolean isValidJson = Clock.isValidJson(jSONObject);
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = (flowState + 17) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return isValidJson;
    }

    /**
     * Builds a FieldAccessor for obj from the reflector's value reader, passing accessHandler
     * along; the raw result is returned as FieldAccessor<T> without a checked cast.
     */
    @Override
    public final <T> FieldAccessor<T> createHolder(Object obj, Handler2 accessHandler) {
        int i = (flowCounter + 75) % 128;
        flowState = i;
        int i2 = i % 2;
        FieldAccessor createHolder = this.reflector.getValueReader().createHolder(obj, accessHandler);
        int i3 = (flowState + 1) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return createHolder;
    }

    /**
     * Returns a fresh ClassConfig.Builder on each call; its built config feeds findFields,
     * findDeclaredField and getFieldValue.
     */
    @Override
    public final ClassConfig.Builder createFilterBuilder() {
        this.reflector.getFinder();
        ClassConfig.Builder builder = new ClassConfig.Builder();
        int i = (flowCounter + 67) % 128;
        flowState = i;
        int i2 = i % 2;
        return builder;
    }

    /**
     * Exposes the worker-thread handler, so callers can post work onto the same thread that
     * SdkCore uses.
     */
    @Override
    public final Handler getHandler() {
        int i = (flowState + 45) % 128;
        flowCounter = i;
        int i2 = i % 2;
        Handler handler = this.handler;
        int i3 = (flowState + 55) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return handler;
    }

    /**
     * Reads the touch listener currently installed on the view through ViewHooks; setViewCallback
     * installs one through the same helper class.
     */
    @Override
    public final View.OnTouchListener getTouchListener(View view) {
        int i = (flowState + 67) % 128;
        flowCounter = i;
        int i2 = i % 2;
        View.OnTouchListener touchListener = ViewHooks.getTouchListener(view);
        int i3 = (flowState + 87) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            int i4 = 6 / 0;
        }
        return touchListener;
    }

    /**
     * Single-method counterpart of findMethods, driven by the same kind of ClassFilterConfig.
     */
    @Override
    public final Method findMethod(Class cls, ClassFilterConfig classFilterConfig) {
        int i = (flowState + 93) % 128;
        flowCounter = i;
        int i2 = i % 2;
        Method findMethod = this.methodFinder.findMethod(cls, classFilterConfig);
        int i3 = (flowCounter + 15) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            ((SdkFacade) null).superHashCode();
        }
        return findMethod;
    }

    /**
     * Gets the MediaPlayer behind a VideoView through ViewHooks; the setPlayer methods below take
     * that player.
     */
    @Override
    public final MediaPlayer getVideoPlayer(VideoView videoView) {
        int i = (flowState + 75) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        MediaPlayer videoPlayer = ViewHooks.getVideoPlayer(videoView);
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        int i2 = (flowCounter + 37) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return videoPlayer;
    }

    /**
     * Delegates to Clock.splitStrings; splitValues calls Clock.splitValues with arguments of the
     * same shape.
     */
    @Override
    public final List<String> splitStrings(String str, String str2) {
        int i = (flowCounter + 37) % 128;
        flowState = i;
        int i2 = i % 2;
        List<String> splitStrings = Clock.splitStrings(str, str2);
        int i3 = (flowCounter + 91) % 128;
        flowState = i3;
        boolean z = i3 % 2 != 0;
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        return splitStrings;
    }

    /**
     * Starts from obj's runtime class, so obj must be non-null; z, -1 and null go to
     * FieldFinder.getHierarchyFields unchanged.
     */
    @Override
    public final Field[] getDeclaredFields(Object obj, boolean z) {
        int i = (flowCounter + 111) % 128;
        flowState = i;
        boolean z2 = i % 2 == 0;
        FieldLookup fieldLookup = this.reflector;
        Field[] hierarchyFields;
        if (z2) {
            FieldFinder finder = fieldLookup.getFinder();
            hierarchyFields = FieldFinder.getHierarchyFields(obj.getClass(), z, -1, null);
        } else {
            FieldFinder finder2 = fieldLookup.getFinder();
            hierarchyFields = FieldFinder.getHierarchyFields(obj.getClass(), z, -1, null);
            int length = ((Object[]) null).length;
        }
        return hierarchyFields;
    }

    /**
     * Delegates to Clock.extractValue with the string and array as given.
     */
    @Override
    public final String extractValue(String str, JSONArray jSONArray) {
        int i = (flowCounter + 45) % 128;
        flowState = i;
        boolean z = i % 2 != 0;
        String extractValue = Clock.extractValue(str, jSONArray);
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        int i2 = (flowState + 49) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return extractValue;
    }

    /**
     * Returns whatever JsonUtils.firstMissingKey gives for the object and the array.
     */
    @Override
    public final String extractJsonValue(JSONObject jSONObject, JSONArray jSONArray) {
        int i = (flowState + 95) % 128;
        flowCounter = i;
        int i2 = i % 2;
        String firstMissingKey = JsonUtils.firstMissingKey(jSONObject, jSONArray);
        int i3 = (flowState + 19) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return firstMissingKey;
    }

    /**
     * Delegates to Clock.indexOf with both strings in order.
     */
    @Override
    public final int indexOfString(String str, String str2) {
        int i = (flowCounter + 51) % 128;
        flowState = i;
        boolean z = i % 2 != 0;
        int indexOf = Clock.indexOf(str, str2);
        if (z) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        int i2 = (flowState + 93) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return indexOf;
    }

    /**
     * Returns all methods of cls that the filter accepts.
     */
    @Override
    public final List<Method> findMethods(Class cls, ClassFilterConfig classFilterConfig) {
        int i = (flowState + 21) % 128;
        flowCounter = i;
        int i2 = i % 2;
        List<Method> findMethods = this.methodFinder.findMethods(cls, classFilterConfig);
        int i3 = (flowState + 51) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            int i4 = 82 / 0;
        }
        return findMethods;
    }

    /**
     * Delegates to Clock.extractArray with the string and array as given.
     */
    @Override
    public final String extractArrayValue(String str, JSONArray jSONArray) {
        int i = (flowCounter + 63) % 128;
        flowState = i;
        int i2 = i % 2;
        String extractArray = Clock.extractArray(str, jSONArray);
        int i3 = (flowCounter + 29) % 128;
        flowState = i3;
        if (i3 % 2 == 0) {
            return extractArray;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return extractArray;
    }

    /**
     * Reads the click listener installed on the view; setClickCallback does the same read to
     * decide whether to wrap.
     */
    @Override
    public final View.OnClickListener getClickListener(View view) {
        int i = (flowCounter + 93) % 128;
        flowState = i;
        boolean z = i % 2 != 0;
        View.OnClickListener clickListener = ViewHooks.getClickListener(view);
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        int i2 = (flowCounter + 31) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return clickListener;
    }

    /**
     * Reads a string value of the named member from obj through FieldFinder.findStringValue;
     * findFirstMatch repeats this lookup for a list of names.
     */
    @Override
    public final String readFieldValue(Object obj, String str) {
        String findStringValue;
        int i = 1;
        int i2 = (flowCounter + 123) % 128;
        flowState = i2;
        boolean z = i2 % 2 == 0;
        FieldLookup fieldLookup = this.reflector;
        if (z) {
            FieldFinder finder = fieldLookup.getFinder();
            findStringValue = FieldFinder.findStringValue(obj, str);
        } else {
            FieldFinder finder2 = fieldLookup.getFinder();
            findStringValue = FieldFinder.findStringValue(obj, str);
            int i3 = 33 / 0;
        }
        int i4 = (flowCounter + 73) % 128;
        flowState = i4;
        if (i4 % 2 != 0) {
            i = 0;
        }
        if (i != 0) {
            return findStringValue;
        }
        int i5 = 52 / 0;
        return findStringValue;
    }

    /**
     * Collects descendants of view that match cls, passing z through, and returns the first one or
     * null when none match; the cast to E is unchecked.
     */
    @Override
    public final <E extends View> E findViewOfType(View view, Class<E> cls, boolean z) {
        ArrayList arrayList = new ArrayList();
        ViewFinder.collectViews(view, cls, true, z, null, arrayList);
        if (!arrayList.isEmpty()) {
            int i = (flowCounter + 113) % 128;
            flowState = i;
            int i2 = i % 2;
            return (E) arrayList.get(0);
        }
        int i3 = (flowCounter + 43) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Resolves the template for any request through the injected resolver.
     */
    @Override
    public final String resolveTemplate(TemplateRequests.Request request, Template template) {
        int i = (flowState + 39) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        String resolve = this.resolver.resolve(request, template);
        if (z) {
            int i2 = 62 / 0;
        }
        return resolve;
    }

    /**
     * Forwards every argument to ErrorReporter2.report; logError is the short form, with a null
     * JSON object and a false flag.
     */
    @Override
    public final void logMessage(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z) {
        int i = (flowState + 71) % 128;
        flowCounter = i;
        int i2 = i % 2;
        ErrorReporter2.report(str, str2, str3, th, jSONObject, z);
        int i3 = (flowState + 119) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            int i4 = 22 / 0;
        }
    }

    /**
     * Delegates to Clock.splitValues.
     */
    @Override
    public final List<String> splitValues(String str, String str2) {
        boolean z;
        int i = (flowState + 1) % 128;
        flowCounter = i;
        if (!(i % 2 != 0)) {
            z = true;
        } else {
            z = false;
        }
        List<String> splitValues = Clock.splitValues(str, str2);
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        int i2 = (flowCounter + 97) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return splitValues;
    }

    /**
     * Same search as findFieldByType, but it starts from obj's runtime class, so obj must be
     * non-null.
     */
    @Override
    public final <T> Field findFieldOfObject(Object obj, Class<T> cls) {
        int i = (flowCounter + 83) % 128;
        flowState = i;
        int i2 = i % 2;
        Field findFieldByType = this.reflector.getFinder().findFieldByType(obj.getClass(), cls, true, 0, 0);
        int i3 = (flowState + 21) % 128;
        flowCounter = i3;
        if (!(i3 % 2 == 0)) {
            return findFieldByType;
        }
        int i4 = 89 / 0;
        return findFieldByType;
    }

    /**
     * Hands obj, list and i to the value reader's collectStrings and returns the list it produces.
     */
    @Override
    public final List<String> collectStrings(Object obj, List<String> list, int i) {
        int i2 = (flowCounter + 17) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        List<String> collectStrings = this.reflector.getValueReader().collectStrings(obj, list, i);
        int i4 = (flowState + 13) % 128;
        flowCounter = i4;
        boolean z = i4 % 2 == 0;
        if (z) {
            ((SdkFacade) null).superHashCode();
        }
        return collectStrings;
    }

    /**
     * Wraps the two strings in a StringPairRequest, so they take the same resolver path as
     * resolveTemplate.
     */
    @Override
    public final String resolveNamedTemplate(String str, String str2, Template template) {
        String resolve = this.resolver.resolve(new TemplateRequests.StringPairRequest(str, str2), template);
        int i = (flowState + 97) % 128;
        flowCounter = i;
        boolean z = i % 2 == 0;
        if (z) {
            int i2 = 61 / 0;
        }
        return resolve;
    }

    /**
     * Both branches make the same report call, with a null JSON object and a false flag.
     */
    @Override
    public final void logError(String str, String str2, String str3, Throwable th) {
        boolean z;
        int i = (flowCounter + 81) % 128;
        flowState = i;
        if (!(i % 2 != 0)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ErrorReporter2.report(str, str2, str3, th, null, false);
        } else {
            ErrorReporter2.report(str, str2, str3, th, null, false);
        }
        int i2 = (flowCounter + 7) % 128;
        flowState = i2;
        boolean z2 = i2 % 2 != 0;
        if (z2) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    /**
     * Delegates to Clock.extractList.
     */
    @Override
    public final List<String> extractList(String str, JSONArray jSONArray) {
        int i = (flowState + 51) % 128;
        flowCounter = i;
        int i2 = i % 2;
        List<String> extractList = Clock.extractList(str, jSONArray);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        return extractList;
    }

    /**
     * android.R.id.content is the frame that holds the activity's content view, so this returns
     * the root of the app's layout rather than the window decor; activity must be non-null.
     */
    @Override
    public final View getContentView(Activity activity) {
        int i = (flowCounter + 61) % 128;
        flowState = i;
        int i2 = i % 2;
        View findViewById = activity.findViewById(android.R.id.content);
        int i3 = (flowState + 23) % 128;
        flowCounter = i3;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return findViewById;
    }

    /**
     * Installs a seek-complete callback on the player through ViewHooks.setPlayerListener. The
     * compiler picks the overload from the callback's static type, which is how setPlayerObserver
     * and setPlayerHandler reach different overloads of the same name.
     */
    @Override
    public final void setPlayerListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.Callback callback) {
        int i = (flowState + 13) % 128;
        flowCounter = i;
        int i2 = i % 2;
        ViewHooks.setPlayerListener(mediaPlayer, callback);
        if (i2 != 0) {
            return;
        }
        int i3 = 9 / 0;
    }

    /**
     * Delegates to Clock.sanitize and returns its result.
     */
    @Override
    public final JSONObject sanitizeJson(JSONObject jSONObject) {
        int i = (flowCounter + 29) % 128;
        flowState = i;
        boolean z = i % 2 != 0;
        JSONObject sanitize = Clock.sanitize(jSONObject);
        if (z) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return sanitize;
    }

    /**
     * Installs a completion handler through ViewHooks.setPlayerCallback.
     */
    @Override
    public final void setPlayerCallback(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionHandler handler) {
        int i = (flowState + 113) % 128;
        flowCounter = i;
        int i2 = i % 2;
        ViewHooks.setPlayerCallback(mediaPlayer, handler);
        if (i2 == 0) {
            ((SdkFacade) null).superHashCode();
        }
        int i3 = (flowCounter + 123) % 128;
        flowState = i3;
        int i4 = i3 % 2;
    }

    /**
     * Finds the first field of cls that matches classConfig and reads it from obj; when no field
     * matches, the default t is returned and obj is never touched. For example, with no match and
     * t = "none", the call returns "none". Field.get can throw, which is why Exception is
     * declared, and the unchecked cast to T means a type mismatch only shows up where the caller
     * uses the value.
     */
    @Override
    public final <T> T getFieldValue(Class cls, Object obj, ClassConfig classConfig, T t) throws Exception {
        Field findFirstField;
        int i = (flowState + 105) % 128;
        flowCounter = i;
        if (i % 2 == 0) {
            findFirstField = this.reflector.getFinder().findFirstField(cls, classConfig);
            int i4 = 15 / 0;
            if (!(findFirstField != null)) {
                return t;
            }
        } else {
            findFirstField = this.reflector.getFinder().findFirstField(cls, classConfig);
            try {
                if (!(findFirstField != null)) {
                    return t;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // Field.get ignores obj for a static field; for an instance field, obj must be an instance
        // of the declaring class.
        Object obj2 = findFirstField.get(obj);
        int i2 = (flowState + 111) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return (T) obj2;
    }

    /**
     * Wraps the view's current click listener, which may be null, in a ClickListenerWrapper
     * together with handler, so the original listener is kept inside the wrapper.
     */
    @Override
    public final void setClickCallback(View view, ClickListenerWrapper.ClickHandler handler) {
        View.OnClickListener onClickListener;
        boolean z;
        int i = (flowState + 113) % 128;
        flowCounter = i;
        int i2 = i % 2;
        FieldLookup fieldLookup = this.reflector;
        if (i2 == 0) {
            fieldLookup.getFinder();
            onClickListener = ViewHooks.getClickListener(view);
            z = onClickListener instanceof ClickListenerWrapper;
            ((SdkFacade) null).superHashCode();
        } else {
            fieldLookup.getFinder();
            onClickListener = ViewHooks.getClickListener(view);
            z = onClickListener instanceof ClickListenerWrapper;
        }
        // Views whose listener is already a ClickListenerWrapper are skipped, so repeated calls
        // don't stack wrappers; a second call with a different handler therefore leaves the first
        // handler in place.
        if (!z) {
            view.setOnClickListener(new ClickListenerWrapper(onClickListener, handler));
        }
        int i3 = (flowCounter + 111) % 128;
        flowState = i3;
        int i4 = 49;
        if (i3 % 2 != 0) {
            i4 = 77;
        }
        if (i4 == 77) {
            ((SdkFacade) null).superHashCode();
        }
    }

    /**
     * Tries each name in the array in order and returns the first non-null value that
     * FieldFinder.findStringValue gives for obj. For example, with ["a","b"], where "a" yields
     * null and "b" yields "x", the result is "x". A null array, an empty array or no hit at all
     * gives null.
     */
    @Override
    public final String findFirstMatch(Object obj, JSONArray jSONArray) {
        int i = (flowState + 117) % 128;
        flowCounter = i;
        int i2 = i % 2;
        FieldLookup fieldLookup = this.reflector;
        FieldFinder finder = fieldLookup.getFinder();
        if (jSONArray == null) {
            return null;
        }
        int i3 = (flowState + 43) % 128;
        flowCounter = i3;
        int i4 = (i3 + 63) % 128;
        flowState = i4;
        int i5 = i4 % 2;
        for (int i6 = 0; i6 < jSONArray.length(); i6++) {
            int i7 = (flowState + 109) % 128;
            flowCounter = i7;
            int i8 = i7 % 2;
            // optString yields each entry's string form, so numeric entries are looked up by their
            // text.
            String optString = jSONArray.optString(i6);
            String findStringValue = FieldFinder.findStringValue(obj, optString);
            if (findStringValue != null) {
                return findStringValue;
            }
        }
        return null;
    }

    /**
     * Returns JsonUtils.matchesAny for the string and the array.
     */
    @Override
    public final boolean hasJsonValue(String str, JSONArray jSONArray) {
        int i = (flowCounter + 79) % 128;
        flowState = i;
        int i2 = i % 2;
        boolean matchesAny = JsonUtils.matchesAny(str, jSONArray);
        int i3 = (flowState + 7) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return matchesAny;
    }

    /**
     * Like findMethods, but starts from obj's runtime class; obj must be non-null.
     */
    @Override
    public final List<Method> findMethodsOf(Object obj, ClassFilterConfig classFilterConfig) {
        int i = (flowCounter + 97) % 128;
        flowState = i;
        int i2 = i % 2;
        List<Method> findMethods = this.methodFinder.findMethods(obj.getClass(), classFilterConfig);
        int i3 = (flowCounter + 73) % 128;
        flowState = i3;
        if (!(i3 % 2 != 0)) {
            return findMethods;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return findMethods;
    }

    /**
     * Uses the same ViewHooks.setPlayerListener name as setPlayerListener, but the
     * PreparedListenerWrapper.Callback type selects its own overload.
     */
    @Override
    public final void setPlayerObserver(MediaPlayer mediaPlayer, PreparedListenerWrapper.Callback callback) {
        int i = (flowState + 85) % 128;
        flowCounter = i;
        int i2 = i % 2;
        ViewHooks.setPlayerListener(mediaPlayer, callback);
        int i3 = (flowCounter + 93) % 128;
        flowState = i3;
        if (i3 % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    /**
     * Single-method search that starts from obj's runtime class; obj must be non-null.
     */
    @Override
    public final Method findMethodOf(Object obj, ClassFilterConfig classFilterConfig) {
        Method findMethod;
        int i = (flowState + 13) % 128;
        flowCounter = i;
        if (i % 2 == 0) {
            findMethod = this.methodFinder.findMethod(obj.getClass(), classFilterConfig);
            int length = ((Object[]) null).length;
        } else {
            findMethod = this.methodFinder.findMethod(obj.getClass(), classFilterConfig);
        }
        int i2 = (flowCounter + 11) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return findMethod;
    }

    /**
     * Passes an InfoListenerWrapper.InfoHandler to setPlayerListener, which reaches the overload
     * for that type.
     */
    @Override
    public final void setPlayerHandler(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoHandler handler) {
        int i = (flowState + 25) % 128;
        flowCounter = i;
        int i2 = i % 2;
        ViewHooks.setPlayerListener(mediaPlayer, handler);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Type-based field search on cls with true, 0 and 0; it differs from findField only in the 25
     * passed there.
     */
    @Override
    public final <T> Field findFieldByType(Class cls, Class<T> cls2) {
        int i = (flowState + 123) % 128;
        flowCounter = i;
        int i2 = i % 2;
        Field findFieldByType = this.reflector.getFinder().findFieldByType(cls, cls2, true, 0, 0);
        int i3 = (flowState + 113) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return findFieldByType;
    }

    /**
     * Installs the touch callback through ViewHooks.setViewCallback; both branches make the same
     * call.
     */
    @Override
    public final void setViewCallback(View view, TouchListenerWrapper.TouchCallback wrapper) {
        int i = (flowCounter + 49) % 128;
        flowState = i;
        if ((i % 2 != 0 ? 'S' : 4) != 4) {
            FieldLookup fieldLookup = this.reflector;
            fieldLookup.getFinder();
            ViewHooks.setViewCallback(view, wrapper);
            ((SdkFacade) null).superHashCode();
        } else {
            FieldLookup fieldLookup2 = this.reflector;
            fieldLookup2.getFinder();
            ViewHooks.setViewCallback(view, wrapper);
        }
        int i2 = (flowCounter + 11) % 128;
        flowState = i2;
        if (i2 % 2 != 0) {
            ((SdkFacade) null).superHashCode();
        }
    }


    // Decodes a string from a slice of the packed character table.
    private static String decode(boolean z, int[] iArr, String str) {
        // Any exception, including the checked one getBytes declares, is rethrown unchanged
        // through sneakyThrow.
        try {
            byte[] bytes = null;
            // When str is given, its ISO-8859-1 bytes act as a per-position flag array, and it
            // must be at least as long as the slice or the indexing below fails.
            if (str != null) {
                int i3 = (flowCounter + 55) % 128;
                flowState = i3;
                if (i3 % 2 != 0) {
                    bytes = str.getBytes("ISO-8859-1");
                    int i4 = 53 / 0;
                } else {
                    bytes = str.getBytes("ISO-8859-1");
                }
            }
            // iArr holds four ints: the slice start, the slice length, an amount later subtracted
            // from each char, and a rotation count.
            int i5 = iArr[0];
            int i6 = iArr[1];
            int i7 = iArr[2];
            int i8 = iArr[3];
            char[] cArr = encodedChars;
            char[] cArr2 = new char[i6];
            // Copies length chars starting at the slice start; the slice must lie inside the
            // table.
            System.arraycopy(cArr, i5, cArr2, 0, i6);
            if (bytes != null) {
                char[] cArr3 = new char[i6];
                char c = 0;
                for (int i9 = 0; i9 < i6; i9++) {
                    // Each output char is twice the slice char plus the flag bit, minus the
                    // previous output char, so every position depends on the one before it. For
                    // example, inputs 10 and 12 with flags 1 and 0 give 2*10+1-0 = 21, then
                    // 2*12+0-21 = 3.
                    if (bytes[i9] == 1) {
                        cArr3[i9] = (char) ((1 + (cArr2[i9] << 1)) - c);
                    } else {
                        cArr3[i9] = (char) ((cArr2[i9] << 1) - c);
                    }
                    c = cArr3[i9];
                }
                cArr2 = cArr3;
            }
            // Rotates left by i8 positions: with length 5 and i8 = 2, abcde becomes cdeab, because
            // the first two chars move to the end.
            if (i8 > 0) {
                char[] cArr4 = new char[i6];
                System.arraycopy(cArr2, 0, cArr4, 0, i6);
                int i10 = i6 - i8;
                System.arraycopy(cArr4, 0, cArr2, i10, i8);
                System.arraycopy(cArr4, i8, cArr2, 0, i10);
            }
            // When z is set, the step that advances one index at a time fills position i from
            // position length - 1 - i, which reverses the slice.
            if (z) {
                int i11 = (flowState + 97) % 128;
                flowCounter = i11;
                int i12 = i11 % 2;
                char[] cArr5 = new char[i6];
                int i2 = 0;
                while (i2 < i6) {
                    int i13 = (flowState + 5) % 128;
                    flowCounter = i13;
                    if (i13 % 2 != 0) {
                        cArr5[i2] = cArr2[(i6 - i2) - 1];
                        i2++;
                    } else {
                        cArr5[i2] = cArr2[(i6 % i2) * 0];
                        i2 += 16;
                    }
                }
                cArr2 = cArr5;
            }
            // Subtracts iArr[2] from every char only when it is positive; for example, subtracting
            // 10 turns char code 107 into 97.
            if (i7 > 0) {
                for (int i15 = 0; i15 < i6; i15++) {
                    int i16 = (flowState + 31) % 128;
                    flowCounter = i16;
                    int i17 = i16 % 2;
                    cArr2[i15] = (char) (cArr2[i15] - iArr[2]);
                }
            }
            String str2 = new String(cArr2);
            int i18 = (flowCounter + 47) % 128;
            flowState = i18;
            if (i18 % 2 != 0) {
                ((SdkFacade) null).superHashCode();
            }
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables get past the
        // compiler, and because the cast is erased at runtime, the original object is what gets
        // thrown. Returning RuntimeException lets callers write throw sneakyThrow(e), so the
        // compiler knows that path ends.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code for this facade.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
