// Stand-in for the account servers: sign-in page, OAuth tokens, customer account, consents, privacy policy, VIN encryption, vehicles GraphQL.
package standin;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the account servers the app reaches under its GCDM base URL (the manual host), at
 * personalization-*.example and vin-utilities.example, keeping one stand-in user's account, vehicles, consents and
 * tokens in memory and answering from them:
 * <ul>
 * <li>{@code GET /oneid/...} (gcdmLoginUrl, gcdmRegisterUrl; the browser sends no fragment): the sign-in page, where
 * the stand-in user signs in at once (registered anew if the account was deleted): a redirect to
 * {@code com.mini.driversguide://oauth?code=..} with a one-time code;</li>
 * <li>{@code POST /gcdm/oauth/token}: grant_type authorization_code takes such a code, refresh_token a refresh token
 * given before; either answers new tokens, an unknown code or token 401;</li>
 * <li>{@code /gcdm/protected/v4/{clientId}/{variant}/customers} (CustomerApi, with a bearer token, else 401):
 * {@code GET .../userAccounts}, {@code GET .../businessPartners}, {@code PUT} (vehicles added, or removed when
 * {@code delete} is set; each gets a vehicleGUID), consents added, answering the whole customer, {@code DELETE} the
 * account;</li>
 * <li>{@code GET /pm2/pm-consent-service/api/v1/contacts/{gcid}/consents} and
 * {@code GET /pm2/pm-document-service/api/v1/documents/Drivers_Guide_Privacy_Policy/{country}}: the consents, the
 * policy of {@link #policyVersion} (English and Chinese);</li>
 * <li>{@code POST /mybmwweb/api/v2/vin/encrypt} (VinEncryptService): the VIN, encrypted;</li>
 * <li>{@code POST /vurs/graphql} (VehiclesQuery, with a bearer token, else 401): the vehicles the user owns
 * ({@link #addVehicle}).</li>
 * </ul>
 * The user starts with the current policy accepted and no vehicles; {@link #reset} (the StandIn rule, for each test)
 * starts over.
 */
public final class AccountService implements Backend {
    public static final String GIVEN_NAME = "Sam";
    public static final String SURNAME = "Standin";
    public static final String MAIL = "sam@standin.example";
    public static final String GCID = "standin-gcid-0001";
    public static final String POLICY = "Drivers_Guide_Privacy_Policy";
    private static final String CUSTOMERS = "^/gcdm/protected/v4/[^/]+/[^/]+/customers";
    private static final Gson GSON = new Gson();

    /** The current major version of the privacy policy; a newer one is published with {@link #publishPolicy}. */
    public static volatile int policyVersion;
    /** The stand-in user's vehicles (the app's list) by VIN, consents by policy id; null once the account is deleted. */
    static volatile Map<String, Object> vehicles;
    /** The VINs of the vehicles the user owns, registered elsewhere (the vehicles GraphQL answers these). */
    static final Set<String> owned = ConcurrentHashMap.newKeySet();
    static volatile Map<String, Object> consents;
    private static final Set<String> codes = ConcurrentHashMap.newKeySet();
    /** Valid access and refresh tokens. */
    private static final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private static final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    /** Tokens handed out so far, access and refresh. */
    public static final List<String> issued = new ArrayList<>();

    static {
        reset();
    }

    /** The stand-in user as at the start: the current policy (version 1) accepted, no vehicles, no tokens. */
    public static synchronized void reset() {
        policyVersion = 1;
        register();
        owned.clear();
        codes.clear();
        accessTokens.clear();
        refreshTokens.clear();
        issued.clear();
    }

    private static void register() {
        vehicles = new ConcurrentHashMap<>();
        consents = new ConcurrentHashMap<>();
        consents.put(POLICY, consent(POLICY, policyVersion));
    }

    /** The access tokens handed out so far expire: the next call with one gets 401 (refresh tokens stay valid). */
    public static void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Every token is revoked, refresh tokens too. */
    public static void revokeTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** A new major version of the privacy policy, which the user's consents lack. */
    public static void publishPolicy() {
        policyVersion++;
    }

    /** A vehicle the user owns, added to the account elsewhere (on another device). */
    public static void addVehicle(String vin) {
        owned.add(vin);
        vehicles.put(vin, Map.of("vin", vin, "brand", "MINI", "vehicleGUID", UUID.randomUUID().toString()));
    }

    /** The major version of the privacy policy that the user's consents accept, 0 for none. */
    public static int acceptedPolicy() {
        Object consent = consents == null ? null : consents.get(POLICY);
        return consent == null ? 0 : ((Number) ((Map<?, ?>) consent).get("majorVersion")).intValue();
    }

    public static boolean hasAccount() {
        return vehicles != null;
    }

    public static Set<String> vins() {
        return vehicles == null ? Set.of() : vehicles.keySet();
    }

    @SuppressWarnings("unchecked")
    @Override public MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if (path.startsWith("/oneid/")) {
            if (vehicles == null) register();
            String code = UUID.randomUUID().toString();
            codes.add(code);
            return new MockResponse().setResponseCode(302).setHeader("Location", "com.mini.driversguide://oauth?code=" + code);
        }
        if (path.equals("/gcdm/oauth/token")) return token(HttpUrl.parse("http://form/?" + request.getBody().readUtf8()));
        if (path.equals("/mybmwweb/api/v2/vin/encrypt")) {
            return json(GSON.toJson(Base64.getEncoder().encodeToString(("standin:" + request.getBody().readUtf8()).getBytes())));
        }
        if (path.startsWith("/pm2/pm-document-service/api/v1/documents/" + POLICY + "/")) return json(policy());
        boolean customers = path.matches(CUSTOMERS + "(/.*)?");
        if (!customers && !path.startsWith("/pm2/pm-consent-service/") && !path.equals("/vurs/graphql")) return null;
        String auth = request.getHeader("Authorization");
        if (auth == null || !accessTokens.contains(auth.replaceFirst("^\\S+ ", "")) || vehicles == null) {
            return new MockResponse().setResponseCode(401);
        }
        if (path.startsWith("/pm2/")) return json(GSON.toJson(consents.values()));
        if (path.equals("/vurs/graphql")) {
            List<Object> list = new ArrayList<>();
            for (String vin : owned) list.add(Map.of("vin", vin, "brand", "MINI", "roles", List.of(Map.of("role", "OWNER"))));
            return json(GSON.toJson(Map.of("data", Map.of("vehicles", Map.of("gcid", GCID, "vehicles", list)))));
        }
        String rest = path.replaceFirst(CUSTOMERS, "");
        if (rest.equals("/userAccounts")) return json(GSON.toJson(List.of(account())));
        if (rest.equals("/businessPartners")) return json(GSON.toJson(List.of(customer())));
        if (rest.isEmpty() && method.equals("DELETE")) {
            vehicles = null;
            consents = null;
            revokeTokens();
            return new MockResponse().setResponseCode(204);
        }
        if (rest.isEmpty() && method.equals("PUT")) {
            Map<?, ?> update = GSON.fromJson(request.getBody().readUtf8(), Map.class);
            Object partner = update.get("businessPartner");
            Object list = partner == null ? null : ((Map<?, ?>) partner).get("vehicles");
            Object added = list == null ? null : ((Map<?, ?>) list).get("vehicles");
            if (added != null) for (Object vehicle : (List<?>) added) {
                Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) vehicle);
                v.putIfAbsent("vehicleGUID", UUID.randomUUID().toString());
                if (Boolean.TRUE.equals(v.get("delete"))) vehicles.remove(String.valueOf(v.get("vin")));
                else vehicles.put(String.valueOf(v.get("vin")), v);
            }
            Object given = update.get("policyConsents");
            if (given != null) for (Object consent : (List<?>) given) consents.put(String.valueOf(((Map<?, ?>) consent).get("policyId")), consent);
            return json(GSON.toJson(Map.of("businessPartner", customer(), "userAccount", account(), "policyConsents", consents.values())));
        }
        return new MockResponse().setResponseCode(405);
    }

    private static MockResponse token(HttpUrl form) {
        String grant = form.queryParameter("grant_type");
        boolean known = "authorization_code".equals(grant) ? codes.remove(String.valueOf(form.queryParameter("code")))
                : "refresh_token".equals(grant) && refreshTokens.remove(String.valueOf(form.queryParameter("refresh_token")));
        if (!known) return new MockResponse().setResponseCode(401);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.add(access);
        refreshTokens.add(refresh);
        synchronized (issued) {
            issued.add(access);
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", access);
        token.put("token_type", "Bearer");
        token.put("expires_in", 3600);
        token.put("refresh_token", refresh);
        token.put("scope", "authenticate_user");
        token.put("legacy_login_id", GCID);
        return json(GSON.toJson(token));
    }

    private static Map<String, Object> account() {
        return Map.of("gcid", GCID, "mail", MAIL, "status", "ACTIVATED", "notificationLevel", "NONE",
                "authenticationLevel", "PASSWORD", "secretKnowledgeActivated", false, "pwPolicyConform", true);
    }

    private static Map<String, Object> customer() {
        return Map.of("gcid", GCID, "ucid", "standin-ucid-0001", "givenName", GIVEN_NAME, "surname", SURNAME,
                "partnerCategory", "PERSON", "vehicles", Map.of("vehicles", new ArrayList<>(vehicles.values())));
    }

    private static Map<String, Object> consent(String policy, int major) {
        return Map.of("consentDate", "2026-01-01T00:00:00Z", "legalEntityId", "driversguide", "purposeId", "driversguide",
                "consent", "ACCEPTED", "policyId", policy, "minorVersion", 0, "language", "en", "usageId", "driversguide",
                "majorVersion", major, "touchpointId", "driversguide");
    }

    private static String policy() {
        List<Object> blocks = new ArrayList<>();
        for (String language : new String[] {"en", "zh"}) {
            blocks.add(Map.of("id", blocks.size() + 1, "language", language, "usageDefinitions", List.of(Map.of("id", 1,
                    "ordinalNumber", 1, "textPrimary", "Stand-in privacy policy " + policyVersion,
                    "textSecondary", "How the stand-in keeps your data, version " + policyVersion + "."))));
        }
        return GSON.toJson(Map.of("id", 1, "country", "CN", "description", "Privacy policy", "majorVersion", policyVersion,
                "minorVersion", 0, "name", POLICY, "textBlocks", blocks, "validFrom", "2026-01-01"));
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
