/*
 * Models the entries of the home screen list as two kinds: a wrapper around one ManualLink, and a
 * single stateless entry for the Whispers page. Callers ask any item for getLabel(context). A
 * ManualLinkItem answers from its link's title, and the Whispers entry answers from a string
 * resource. Equality is by value for the link wrapper and by type for the singleton, so lists of
 * items can be compared as wholes.
 */
package app.home;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.ManualLink;
import com.mini.driversguide.china.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeLinkItem {

    /**
     * The nested subclasses reach this through super(null). The marker argument is ignored; the
     * call only forwards to the private no-argument constructor.
     */
    public HomeLinkItem(DefaultConstructorMarker marker) {
        this();
    }

    private HomeLinkItem() {
    }

    public abstract String getLabel(Context context);


    public static final class ManualLinkItem extends HomeLinkItem {

        private final ManualLink manualLink;

        public ManualLinkItem(ManualLink manualLink) {
            super(null);
            Intrinsics.checkNotNullParameter(manualLink, "manualLink");
            this.manualLink = manualLink;
        }

        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String title = manualLink.getTitle();
            // A link without a title yields an empty label, so this method never returns null.
            return title == null ? "" : title;
        }

        public final ManualLink getManualLink() {
            return manualLink;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ManualLinkItem)) {
                return false;
            }
            ManualLinkItem other = (ManualLinkItem) o;
            if (!Intrinsics.areEqual(manualLink, other.manualLink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the link's hash, so items that equals treats as equal (same link) also
            // hash alike.
            return manualLink.hashCode();
        }

        @Override
        public String toString() {
            return "ManualLinkItem(manualLink=" + manualLink + ")";
        }
    }


    public static final class WhispersLinkItem extends HomeLinkItem {

        /**
         * The only instance, since the constructor is private. equals still accepts any
         * WhispersLinkItem.
         */
        public static final WhispersLinkItem INSTANCE = new WhispersLinkItem();

        private WhispersLinkItem() {
            super(null);
        }

        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(R.string.whispers_homepage_item_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WhispersLinkItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value: every WhispersLinkItem equals every other, so all of them must share
            // one hash.
            return 1939304102;
        }

        @Override
        public String toString() {
            return "WhispersLinkItem";
        }
    }
}
