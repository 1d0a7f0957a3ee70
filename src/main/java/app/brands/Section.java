/*
 * Models a fixed set of market sections as a closed hierarchy whose subclasses are all nested
 * here. Each subclass reaches the private base constructor through the public marker constructor,
 * passing null. Every subclass holds one instance created when the class loads, so sections can be
 * compared by identity. The companion gathers all eight instances into one list.
 */
package app.brands;

import java.util.List;

import collections.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Section {
    public static final Companion Companion = new Companion(null);

    private Section() {
    }

    /**
     * The marker argument is ignored; its only role is to give the nested subclasses a constructor
     * they can call with null.
     */
    public Section(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class EuMainMarkets extends Section {
        public static final EuMainMarkets instance = new EuMainMarkets();

        private EuMainMarkets() {
            super(null);
        }
    }

    public static final class China extends Section {
        public static final China instance = new China();

        private China() {
            super(null);
        }
    }

    public static final class Japan extends Section {
        public static final Japan instance = new Japan();

        private Japan() {
            super(null);
        }
    }

    public static final class Korea extends Section {
        public static final Korea instance = new Korea();

        private Korea() {
            super(null);
        }
    }

    public static final class OtherCountries extends Section {
        public static final OtherCountries instance = new OtherCountries();

        private OtherCountries() {
            super(null);
        }
    }

    public static final class Canada extends Section {
        public static final Canada instance = new Canada();

        private Canada() {
            super(null);
        }
    }

    public static final class UnitedKingdom extends Section {
        public static final UnitedKingdom instance = new UnitedKingdom();

        private UnitedKingdom() {
            super(null);
        }
    }

    public static final class UnitedStates extends Section {
        public static final UnitedStates instance = new UnitedStates();

        private UnitedStates() {
            super(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // All sections in display order.
        public final List getAll() {
            // Builds a new list on each call, but its elements are the shared singleton instances,
            // so callers can match entries against them directly. China sits between Korea and the
            // EU main markets, and OtherCountries comes last.
            return CollectionUtils.listOf(new Section[]{UnitedStates.instance, UnitedKingdom.instance, Japan.instance, Korea.instance, China.instance, EuMainMarkets.instance, Canada.instance, OtherCountries.instance});
        }
    }
}
