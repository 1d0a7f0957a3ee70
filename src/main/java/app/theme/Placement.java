/*
 * Models a horizontal placement as one of three singleton subclasses, Start, Center and End, and
 * converts the chosen one into two values: an object from a2.e_2.a and an int from u3.j_2.b. Both
 * conversions run their checks through ii.p_2.c in Start, Center, End order. Any other subclass
 * throws NoWhenBranchMatchedException. Equality is by subclass type, with a constant hash per
 * subclass.
 */
package app.theme;

import kotlin.NoWhenBranchMatchedException;

public abstract class Placement {
    public static final class Center extends Placement {
        public static final Center instance = new Center();

        private Center() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Any Center equals any other Center, which matches the constant hashCode below.
            // Because the constructor is private, instance is the only Center created here.
            return this == obj || (obj instanceof Center);
        }

        @Override
        public int hashCode() {
            return 87602195;
        }

        @Override
        public String toString() {
            return "Center";
        }
    }

    public static final class End extends Placement {
        public static final End instance = new End();

        private End() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof End);
        }

        @Override
        public int hashCode() {
            return -1263212067;
        }

        @Override
        public String toString() {
            return "End";
        }
    }

    public static final class Start extends Placement {
        public static final Start instance = new Start();

        private Start() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Start);
        }

        @Override
        public int hashCode() {
            return 1542057188;
        }

        @Override
        public String toString() {
            return "Start";
        }
    }

    private Placement() {
    }

    // Overload taking the Kotlin default-constructor marker, used by the subclasses
    public Placement(ii.h_2 marker) {
        this();
    }

    /**
     * Start yields a2.e_2.a.k(), Center yields g(), and End yields j(). An object that passes none
     * of the three checks falls through to the throw.
     */
    public final a2.e_2.b_2 horizontalAlignment() {
        if (ii.p_2.c(this, Start.instance)) {
            return a2.e_2.a.k();
        }

        if (ii.p_2.c(this, Center.instance)) {
            return a2.e_2.a.g();
        }
        if (ii.p_2.c(this, End.instance)) {
            return a2.e_2.a.j();
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * This follows the same three-way shape as horizontalAlignment, giving u3.j_2.b's f(), a() and
     * b() for Start, Center and End. A new subclass has to be added to both methods, or it reaches
     * the throw in each.
     */
    public final int textAlign() {
        if (ii.p_2.c(this, Start.instance)) {
            return u3.j_2.b.f();
        }
        if (ii.p_2.c(this, Center.instance)) {
            return u3.j_2.b.a();
        }
        if (ii.p_2.c(this, End.instance)) {
            return u3.j_2.b.b();
        }
        throw new NoWhenBranchMatchedException();
    }
}
