/*
 * Holds six setup callbacks, four of type l_2 and two two-argument Function2 values, as final
 * fields set once in the constructor and exposed by getters. It has value semantics over all six
 * fields: equals, hashCode and toString each cover every field in the same order, so two instances
 * holding equal callback objects compare equal and hash alike.
 */
package animation;

import hi.l_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ManualSetupActions {

    private final l_2 onMetadataException;
    private final Function2 onShowConfirmation;
    private final l_2 onShowInformation;
    private final l_2 onStartContentDownload;
    private final l_2 onFinishContentDownload;
    private final Function2 onChooseLocale;

    /**
     * Every callback must be non-null; a null argument throws before any field is set, which lets
     * hashCode call hashCode on each field without a null check.
     */
    public ManualSetupActions(l_2 onMetadataException, Function2 onShowConfirmation, l_2 onShowInformation, l_2 onStartContentDownload, l_2 onFinishContentDownload, Function2 onChooseLocale) {
        Intrinsics.checkNotNullParameter(onMetadataException, "onMetadataException");
        Intrinsics.checkNotNullParameter(onShowConfirmation, "onShowConfirmation");
        Intrinsics.checkNotNullParameter(onShowInformation, "onShowInformation");
        Intrinsics.checkNotNullParameter(onStartContentDownload, "onStartContentDownload");
        Intrinsics.checkNotNullParameter(onFinishContentDownload, "onFinishContentDownload");
        Intrinsics.checkNotNullParameter(onChooseLocale, "onChooseLocale");
        this.onMetadataException = onMetadataException;
        this.onShowConfirmation = onShowConfirmation;
        this.onShowInformation = onShowInformation;
        this.onStartContentDownload = onStartContentDownload;
        this.onFinishContentDownload = onFinishContentDownload;
        this.onChooseLocale = onChooseLocale;
    }

    public final l_2 getOnMetadataException() {
        return onMetadataException;
    }

    public final Function2 getOnShowConfirmation() {
        return onShowConfirmation;
    }

    public final l_2 getOnShowInformation() {
        return onShowInformation;
    }

    public final l_2 getOnStartContentDownload() {
        return onStartContentDownload;
    }

    public final l_2 getOnFinishContentDownload() {
        return onFinishContentDownload;
    }

    public final Function2 getOnChooseLocale() {
        return onChooseLocale;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; each callback
     * is compared by its own equals, so the result depends on how each callback type defines
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ManualSetupActions)) {
            return false;
        } else {
            ManualSetupActions actions = (ManualSetupActions)other;
            if (!Intrinsics.areEqual(onMetadataException, actions.onMetadataException)) {
                return false;
            } else if (!Intrinsics.areEqual(onShowConfirmation, actions.onShowConfirmation)) {
                return false;
            } else if (!Intrinsics.areEqual(onShowInformation, actions.onShowInformation)) {
                return false;
            } else if (!Intrinsics.areEqual(onStartContentDownload, actions.onStartContentDownload)) {
                return false;
            } else if (!Intrinsics.areEqual(onFinishContentDownload, actions.onFinishContentDownload)) {
                return false;
            } else {
                return Intrinsics.areEqual(onChooseLocale, actions.onChooseLocale);
            }
        }
    }

    /**
     * Folds the six field hashes with multiplier 31 in the same order as equals, wrapping on int
     * overflow; field hashes 1 to 6 give 1*31^5+2*31^4+3*31^3+4*31^2+5*31+6 = 30569571.
     */
    @Override
    public int hashCode() {
        return ((((onMetadataException.hashCode() * 31 + onShowConfirmation.hashCode()) * 31 + onShowInformation.hashCode()) * 31 + onStartContentDownload.hashCode()) * 31 + onFinishContentDownload.hashCode()) * 31 + onChooseLocale.hashCode();
    }

    /**
     * Lists each field by name with its own toString, in declaration order, inside
     * ManualSetupActions(...).
     */
    @Override
    public String toString() {
        l_2 onMetadataException = this.onMetadataException;
        Function2 onShowConfirmation = this.onShowConfirmation;
        l_2 onShowInformation = this.onShowInformation;
        l_2 onStartContentDownload = this.onStartContentDownload;
        l_2 onFinishContentDownload = this.onFinishContentDownload;
        Function2 onChooseLocale = this.onChooseLocale;
        return "ManualSetupActions(onMetadataException=" + onMetadataException + ", onShowConfirmation=" + onShowConfirmation + ", onShowInformation=" + onShowInformation + ", onStartContentDownload=" + onStartContentDownload + ", onFinishContentDownload=" + onFinishContentDownload + ", onChooseLocale=" + onChooseLocale + ")";
    }
}
