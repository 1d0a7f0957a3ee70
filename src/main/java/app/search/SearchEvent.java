/*
 * Events carried by DeepLinkEventBus: a search query with an optional vin, or a vin on its own.
 * Both are value types whose equality and hash depend only on their fields.
 */
package app.search;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public interface SearchEvent {

    public final class SearchQuery implements SearchEvent {
        private final String query;
        private final String vin;

        /**
         * Only query is marked non-null; vin may be null.
         */
        public SearchQuery(@NonNull String query, String vin) {
            this.query = query;
            this.vin = vin;
        }

        public final String getQuery() {
            return query;
        }

        public final String getVin() {
            return vin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchQuery)) {
                return false;
            }
            SearchQuery other = (SearchQuery) o;
            // Intrinsics.areEqual accepts nulls, so two queries with equal text and null vins
            // compare equal.
            if (!Intrinsics.areEqual(query, other.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(vin, other.vin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is query's hash times 31 plus vin's hash, or plus 0 for a null vin; for
            // query "a" (hash 97) and no vin this gives 3007.
            int result = query.hashCode() * 31;
            String vinValue = vin;
            return result + (vinValue == null ? 0 : vinValue.hashCode());
        }

        @Override
        public String toString() {
            return "SearchQuery(query=" + query + ", vin=" + vin + ")";
        }
     }

    /**
     * Equality and hash depend on vin alone.
     */
    public final class VinHandover implements SearchEvent {
        private final String vin;

        public VinHandover(@NonNull String vin) {
            this.vin = vin;
        }

        public final String getVin() {
            return vin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VinHandover)) {
                return false;
            }
            VinHandover other = (VinHandover) o;
            if (!Intrinsics.areEqual(vin, other.vin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return vin.hashCode();
        }

        @Override
        public String toString() {
            return "VinHandover(vin=" + vin + ")";
        }
    }
}
