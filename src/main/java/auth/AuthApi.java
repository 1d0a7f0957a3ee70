/*
 * Declares two calls on the /gcdm/oauth/token path that return i_2 of TokenResponse. Each has a
 * static $default helper that fills omitted arguments from a bit mask before delegating to the
 * interface method.
 */
package auth;

import app.brands.BrandRedirect;

import ii.p_2;

import java.util.UUID;

import lk.e_2;
import lk.k_2;
import lk.o_2;

import account2.TokenResponse;

import ug.i_2;

public interface AuthApi {
    @e_2
    @o_2("/gcdm/oauth/token")
    @k_2("Accept: application/json")
    i_2<TokenResponse> exchangeToken(@lk.c_2("code") String code, @lk.c_2("grant_type") String authorization_code, @lk.c_2("redirect_uri") String redirectUri, @lk.c_2("state") String state);

    /**
     * Bit 2 supplies "authorization_code", bit 4 the brand redirect URI and bit 8 a fresh random
     * UUID as state. Mask 14 with only code given fills all three, so each such call sends a new
     * state.
     */
    static i_2 exchangeToken$default(AuthApi authApi, String code, String grantType, String redirectUri, String state, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exchangeToken");
        }
        if ((mask & 2) != 0) {
            grantType = "authorization_code";
        }
        if ((mask & 4) != 0) {
            redirectUri = BrandRedirect.getRedirectUri();
        }
        if ((mask & 8) != 0) {
            String uuid = UUID.randomUUID().toString();
            p_2.g(uuid, "toString(...)");
            state = uuid;
        }
        return authApi.exchangeToken(code, grantType, redirectUri, state);
    }

    @e_2
    @o_2("/gcdm/oauth/token")
    i_2<TokenResponse> refreshToken(@lk.c_2("refresh_token") String refreshToken, @lk.c_2("grant_type") String refreshTokenTyoe);

    /**
     * Only bit 2 is read, supplying "refresh_token"; a non-null handler throws before any argument
     * is used.
     */
    static i_2 refreshToken$default(AuthApi authApi, String refreshToken, String grantType, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshToken");
        }
        if ((mask & 2) != 0) {
            grantType = "refresh_token";
        }
        return authApi.refreshToken(refreshToken, grantType);
    }
}
