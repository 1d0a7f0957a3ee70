/*
 * Records article survey feedback as analytics events. PositiveSurvey and NegativeSurvey carry the
 * same three strings: section id, section title and chapter title. getEventName picks the name by
 * type, getData copies the three strings into a new map under EventKey keys, and every instance
 * reports the SurveyLogging category.
 */
package analytics.event;

import java.util.HashMap;

import analytics.EventKey;
import analytics.FeatureFlag;
import kotlin.NoWhenBranchMatchedException;

public abstract class SurveyEvent implements AnalyticsEvent {

    /**
     * Private, so subclasses can only be declared inside this class, which limits the type checks
     * below to the two nested variants.
     */
    private SurveyEvent() {}

    public static final class PositiveSurvey extends SurveyEvent {
        private final String sectionId;
        private final String sectionTitle;
        private final String chapterTitle;

        /**
         * Arguments are stored as given with no null check, and getData later puts them into the
         * map unchanged.
         */
        public PositiveSurvey(String sectionId, String sectionTitle, String chapterTitle) {
            this.sectionId = sectionId;
            this.sectionTitle = sectionTitle;
            this.chapterTitle = chapterTitle;
        }

        public final String getChapterTitle() {
            return chapterTitle;
        }

        public final String getSectionId() {
            return sectionId;
        }

        public final String getSectionTitle() {
            return sectionTitle;
        }
    }

    public static final class NegativeSurvey extends SurveyEvent {
        private final String sectionId;
        private final String sectionTitle;
        private final String chapterTitle;

        public NegativeSurvey(String sectionId, String sectionTitle, String chapterTitle) {
            this.sectionId = sectionId;
            this.sectionTitle = sectionTitle;
            this.chapterTitle = chapterTitle;
        }

        public final String getChapterTitle() {
            return chapterTitle;
        }

        public final String getSectionId() {
            return sectionId;
        }

        public final String getSectionTitle() {
            return sectionTitle;
        }
    }

    @Override
    public String getEventName() {
        if (this instanceof PositiveSurvey) {
            return "survey.article.postive";
        }
        // Anything that is not positive must be negative; a different subtype throws
        // NoWhenBranchMatchedException instead of falling back to a name.
        if (!(this instanceof NegativeSurvey)) {
            throw new NoWhenBranchMatchedException();
        }
        return "survey.article.negative";
    }

    @Override
    public HashMap<String, String> getData() {
        // Built fresh on each call, so a caller can change the returned map without affecting
        // later calls. Both branches write the same three keys, so a positive and a negative
        // survey for the same section differ only in event name.
        HashMap<String, String> data = new HashMap<>();

        if (this instanceof PositiveSurvey) {
            PositiveSurvey survey = (PositiveSurvey) this;
            data.put(EventKey.SectionId.getValue(), survey.getSectionId());
            data.put(EventKey.SectionTitle.getValue(), survey.getSectionTitle());
            data.put(EventKey.ChapterTitle.getValue(), survey.getChapterTitle());
            return data;
        }
        if (!(this instanceof NegativeSurvey)) {
            throw new NoWhenBranchMatchedException();
        }
        NegativeSurvey survey = (NegativeSurvey) this;
        data.put(EventKey.SectionId.getValue(), survey.getSectionId());
        data.put(EventKey.SectionTitle.getValue(), survey.getSectionTitle());
        data.put(EventKey.ChapterTitle.getValue(), survey.getChapterTitle());
        return data;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.SurveyLogging;
    }
}
