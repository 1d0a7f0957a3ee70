/*
 * Loads an image named by an android.resource URI whose authority is a package name and whose
 * first path segment is a numeric resource id. fetch picks that package's Resources and guesses a
 * MIME type from the resource's file path. Non-XML files are streamed raw as a SourceFetchResult.
 * XML resources are inflated into a Drawable, with vector drawables rasterized, and returned as a
 * DrawableFetchResult. Both results report DataSource.DISK. The nested factory creates a fetcher
 * only for the android.resource scheme.
 */
package app.source;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import app.image.ImageLoader;
import app.image.ImageUri;
import app.image.Images;
import app.image.UriPaths;
import app.image.decode.AndroidResourceKey;
import app.image.decode.DataSource;
import app.image.decode.ImageSources;
import app.image.request.ImageRequest;
import app.image.request.RequestUtils;
import app.image.request.Scales;
import app.image.size.Precision;
import app.image.util.DrawableConverter;
import app.image.util.Drawables;
import app.image.util.MimeTypes;
import app.image.util.ResourceDrawables;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

public final class AndroidResourceFetcher implements SourceFetcher {
    private final ImageUri uri;

    private final ImageRequest request;

    public AndroidResourceFetcher(ImageUri uri, ImageRequest request) {
        this.uri = uri;
        this.request = request;
    }

    /**
     * Always throws. Callers follow it with a throw that is never reached, which only ends the
     * branch for Java's flow analysis.
     */
    private final Void invalidUri(ImageUri imageUri) {
        throw new IllegalStateException("Invalid android.resource URI: " + imageUri);
    }

    @Override
    public Object fetch(Continuation continuation) {

        String authority = this.uri.getAuthority();
        // A blank authority, such as one of only spaces, is treated as missing and rejected.
        if (authority == null || StringsKt.isBlank(authority)) {
            authority = null;
        }
        if (authority == null) {
            invalidUri(this.uri);
            throw new KotlinNothingValueException();
        }

        String idString = (String) CollectionsKt.firstOrNull(UriPaths.segments(this.uri));
        Integer idIntOrNull = null;
        if (idString != null) {
            idIntOrNull = StringsKt.toIntOrNull(idString);
        }
        if (idIntOrNull == null) {
            invalidUri(this.uri);
            throw new KotlinNothingValueException();
        }

        int id = idIntOrNull;
        Context context = request.getContext();
        Resources resources;
        try {
            // The app's own package uses its Resources directly. Any other package is looked up
            // through PackageManager, which throws NameNotFoundException when no such package is
            // found.
            resources = Intrinsics.areEqual(authority, context.getPackageName())
                    ? context.getResources()
                    : context.getPackageManager().getResourcesForApplication(authority);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, as fetch declares no checked exceptions.
            throw sneakyThrow(e);
        }
        TypedValue value1 = new TypedValue();
        // Passing true resolves references, so value1.string holds the final resource's file path,
        // from which the MIME type is derived.
        resources.getValue(id, value1, true);

        String mimeType = MimeTypes.INSTANCE.getMimeTypeFromPath(value1.string.toString());

        if (!Intrinsics.areEqual(mimeType, "text/xml")) {
            // A fresh TypedValue is filled by openRawResource. It supplies the density that the
            // key records alongside the authority and id.
            value1 = new TypedValue();
            BufferedSource source = Okio.buffer(Okio.source(resources.openRawResource(id, value1)));
            FileSystem fileSystem = request.getFileSystem();

            int density = value1.density;

            return new SourceFetchResult(
                    ImageSources.fromSource(
                            source,
                            fileSystem,
                    new AndroidResourceKey(authority, id, density)),
                            mimeType,
                            DataSource.DISK
            );
        }

        Drawable drawable = Intrinsics.areEqual(authority, context.getPackageName())
                ? ResourceDrawables.getDrawable(context, id)
                : ResourceDrawables.getDrawableFromResources(context, resources, id);
        // Records whether the drawable was a vector, and so rasterized below, for the result.
        boolean isVector = drawable instanceof VectorDrawable;

        // A vector drawable is rasterized into one bitmap at the requested size and
        // scale. Inexact sizing is allowed only when precision is INEXACT.
        if (isVector) {
            drawable = new BitmapDrawable(
                    context.getResources(),
                    DrawableConverter.INSTANCE.convert(
                            drawable,
                            RequestUtils.getSize(request),
                            request.getWidth(),
                            request.getHeight(),
                            Scales.getScale(request),
                            request.getPrecision() != Precision.INEXACT ? false : true)
            );
        }

        return new DrawableFetchResult(
                Images.fromDrawable(drawable),
                isVector,
                DataSource.DISK
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AndroidResourceFetcherFactory implements SourceFetcher.Factory {
        private boolean isApplicable(ImageUri uri) {
            return Intrinsics.areEqual(uri.getScheme(), "android.resource");
        }

        @Override
        public /* bridge */ SourceFetcher create(Object data, ImageRequest request, ImageLoader imageLoader) {
            return create((ImageUri) data, request, imageLoader);
        }

        /**
         * Returns null for any scheme other than android.resource. The bridge overload casts data
         * to ImageUri first.
         */
        public SourceFetcher create(ImageUri input, ImageRequest request, ImageLoader imageLoader) {
            return isApplicable(input) ? new AndroidResourceFetcher(input, request) : null;
        }
    }
}
