/*
 * Stores an OAuth token response in private shared preferences. The access and refresh tokens are
 * encrypted with AES/GCM under a keystore key, while the token type and expiry time are stored as
 * plain values. getToken and getRefreshToken decrypt on each read, and the header and has/should
 * helpers are built on them. Crypto failures do not throw: they yield null and record an analytics
 * event, which getLatestEvent returns until flush clears it.
 */
package account3;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import account2.TokenResponse;
import analytics.event.AnalyticsEvent;
import analytics.event.CryptographyEvent;

/** Keeps the GCDM OAuth token, encrypted with an AndroidKeyStore AES key, in shared preferences. */
public final class AccessTokenStore {
    private static final String PREFS_NAME = "ACCESS_TOKEN_PREFS";
    private static final String KEY_ALIAS = "ACCESS_TOKEN_KEY";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String TOKEN_TYPE = "token_type";
    private static final String EXPIRES_AT = "expires_at";

    private final SharedPreferences preferences;
    private final KeyStore keyStore;
    private final KeyGenerator keyGenerator;
    private AnalyticsEvent latestEvent;

    public AccessTokenStore(Context context, KeyStore keyStore, KeyGenerator keyGenerator) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.keyStore = keyStore;
        this.keyGenerator = keyGenerator;
    }

    public synchronized void storeToken(TokenResponse token) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null token or a failed encryption puts null, which removes the key, so hasAccessToken
        // later reports false.
        editor.putString(ACCESS_TOKEN, encrypt(token.getAccessToken()));
        editor.putString(REFRESH_TOKEN, encrypt(token.getRefreshToken()));
        editor.putString(TOKEN_TYPE, token.getTokenType());
        // Seconds become an absolute time in milliseconds, computed in long arithmetic; for
        // example, expiresIn 3600 at time T stores T + 3,600,000.
        editor.putLong(EXPIRES_AT, System.currentTimeMillis() + token.getExpiresIn() * 1000L);
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public void saveToken(TokenResponse token) {
        storeToken(token);
    }

    public synchronized String getToken() {
        return decrypt(preferences.getString(ACCESS_TOKEN, null));
    }

    public synchronized String getRefreshToken() {
        return decrypt(preferences.getString(REFRESH_TOKEN, null));
    }

    public String getAuthHeader() {
        String type = preferences.getString(TOKEN_TYPE, null);
        // A missing or empty type falls back to "Bearer"; for example, type "Bearer" and token
        // "abc" give "Bearer abc".
        return (type == null || type.isEmpty() ? "Bearer" : type) + " " + getToken();
    }

    public String accessToken() {
        return getAuthHeader();
    }

    public boolean hasAccessToken() {
        return getToken() != null;
    }

    public boolean hasRefreshToken() {
        return getRefreshToken() != null;
    }

    public boolean shouldRefreshToken() {
        // With no stored expiry the default of 0 makes this true, so a store that was never filled
        // asks for a refresh.
        return System.currentTimeMillis() >= preferences.getLong(EXPIRES_AT, 0L);
    }

    public synchronized void clear() {
        // Only the preference entries are removed; the keystore key under KEY_ALIAS stays.
        preferences.edit().clear().apply();
    }

    public AnalyticsEvent getLatestEvent() {
        return latestEvent;
    }

    public void flush() {
        latestEvent = null;
    }

    private SecretKey getOrCreateKey() throws Exception {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        // The key is limited to GCM without padding, which matches TRANSFORMATION.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return keyGenerator.generateKey();
    }

    private String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            // The cipher picks the IV on each encryption, so the IV is stored as "iv:data" in
            // front of its ciphertext, both parts in Base64 without line breaks.
            byte[] iv = cipher.getIV();
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            latestEvent = new CryptographyEvent.AccessTokenKeyNotCreated(TRANSFORMATION, e.getMessage());
            return null;
        }
    }

    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            // Base64 has no colon, so a split with a limit of 2 separates the IV from the data.
            String[] parts = stored.split(":", 2);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The tag length is 128 bits; doFinal rejects altered data or a different key, and
            // that case lands in the catch below.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),
                    new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            latestEvent = new CryptographyEvent.AccessTokenKeyNotCreated(TRANSFORMATION, e.getMessage());
            return null;
        }
    }
}
