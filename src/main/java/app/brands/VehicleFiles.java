/*
 * Builds the file locations used for a vehicle's downloaded content, and provides small string
 * helpers for paths and URLs. Per-vehicle data sits under Context.getFilesDir() in two places.
 * download_cache/<vin> holds the metadata file, content.zip and graphics.zip, and DG2A-<vin> holds
 * the seat folder. Most other helpers take a base folder and append a fixed name such as cosy,
 * cosy360, panorama, html, pdfs, videos or xml. htmlDir, downloadCacheDir and vinDir create their
 * folder when it is missing, while the other builders only create File objects and touch nothing
 * on disk.
 */
package app.brands;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import ii.p_2;
import qi.l_2;
import qi.n_2;
import uh.u_2;

public final class VehicleFiles {
    /**
     * This is the single shared instance. Static helpers such as vehicleImageFile reach instance
     * methods like cosyDir through it.
     */
    public static final VehicleFiles instance = new VehicleFiles();

    private VehicleFiles() {
    }

    public static final File cosy360Dir(File file) {
        return new File(file, "cosy360");
    }

    public static final File panoramaDir(File file) {
        return new File(file, "panorama");
    }

    public final File xmlDir(File file) {
        return new File(file, "xml" + File.separatorChar);
    }

    public final File angleImageFile(File file, String angle) {
        p_2.h(angle, "angle");
        StringBuilder sb = new StringBuilder(angle);
        // Leading zeros pad the angle to at least three characters. So "5" gives cosy360/005.jpg
        // and "45" gives 045.jpg, while "120" and longer strings are used unchanged.
        while (sb.length() < 3) {
            sb.insert(0, "0");
        }
        return new File(cosy360Dir(file), sb + ".jpg");
    }

    public final InputStream openAssetStream(Context context, String fileName) throws IOException {
        p_2.h(context, "context");
        p_2.h(fileName, "fileName");
        // The caller owns the returned stream and must close it. AssetManager.open throws
        // IOException when the asset doesn't exist.
        InputStream inputStreamOpen = context.getAssets().open(fileName);
        p_2.g(inputStreamOpen, "open(...)");
        return inputStreamOpen;
    }

    public final InputStream openCtxMapStream(File file) throws FileNotFoundException {
        // Reads xml/ctxmap.mml below the given folder and throws FileNotFoundException if that
        // file is missing. The caller must close the stream.
        return new FileInputStream(new File(xmlDir(file), "ctxmap.mml"));
    }

    public final InputStream openFileStream(File file, String relativePath) throws FileNotFoundException {
        File file2 = relativePath != null ? new File(file, relativePath) : null;
        return new FileInputStream(file2);
    }

    public final InputStream openWwwConfigStream(File file) throws FileNotFoundException {
        // Follows the same pattern for wwwconfig.xml, which sits directly in the given folder.
        return new FileInputStream(new File(file, "wwwconfig.xml"));
    }

    public final String metadataFileName(String vin) {
        p_2.h(vin, "vin");
        // For vin "ABC" this gives "metadata-ABC", which metadataFile places in
        // download_cache/ABC.
        return "metadata-" + vin;
    }

