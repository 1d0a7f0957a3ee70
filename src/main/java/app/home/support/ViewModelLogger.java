/*
 * Writes one log line when a view model is created or cleared, naming its class and identity hash
 * under a tag. The default-mask and one-argument overloads all funnel into logCreated(Object,
 * String) or logCleared(Object, String), and fill in the fixed tag "[Nav3VM]" when the default is
 * requested.
 */
package app.home.support;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelLogger {


    public static final void logCreated(Object obj, String tag) {
        // Both checks throw before anything is logged, so a null object or tag never reaches the
        // logger.
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Example: a view model of class HomeVm with hash 42 and tag "[Nav3VM]" yields "[Nav3VM]:
        // HomeVm --> hash=42 ... CREATED"; the class name is Kotlin reflection's simple name.
        Logger.INSTANCE.log(tag + ": " + Reflection.getOrCreateKotlinClass(obj.getClass()).getSimpleName() + " --> hash=" + obj.hashCode() + " ... CREATED");
    }


    // Default-argument variant: bit 0 of the mask selects the default tag.
    public static void logCreated$default(Object obj, String str, int i, Object obj2) {
        // With mask 1 the passed tag is ignored; with mask 0 it is used as given, and obj2 is
        // never read.
        if ((i & 1) != 0) {
            str = "[Nav3VM]";
        }
        logCreated(obj, str);
    }


    public static final void logCleared(Object obj, String tag) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same layout as the creation line, but ending in "... ***CLEARED***" so the two events
        // are easy to tell apart.
        Logger.INSTANCE.log(tag + ": " + Reflection.getOrCreateKotlinClass(obj.getClass()).getSimpleName() + " --> hash=" + obj.hashCode() + " ... ***CLEARED***");
    }

    // Default-argument variant: bit 0 of the mask selects the default tag.
    public static void logCleared$default(Object obj, String str, int i, Object obj2) {
        if ((i & 1) != 0) {
            str = "[Nav3VM]";
        }
        logCleared(obj, str);
    }

    // Overloads for the call forms used by the view models: one argument (default tag) and the
    // four-argument default-mask form.
    public static void logCreated(Object obj) {
        logCreated(obj, "[Nav3VM]");
    }

    public static void logCreated(Object obj, String str, int i, Object obj2) {
        logCreated$default(obj, str, i, obj2);
    }

    public static void logCreatedWithDefaults$default(Object obj, String str, int i, Object obj2) {
        logCreated$default(obj, str, i, obj2);
    }

    public static void logCleared(Object obj) {
        logCleared(obj, "[Nav3VM]");
    }

    public static void logCleared(Object obj, String str, int i, Object obj2) {
        logCleared$default(obj, str, i, obj2);
    }

    public static void logClearedWithDefaults$default(Object obj, String str, int i, Object obj2) {
        logCleared$default(obj, str, i, obj2);
    }
}
