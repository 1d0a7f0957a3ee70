package app.brands;

import java.util.List;

import collections.CollectionUtils;
import runtime.DefaultConstructorMarker;

/**
 * Its constructors are not public to outside code, so only the nested singletons below extend it.
 * Each holds one instance, so comparing sections by identity works.
 */
public abstract class Section {
    public static final Companion Companion = new Companion(null);

    private Section() {
    }

    /**
     * Lets the nested subclasses reach the private constructor; the marker argument is ignored.
     */
    public Section(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SixthSection extends Section {
        public static final SixthSection instance = new SixthSection();

        private SixthSection() {
            super(null);
        }
    }

    public static final class FifthSection extends Section {
        public static final FifthSection instance = new FifthSection();

        private FifthSection() {
            super(null);
        }
    }

    public static final class ThirdSection extends Section {
        public static final ThirdSection instance = new ThirdSection();

        private ThirdSection() {
            super(null);
        }
    }

    public static final class FourthSection extends Section {
        public static final FourthSection instance = new FourthSection();

        private FourthSection() {
            super(null);
        }
    }

    public static final class EighthSection extends Section {
        public static final EighthSection instance = new EighthSection();

        private EighthSection() {
            super(null);
        }
    }

    public static final class SeventhSection extends Section {
        public static final SeventhSection instance = new SeventhSection();

        private SeventhSection() {
            super(null);
        }
    }

    public static final class SecondSection extends Section {
        public static final SecondSection instance = new SecondSection();

        private SecondSection() {
            super(null);
        }
    }

    public static final class FirstSection extends Section {
        public static final FirstSection instance = new FirstSection();

        private FirstSection() {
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
            // This list, not the order the classes are declared in, sets the order. A new section
            // is left out unless it is added here.
            return CollectionUtils.listOf(new Section[]{FirstSection.instance, SecondSection.instance, ThirdSection.instance, FourthSection.instance, FifthSection.instance, SixthSection.instance, SeventhSection.instance, EighthSection.instance});
        }
    }
}
