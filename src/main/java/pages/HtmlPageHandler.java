package pages;

import com.sysalio.driversguidecore.model.data.Manual;

/**
 * Converts one content page of a manual to HTML: the page name becomes the title, images are kept
 * within the screen width (pixels over density, in CSS pixels), and dark styling is used when asked
 * for.
 */
public final class HtmlPageHandler extends ManualPageHandler {
    private final String name;
    private final Manual manual;
    private final boolean darkMode;
    private final int screenWidth;
    private final float density;

    public HtmlPageHandler(String name, Manual manual, boolean isTablet, boolean darkMode, int screenWidth, float density, String bookmarkText) {
        super(isTablet, bookmarkText);
        this.name = name;
        this.manual = manual;
        this.darkMode = darkMode;
        this.screenWidth = screenWidth;
        this.density = density;
    }

    @Override
    protected String headExtras() {
        String head = "<title>" + escape(this.name) + "</title>";
        if (this.screenWidth > 0 && this.density > 0f) {
            int maxWidth = Math.round(this.screenWidth / this.density);
            head += "<style>img{max-width:" + maxWidth + "px;height:auto}</style>";
        }
        return head;
    }

    @Override
    protected String bodyClasses() {
        return this.darkMode ? " dark" : "";
    }
}
