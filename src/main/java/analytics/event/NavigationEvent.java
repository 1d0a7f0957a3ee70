/*
 * Represents content navigation analytics events, opening a manual section or using a quick link,
 * as nested subclasses that only this base can extend. getData turns the section label, or the
 * quick-link category and title, into payload entries. getEventName yields "navigation.content" or
 * "navigation.quicklinkUsage", and any other subclass makes both methods throw
 * NoWhenBranchMatchedException.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class NavigationEvent implements AnalyticsEvent {

    public static final class ContentOpened extends NavigationEvent {

        private final ManualSection section;

        public ContentOpened(ManualSection section) {
            super();
            this.section = section;
        }

        public final ManualSection getSection() {
            return this.section;
        }
    }

    public static final class QuicklinkUsed extends NavigationEvent {

        private final String category;

        private final String title;

        public QuicklinkUsed(
                String category, String title) {
            super();

            this.category = category;
            this.title = title;
        }

        /**
         * Named getCategoryName because a String getCategory would clash with the inherited
         * getCategory that returns FeatureFlag.
         */
        public final String getCategoryName() {
            return this.category;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    private NavigationEvent() {
    }


    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.ContentNavigationLogging;
    }

    /**
     * Builds a new map per call; each null input becomes an empty string, so every key for the
     * matched subclass is always present.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        String value;
        if (this instanceof ContentOpened) {
            key = EventKey.Content.getValue();
            // Covers a null section as well as a null label; for example, ContentOpened(null)
            // stores "" while ContentOpened(ManualSection.Faq) stores "FAQ".
            if (((ContentOpened)this).getSection() != null
                    && ((ContentOpened)this).getSection().getLabel() != null) {
                ManualSection section = ((ContentOpened)this).getSection();
                value = section.getLabel();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else if (this instanceof QuicklinkUsed) {
            key = EventKey.Category.getValue();
            if (((QuicklinkUsed)this).getCategoryName() != null) {
                value = ((QuicklinkUsed)this).getCategoryName();
            } else {
                value = "";
            }

            map.put(key, value);
            // EventKey.Title is also the key CatchwordEvent uses, so both event families report
            // titles under the same key.
            key = EventKey.Title.getValue();
            if (((QuicklinkUsed)this).getTitle() != null) {
                value = ((QuicklinkUsed)this).getTitle();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String getEventName() {
        String name;
        if (this instanceof ContentOpened) {
            name = "content";
        } else {
            if (!(this instanceof QuicklinkUsed)) {
                throw new NoWhenBranchMatchedException();
            }

            name = "quicklinkUsage";
        }

        return "navigation." + name;
    }

}
