package app.brands;

/** The OAuth redirect URI the OneID login/register pages send the authorization code back to. */
public final class BrandRedirect {
    private static final String REDIRECT_URI = "com.mini.driversguide://oauth";

    private BrandRedirect() {
    }

    public static String getRedirectUri() {
        return REDIRECT_URI;
    }
}