    public final void deleteRecursively(File directory) {
        p_2.h(directory, "directory");
        // Only the contents are removed, and the directory passed in stays. Subdirectories are
        // emptied first because File.delete fails on a non-empty directory. listFiles returns null
        // for a path that isn't a readable directory, in which case nothing is deleted.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File it : files) {
                if (it.isDirectory()) {
                    p_2.e(it);
                    deleteRecursively(it);
                }
                it.delete();
            }
        }
    }

    public final boolean deleteFile(String filename) {
        // Returns false for a null name or a missing file. Otherwise it returns the result of
        // File.delete, which is also false for a non-empty directory.
        if (filename != null) {
            File file = new File(filename);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    public final File metadataFile(Context context, String vin) {
        p_2.h(context, "context");
        p_2.h(vin, "vin");
        String fileName = metadataFileName(vin);
        // Because this goes through vinDir, the call creates download_cache/<vin> if it doesn't
        // exist yet, although the metadata file itself isn't created.
        return new File(vinDir(vin, context), fileName);
    }

    public final File htmlFile(File file, String baseName) {
        p_2.h(baseName, "baseName");
        return new File(file, baseName + ".html");
    }

    public static final File htmlDir(File file) {
        // Unlike most of the directory builders, this one creates the html folder and any missing
        // parents on first use.
        File htmlDir = new File(file, "html");
        if (!htmlDir.exists()) {
            htmlDir.mkdirs();
        }
        return htmlDir;
    }

    public final File pdfsDir(File file) {
        return new File(file, "pdfs");
    }

    public final File videosDir(File file) {
        return new File(file, "videos");
    }

    public final File panoramaJpgFile(File file) {
        return new File(panoramaDir(file), "panorama.jpg");
    }

    public static final File vehicleImageFile(File file) {
        return new File(instance.cosyDir(file), "vehicle.jpg");
    }

    public static final File vehicle2021ImageFile(File file) {
        return new File(instance.cosyDir(file), "vehicle2021.png");
    }

    public final File cosyDir(File file) {
        return new File(file, "cosy");
    }

    /**
     * Seat identification files of a vehicle, in the "seat" folder of its app folder.
     */
    public final File seatDirectory(String vin, Context context) {
        // The seat folder sits under the app folder DG2A-<vin>, not under the download_cache/<vin>
        // folder that metadataFile and the zip files use, and it isn't created here.
        return new File(appVinFile(context, vin), "seat");
    }

    public final File sharingDir(Context context) {
        p_2.h(context, "context");
        return new File(context.getFilesDir(), "sharing");
    }

    public static final boolean isValidImage(File file) {
        p_2.h(file, "file");
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        // The size test runs first. File.length() is 0 for a missing file, so anything missing or
        // under 100 bytes is rejected before the existence, file-type and jpg/png extension checks
        // run.
        if (file.length() < 100) {
            return false;
        }
        return file.exists() && file.isFile() && (p_2.c(extension, "jpg") || p_2.c(extension, "png"));
    }

    public static final String pathOf(File file) {
        p_2.h(file, "file");
        String path = file.getPath();
        p_2.g(path, "getPath(...)");
        String urlWithoutParams = (String) u_2.c0(n_2.F0(path, new String[]{"?"}, false, 0, 6, null));
        return (String) u_2.c0(n_2.F0(n_2.S0(urlWithoutParams, "/", null, 2, null), new String[]{"#"}, false, 0, 6, null));
    }

    public static final String baseNameOf(String target) {
        p_2.h(target, "target");
        // The query and fragment are cut off before the path segment is taken, so a '/' inside
        // them can't move the cut. For example, "docs/page.html?x=1#a" becomes "page.html" before
        // the dot split.
        String baseName = (String) u_2.c0(n_2.F0(target, new String[]{"?"}, false, 0, 6, null));
        if (n_2.Q(baseName, "#", false, 2, null)) {
            String strSubstring = baseName.substring(0, n_2.h0(baseName, '#', 0, false, 6, null));
            p_2.g(strSubstring, "substring(...)");
            baseName = strSubstring;
        }
        if (n_2.Q(baseName, "/", false, 2, null)) {
            String strSubstring2 = baseName.substring(n_2.h0(baseName, '/', 0, false, 6, null) + 1);
            p_2.g(strSubstring2, "substring(...)");
            baseName = strSubstring2;
        }
        // baseName is split at dots and the first part is returned, so "page.html" gives "page"
        // and "archive.tar.gz" gives "archive".
        List parts = new l_2("\\.").h(baseName, 0);
        Collection trimmed;
        // trailing empty parts are dropped before taking the first one
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = u_2.z0(parts, iterator.nextIndex() + 1);
                    return ((String[]) trimmed.toArray(new String[0]))[0];
                }
            }
        }
        // This is reached only when no part is non-empty, and the result is then an empty string.
        trimmed = u_2.n();
        return trimmed.isEmpty() ? "" : ((String[]) trimmed.toArray(new String[0]))[0];
    }

    public static final String fragmentOf(String target) {
        p_2.h(target, "target");
        // The fragment is the second '#'-separated part with '#' put back, so "page.html#intro"
        // gives "#intro". With no second part the result is an empty string, and any text after a
        // second '#' is ignored.
        List parts = new l_2("#").h(target, 0);
        Collection trimmed;
        // trailing empty parts are dropped
        trim: {
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed = u_2.z0(parts, iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            trimmed = u_2.n();
        }
        String[] fragment = (String[]) trimmed.toArray(new String[0]);
        return fragment.length < 2 ? "" : "#" + fragment[1];
    }

    public final File contentZipFile(String vin, Context context) {
        p_2.h(vin, "vin");
        p_2.h(context, "context");
        // Both zip files live in download_cache/<vin>. Through vinDir, calling either method
        // creates that folder.
        return new File(vinDir(vin, context), "content.zip");
    }

    public final File graphicsZipFile(String vin, Context context) {
        p_2.h(vin, "vin");
        p_2.h(context, "context");
        return new File(vinDir(vin, context), "graphics.zip");
    }

    public static final File appVinFile(Context context, String vin) {
        p_2.h(context, "context");
        p_2.h(vin, "vin");
        // The app folder name is the prefix DG2A- followed by the vin, placed directly in
        // getFilesDir().
        return new File(context.getFilesDir(), "DG2A-" + vin);
    }

    public final File downloadCacheDir(Context context) {
        p_2.h(context, "context");
        File cacheDir = new File(context.getFilesDir(), "download_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public final File vinDir(String vin, Context context) {
        p_2.h(vin, "vin");
        p_2.h(context, "context");
        // Creates download_cache and the vin folder below it on the first call, then returns the
        // same path on later calls.
        File vinDir = new File(downloadCacheDir(context), vin);
        if (!vinDir.exists()) {
            vinDir.mkdirs();
        }
        return vinDir;
    }

    public static final String toFileUri(String absolutePath) {
        p_2.h(absolutePath, "absolutePath");
        return "file:///" + absolutePath;
    }

    public static final boolean isIwlFile(File file) {
        p_2.h(file, "file");
        String name = file.getName();
        p_2.e(name);
        return n_2.K(name, "iwl", false, 2, null) || n_2.Q(name, "iwl_", false, 2, null);
    }

    public static final String extensionOf(File file) {
        p_2.h(file, "file");
        String name = file.getName();
        p_2.g(name, "getName(...)");
        List parts = new l_2("\\.").h(name, 0);
        Collection trimmed;
        // trailing empty parts are dropped before taking the first one
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = u_2.z0(parts, iterator.nextIndex() + 1);
                    return ((String[]) trimmed.toArray(new String[0]))[0];
                }
            }
        }
        trimmed = u_2.n();
        return ((String[]) trimmed.toArray(new String[0]))[0];
    }

    public static final String stripFragment(String uri) {
        p_2.h(uri, "uri");
        if (!n_2.Q(uri, "#", false, 2, null)) {
            return uri;
        }
        int index = n_2.c0(uri, "#", 0, false, 6, null);
        int indexQ = n_2.c0(uri, "?", 0, false, 6, null);
        // The removed slice starts at '#' and ends at '?' when '?' comes later, and otherwise runs
        // to the end of uri, so the query survives in both orders. "a.html#s?q=1" and
        // "a.html?q=1#s" both become "a.html?q=1".
        String subStringFragment = uri.substring(index, index > indexQ ? uri.length() : indexQ);
        p_2.g(subStringFragment, "substring(...)");
        return n_2.E(uri, subStringFragment, "", false, 4, null);
    }
}
