/*
 * Lists seven vehicle brands, each with a lookup key, a segment name and a suffix, and models
 * which brands fall under another. getSubBrands defines that hierarchy, and covers and isCoveredBy
 * read it from either side. The companion finds a brand by its key.
 */
package com.sysalio.driversguidecore.model.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import qi.n_2;

import uh.u_2;

public enum  Brand {
    /**
     * Key and segment can differ in case or spelling, as for BMWi ("BMWI" and "BMWi") and RR
     * ("ROLLSROYCE" and "rollsroyce"); findByName compares against the key.
     */
    BMW("BMW","BMW",  "_bmw"  ),
    BMWi("BMWI","BMWi", "_bmw_i"  ),
    BMWM("BMWM","BMWM", "_bmw_m" ),
    ALPINA("ALPINA", "alpina", "_alpina" ),
    MINI("MINI", "MINI", "_mini"),
    JCW("JCW", "JCW", "_jcw"),
    RR( "ROLLSROYCE","rollsroyce", "_rr"  )
;
    private static final EnumEntries entries ;

    public static EnumEntries getEntries () { return entries; }

    private final String key;
    private final String segment;
    private final String suffix;

    static {
        entries = EnumEntriesKt.enumEntries( Brand.values() ) ;
    }

    Brand (String key, String segment, String suffix) {
        {
            this.key = key;
            this.segment = segment;
            this.suffix = suffix;
        }
    }
    public static final Companion Companion = new Companion(null);

    public final String getKey() {

        return this.key;
    }

    public final String getSegment() {

        return this.segment;
    }

    public final String getSuffix() {

        return this.suffix;
    }

    public final boolean covers(Brand otherBrand) {
        Intrinsics.checkNotNullParameter(otherBrand, "otherBrand");
        if (this == otherBrand) {

            return true;
        } else {
            // A brand covers itself and each entry in its own sub-brand list; for example,
            // BMW.covers(ALPINA) checks BMW's list for ALPINA.
            return this.getSubBrands().contains(otherBrand);
        }
    }

    public final boolean isRelated(Brand otherBrand) {
        Intrinsics.checkNotNullParameter(otherBrand, "otherBrand");

        // The result is symmetric, since a.isRelated(b) and b.isRelated(a) both reduce to a == b
        // or either brand's list containing the other.
        return this.covers(otherBrand) || this.isCoveredBy(otherBrand);
    }

    public final boolean isCoveredBy(Brand otherBrand) {
        Intrinsics.checkNotNullParameter(otherBrand, "otherBrand");

        return otherBrand.getSubBrands().contains(this);
    }

    public final List getSubBrands() {
            // BMW lists BMWi, BMWM and ALPINA, and MINI lists JCW; the other five get u_2.n() with
            // no brands passed. All seven constants have a case, so the default throw is not
            // reached.
            switch (this) {
                case BMW: return u_2.q(new Brand [] {BMWi, BMWM, ALPINA});
                case MINI: return u_2.e(JCW) ;
                case JCW:case BMWM:case BMWi:case ALPINA:case RR:
                    return u_2.n();
                default:throw new NoWhenBranchMatchedException() ;
            }
    }

    public static final class Companion {
        private Companion() {
        }

        // Case-insensitive lookup by key.
        public final Brand findByName(String name) {
            // Scans the brands in declaration order and returns the first whose key matches, or
            // null when none does.
            for ( Brand b : (Iterable<Brand>) Brand.getEntries() ) {
                if ( n_2.y( b.getKey(), name, true ) ) return b;
            }
            return null ;

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
