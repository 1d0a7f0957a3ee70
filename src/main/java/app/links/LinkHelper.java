package app.links;

import ii.h_2;
import ii.p_2;

import java.util.List;

public abstract class LinkHelper {
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the given list itself after p_2.h; entries are neither filtered nor copied.
         */
        public final List<String> validateLinks(List<String> links) {
            p_2.h(links, "links");
            return links;
        }
    }
}
