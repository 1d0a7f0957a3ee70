package xml;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Creates a new SAX XMLReader for each parse of a manual or metadata file.
 */
public final class XmlParserFactory {

    public XmlParserFactory() {
    }

    public final XMLReader createXmlReader() throws ParserConfigurationException, SAXException {
        return SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    }
}
