/*
 * Parses a manual's table of contents from an input stream into the manual's list of top-level
 * entries. parse resets the shared state, creates an XMLReader, and passes the reader, this parser
 * and the stream to LocaleUtils.parse. Each entry inside ba-contents-toc hands the reader to a
 * TopicContentHandler, which appends its finished entry to subEntries and returns control here.
 * After parsing, the collected list is set on the manual.
 */
package app.manual.xml4;

import com.sysalio.driversguidecore.model.data.Manual;

import app.brands.LocaleUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import xmlparsing.UidCounter;
import xml.XmlParserFactory;

public final class ManualTocParser extends DefaultHandler {
    public static final Companion Companion = new Companion(null);
    private Manual manual;
    /**
     * Created fresh by each parse call and shared with every TopicContentHandler, each of which
     * appends one entry.
     */
    private List subEntries;
    private final UidCounter uidCounter;
    /**
     * Set on the ba-contents-toc opening tag and not reset by this class, not even across parse
     * calls.
     */
    private boolean inTopic;
    private XMLReader xmlReader;
    private final XmlParserFactory xmlParserFactory;

    public ManualTocParser(XmlParserFactory mXmlParserFactory, UidCounter mUidCounter) {
        this.xmlParserFactory = mXmlParserFactory;
        this.uidCounter = mUidCounter;
    }

    private final void installTopicHandler() {
        XMLReader xMLReader = this.xmlReader;
        XMLReader xMLReader2 = this.xmlReader;
        Manual manual = this.manual;
        List list = this.subEntries;
        xMLReader.setContentHandler(new TopicContentHandler(xMLReader2, this, manual, list, this.uidCounter));
    }

    public final void parse(InputStream inputStream, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        this.manual = manual;
        this.subEntries = new ArrayList<>();
        XMLReader xMLReaderCreateXmlReader = this.xmlParserFactory.createXmlReader();
        this.xmlReader = xMLReaderCreateXmlReader;
        LocaleUtils localeUtils = LocaleUtils.INSTANCE;
        localeUtils.parse(xMLReaderCreateXmlReader, this, inputStream);
        Manual manual2 = this.manual;
        List list = this.subEntries;
        // setEntries runs only after the reader returns, so the manual receives the list once
        // every topic has been added.
        manual2.setEntries(list);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (Intrinsics.areEqual(qName, "ba-contents-toc")) {
            this.inTopic = true;
        } else if (Intrinsics.areEqual(qName, "entry")) {
            // Entries are only handled inside the table of contents.
            if (this.inTopic) {
                installTopicHandler();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

}
