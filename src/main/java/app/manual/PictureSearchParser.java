/*
 * SAX handler that fills one PictureSearchEntry for a manual from an XML stream and then attaches
 * it to that manual. parse creates the entry, gets a reader from the factory and hands reader,
 * this handler and the stream to LocaleUtils; startElement and endElement do the work in between.
 * Two flags nest the elements: graphic and legend-dynamic count only inside graphic-dynamic, and
 * hotspot-dynamic only inside legend-dynamic. A hotspot is created and filled from attributes at
 * its start tag, then named from its text and added at its end tag, with currentHotspot and
 * isHideSv carrying it between the two callbacks.
 */
package app.manual;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.PictureSearchEntry;
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;

import app.brands.LocaleUtils;
import app.brands.TextUtils2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import platform.VehicleBrandProvider;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

public final class PictureSearchParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by parse before reading starts; every callback that touches it throws if parse has not
     * run first.
     */
    private PictureSearchEntry pictureSearchEntry;
    private final XmlParserFactory xmlParserFactory;
    /**
     * True between the start and end tags of graphic-dynamic.
     */
    private boolean isGraphicDynamic = false;
    /**
     * True inside a legend-dynamic that sits within graphic-dynamic.
     */
    private boolean isLegendDynamic = false;
    /**
     * hide_sv of the most recent hotspot, read again when its end tag arrives.
     */
    private boolean isHideSv = false;
    /**
     * Hotspot being built between its start and end tags.
     */
    private PictureSearchHotspot currentHotspot = null;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PictureSearchParser(XmlParserFactory mXmlParserFactory) {
        Intrinsics.checkNotNullParameter(mXmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = mXmlParserFactory;
    }

    /**
     * Only the exact string "1" yields true; null, "0", "true" or "yes" all yield false.
     */
    private final boolean parseBoolean(String attributeValue) {
        return attributeValue != null && Intrinsics.areEqual(attributeValue, "1");
    }

    /**
     * A missing or unparsable value falls back to 1.0f: "2.5" gives 2.5f, while "abc" logs a
     * message and gives 1.0f.
     */
    private final float parseFloat(String attributeValue) {
        if (attributeValue == null) {
            return 1.0f;
        }
        try {
            return Float.parseFloat(attributeValue);
        } catch (NumberFormatException unused) {
            Logger.log("failed to parse xml float");
            return 1.0f;
        }
    }

    /**
     * Copies src, height and width from a graphic tag onto the entry; a missing height or width
     * becomes 1.0f, and a missing src is passed on as null.
     */
    private final void parseGraphic(Attributes attributes) {
        PictureSearchEntry pictureSearchEntry = null;
        String value = attributes.getValue("src");
        PictureSearchEntry pictureSearchEntry2 = this.pictureSearchEntry;
        if (pictureSearchEntry2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
            pictureSearchEntry2 = null;
        }
        pictureSearchEntry2.setImagePath(value);
        float parseFloat = parseFloat(attributes.getValue("height"));
        PictureSearchEntry pictureSearchEntry3 = this.pictureSearchEntry;
        if (pictureSearchEntry3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
            pictureSearchEntry3 = null;
        }
        pictureSearchEntry3.setImageHeight(parseFloat);
        float parseFloat2 = parseFloat(attributes.getValue("width"));
        PictureSearchEntry pictureSearchEntry4 = this.pictureSearchEntry;
        if (pictureSearchEntry4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
        } else {
            pictureSearchEntry = pictureSearchEntry4;
        }
        pictureSearchEntry.setImageWidth(parseFloat2);
    }

    /**
     * Stores hide_sv in the shared flag for endElement and sets target, x and y on the current
     * hotspot; startElement creates that hotspot just before calling, so the null checks pass
     * there.
     */
    private final void parseHotspot(Attributes attributes) {
        this.isHideSv = parseBoolean(attributes.getValue("hide_sv"));
        PictureSearchHotspot pictureSearchHotspot = this.currentHotspot;
        if (pictureSearchHotspot != null) {
            pictureSearchHotspot.setTarget(attributes.getValue("target"));
        }
        float parseFloat = parseFloat(attributes.getValue("x"));
        PictureSearchHotspot pictureSearchHotspot2 = this.currentHotspot;
        if (pictureSearchHotspot2 != null) {
            pictureSearchHotspot2.setX(parseFloat);
        }
        float parseFloat2 = parseFloat(attributes.getValue("y"));
        PictureSearchHotspot pictureSearchHotspot3 = this.currentHotspot;
        if (pictureSearchHotspot3 != null) {
            pictureSearchHotspot3.setY(parseFloat2);
        }
    }

    /**
     * An empty or absent id leaves the entry's titleId as it was.
     */
    private final void parseTitle(Attributes attributes) {
        String value = attributes.getValue("id");
        if (TextUtils2.isNullOrEmpty(value)) {
            return;
        }
        PictureSearchEntry pictureSearchEntry = this.pictureSearchEntry;
        if (pictureSearchEntry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
            pictureSearchEntry = null;
        }
        pictureSearchEntry.setTitleId(value);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        super.endElement(uri, localName, qName);
        // The text read here is used only by the hotspot-dynamic and title branches; every other
        // tag ignores it.
        String text = getText();
        PictureSearchEntry pictureSearchEntry = null;
        // The hashCode switch narrows the tag to one candidate name and equals confirms it, since
        // different strings can share a hash.
        switch (qName.hashCode()) {
            case -579147137:
                // A legend end clears its flag only inside graphic-dynamic, following the same
                // rule as its start tag.
                if (qName.equals("legend-dynamic") && this.isGraphicDynamic) {
                    this.isLegendDynamic = false;
                    return;
                }
                return;
            case -123952319:
                if (qName.equals("hotspot-dynamic") && this.isLegendDynamic) {
                    // Hotspots flagged with hide_sv are dropped while smart view is active.
                    if (!this.isHideSv || !VehicleBrandProvider.INSTANCE.isSmartViewActive()) {
                        PictureSearchHotspot pictureSearchHotspot = this.currentHotspot;
                        if (pictureSearchHotspot != null) {
                            pictureSearchHotspot.setName(text);
                            pictureSearchHotspot.setHideFromSmartview(this.isHideSv);
                            PictureSearchEntry pictureSearchEntry2 = this.pictureSearchEntry;
                            if (pictureSearchEntry2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
                            } else {
                                pictureSearchEntry = pictureSearchEntry2;
                            }
                            pictureSearchEntry.addHotspot(pictureSearchHotspot);
                        }
                        // Cleared once the hotspot has been added, so no hotspot carries over past
                        // its end tag.
                        this.currentHotspot = null;
                        return;
                    }
                    return;
                }
                return;
            case 110371416:
                // Title end sets the entry name from the element text; title is handled at any
                // depth, unlike the dynamic elements.
                if (qName.equals("title")) {
                    PictureSearchEntry pictureSearchEntry3 = this.pictureSearchEntry;
                    if (pictureSearchEntry3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
                    } else {
                        pictureSearchEntry = pictureSearchEntry3;
                    }
                    pictureSearchEntry.setName(text);
                    return;
                }
                return;
            case 1076006490:
                if (qName.equals("graphic-dynamic")) {
                    // Leaving graphic-dynamic stops graphic and legend-dynamic start tags from
                    // being handled; isLegendDynamic itself is left as it is.
                    this.isGraphicDynamic = false;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Must run before any callback because it creates the entry they write to; only manual is
     * null-checked, and an exception from the reader or the parse propagates, so the entry is
     * never added.
     */
    public final void parse(InputStream inputStream, String name, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.checkNotNullParameter(manual, "manual");
        this.pictureSearchEntry = new PictureSearchEntry(manual, name);
        XMLReader reader = this.xmlParserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, inputStream);
        PictureSearchEntry pictureSearchEntry = this.pictureSearchEntry;
        if (pictureSearchEntry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
            pictureSearchEntry = null;
        }
        // Reached only after the whole stream has parsed without an exception.
        manual.addPictureSearchEntry(pictureSearchEntry);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);
        switch (qName.hashCode()) {
            case -579147137:
                if (qName.equals("legend-dynamic") && this.isGraphicDynamic) {
                    this.isLegendDynamic = true;
                    return;
                }
                return;
            case -123952319:
                // Hotspots outside a legend-dynamic are skipped, both here and at their end tag.
                if (qName.equals("hotspot-dynamic") && this.isLegendDynamic) {
                    PictureSearchEntry pictureSearchEntry = this.pictureSearchEntry;
                    if (pictureSearchEntry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPictureSearchEntry");
                        pictureSearchEntry = null;
                    }
                    // The new hotspot is tied to the entry but joins the entry's list only at its
                    // end tag.
                    this.currentHotspot = new PictureSearchHotspot(pictureSearchEntry);
                    parseHotspot(attributes);
                    // startText is called here so that getText at the matching end tag gives the
                    // hotspot's name.
                    startText();
                    return;
                }
                return;
            case 110371416:
                if (qName.equals("title")) {
                    // The id attribute and the element text set two separate fields: titleId now,
                    // the name at the end tag.
                    startText();
                    parseTitle(attributes);
                    return;
                }
                return;
            case 280343272:
                // Graphic attributes are read only inside graphic-dynamic; any other graphic tag
                // is skipped.
                if (qName.equals("graphic") && this.isGraphicDynamic) {
                    parseGraphic(attributes);
                    return;
                }
                return;
            case 1076006490:
                if (qName.equals("graphic-dynamic")) {
                    this.isGraphicDynamic = true;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
