/*
 * Static adapters that unpack Activity, View and primitive arguments by position and delegate to
 * ctx.getOperations(). They cover root-view lookup, view search by class, WebView creation and the
 * attachment check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class JsViewFunctions extends FunctionBase {
    
    public static View getActivityRootView(Context2 ctx, List<Object> args) {
        Activity activity = getArgument(args, 0, Activity.class);
        return ctx.getOperations().getRootView(activity);
    }

    public static <E extends View> E findViewOfClass(Context2 ctx, List<Object> args) {
        View startView = getArgument(args, 0, View.class);
        Class<E> viewClass = getArgument(args, 1, Class.class);
        // The value is read as Boolean and unboxed into isStrict, so a null third argument would
        // throw NullPointerException.
        boolean isStrict = getArgument(args, 2, Boolean.class);
        // The cast to E is unchecked, so a result of another View type fails only where the caller
        // uses it as E.
        return (E) ctx.getOperations().findViewOfClass(startView, viewClass, isStrict);
    }

    public static WebView createWebView(Context2 ctx, List<Object> args) {
        Activity activity = getArgument(args, 0, Activity.class);
        int layoutId = getArgument(args, 1, Integer.class);
        String userAgent = getArgument(args, 2, String.class);
        return ctx.getOperations().createWebView(activity, layoutId, userAgent);
    }

    public static boolean isViewAttached(Context2 ctx, List<Object> args) {
        View view = getArgument(args, 0, View.class);
        return ctx.getOperations().isViewAttached(view);
    }
}
