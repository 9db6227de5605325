package com.belmetor.guidefordtw;

import android.view.View;
import android.view.ViewGroup;

/** Finds views that the app's code does not look up by id, such as the action bar's SearchView. */
final class TestViews {
    private TestViews() {
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
