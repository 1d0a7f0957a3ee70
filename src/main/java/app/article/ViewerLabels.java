/*
 * Singleton whose getLabel throws on a null context and otherwise always returns null.
 */
package app.article;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerLabels {

    public static final ViewerLabels instance = new ViewerLabels();

    private ViewerLabels() { }

    public static final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
