/*
 * Builds an HTML page while a SAX parse streams one manual XML page. startDocument clears the
 * buffer and writes the head and the opening body tag, pulling in the subclass hooks headExtras
 * and bodyClasses. startElement and endElement turn each element that includes accepts into a
 * matching HTML tag pair. characters writes escaped text only while the openIncluded counter is
 * above zero, and endDocument closes the page. The buffer and the counter are the only state
 * shared between callbacks, so getHtml gives a full page only after endDocument has run.
 */
package pages;

import app.brands.VehicleFiles;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the SAX handlers that turn one manual XML page into an HTML page. Elements are written
 * as they arrive; getHtml returns the page once the parse has finished.
 */
public abstract class ManualPageHandler extends DefaultHandler {
    /**
     * The same builder is reused for every parse this handler runs; startDocument empties it.
     */
    private final StringBuilder html = new StringBuilder();
    private final boolean isTablet;
    private final String bookmarkText;
    /** Number of open elements whose text goes into the page. */
    private int openIncluded;

    /**
     * A null bookmarkText ends up as an empty data-bookmark-text attribute, because escape turns
     * null into "".
     */
    protected ManualPageHandler(boolean isTablet, String bookmarkText) {
        this.isTablet = isTablet;
        this.bookmarkText = bookmarkText;
    }

    public final String getHtml() {
        return this.html.toString();
    }

    /** Extra tags for the page head (after charset and viewport). */
    protected String headExtras() {
        return "";
    }

    /** Extra classes on the body, after the device class. */
    protected String bodyClasses() {
        return "";
    }

    /** Whether an element (and its text) goes into the page; the default keeps every element. */
    protected boolean includes(String qName) {
        return true;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Resetting both the buffer and the counter lets one handler parse several documents;
        // without it pages would be concatenated and a leftover count would let stray text
        // through.
        this.html.setLength(0);
        this.openIncluded = 0;
        // The font rule scales body text by the CSS variable --text-scale, or by 1 when it is
        // unset. bodyClasses is appended straight after the device class, so it must start with a
        // space: a tablet in dark mode gives class="tablet dark".
        this.html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>body{font-size:calc(100% * var(--text-scale, 1))}</style>")
                .append(headExtras())
                .append("</head><body class=\"").append(this.isTablet ? "tablet" : "phone").append(bodyClasses())
                .append("\" data-bookmark-text=\"").append(escape(this.bookmarkText)).append("\">");
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        this.html.append("</body></html>");
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // A skipped element writes no tag and leaves the counter alone, but its children are still
        // checked on their own, so a title inside a skipped section is still written.
        if (!includes(qName)) {
            return;
        }
        this.openIncluded++;
        switch (qName) {
            case "title":
                this.html.append("<h2>");
                break;
            case "paragraph":
                this.html.append("<p>");
                break;
            case "graphic":
            case "graphic-inline":
                this.html.append("<img class=\"").append(qName).append("\" src=\"").append(escape(attributes.getValue("src"))).append("\">");
                break;
            case "link":
                this.html.append("<a href=\"").append(escape(pageHref(attributes.getValue("target")))).append("\">");
                break;
            case "link-extern":
                this.html.append("<a class=\"extern\" href=\"").append(escape(attributes.getValue("target"))).append("\">");
                break;
            default:
                String id = attributes.getValue("id");
                this.html.append("<div class=\"").append(qName).append('"');
                if (id != null) {
                    this.html.append(" id=\"").append(escape(id)).append('"');
                }
                this.html.append('>');
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (!includes(qName)) {
            return;
        }
        // The counter only stays balanced if includes gives the same answer for a name at its
        // start and its end tag, so includes should depend on the name alone.
        this.openIncluded--;
        switch (qName) {
            case "title":
                this.html.append("</h2>");
                break;
            case "paragraph":
                this.html.append("</p>");
                break;
            case "graphic":
            case "graphic-inline":
                // The img was written whole at the start tag, and an HTML img has no closing tag.
                break;
            case "link":
            case "link-extern":
                this.html.append("</a>");
                break;
            default:
                this.html.append("</div>");
                break;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // With ImagePageHandler, whitespace between skipped elements is dropped, but text inside a
        // title or graphic is kept.
        if (this.openIncluded <= 0) {
            return;
        }
        // SAX may split one text run over several calls, which is harmless here because escape
        // works one character at a time.
        this.html.append(escape(new String(ch, start, length)));
    }

    /**
     * A link to another manual page ("dir/page.xml#part") points at its converted file
     * ("page.html#part").
     */
    private static String pageHref(String target) {
        if (target == null) {
            return "";
        }
        // The fragment keeps its '#', since substring starts at the hash: "dir/page.xml#part"
        // gives "#part", and a target without '#' gives "".
        int hash = target.indexOf('#');
        String fragment = hash >= 0 ? target.substring(hash) : "";
        return VehicleFiles.baseNameOf(target) + ".html" + fragment;
    }

    /**
     * Every attribute here is written in double quotes, so escaping <, >, & and " is enough for
     * attribute values and for text; null gives "".
     */
    protected static String escape(String text) {
        if (text == null) {
            return "";
        }
        // The builder starts at the input length and grows as entities are added.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }
}
