/*
 * Reads an image stored inside a zip-format archive, given a jar:file URI whose text holds the
 * archive path and the entry path separated by "!". fetch opens the archive as an Okio zip file
 * system over the request's file system and wraps the entry as an image source. It guesses the
 * MIME type from the entry's extension. The nested factory creates a fetcher only for the jar:file
 * scheme.
 */
package app.source;

import app.image.ImageLoader;
import app.image.ImageUri;
import app.image.decode.DataSource;
import app.image.decode.ImageSources;
import app.image.request.ImageRequest;
import app.image.util.MimeTypes;
import app.image.util.PathUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okio.Okio;
import okio.Path;

public final class JarFetcher implements SourceFetcher {
    private final ImageUri uri;

    private final ImageRequest request;

    public JarFetcher(ImageUri uri, ImageRequest request) {
        this.uri = uri;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // Extract the outer and inner paths from the URI.
        String string = uri.getText();
        if (string == null) {
            string = "";
        }

        // Splits at the first "!" only, so any later "!" stays in the entry path. Example:
        // "/a/b.jar!/img/x.png" gives archive "/a/b.jar" and entry "/img/x.png", typed from "png".
        int separatorIndex = StringsKt.indexOf$default(string, '!', 0, false, 6, null);

        if (separatorIndex != -1) {
            Path archivePath = Path.Companion.get$default(Path.Companion, string.substring(0, separatorIndex), false, 1, null);
            Path entryPath = Path.Companion.get$default(Path.Companion, string.substring(separatorIndex + 1, string.length()), false, 1, null);

            return new SourceFetchResult(
                    ImageSources.fromFileSystem(
                            entryPath,
                            Okio.openZip(
                                    request.getFileSystem(),
                                    archivePath
                            ),
                            null,
                            null,
                            null,
                            28,
                            null
                    ),
                    MimeTypes.INSTANCE.getMimeTypeFromExtension(
                            PathUtils.extension(entryPath)
                    ),
                    DataSource.DISK
            );
        }

        // Text with no "!", which includes null text, is rejected here.
        throw new IllegalStateException(
                "Invalid jar:file URI: " + this.uri
        );
    }

    public static final class JarFetcherFactory implements SourceFetcher.Factory {
        private boolean isApplicable(ImageUri uri) {
            return Intrinsics.areEqual(uri.getScheme(), "jar:file");
        }

        @Override
        public /* bridge */ SourceFetcher create(Object data, ImageRequest request, ImageLoader imageLoader) {
            return create((ImageUri) data, request, imageLoader);
        }

        public SourceFetcher create(ImageUri input, ImageRequest request, ImageLoader imageLoader) {
            // Returns null unless the scheme is exactly jar:file.
            return isApplicable(input) ? new JarFetcher(input, request) : null;
        }
    }
}
