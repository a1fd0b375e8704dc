package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Static helpers that search an activity's view tree for views of a given class, optionally
 * filtered by a list of ids and a class-name prefix.
 */
public final class ViewFinder {
    /**
     * Finds views of the given class in the view hierarchy of the provided activity.
     * @param activity
     * @param clazz           - the class to search matches for
     * @param viewId          - a specific view with the provided id to search in first, -1 to skip it
     * @param matchClassNames - class name prefix to check, null ignores this
     * @param firstOnly       - if we only want one match or all
     * @param allowRecursion  - if we should search through a hierarchy of matching views
     * @param viewIds         - specific ids to search for, null ignores this
     * @param result          - the final results
     */
    public static <E extends View> void findViews(Activity activity, Class<E> clazz, int viewId, String matchClassNames, boolean firstOnly, boolean allowRecursion, List<Integer> viewIds, List<E> result) {
        // The search under viewId runs first. With firstOnly, a hit there ends the call before the
        // whole window is scanned.
        if (viewId != -1) {
            View rootViewById = activity.findViewById(viewId);

            // isInstance is false for a null lookup, so an id that isn't found falls through to
            // collectChildViews, which skips anything that isn't a ViewGroup.
            if (clazz.isInstance(rootViewById)) {
                //noinspection unchecked
                result.add((E) rootViewById);

                if (firstOnly) {
                    return;
                }
            }

            collectChildViews(rootViewById, clazz, matchClassNames, firstOnly, allowRecursion, viewIds, result);

            // Without firstOnly the full-window pass below still runs, so views under viewId can
            // be added to result twice.
            if (result.size() > 0 && firstOnly) {
                return;
            }
        }

        // The content view is only a starting point; collectFromRoot climbs from it to the topmost
        // ViewGroup.
        View content = activity.findViewById(android.R.id.content);

        if (content != null) {
            collectFromRoot(content, clazz, matchClassNames, firstOnly, allowRecursion, viewIds, result);
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String name, List<Integer> ids) {
        // A null or empty id list and a null prefix each turn their filter off. The class check
        // always applies.
        return cls.isInstance(view)
                && (isNullOrEmpty(ids) || ids.contains(view.getId()))
                && (name == null || view.getClass().getName().startsWith(name));
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean firstOnly, boolean allowRecursion, List<Integer> ids, List<E> result) {
        collectChildViews(view, cls, null, firstOnly, allowRecursion, ids, result);
    }

    // Walks up to the topmost parent and collects the matching views below it.
    private static <E extends View> void collectFromRoot(View view, Class<E> cls, String name, boolean firstOnly, boolean allowRecursion, List<Integer> ids, List<E> result) {
        View root = view;

        // Climbing stops once the parent is missing or isn't a ViewGroup.
        while (root.getParent() != null && root.getParent() instanceof ViewGroup) {
            root = (View) root.getParent();
        }

        collectChildViews(root, cls, name, firstOnly, allowRecursion, ids, result);
    }

    public static <E extends View> void collectChildViews(View view, Class<E> cls, String name, boolean firstOnly, boolean allowRecursion, List<Integer> ids, List<E> result) {
        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) view;

        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View childAt = viewGroup.getChildAt(i);

            // A matching child is searched further only when allowRecursion is set. A child that
            // doesn't match is always searched.
            if (matchesView(childAt, cls, name, ids)) {
                //noinspection unchecked
                result.add((E) childAt);

                if (firstOnly) {
                    return;
                }

                if (allowRecursion) {
                    collectChildViews(childAt, cls, name, firstOnly, allowRecursion, ids, result);
                }
            } else {
                collectChildViews(childAt, cls, name, firstOnly, allowRecursion, ids, result);

                // This checks the shared result list, so with firstOnly a hit anywhere deeper ends
                // the loop.
                if (result != null && result.size() > 0 && firstOnly) {
                    break;
                }
            }
        }
    }

    /**
     * Returns the activity hosting the view, or null for a null view or when no activity is found.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View rootView = view;

            // Climbs until it reaches the content view or the topmost View ancestor.
            while (rootView.getId() != android.R.id.content
                    && rootView.getParent() instanceof View) {
                rootView = (View) rootView.getParent();
            }

            Context context = rootView.getContext();

            // Unwraps ContextWrapper layers, because a view's context may wrap the activity rather
            // than be the activity.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }

                context = ((ContextWrapper) context).getBaseContext();
            }

            if (view != null) {
                // Last resort. It only finds the content view when view is an ancestor of it.
                View content = view.findViewById(android.R.id.content);

                if (content != null && content.getContext() instanceof Activity) {
                    return (Activity) content.getContext();
                }
            }
        }

        return null;
    }

    private static boolean isNullOrEmpty(List<Integer> list) {
        return list == null || list.isEmpty();
    }
}
