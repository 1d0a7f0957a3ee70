/*
 * Defines the serializable targets a subentry screen can open: an article, an animation video, the
 * children of a manual entry, or a table-of-contents list. The base serializer is obtained through
 * getValue on serializerLazy, whose supplier createSerializer lists the four subclasses with their
 * serializer singletons; Companion.serializer returns that value. Each subclass serializer has a
 * fixed element list whose order matches both the values it writes and the constructor arguments
 * it rebuilds from. fromSubentry maps a DownloadTarget to a target through SubentryTargetMapper,
 * and SubentryData.Companion.fromTarget later turns the TOC and manual-entry kinds into loadable
 * data.
 */
package app.subentry;

import analytics.event.ManualSection;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.DownloadTarget;
import com.sysalio.driversguidecore.ui.ManualItemType;

import ej.d_2;

import fj.i_2;
import fj.s_2;
import fj.y_2;

import ii.h0_2;
import ii.h_2;
import ii.p_2;

import java.lang.annotation.Annotation;

import mapping.SubentryTargetMapper;

import th.f_2;
import th.g_2;
import th.j_2;

public abstract class SubentryTarget {
    /**
     * The supplier refers to createSerializer, so the nested serializer singletons are only
     * touched when the value is first requested through getValue.
     */
    private static final f_2 serializerLazy = g_2.b(j_2.PUBLICATION, () -> createSerializer());
    public static final SubentryTargetCompanion Companion = new SubentryTargetCompanion(null);

    private SubentryTarget() {
    }

    public SubentryTarget(h_2 marker) {
        this();
    }

