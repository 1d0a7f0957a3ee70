/*
 * Defines the "Vehicles" GraphQL query and its typed result. The query takes a required gcid
 * string and a brands filter. The response nests Data, then Vehicles (a gcid plus a list), then
 * Vehicle2 entries with vin, brand and roles, each role being a Role. The query text lives in
 * Companion.document() and c() returns it; a() passes variable writing to
 * VehiclesQuery_VariablesAdapter, and b() wraps VehiclesQuery_ResponseAdapter for reading results.
 * Every model class is immutable, rejects null constructor arguments through Intrinsics checks,
 * and bases equals, hashCode and toString on all of its fields.
 */
package app.di2;

import adapter.VehiclesQuery_ResponseAdapter;
import adapter.VehiclesQuery_VariablesAdapter;

import ha.a_2;
import ha.b_2;
import ha.i_2;
import ha.t_2;
import ha.v_2;
import ha.x_2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import la.g_2;

/**
 * Instances compare by value: two queries with equal gcid and brands are equal, while id(), name()
 * and the document text are the same for every instance.
 */
public final class VehiclesQuery implements x_2<VehiclesQuery.Data> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final v_2 brands;
    private final String gcid;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * In the document gcid is String!, so it must be sent. brands is [String!] with no
         * trailing !, so the list itself may be absent but may not hold null entries. The selected
         * fields (gcid, then vin, brand and role per vehicle) are exactly the fields of Vehicles,
         * Vehicle2 and Role.
         */
        public final String document() {
            return "query Vehicles($gcid: String!, $brands: [String!]) { vehicles(gcid: $gcid, brands: $brands) { gcid vehicles { vin brand roles { role } } } }";
        }
    }

    /**
     * Root of the response, holding the one vehicles field, which the constructor requires to be
     * non-null.
     */
    public static final class Data implements com.apollographql.apollo.api.Query.Data {
        private final Vehicles vehicles;

        public Data(Vehicles vehicles) {
            Intrinsics.checkNotNullParameter(vehicles, "vehicles");
            this.vehicles = vehicles;
        }

        public final Vehicles getVehicles() {
            return this.vehicles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data this_ = (Data) other;
            if (Intrinsics.areEqual(this.vehicles, this_.vehicles)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.vehicles.hashCode();
        }

        @Override
        public String toString() {
            return "Data(vehicles=" + this.vehicles + ")";
        }
    }

    public static final class Vehicles {
        private final String gcid;
        /**
         * Stored as a raw List, and getVehicles returns it typed as List<Vehicle2> through an
         * unchecked conversion, so nothing checks element types when the list is handed out.
         */
        private final List vehicles;

        public Vehicles(String gcid, List vehicles) {
            Intrinsics.checkNotNullParameter(gcid, "gcid");
            Intrinsics.checkNotNullParameter(vehicles, "vehicles");
            this.gcid = gcid;
            this.vehicles = vehicles;
        }

        public final String getGcid() {
            return this.gcid;
        }

        public final List<Vehicle2> getVehicles() {
            return this.vehicles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Vehicles)) {
                return false;
            }
            Vehicles this_ = (Vehicles) other;
            if (!Intrinsics.areEqual(this.gcid, this_.gcid)) {
                return false;
            }
            if (Intrinsics.areEqual(this.vehicles, this_.vehicles)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination: a gcid hash of 3 and a list hash of 5 give
            // 3*31+5 = 98. The list hash depends on its elements, so equal lists give equal
            // hashes.
            return (this.gcid.hashCode() * 31) + this.vehicles.hashCode();
        }

        @Override
        public String toString() {
            return "Vehicles(gcid=" + this.gcid + ", vehicles=" + this.vehicles + ")";
        }
    }

    /**
     * One vehicle entry of the response; all three fields are mandatory, and getRoles returns the
     * raw list as it was stored.
     */
    public static final class Vehicle2 {
        private final String brand;
        private final List roles;
        private final String vin;

        public Vehicle2(String vin, String brand, List roles) {
            Intrinsics.checkNotNullParameter(vin, "vin");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(roles, "roles");
            this.vin = vin;
            this.brand = brand;
            this.roles = roles;
        }

        public final String getBrand() {
            return this.brand;
        }

        public final List getRoles() {
            return this.roles;
        }

        public final String getVin() {
            return this.vin;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Vehicle2)) {
                return false;
            }
            Vehicle2 this_ = (Vehicle2) other;
            if (!Intrinsics.areEqual(this.vin, this_.vin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.brand, this_.brand)) {
                return false;
            }
            if (Intrinsics.areEqual(this.roles, this_.roles)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the same 31-based scheme over three fields: a vin hash of 1, a brand hash of
            // 2 and a roles hash of 3 give (1*31+2)*31+3 = 1026.
            return (((this.vin.hashCode() * 31) + this.brand.hashCode()) * 31) + this.roles.hashCode();
        }

        @Override
        public String toString() {
            return "Vehicle(vin=" + this.vin + ", brand=" + this.brand + ", roles=" + this.roles + ")";
        }
    }

    /**
     * Wraps a single role name from the roles selection; equality and hash use that string alone.
     */
    public static final class Role {
        private final String role;

        public Role(String role) {
            Intrinsics.checkNotNullParameter(role, "role");
            this.role = role;
        }

        public final String getRole() {
            return this.role;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Role)) {
                return false;
            }
            Role this_ = (Role) other;
            if (Intrinsics.areEqual(this.role, this_.role)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.role.hashCode();
        }

        @Override
        public String toString() {
            return "Role(role=" + this.role + ")";
        }
    }

    /**
     * Both arguments are checked first, so a null gcid or brands throws before any field is set.
     */
    public VehiclesQuery(String gcid, v_2 brands) {
        Intrinsics.checkNotNullParameter(gcid, "gcid");
        Intrinsics.checkNotNullParameter(brands, "brands");
        this.gcid = gcid;
        this.brands = brands;
    }

    @Override
    public String id() {
        // Returns a fixed identifier that does not vary with gcid or brands, so every instance
        // reports the same value.
        return "ded1f2b2005aae9370de0c262dad047bc904368f27c56fd0da26aa68ec7181e2";
    }

    @Override
    public String c() {
        // Delegates to Companion.document(), so the instance and the companion expose the same
        // query text.
        return Companion.document();
    }

    @Override
    public String name() {
        return "Vehicles";
    }

    /**
     * Builds a root field named "data" of object type "Query", with no child selections added
     * here.
     */
    @Override
    public com.apollographql.apollo.api.CompiledField rootField() {
        return new com.apollographql.apollo.api.CompiledField.Builder("data",
                new com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build();
    }

    /**
     * Checks writer and customScalarAdapters for null, then lets VehiclesQuery_VariablesAdapter
     * serialize this query's variables, passing withDefaultValues through unchanged.
     */
    @Override
    public void a(g_2 writer, i_2 customScalarAdapters, boolean withDefaultValues) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VehiclesQuery_VariablesAdapter.INSTANCE.serialize(writer, this, customScalarAdapters, withDefaultValues);
    }

    @Override
    public a_2 b() {
        // Passes the response adapter singleton to b_2.d together with false, 1 and null, and
        // returns what that call builds.
        return b_2.d(VehiclesQuery_ResponseAdapter.INSTANCE, false, 1, null);
    }

    public final v_2 getBrands() {
        return this.brands;
    }

    public final String getGcid() {
        return this.gcid;
    }

    /**
     * Compares gcid first and brands second, stopping at the first difference; the fixed id and
     * document play no part.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehiclesQuery)) {
            return false;
        }
        VehiclesQuery this_ = (VehiclesQuery) other;
        if (!Intrinsics.areEqual(this.gcid, this_.gcid)) {
            return false;
        }
        if (Intrinsics.areEqual(this.brands, this_.brands)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.gcid.hashCode() * 31) + this.brands.hashCode();
    }

    @Override
    public String toString() {
        return "VehiclesQuery(gcid=" + this.gcid + ", brands=" + this.brands + ")";
    }
}
