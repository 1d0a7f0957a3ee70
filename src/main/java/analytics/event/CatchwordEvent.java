/*
 * Represents catchword section views; SectionViewed holds a catchword and a title, and both are
 * passed to ii.p_2.h in its constructor. getData maps them to the Catchword and Title keys, and
 * getEventName returns "sectionViewed".
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class CatchwordEvent implements AnalyticsEvent {


    public static final class SectionViewed extends CatchwordEvent {

        private final String catchword;

        private final String title;

        public SectionViewed(
                String catchword, String title) {
            super();
            ii.p_2.h(catchword, "catchword");
            ii.p_2.h(title, "title");

            this.catchword = catchword;
            this.title = title;
        }

        public final String getCatchword() {
            return this.catchword;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    private CatchwordEvent() {
    }



    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.CatchwordLogging;
    }

    /**
     * Values go in unchanged, without the null-to-empty-string substitution the other event types
     * use; any subclass other than SectionViewed throws NoWhenBranchMatchedException.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        if (this instanceof SectionViewed) {
            String key = EventKey.Catchword.getValue();

            map.put(key,((SectionViewed) this).getCatchword());
            key = EventKey.Title.getValue();

            map.put(key, ((SectionViewed) this).getTitle());
            return map;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the same name for every instance, with no type check and no dotted prefix.
     */
    @Override
    public String getEventName() {
        return "sectionViewed";
    }
}
