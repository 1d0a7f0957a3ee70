/*
 * Reads a link file with SAX and appends one ManualEntry per link element to the given manual.
 * parse stores the manual and a content type derived from the item type id, then runs the reader
 * with this handler as callback. startElement opens an entry, nested graphic elements set its
 * image, and endElement sets the trimmed text as title and appends the entry. Because the parse
 * state lives in fields, one instance should run one parse at a time.
 */
package links;

import app.brands.LocaleUtils;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.ui.ManualItemType;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

import xmlparsing.UidCounter;

/**
 * Turns the links of a quick-links or quick-reference-guide file into top-level manual entries of one item
 * type: each link or link-extern element gives an entry with its target and text.
 */
public final class LinkXmlParser extends BaseXmlHandler {
    private final XmlParserFactory xmlParserFactory;
    private final UidCounter uidCounter;
    private Manual manual;
    private String contentType;
    /**
     * The entry being built; it is null outside a link element, which makes graphic tags or
     * closing tags outside any link do nothing.
     */
    private ManualEntry currentLink;

    public LinkXmlParser(XmlParserFactory xmlParserFactory, UidCounter uidCounter) {
        this.xmlParserFactory = xmlParserFactory;
        this.uidCounter = uidCounter;
    }

    /**
     * type is a ManualItemType id (1 quick reference guide, 2 quick links); its type key becomes the
     * content type of every entry read.
     */
    public final void parse(InputStream inputStream, Manual manual, int type) throws IOException, ParserConfigurationException, SAXException {
        this.manual = manual;
        ManualItemType itemType = ManualItemType.fromId(type);
        // An unknown id gives a null content type rather than an error, so entries are still added
        // but carry no type.
        this.contentType = itemType == null ? null : itemType.getTypeKey();
        // Cleared so that a link left open by an earlier failed parse is not completed during this
        // one.
        this.currentLink = null;
        XMLReader reader = this.xmlParserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, inputStream);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (qName.equals("link") || qName.equals("link-extern")) {
            ManualEntry entry = new ManualEntry(this.uidCounter.nextUid(), this.manual, null);
            entry.setContentType(this.contentType);
            entry.setTarget(attributes.getValue("target"));
            this.currentLink = entry;
            // Text collection starts here and is read back through getText when the matching end
            // tag arrives.
            startText();
        } else if (qName.equals("graphic") && this.currentLink != null) {
            // A second graphic inside the same link overwrites the first one's src.
            this.currentLink.setGraphic(attributes.getValue("src"));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if ((qName.equals("link") || qName.equals("link-extern")) && this.currentLink != null) {
            this.currentLink.setTitle(getText().trim());
            this.manual.getEntries().add(this.currentLink);
            this.currentLink = null;
        }
    }
}
