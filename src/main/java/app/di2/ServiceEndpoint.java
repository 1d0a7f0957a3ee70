/*
 * Holds a base address and an API key for a remote service, read through two getters.
 * VinProdEndpoint is a fixed singleton subclass whose base address already includes the https
 * scheme, unlike the bare hosts that EnvironmentConfig stores and later prefixes.
 */
package app.di2;

public class ServiceEndpoint {
    private final String baseUrl;
    private final String apiKey;

    public static final class VinProdEndpoint extends ServiceEndpoint {
        public static final VinProdEndpoint instance = new VinProdEndpoint();

        private VinProdEndpoint() {
            super("https://vin-utilities.example", "YOUR_VIN_API_KEY");
        }

        /**
         * Equality depends on type alone, so every VinProdEndpoint equals the singleton; plain
         * ServiceEndpoint instances keep identity equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VinProdEndpoint)) return false;
            return true;
        }

        @Override
        public int hashCode() { return 1947026412; }

        @Override
        public String toString() { return "VinProd"; }
    }

    public ServiceEndpoint(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public final String getApiKey() { return apiKey; }

    public final String getBaseUrl() { return baseUrl; }
}
