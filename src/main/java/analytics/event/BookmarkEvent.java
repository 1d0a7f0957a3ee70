/*
 * Represents bookmark creation and deletion as two nested subclasses of a base that only they can
 * extend. Each carries a possibly null name. getData puts it under the Name key, and getEventName
 * yields "bookmark.created" or "bookmark.deleted", throwing NoWhenBranchMatchedException for any
 * other subclass.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class BookmarkEvent implements AnalyticsEvent {

    public static final class BookmarkCreated extends BookmarkEvent {

        private final String name;

        public BookmarkCreated(String name) {
            super();
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    public static final class BookmarkDeleted extends BookmarkEvent {

        private final String name;

        public BookmarkDeleted(String name) {
            super();
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    private BookmarkEvent() {
    }


    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.BookmarkLogging;
    }

    /**
     * Both branches build the same one-key map; a null name is stored as an empty string, so the
     * Name key is present for every created or deleted event.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        String value;
        if (this instanceof BookmarkCreated) {
            key = EventKey.Name.getValue();
            if (((BookmarkCreated)this).getName() != null) {
                value = ((BookmarkCreated)this).getName();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else if (this instanceof BookmarkDeleted) {
            key = EventKey.Name.getValue();
            if (((BookmarkDeleted)this).getName() != null) {
                value = ((BookmarkDeleted)this).getName();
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
        if (this instanceof BookmarkCreated) {
            name = "created";
        } else {
            // Reached only for types other than BookmarkCreated; anything that is not
            // BookmarkDeleted throws before a name is built.
            if (!(this instanceof BookmarkDeleted)) {
                throw new NoWhenBranchMatchedException();
            }

            name = "deleted";
        }

        return "bookmark." + name;
    }
}
