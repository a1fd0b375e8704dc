/*
 * Declares one service contract that extends ViewCallbacks with reflection lookups over classes
 * and objects, string splitting, joining and normalizing, JSON creation, copying and merging,
 * error logging, a Handler and ready-listener registration. Method lookups come in class-based and
 * object-based pairs, and in single-result and List-result forms. Both kinds are filtered by a
 * ClassFilterConfig, while field lookups and invokeWithFallback take a ClassConfig.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface Config2 extends ViewCallbacks {
    void removeListener(ReadyListener l);

    <T> T invokeWithFallback(Class<?> cls, Object obj, ClassConfig classConfig, T orig) throws Exception;

    /**
     * splitString, splitValues and parseStringList all return List<String>; the first two take the
     * separator first and the input second.
     */
    List<String> splitString(String sep, String input);

    Handler getHandler();

    void logError(String classId, String className, String modelName, Throwable t);

    int compareStrings(String a, String b);

    String normalizeString(String in);

    void logErrorDetails(String context, String message, String livedata, Throwable error, JSONObject event, boolean Z);

    void addListener(ReadyListener listener);

    JSONObject createJson();

    View.OnClickListener getClickListener(View view);

    Field[] getDeclaredFields(Object object, boolean b);

    Method findMethod(Class<?> returnType, ClassFilterConfig param);

    long getTimestamp();

    /**
     * Deprecated, like findFieldByClass and findFieldByType; each takes a plain Class where
     * findFieldWith takes a ClassConfig.
     */
    @Deprecated
    <T> Field findFieldOf(Object target, Class<T> clazz);

    JSONObject applyOption(JSONObject input, boolean order);

    @Deprecated
    Activity getActivity();

    List<String> splitValues(String sep, String in);

    Method findMethodOn(Object target, ClassFilterConfig param);

    Field getField(Class<?> owner, String fieldName);

    String readString(Object target, String port);

    <T> Field findFieldWith(Class<?> cls, ClassConfig config);

    /**
     * Returns a builder for the ClassConfig type accepted by findFieldWith, getFields and
     * invokeWithFallback.
     */
    ClassConfig.Builder getReflectionConfig();

    @Deprecated
    <T> Field findFieldByClass(Class<?> cls, Class<T> type);

    String buildPath(String path, JSONArray ints);

    @Deprecated
    <T> Field findFieldByType(Class<?> cls, Class<T> expectedType);

    boolean isValidJson(JSONObject v);

    String formatMessage(String cmd, String type, AdCallback callback);

    MediaPlayer getMediaPlayer(VideoView view);

    <E extends View> E findView(View outer, Class<E> instanceType, boolean origFlag);

    boolean containsValue(String value, JSONArray array);

    View.OnTouchListener getTouchListener(View view);

    /**
     * Returns a builder for the ClassFilterConfig type taken by findMethod, findMethodOn,
     * getMethods and getMethodsOf.
     */
    ClassFilterConfig.Builder getConfig();

    SdkCore getStorage();

    String describeClass(Class<?> cls, String str);

    String joinPath(String path, JSONArray array);

    String buildString(Object target, JSONArray expected);

    JSONObject wrapJson(JSONObject json);

    /**
     * mergeJson and mergeJsonWithFlag return void, so their effect shows only through their
     * arguments or other state, unlike copyJson, wrapJson and applyOption, which return a
     * JSONObject.
     */
    void mergeJson(JSONObject jsonObject, JSONObject jsonObject1);

    String resolveString(String error, String expected);

    JSONObject copyJson(JSONObject obj);

    void mergeJsonWithFlag(JSONObject out, JSONObject newConfig, boolean flag);

    String extractString(JSONObject json, JSONArray array);

    List<String> parseStringList(String str, JSONArray ints);

    /**
     * List-returning counterpart of findMethod, with the same filter type.
     */
    List<Method> getMethods(Class<?> clazz, ClassFilterConfig param);

    List<Method> getMethodsOf(Object target, ClassFilterConfig param);

    boolean checkView(View view);

    WebView findWebView(Activity activity, int viewId, String className);

    List<Field> getFields(Class<?> cls, ClassConfig config);

    List<String> collectStrings(Object results, List<String> list, int i);
}
