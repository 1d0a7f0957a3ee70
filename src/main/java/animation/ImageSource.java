/*
 * Turns one of three kinds of source into a file path through the shared default method
 * resolvePath, which branches on the runtime type. FilePath returns its stored path. CachedVin
 * looks up the metadata file for its context and VIN and fails with NoManualCacheDataException
 * when that file is absent. MetadataSource serializes its metadata into that same file, replacing
 * any old copy, and returns the path. Every failure, checked exceptions included, leaves through
 * sneakyThrow without being wrapped.
 */
package animation;

import android.content.Context;

import com.sysalio.driversguide.service.NoManualCacheDataException;
import com.sysalio.driversguidecore.model.data.ManualMetadata;

import app.brands.VehicleFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageSource {

    @NotNull
    default String resolvePath() {
        try {
            // Any implementation other than these three reaches the NoWhenBranchMatchedException
            // branch.
            if (this instanceof FilePath) {
                return ((FilePath) this).getPath();
            } else if (this instanceof CachedVin) {
                // The file is only checked for existence and never read; its path is returned as
                // is.
                File file = VehicleFiles.instance.metadataFile(((CachedVin) this).getContext(), ((CachedVin) this).getVin());
                if (!file.exists()) {
                    throw new NoManualCacheDataException(((CachedVin) this).getVin());
                } else {
                    String path = file.getPath();
                    return path;
                }
            } else if (!(this instanceof MetadataSource)) {
                throw new NoWhenBranchMatchedException();
            } else {
                File file = VehicleFiles.instance.metadataFile(((MetadataSource) this).getContext(), ((MetadataSource) this).getVin());
                // Any earlier file is deleted before writing, so a failed write leaves no stale
                // copy behind.
                if (file.exists()) {
                    file.delete();
                }

                String filePath = file.getPath();
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Metadata that is not serializable makes writeObject throw
                    // NotSerializableException, which takes the cleanup path below.
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(((MetadataSource) this).getMetadata());
                    oos.flush();
                    // force(true) makes the serialized bytes reach storage before close, so a
                    // later CachedVin lookup finds complete data.
                    fos.getChannel().force(true);
                    fos.close();
                } catch (Throwable writeFailure) {
                    try {
                        fos.close();
                    } catch (Throwable ignored) {
                    }
                    file.delete();
                    throw writeFailure;
                }
                return filePath;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged; a checked IOException passes out even though resolvePath
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the throwable leaves as it is;
        // callers write throw sneakyThrow(...) only to satisfy the compiler, since nothing is ever
        // returned.
        throw (T) thrown;
    }

    /**
     * Source that already holds a final path; resolvePath returns it without touching the file
     * system.
     */
    public static final class FilePath implements ImageSource {
        @NotNull
        private final String path;

        public FilePath(@NotNull String path) {
            this.path = path;
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FilePath)) {
                return false;
            } else {
                FilePath that = (FilePath) other;
                // Equality and hash depend on the path alone.
                return Intrinsics.areEqual(this.path, that.path);
            }
        }

        public int hashCode() {
            return this.path.hashCode();
        }

        @NotNull
        public String toString() {
            String path = this.path;
            return "FilePath(path=" + path + ")";
        }


        @Override
        @NotNull
        public String resolvePath() {
            return ImageSource.super.resolvePath();
        }
    }

    /**
     * Source for a VIN whose metadata file should already be on disk.
     */
    public static final class CachedVin implements ImageSource {
        @NotNull
        private final Context context;
        @NotNull
        private final String vin;

        public CachedVin(@NotNull Context context, @NotNull String vin) {
            this.context = context;
            this.vin = vin;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getVin() {
            return this.vin;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CachedVin)) {
                return false;
            } else {
                CachedVin that = (CachedVin) other;
                // Two instances are equal only when both context and VIN are equal.
                if (!Intrinsics.areEqual(this.context, that.context)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vin, that.vin)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Combines field hashes with multiplier 31: context hash h1 and VIN hash h2 give h1 *
            // 31 + h2.
            int result = this.context.hashCode();
            result = result * 31 + this.vin.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            Context context = this.context;
            String vin = this.vin;
            return "CachedVin(context=" + context + ", vin=" + vin + ")";
        }


        @Override
        @NotNull
        public String resolvePath() {
            return ImageSource.super.resolvePath();
        }
    }

    /**
     * Source that writes its metadata to the VIN's metadata file on each resolvePath call, so two
     * calls write the file twice.
     */
    public static final class MetadataSource implements ImageSource {
        @NotNull
        private final ManualMetadata metadata;
        @NotNull
        private final Context context;
        @NotNull
        private final String vin;

        public MetadataSource(@NotNull ManualMetadata metadata, @NotNull Context context, @NotNull String vin) {
            this.metadata = metadata;
            this.context = context;
            this.vin = vin;
        }

        @NotNull
        public final ManualMetadata getMetadata() {
            return this.metadata;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getVin() {
            return this.vin;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MetadataSource)) {
                return false;
            } else {
                MetadataSource that = (MetadataSource) other;
                if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.context, that.context)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vin, that.vin)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            int result = this.metadata.hashCode();
            result = result * 31 + this.context.hashCode();
            result = result * 31 + this.vin.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            ManualMetadata metadata = this.metadata;
            Context context = this.context;
            String vin = this.vin;
            // The label is "Metadata(", not the class name.
            return "Metadata(metadata=" + metadata + ", context=" + context + ", vin=" + vin + ")";
        }


        @Override
        @NotNull
        public String resolvePath() {
            return ImageSource.super.resolvePath();
        }
    }
}
