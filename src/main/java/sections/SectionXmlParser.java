package sections;

import app.brands.LocaleUtils;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.ui.ManualItemType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

import xmlparsing.UidCounter;

/**
 * Turns the sections of a FAQ or indicator-warning-lights file into manual entries of one item
 * type: each section becomes an entry (nested sections become its children) and top-level entries
 * are appended to the manual's entries.
 */
public final class SectionXmlParser extends BaseXmlHandler {
    private final XmlParserFactory xmlParserFactory;
    private final UidCounter uidCounter;
    private final Deque<ManualEntry> openSections = new ArrayDeque<>();
    private Manual manual;
    private String contentType;

    public SectionXmlParser(XmlParserFactory xmlParserFactory, UidCounter uidCounter) {
        this.xmlParserFactory = xmlParserFactory;
        this.uidCounter = uidCounter;
    }

    /**
     * type is a ManualItemType id (3 FAQ, 4 indicator warning lights); its type key becomes the
     * content type of every entry read.
     */
    public final void parse(InputStream inputStream, Manual manual, int type) throws IOException, ParserConfigurationException, SAXException {
        this.manual = manual;
        ManualItemType itemType = ManualItemType.fromId(type);
        this.contentType = itemType == null ? null : itemType.getTypeKey();
        this.openSections.clear();
        XMLReader reader = this.xmlParserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, inputStream);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        switch (qName) {
            case "section":
                ManualEntry parent = this.openSections.peek();
                ManualEntry entry = new ManualEntry(this.uidCounter.nextUid(), this.manual, parent);
                entry.setContentType(this.contentType);
                entry.setTarget(attributes.getValue("id"));
                if (parent != null) {
                    parent.addChild(entry);
                }
                this.openSections.push(entry);
                break;
            case "title":
                startText();
                break;
            case "graphic":
                // Only the first graphic of a section is kept.
                ManualEntry current = this.openSections.peek();
                if (current != null && current.getGraphic() == null) {
                    current.setGraphic(attributes.getValue("src"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        switch (qName) {
            case "title":
                ManualEntry current = this.openSections.peek();
                // The first title inside a section names it; later titles belong to its content.
                if (current != null && current.getTitle() == null) {
                    current.setTitle(getText().trim());
                }
                break;
            case "section":
                ManualEntry entry = this.openSections.poll();
                if (entry != null && entry.getParent() == null) {
                    this.manual.getEntries().add(entry);
                }
                break;
            default:
                break;
        }
    }
}
