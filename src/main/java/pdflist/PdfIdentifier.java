/*
 * Models a PDF source as one of two nested variants, a path on disk (File) or an integer resource
 * id (Resource), and makes them serializable with kotlinx.serialization. Each variant has a
 * singleton serializer that writes or reads its one field through RouteElements. The base class
 * combines both into a SealedClassSerializer, so a value of either variant can be encoded and
 * decoded as a PdfIdentifier. That combined serializer is built lazily on the first call to
 * PdfIdentifier.Companion.serializer(); the variant serializers are created when their own classes
 * initialise.
 */
package pdflist;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PdfIdentifier {
    private PdfIdentifier() {
    }

    /**
     * The nested File and Resource variants reach the private constructor through this
     * marker-taking constructor, passing null for the marker.
     */
    public PdfIdentifier(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Builds the polymorphic serializer. The subclasses array and the subclassSerializers array
     * are matched by position, so File must stay paired with FileSerializer and Resource with
     * ResourceSerializer if a variant is added or reordered. No annotations are attached.
     */
    private static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass((Class) PdfIdentifier.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass((Class) PdfIdentifier.File.class), Reflection.getOrCreateKotlinClass((Class) PdfIdentifier.Resource.class)};
        KSerializer[] subclassSerializers = {(KSerializer) PdfIdentifier.File.FileSerializer.INSTANCE, (KSerializer) PdfIdentifier.Resource.ResourceSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // The string is the serial name of the base type. Each variant's own descriptor carries a
        // separate serial name, which the sealed serializer uses to tell the variants apart in
        // encoded data.
        return (KSerializer) (new SealedClassSerializer("com.sysalio.driversguide.ui.home.pdf.PdfIdentifier", baseClass, subclasses, subclassSerializers, annotations));
    }

    /**
     * Exposes the shared lazy holder to the Companion; reading the holder does not build the
     * serializer until getValue() is called on it.
     */
    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Names a PDF by its filesystem path. Two File values are equal exactly when their paths are
     * equal, and PdfLoader relies on this to decide whether to keep the saved page.
     */
    public static final class File extends PdfIdentifier {

        private final String filePath;
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

        public File(String filePath) {
            super((DefaultConstructorMarker) null);
            this.filePath = filePath;
        }

        public final String getFilePath() {
            return filePath;
        }

        @Override
        public String toString() {
            return "File(filePath=" + filePath + ")";
        }

        @Override
        public int hashCode() {
            // Hashes only the path, matching equals, which compares only the path.
            return filePath.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof File)) {
                return false;
            } else {
                File otherFile = (File) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                // String.equals.
                return Intrinsics.areEqual(filePath, otherFile.filePath);
            }
        }

        /**
         * Serializer for File with a single element, filePath, at index 0. INSTANCE and the
         * descriptor are each set once in the static block below.
         */
        public static final class FileSerializer implements GeneratedSerializer {
            public static final FileSerializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            private FileSerializer() {
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.super.typeParametersSerializers();
            }

            @Override
            public KSerializer[] childSerializers() {
                // Has one entry per element in descriptor order: index 0, filePath, uses the
                // String serializer. A new array is built on every call.
                return (KSerializer[]) (new KSerializer[]{(KSerializer) StringSerializer.INSTANCE});
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                File.FileSerializer serializer = new File.FileSerializer();
                INSTANCE = serializer;
                $stable = 8;
                // The last argument is the element count, 1. It must match the number of
                // addElement calls and the count passed to RouteElements.read.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.home.pdf.PdfIdentifier.File", (GeneratedSerializer) serializer, 1);
                // false marks filePath as not optional, so decoding has no default to fall back
                // on.
                serialDescriptor.addElement("filePath", false);
                descriptor = serialDescriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                File route = (File) value;
                // Writes the path as the only element, alongside the descriptor and the child
                // serializers, so element 0 is encoded with the String serializer.
                app.routes.RouteElements.write(encoder, descriptor, childSerializers(), route.filePath);
            }

            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                // Reads one element; values[0] holds what was decoded for filePath, which is cast
                // back to String and wrapped in a new File.
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, childSerializers(), 1);
                return new File((String) values[0]);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                return (KSerializer) PdfIdentifier.File.FileSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Names a PDF bundled as a raw resource by its integer id. Equality compares ids only, so
     * Resource(7) equals any other Resource(7).
     */
    public static final class Resource extends PdfIdentifier {
        private final int resId;
        public static final Resource.Companion Companion = new Resource.Companion((DefaultConstructorMarker) null);

        public Resource(int resId) {
            super((DefaultConstructorMarker) null);
            this.resId = resId;
        }

        public final int getResId() {
            return resId;
        }

        @Override
        public String toString() {
            return "Resource(resId=" + resId + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself; for example, id 42 hashes to 42.
            return Integer.hashCode(resId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Resource)) {
                return false;
            } else {
                Resource otherResource = (Resource) other;
                return resId == otherResource.resId;
            }
        }

        /**
         * Mirrors FileSerializer for the single int element resId at index 0.
         */
        public static final class ResourceSerializer implements GeneratedSerializer {
            public static final ResourceSerializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            private ResourceSerializer() {
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.super.typeParametersSerializers();
            }

            @Override
            public KSerializer[] childSerializers() {
                return (KSerializer[]) (new KSerializer[]{(KSerializer) IntSerializer.INSTANCE});
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Resource.ResourceSerializer serializer = new Resource.ResourceSerializer();
                INSTANCE = serializer;
                $stable = 8;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.home.pdf.PdfIdentifier.Resource", (GeneratedSerializer) serializer, 1);
                serialDescriptor.addElement("resId", false);
                descriptor = serialDescriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                Resource route = (Resource) value;
                app.routes.RouteElements.write(encoder, descriptor, childSerializers(), route.resId);
            }

            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, childSerializers(), 1);
                // values[0] comes from IntSerializer, matching index 0 of childSerializers, and is
                // unboxed from Integer into the constructor argument.
                return new Resource((Integer) values[0]);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns this variant's own serializer rather than the base-class one from
             * PdfIdentifier.Companion.
             */
            public final KSerializer serializer() {
                return (KSerializer) PdfIdentifier.Resource.ResourceSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final PdfIdentifier.Companion Companion = new PdfIdentifier.Companion((DefaultConstructorMarker) null);
    /**
     * Assigned in the static block at the end of the class, after the nested classes.
     */
    private static final Lazy serializerLazy;

    public static final class Companion {
        private final KSerializer lazySerializer() {
            // The first call runs createSerializer; later calls return the cached
            // SealedClassSerializer.
            return (KSerializer) getSerializerLazy().getValue();
        }

        public final KSerializer serializer() {
            return this.lazySerializer();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // PUBLICATION mode lets several threads run createSerializer concurrently without locking.
        // Only the first stored result is returned to every caller.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PdfIdentifier::createSerializer);
    }
}
