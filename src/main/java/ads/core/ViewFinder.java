package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Finds the views of a class below a view, or in an activity's window.
public abstract class ViewFinder {
    // Adds to out the views below root that match; with firstOnly, the first one only.
    public static void findInView(View root, Class type, Object tag, boolean firstOnly, boolean includeHidden,
                                  List whitelist, List blacklist, ArrayList out) {
        search(root, type, tag, firstOnly, includeHidden, -1, Collections.EMPTY_LIST, whitelist, blacklist, out);
    }

    // As findInView, below the view of that id in the activity's window, or below the window's top view for View.NO_ID.
    public static void findInActivity(Activity activity, Class type, int viewId, Object tag, boolean firstOnly,
                                      boolean includeHidden, List whitelist, List blacklist, ArrayList out) {
        View root = activity.getWindow().getDecorView();
        if (viewId != View.NO_ID) {
            root = root.findViewById(viewId);
        }
        if (root != null) {
            findInView(root, type, tag, firstOnly, includeHidden, whitelist, blacklist, out);
        }
    }

    // Adds to out the views of the type below root, maxDepth levels down (-1: all), not looking inside the excluded classes.
    public static void collect(View root, Class type, Object tag, boolean firstOnly, boolean includeHidden, int maxDepth,
                               List excludedClasses, ArrayList out) {
        search(root, type, tag, firstOnly, includeHidden, maxDepth, excludedClasses,
                Collections.EMPTY_LIST, Collections.EMPTY_LIST, out);
    }

    // A view matches when it is of the type, has the tag unless that is null, is of a whitelisted class when
    // there is a whitelist, and is of no blacklisted class.
    public static boolean matches(View view, Class type, Object tag, List whitelist, List blacklist) {
        if (!type.isInstance(view) || (tag != null && !tag.equals(view.getTag()))) {
            return false;
        }
        String name = view.getClass().getName();
        return (whitelist.isEmpty() || whitelist.contains(name)) && !blacklist.contains(name);
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean search(View root, Class type, Object tag, boolean firstOnly, boolean includeHidden, int depth,
                                 List excludedClasses, List whitelist, List blacklist, ArrayList out) {
        if (depth == 0 || !(root instanceof ViewGroup) || excludedClasses.contains(root.getClass().getName())) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!includeHidden && child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (matches(child, type, tag, whitelist, blacklist)) {
                out.add(child);
                if (firstOnly) {
                    return true;
                }
            }
            if (search(child, type, tag, firstOnly, includeHidden, depth - 1, excludedClasses, whitelist, blacklist, out)) {
                return true;
            }
        }
        return false;
    }
}
