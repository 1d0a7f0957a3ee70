/*
 * Builds the text for a legal notice screen. It takes a localized license string with the brand
 * name formatted into it, then appends the bundled open source notices, read as UTF-8 from a raw
 * resource. loadLegalNotice does the reading and passes both strings to combineNotices, which
 * decides whether a blank-line separator is needed. A failure while reading is logged, and only
 * the license text is returned. The single shared instance keeps no state between calls.
 */
package app.legal;

import android.content.Context;

import app.brands.BrandStrings;

import com.mini.driversguide.china.R;

import di.b_2;

import ii.p_2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import th.n_2;
import th.o_2;

public final class LegalNoticeProvider {

    public static final LegalNoticeProvider instance = new LegalNoticeProvider();

    private LegalNoticeProvider() {
    }

    public final String loadLegalNotice(Context context) {
        p_2.h(context, "context");
        String licenseContent = context.getString(R.string.main_info_disclaimer_license_content, BrandStrings.getBrandName$default(context, null, null, 6, null));
        p_2.g(licenseContent, "getString(...)");
        Object legalNoticesResult;
        // Reads the bundled OSS notices, closing reader and stream, and wraps the outcome in a result
        try {
            InputStream stream = context.getResources().openRawResource(R.raw.open_source_software_notices);
            String notices;
            Throwable streamFailure = null;
            try {
                InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                // readerFailure and streamFailure stay null on success. When a step throws, they
                // hold that Throwable before it is rethrown, so each finally call gets either null
                // or the exception that caused it. The reader's finally runs before the stream's.
                Throwable readerFailure = null;
                try {
                    notices = di.p_2.c(reader);
                } catch (Throwable e) {
                    readerFailure = e;
                    throw e;
                } finally {
                    b_2.a(reader, readerFailure);
                }
            } catch (Throwable e) {
                streamFailure = e;
                throw e;
            } finally {
                b_2.a(stream, streamFailure);
            }
            legalNoticesResult = n_2.a(notices);
        } catch (Throwable e) {
            // Every Throwable from opening, reading or closing ends here, so no such failure
            // escapes this block; the failure is wrapped through o_2.a and n_2.a instead.
            legalNoticesResult = n_2.a(o_2.a(e));
        }
        Throwable failure = n_2.b(legalNoticesResult);
        if (failure != null) {
            mk.a_2.a.e(failure, "[ImprintLicenseContentProvider] Failed to load OSS notices");
        }
        // When n_2.c is true for the result, an empty string replaces it, and combineNotices then
        // returns the license text alone.
        if (n_2.c(legalNoticesResult)) {
            legalNoticesResult = "";
        }
        return combineNotices(licenseContent, (String) legalNoticesResult);
    }

    public final String combineNotices(String legalNotice, String ossNotices) {
        p_2.h(legalNotice, "legalNotice");
        p_2.h(ossNotices, "ossNotices");
        String trimmedOssNotices = qi.n_2.V0(ossNotices).toString();
        // No separator when trimmedOssNotices is empty. Otherwise a blank line joins them, e.g. "A"
        // and "B" give "A\n\nB".
        if (trimmedOssNotices.length() == 0) {
            return legalNotice;
        }
        return legalNotice + "\n\n" + trimmedOssNotices;
    }
}