    /**
     * Lists the same four kinds in the same order in both arrays, each class beside its own
     * serializer singleton. A new target kind would go into both arrays at the same position, or
     * the classes and serializers would no longer line up.
     */
    private static final cj.a_2 createSerializer() {
        oi.b_2 clazz = h0_2.b(SubentryTarget.class);
        oi.b_2[] subclasses = new oi.b_2[]{h0_2.b(AnimationTarget.class), h0_2.b(ArticleTarget.class), h0_2.b(ManualEntrySubentryTarget.class), h0_2.b(TocSubentryTarget.class)};
        cj.a_2[] subclassSerializers = new cj.a_2[]{AnimationTarget.AnimationTargetSerializer.INSTANCE, ArticleTarget.ArticleTargetSerializer.INSTANCE, ManualEntrySubentryTarget.ManualEntrySubentryTargetSerializer.INSTANCE, TocSubentryTarget.TocSubentryTargetSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // The serial name is a literal string, not derived from this class, so moving or renaming
        // the Java class does not change it.
        return new cj.e_2("com.sysalio.driversguide.ui.common.subentry.SubentryTargetData", clazz, subclasses, subclassSerializers, annotations);
    }

    public static final f_2 getSerializerLazy() {
        return serializerLazy;
    }

    public static final class SubentryTargetCompanion {
        private SubentryTargetCompanion() {
        }

        public SubentryTargetCompanion(h_2 marker) {
            this();
        }

        /**
         * Casts whatever getValue returns to the serializer type; serializer() just forwards here,
         * so both return the same object.
         */
        private final cj.a_2 cachedSerializer() {
            return (cj.a_2) getSerializerLazy().getValue();
        }

        public final cj.a_2 serializer() {
            return cachedSerializer();
        }

        /**
         * All mapping from a download item is delegated to SubentryTargetMapper, which also
         * receives the Android Context; this class holds no mapping rules of its own.
         */
        public final SubentryTarget fromSubentry(DownloadTarget downloadTarget, Context context) {
            p_2.h(downloadTarget, "subentry");
            p_2.h(context, "context");
            return SubentryTargetMapper.toTarget(downloadTarget, context);
        }
    }

    /**
     * Target for an article: four strings and a searchResult flag. Any of the strings may be null,
     * since hashCode treats each as possibly null and the constructor checks none of them.
     * SubentryData.fromTarget yields no data for this kind.
     */
    public static final class ArticleTarget extends SubentryTarget {
        public static final ArticleTargetCompanion Companion = new ArticleTargetCompanion(null);
        private final boolean searchResult;
        private final String source;
        private final String target;
        private final String title;
        private final String titlePath;

        public static final class ArticleTargetCompanion {
            private ArticleTargetCompanion() {
            }

            public ArticleTargetCompanion(h_2 marker) {
                this();
            }

            /**
             * Hands out the shared serializer singleton rather than building a new serializer each
             * time.
             */
            public final cj.a_2 serializer() {
                return ArticleTargetSerializer.INSTANCE;
            }
        }

        /**
         * Writes and reads five elements in the order source, title, target, titlePath,
         * searchResult. The descriptor registration, b(), serialize and deserialize all rely on
         * that order, so any change to one must be made in all four.
         */
        public static final class ArticleTargetSerializer implements i_2 {
            public static final ArticleTargetSerializer INSTANCE;
            public static final int $stable;
            private static final d_2 descriptor;

            static {
                ArticleTargetSerializer articleTargetSerializer = new ArticleTargetSerializer();
                INSTANCE = articleTargetSerializer;
                $stable = 8;
                // The serial name is a literal, so moving this class leaves the encoded name
                // unchanged.
                s_2 serialDescriptor = new s_2("com.sysalio.driversguide.ui.common.subentry.SubentryTargetData.ArticleTarget", articleTargetSerializer, 5);
                serialDescriptor.l("source", false);
                serialDescriptor.l("title", false);
                serialDescriptor.l("target", false);
                serialDescriptor.l("titlePath", false);
                serialDescriptor.l("searchResult", false);
                descriptor = serialDescriptor;
            }

            private ArticleTargetSerializer() {
            }

            @Override
            public cj.a_2[] a() {
                // Keeps the interface's own a(), so only b() and c() are specific to this
                // serializer.
                return i_2.super.a();
            }

            /**
             * Entry i of this array serves element i of the descriptor. The four string slots are
             * wrapped by dj.a_2.a, and the flag slot uses fj.b_2.a directly.
             */
            public cj.a_2[] b() {
                y_2 stringSerializer = y_2.a;
                return new cj.a_2[]{dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), fj.b_2.a};
            }

            public d_2 c() {
                return descriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                ArticleTarget target = (ArticleTarget) value;
                // The arguments follow descriptor order. Swapping two strings here would still
                // compile, since all four are Strings, but the values would land in the wrong
                // elements.
                app.routes.RouteElements.write(encoder, descriptor, b(), target.source, target.title, target.target, target.titlePath, target.searchResult);
            }

            // Reads elements in any order; a missing element throws MissingFieldException.
            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 31);
                // The indices follow descriptor order. values[4] is unboxed from Boolean into the
                // boolean parameter, so a null in that slot throws NullPointerException.
                return new ArticleTarget((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4]);
            }
        }

        public ArticleTarget(String source, String title, String target, String titlePath, boolean searchResult) {
            super(null);
            this.source = source;
            this.title = title;
            this.target = target;
            this.titlePath = titlePath;
            this.searchResult = searchResult;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTarget() {
            return this.target;
        }

        public final String getTitlePath() {
            return this.titlePath;
        }

        public final boolean getSearchResult() {
            return this.searchResult;
        }

        /**
         * Each null string adds 0 before the next multiply. Example: all four strings null and
         * searchResult true give 0 at every step, and the result is Boolean.hashCode(true) = 1231.
         */
        public int hashCode() {
            String source = this.source;
            int hashCode = (source == null ? 0 : source.hashCode()) * 31;
            String title = this.title;
            hashCode = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
            String target = this.target;
            hashCode = (hashCode + (target == null ? 0 : target.hashCode())) * 31;
            String titlePath = this.titlePath;
            return ((hashCode + (titlePath == null ? 0 : titlePath.hashCode())) * 31) + Boolean.hashCode(this.searchResult);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArticleTarget)) {
                return false;
            }
            ArticleTarget articleTarget = (ArticleTarget) obj;
            // All five fields must match; the strings are compared in declaration order and the
            // flag last.
            if (!p_2.c(this.source, articleTarget.source)) {
                return false;
            }
            if (!p_2.c(this.title, articleTarget.title)) {
                return false;
            }
            if (!p_2.c(this.target, articleTarget.target)) {
                return false;
            }
            if (!p_2.c(this.titlePath, articleTarget.titlePath)) {
                return false;
            }
            if (this.searchResult != articleTarget.searchResult) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "ArticleTarget(source=" + this.source + ", title=" + this.title + ", target=" + this.target + ", titlePath=" + this.titlePath + ", searchResult=" + this.searchResult + ")";
        }
    }

    /**
     * Target for an animation video, identified only by its videoPath, which the constructor
     * requires. SubentryData.fromTarget produces no data for this kind.
     */
    public static final class AnimationTarget extends SubentryTarget {
        public static final AnimationTargetCompanion Companion = new AnimationTargetCompanion(null);
        private final String videoPath;

        public static final class AnimationTargetCompanion {
            private AnimationTargetCompanion() {
            }

            public AnimationTargetCompanion(h_2 marker) {
                this();
            }

            public final cj.a_2 serializer() {
                return AnimationTargetSerializer.INSTANCE;
            }
        }

        public static final class AnimationTargetSerializer implements i_2 {
            public static final AnimationTargetSerializer INSTANCE;
            public static final int $stable;
            private static final d_2 descriptor;

            static {
                AnimationTargetSerializer animationTargetSerializer = new AnimationTargetSerializer();
                INSTANCE = animationTargetSerializer;
                $stable = 8;
                // This descriptor registers a single element, videoPath, under a literal serial
                // name.
                s_2 serialDescriptor = new s_2("com.sysalio.driversguide.ui.common.subentry.SubentryTargetData.AnimationTarget", animationTargetSerializer, 1);
                serialDescriptor.l("videoPath", false);
                descriptor = serialDescriptor;
            }

            private AnimationTargetSerializer() {
            }

            @Override
            public cj.a_2[] a() {
                return i_2.super.a();
            }

            public cj.a_2[] b() {
                // The single videoPath element uses y_2.a as it is, whereas ArticleTarget passes
                // its strings through dj.a_2.a first.
                return new cj.a_2[]{y_2.a};
            }

            public d_2 c() {
                return descriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                AnimationTarget target = (AnimationTarget) value;
                app.routes.RouteElements.write(encoder, descriptor, b(), target.videoPath);
            }

            // Reads elements in any order; a missing element throws MissingFieldException.
            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
                // values[0] is cast to String and handed to the constructor, which applies its
                // videoPath check.
                return new AnimationTarget((String) values[0]);
            }
        }

        public AnimationTarget(String videoPath) {
            super(null);
            p_2.h(videoPath, "videoPath");
            this.videoPath = videoPath;
        }

        public final String getVideoPath() {
            return this.videoPath;
        }

        /**
         * The hash and equals depend on videoPath alone, so two targets for the same path are
         * interchangeable as keys.
         */
        public int hashCode() {
            return this.videoPath.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnimationTarget)) {
                return false;
            }
            if (!p_2.c(this.videoPath, ((AnimationTarget) obj).videoPath)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "AnimationTarget(videoPath=" + this.videoPath + ")";
        }
    }

    /**
     * Target for the children of one manual entry: a uid, a link target the constructor requires,
     * an optional title and an optional content group. The content group is serialized with the
     * rest, but SubentryData.fromTarget does not pass it on.
     */
    public static final class ManualEntrySubentryTarget extends SubentryTarget {
        public static final ManualEntrySubentryTargetCompanion Companion = new ManualEntrySubentryTargetCompanion(null);
        // Only the content group entry needs a lazily created serializer.
        private static final f_2[] serializerLazies = {null, null, null, g_2.b(j_2.PUBLICATION, () -> createContentGroupSerializer())};
        /**
         * May be null: hashCode tests for it, and its element serializer is wrapped by dj.a_2.a.
         */
        private final ManualSection contentGroup;
        private final int manualEntryUid;
        private final String manualLinkTarget;
        private final String title;

        public static final class ManualEntrySubentryTargetCompanion {
            private ManualEntrySubentryTargetCompanion() {
            }

            public ManualEntrySubentryTargetCompanion(h_2 marker) {
                this();
            }

            public final cj.a_2 serializer() {
                return ManualEntrySubentryTargetSerializer.INSTANCE;
            }
        }

        public static final class ManualEntrySubentryTargetSerializer implements i_2 {
            public static final ManualEntrySubentryTargetSerializer INSTANCE;
            public static final int $stable;
            private static final d_2 descriptor;

            static {
                ManualEntrySubentryTargetSerializer manualEntrySubentryTargetSerializer = new ManualEntrySubentryTargetSerializer();
                INSTANCE = manualEntrySubentryTargetSerializer;
                $stable = 8;
                // Element registration order is uid, link target, title, content group, and b(),
                // serialize and deserialize follow the same order.
                s_2 serialDescriptor = new s_2("com.sysalio.driversguide.ui.common.subentry.SubentryTargetData.ManualEntrySubentryTarget", manualEntrySubentryTargetSerializer, 4);
                serialDescriptor.l("manualEntryUid", false);
                serialDescriptor.l("manualLinkTarget", false);
                serialDescriptor.l("title", false);
                serialDescriptor.l("contentGroup", false);
                descriptor = serialDescriptor;
            }

            private ManualEntrySubentryTargetSerializer() {
            }

            @Override
            public cj.a_2[] a() {
                return i_2.super.a();
            }

            /**
             * Only slot 3 of the lazies array is read. Slots 0 to 2 are null, so calling getValue
             * on any of them would throw NullPointerException. The uid slot uses fj.j_2.a, the
             * link target plain y_2.a, and the title and content group are wrapped by dj.a_2.a.
             */
            public cj.a_2[] b() {
                f_2[] lazies = ManualEntrySubentryTarget.getSerializerLazies();
                y_2 stringSerializer = y_2.a;
                return new cj.a_2[]{fj.j_2.a, stringSerializer, dj.a_2.a(stringSerializer), dj.a_2.a((cj.a_2) lazies[3].getValue())};
            }

            public d_2 c() {
                return descriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                ManualEntrySubentryTarget target = (ManualEntrySubentryTarget) value;
                // The arguments follow descriptor order; the int uid is boxed on the way in.
                app.routes.RouteElements.write(encoder, descriptor, b(), target.manualEntryUid, target.manualLinkTarget, target.title, target.contentGroup);
            }

            // Reads elements in any order; a missing element throws MissingFieldException.
            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 15);
                // values[0] is unboxed from Integer into the int uid, so a null in that slot
                // throws NullPointerException. values[3] may hold null, since contentGroup is
                // optional.
                return new ManualEntrySubentryTarget((Integer) values[0], (String) values[1], (String) values[2], (ManualSection) values[3]);
            }
        }

        public ManualEntrySubentryTarget(int manualEntryUid, String manualLinkTarget, String title, ManualSection contentGroup) {
            super(null);
            p_2.h(manualLinkTarget, "manualLinkTarget");
            this.manualEntryUid = manualEntryUid;
            this.manualLinkTarget = manualLinkTarget;
            this.title = title;
            this.contentGroup = contentGroup;
        }

        /**
         * Built from ManualSection.values() under a literal serial name that differs from
         * ManualSection's own class name, so moving the enum does not alter the encoded name.
         */
        private static final cj.a_2 createContentGroupSerializer() {
            return fj.h_2.a("com.sysalio.driversguidecore.analytics.events.ContentGroup", ManualSection.values());
        }

        public static final f_2[] getSerializerLazies() {
            return serializerLazies;
        }

        public final int getManualEntryUid() {
            return this.manualEntryUid;
        }

        public final String getManualLinkTarget() {
            return this.manualLinkTarget;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            // Example: uid 2 and a link-target hash of 5, with null title and group, give ((2 *
            // 31) + 5) * 31 = 2077, then (2077 + 0) * 31 = 64387, and 64387 + 0 = 64387.
            int hashCode = ((Integer.hashCode(this.manualEntryUid) * 31) + this.manualLinkTarget.hashCode()) * 31;
            String title = this.title;
            hashCode = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
            ManualSection contentGroup = this.contentGroup;
            return hashCode + (contentGroup == null ? 0 : contentGroup.hashCode());
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManualEntrySubentryTarget)) {
                return false;
            }
            ManualEntrySubentryTarget manualEntrySubentryTarget = (ManualEntrySubentryTarget) obj;
            if (this.manualEntryUid != manualEntrySubentryTarget.manualEntryUid) {
                return false;
            }
            if (!p_2.c(this.manualLinkTarget, manualEntrySubentryTarget.manualLinkTarget)) {
                return false;
            }
            if (!p_2.c(this.title, manualEntrySubentryTarget.title)) {
                return false;
            }
            // contentGroup is compared by reference, which suffices for enum constants, and two
            // null groups count as equal.
            if (this.contentGroup != manualEntrySubentryTarget.contentGroup) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "ManualEntrySubentryTarget(manualEntryUid=" + this.manualEntryUid + ", manualLinkTarget=" + this.manualLinkTarget + ", title=" + this.title + ", contentGroup=" + this.contentGroup + ")";
        }
    }

    /**
     * Target for a table-of-contents list, identified only by its required item type.
     * SubentryData.fromTarget later resolves the matching manual link through a callback.
     */
    public static final class TocSubentryTarget extends SubentryTarget {
        public static final TocSubentryTargetCompanion Companion = new TocSubentryTargetCompanion(null);
        /**
         * A single-slot array whose slot 0 holds the supplier of the item-type serializer; only
         * TocSubentryTargetSerializer.b() reads it.
         */
        private static final f_2[] serializerLazies = {g_2.b(j_2.PUBLICATION, () -> createItemTypeSerializer())};
        private final ManualItemType tableOfContentsItemType;

        public static final class TocSubentryTargetCompanion {
            private TocSubentryTargetCompanion() {
            }

            public TocSubentryTargetCompanion(h_2 marker) {
                this();
            }

            public final cj.a_2 serializer() {
                return TocSubentryTargetSerializer.INSTANCE;
            }
        }

        public static final class TocSubentryTargetSerializer implements i_2 {
            public static final TocSubentryTargetSerializer INSTANCE;
            public static final int $stable;
            private static final d_2 descriptor;

            static {
                TocSubentryTargetSerializer tocSubentryTargetSerializer = new TocSubentryTargetSerializer();
                INSTANCE = tocSubentryTargetSerializer;
                $stable = 8;
                s_2 serialDescriptor = new s_2("com.sysalio.driversguide.ui.common.subentry.SubentryTargetData.TocSubentryTarget", tocSubentryTargetSerializer, 1);
                serialDescriptor.l("tableOfContentsItemType", false);
                descriptor = serialDescriptor;
            }

            private TocSubentryTargetSerializer() {
            }

            @Override
            public cj.a_2[] a() {
                return i_2.super.a();
            }

            public cj.a_2[] b() {
                // Fetches the item-type serializer through getValue on slot 0 each time b() runs;
                // both serialize and deserialize call b().
                return new cj.a_2[]{(cj.a_2) TocSubentryTarget.getSerializerLazies()[0].getValue()};
            }

            public d_2 c() {
                return descriptor;
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                TocSubentryTarget target = (TocSubentryTarget) value;
                app.routes.RouteElements.write(encoder, descriptor, b(), target.tableOfContentsItemType);
            }

            // Reads elements in any order; a missing element throws MissingFieldException.
            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
                // values[0] is cast to ManualItemType and passed to the constructor, which applies
                // its tableOfContentsItemType check.
                return new TocSubentryTarget((ManualItemType) values[0]);
            }
        }

        public TocSubentryTarget(ManualItemType tableOfContentsItemType) {
            super(null);
            p_2.h(tableOfContentsItemType, "tableOfContentsItemType");
            this.tableOfContentsItemType = tableOfContentsItemType;
        }

        /**
         * The serial name string is fixed here and differs from ManualItemType's own class name.
         */
        private static final cj.a_2 createItemTypeSerializer() {
            // Built from ManualItemType.values(), so the constants handled follow the
            // enum itself.
            return fj.h_2.a("com.sysalio.driversguidecore.ui.TableOfContentsItemType", ManualItemType.values());
        }

        public static final f_2[] getSerializerLazies() {
            return serializerLazies;
        }

        public final ManualItemType getTableOfContentsItemType() {
            return this.tableOfContentsItemType;
        }

        /**
         * An enum constant's hashCode is identity-based and can differ between runs, so this hash
         * suits in-memory use only.
         */
        public int hashCode() {
            return this.tableOfContentsItemType.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TocSubentryTarget)) {
                return false;
            }
            if (this.tableOfContentsItemType != ((TocSubentryTarget) obj).tableOfContentsItemType) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "TocSubentryTarget(tableOfContentsItemType=" + this.tableOfContentsItemType + ")";
        }
    }
}
