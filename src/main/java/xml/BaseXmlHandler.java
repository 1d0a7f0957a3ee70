package xml;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler base for the manual parsers: collects character data into one text buffer that
 * subclasses restart with startText and read with getText.
 */
public class BaseXmlHandler extends DefaultHandler {
    private final StringBuilder text = new StringBuilder();

    public BaseXmlHandler() {
        super();
    }

    /**
     * Drops the text collected so far, so the next getText returns only what follows.
     */
    public final void startText() {
        this.text.setLength(0);
    }

    /**
     * The character data seen since the last startText (or since the document start).
     */
    public final String getText() {
        return this.text.toString();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        this.text.append(ch, start, length);
    }
}
