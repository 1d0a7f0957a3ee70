package pages;

/**
 * Converts one indicator-warning-lights page to HTML: only its titles and graphics are kept.
 */
public final class ImagePageHandler extends ManualPageHandler {

    public ImagePageHandler(boolean isTablet, String bookmarkText) {
        super(isTablet, bookmarkText);
    }

    @Override
    protected boolean includes(String qName) {
        return qName.equals("title") || qName.equals("graphic") || qName.equals("graphic-inline");
    }
}
