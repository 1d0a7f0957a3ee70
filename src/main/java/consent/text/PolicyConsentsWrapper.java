/*
 * Wraps a list of PolicyConsent records in one immutable holder with value equality, so the whole
 * list can be passed and compared as a single object.
 */
package consent.text;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PolicyConsentsWrapper {
    private final List<PolicyConsent> consents;

    /**
     * Stores the given list reference directly and allows null. Two null lists compare equal, and
     * a null list hashes to 0.
     */
    public PolicyConsentsWrapper(List consents) {
        this.consents = consents;
    }

    public final List getConsents() {
        return this.consents;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PolicyConsentsWrapper) && Intrinsics.areEqual(this.consents, ((PolicyConsentsWrapper) obj).consents);
    }

    @Override
    public int hashCode() {
        List list = this.consents;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "PolicyConsentsWrapper(consents=" + this.consents + ")";
    }
}
