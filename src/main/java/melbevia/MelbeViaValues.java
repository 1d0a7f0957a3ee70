/*
 * Holds the locale list and the callback to run when a locale is chosen, both required non-null,
 * and is passed to melbeViaView and the bottom sheet. equals and hashCode combine both fields, so
 * two instances match only when their lists are equal and their callbacks are equal by the
 * callbacks' own equals.
 */
package melbevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MelbeViaValues {
    private final List locales;
    private final Function1 onLocaleChosen;
    
    public MelbeViaValues(List locales, Function1 onLocaleChosen) {
        Intrinsics.h(locales, "locales");
        Intrinsics.h(onLocaleChosen, "onLocaleChosen");
        this.locales = locales;
        this.onLocaleChosen = onLocaleChosen;
    }
    
    public final List getLocales() {
        return locales;
    }
    
    public final Function1 getOnLocaleChosen() {
        return onLocaleChosen;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelbeViaValues)) {
            return false;
        }
        var that = (MelbeViaValues) other;
        if (!Intrinsics.c(locales, that.locales)) {
            return false;
        }
        return Intrinsics.c(onLocaleChosen, that.onLocaleChosen);
    }
    
    @Override
    public int hashCode() {
        // Example: a list hash of 7 and a callback hash of 3 give 7 * 31 + 3 = 220.
        var result = locales.hashCode();
        return result * 31 + onLocaleChosen.hashCode();
    }
    
    @Override
    public String toString() {
        return "MelbeViaValues(locales=" + locales + ", onLocaleChosen=" + onLocaleChosen + ")";
    }
}
