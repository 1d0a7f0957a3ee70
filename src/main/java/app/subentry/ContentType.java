/*
 * Defines three content kinds, image, text and video, each a nested subclass reached through its
 * INSTANCE field. Every kind prints its plain name and returns a fixed hash code. Two values of a
 * kind count as equal whenever they share its class, so these values can serve as map keys and be
 * compared with equals.
 */
package app.subentry;

import ii.h_2;

public abstract class ContentType {
    /**
     * The public constructor below ignores its marker and calls this one; the subclasses use that
     * public constructor with null.
     */
    private ContentType() {
    }

    public ContentType(h_2 marker) {
        this();
    }

    public static final class ImageContent extends ContentType {
        public static final ImageContent INSTANCE = new ImageContent();

        private ImageContent() {
            super(null);
        }

        public String toString() {
            return "Image";
        }

        /**
         * Equality is decided by class rather than identity, so every ImageContent object equals
         * INSTANCE.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A constant hash fits the class-based equals, since every ImageContent must hash
            // alike.
            return -1684416749;
        }
    }

    public static final class TextContent extends ContentType {
        public static final TextContent INSTANCE = new TextContent();

        private TextContent() {
            super(null);
        }

        public String toString() {
            return "Text";
        }

        /**
         * As with ImageContent, any TextContent equals any other, and the fixed hash below keeps
         * that consistent.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1470005365;
        }
    }

    public static final class VideoContent extends ContentType {
        public static final VideoContent INSTANCE = new VideoContent();

        private VideoContent() {
            super(null);
        }

        public String toString() {
            return "Video";
        }

        /**
         * Same class-based rule as the other two kinds; VideoContent is never equal to
         * ImageContent or TextContent, because each check tests its own class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1672527309;
        }
    }
}
