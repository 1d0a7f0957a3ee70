/*
 * Token payload whose fields are bound by the access_token, token_type, expires_in, refresh_token,
 * scope and legacy_login_id names, and is compared and hashed by value over all six. Only four
 * fields have getters; scope and legacyLoginId are read only by equals, hashCode and toString.
 */
package account2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class TokenResponse {
    /**
     * No constructor or setter assigns these fields, so their values arrive only through the
     * annotated names.
     */
    @cg.c_2("access_token")
    private String accessToken;
    @cg.c_2("token_type")
    private String tokenType;
    /**
     * expiresIn is a primitive long, so an instance built without it holds 0 rather than null.
     */
    @cg.c_2("expires_in")
    private long expiresIn;
    @cg.c_2("refresh_token")
    private String refreshToken;
    @cg.c_2("scope")
    private String scope;
    @cg.c_2("legacy_login_id")
    private String legacyLoginId;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        // Fields are compared in declaration order and the first mismatch returns false. The
        // string fields are compared through Intrinsics.c, while expiresIn uses != on the long.
        if (!Intrinsics.c(this.accessToken, tokenResponse.accessToken)) {
            return false;
        }
        if (!Intrinsics.c(this.tokenType, tokenResponse.tokenType)) {
            return false;
        }
        if (this.expiresIn != tokenResponse.expiresIn) {
            return false;
        }
        if (!Intrinsics.c(this.refreshToken, tokenResponse.refreshToken)) {
            return false;
        }
        if (!Intrinsics.c(this.scope, tokenResponse.scope)) {
            return false;
        }
        if (!Intrinsics.c(this.legacyLoginId, tokenResponse.legacyLoginId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The token and type fields are dereferenced, so hashCode throws NullPointerException if
        // any of them is null; the optional scope and login id may be null.
        return 31 * (31 * (31 * (31 * (31 * this.accessToken.hashCode() + this.tokenType.hashCode()) + Long.hashCode(this.expiresIn)) + this.refreshToken.hashCode()) + Objects.hashCode(this.scope)) + Objects.hashCode(this.legacyLoginId);
    }

    public String toString() {
        return "TokenResponse(accessToken=" + this.accessToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", refreshToken=" + this.refreshToken + ", scope=" + this.scope + ", legacyLoginId=" + this.legacyLoginId + ')';
    }
}
