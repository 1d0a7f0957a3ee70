/*
 * Holds the six values describing an article to show, with value equality over all of them.
 * Instances are built from a ManualLink through the single static factory. create takes the target
 * from the link and removes its anchor part unless keepAnchor is true. createWithDefaults lets a
 * caller supply only some arguments, marking the defaulted ones in a bit mask.
 */
package article;

import com.sysalio.driversguidecore.model.data.ManualLink;

import ii.p_2;

import java.util.List;

import qi.n_2;

/**
 * Immutable value object describing the article to show.
 */
public final class ArticleValues {

    /**
     * The constructor checks none of the six fields for null; equals, hashCode and toString all
     * handle null strings.
     */
    private final String source;
    private final String title;
    private final String target;
    private final String titlePath;
    private final boolean searchResult;
    private final boolean hideH1Headers;

    public ArticleValues(String source, String title,
                         String target,
                         String titlePath, boolean searchResult,
                         boolean hideH1Headers) {
        this.source = source;
        this.title = title;
        this.target = target;
        this.titlePath = titlePath;
        this.searchResult = searchResult;
        this.hideH1Headers = hideH1Headers;
    }

    public final boolean getHideH1Headers() {
        return hideH1Headers;
    }

    public final String getSource() {
        return source;
    }

    public final String getTarget() {
        return target;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleValues)) return false;

        ArticleValues other = (ArticleValues) o;
        if (!p_2.c(source, other.source)) return false;
        if (!p_2.c(title, other.title)) return false;
        if (!p_2.c(target, other.target)) return false;
        if (!p_2.c(this.titlePath, other.titlePath)) return false;
        if (this.searchResult != other.searchResult) return false;
        return this.hideH1Headers == other.hideH1Headers;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields in the same order as equals, multiplying by 31 at each step
        // and using 0 for a null string, so equal objects share a hash.
        int result = (source != null ? source.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (titlePath != null ? titlePath.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(this.searchResult);
        result = 31 * result + Boolean.hashCode(this.hideH1Headers);
        return result;
    }

    @Override
    public String toString() {
        return "ArticleValues(source=" + source +
                ", title=" + title +
                ", target=" + target +
                ", titlePath=" + titlePath +
                ", searchResult=" + searchResult +
                ", hideH1Headers=" + hideH1Headers + ")";
    }

    /**
     * The private constructor below leaves this field as the only factory instance.
     */
    public static final ArticleValuesFactory factory = new ArticleValuesFactory();

    public static final class ArticleValuesFactory {

        private ArticleValuesFactory() {
        }

        /**
         * Bit 2 replaces title with "", bit 4 forces keepAnchor to true, and bit 16 forces
         * searchResult to false; link and hideH1Headers are always used as given. For example,
         * mask 6 yields title "" and keepAnchor true, whatever was passed.
         */
        public static /* synthetic */ ArticleValues createWithDefaults(ArticleValuesFactory factory,
                                                                      ManualLink link,
                                                                      String title,
                                                                      boolean keepAnchor,
                                                                      boolean hideH1Headers,
                                                                      boolean searchResult, int mask, Object unused) {
            return factory.create(
                    link,
                    (mask & 2) != 0 ? "" : title,
                    (mask & 4) != 0 || keepAnchor,
                    hideH1Headers,
                    (mask & 16) == 0 && searchResult
            );
        }

        /**
         * Builds a new {@link ArticleValues} instance.
         * <p>
         * -  Normalises <code>target</code> when {@code keepAnchor == false} (strips {@code #anchor}).
         */
        public final ArticleValues create(ManualLink manualLink, String title,
                          boolean keepAnchor,
                          boolean hideH1Headers,
                          boolean searchResult) {
            p_2.h(manualLink, "manualLink");
            p_2.h(title, "title");

            // A null target skips anchor handling and stays null in the result.
            String target = manualLink.getTarget();

            // Strip #anchor when caller doesn't want to keep it.
            if (!keepAnchor && target != null) {
                // With "#" as the separator, "page.html#s2" keeps only element 0, "page.html".
                List<String> parts = n_2.F0(target, new String[]{"#"}, false, 0, 6, null);
                target = parts != null ? parts.get(0) : null;
            }

            // Arguments follow the constructor order, which takes searchResult before
            // hideH1Headers, the reverse of create's own parameters.
            return new ArticleValues(
                    manualLink.getTitle(),
                    title,
                    target,
                    manualLink.getTitle(),
                    searchResult,
                    hideH1Headers
            );
        }
    }
}
