/*
 * Builds Animation objects for a Manual from SAX events. parse stores the manual, gets an
 * XMLReader from the factory and passes it, this handler and the stream to LocaleUtils.parse. Each
 * explanation element starts a new Animation that is linked to the manual and added to it at once,
 * then sets inExplanation. While that flag is set, title and paragraph elements start text capture
 * that endElement stores as name and description, and animation and graphic-inline attributes fill
 * the video and image paths. parse must run first, because startElement reads the stored manual.
 */
package app.manual.xml;

import com.sysalio.driversguidecore.model.data.Animation;
import com.sysalio.driversguidecore.model.data.Manual;

import app.brands.LocaleUtils;

import ii.h_2;
import ii.p_2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

public final class AnimationXmlParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the viewer URL; readAnimationAttributes turns it into an asset URL for the video name,
     * while the plain "src" attribute supplies the video path.
     */
    private static final String ATT_ANIMATION_SRC = "anim-src";
    private static final String TAG_ANIMATION = "animation";
    private static final String TAG_EXPLANATION = "explanation";
    private static final String TAG_GRAPHIC_INLINE = "graphic-inline";
    private static final String TAG_TITLE = "animation-title";
    /**
     * The Animation being filled, replaced at each explanation start and never reset to null, so
     * the setters below target the latest one.
     */
    private Animation animation;
    /**
     * Set at an explanation start and cleared at its end; title, paragraph, animation and
     * graphic-inline elements are ignored while it is false, and a nested explanation's end clears
     * it for the outer one too.
     */
    private boolean inExplanation;
    private Manual manual;
    private final XmlParserFactory xmlParserFactory;

    public AnimationXmlParser(XmlParserFactory mXmlParserFactory) {
        super();
        p_2.h(mXmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = mXmlParserFactory;
    }

    public final void parse(InputStream inputStream, Manual manual) throws IOException, ParserConfigurationException,
            SAXException {
        p_2.h(manual, "manual");
        // Stored before parsing starts because the explanation branch of startElement reads it.
        this.manual = manual;
        XMLReader createReader = this.xmlParserFactory.createXmlReader();
        LocaleUtils localeUtils = LocaleUtils.INSTANCE;
        localeUtils.parse(createReader, this, inputStream);
    }

    private final void readAnimationAttributes(Attributes attributes) {
        String value = attributes.getValue(ATT_ANIMATION_SRC);
        p_2.e(value);
        // When resolveAssetUrl returns null (the URL does not parse or has no asset parameter),
        // the raw attribute value is kept as the video name instead.
        String resolveAssetUrl = ViewerAssetUtils.resolveAssetUrl(value);
        if (resolveAssetUrl == null) {
            resolveAssetUrl = value;
        }
        Animation animation = this.animation;
        if (animation != null) {
            animation.setVideoName(resolveAssetUrl);
        }
        Animation animation2 = this.animation;
        if (animation2 == null) {
            return;
        }
        // Under SAX, getValue returns null for an absent attribute, so a missing "src" leaves a
        // null video path.
        animation2.setVideoPath(attributes.getValue("src"));
    }

    private final void readGraphicInline(Attributes attributes) {
        Animation animation = this.animation;
        if (animation == null) {
            return;
        }
        // Each graphic-inline inside an explanation calls setImagePath again with its own "src".
        animation.setImagePath(attributes.getValue("src"));
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        // The base handler sees every element before the tag checks and early returns below.
        super.startElement(uri, localName, qName, attributes);
        if (p_2.c(qName, TAG_TITLE)) {
            if (this.inExplanation) {
                // Starts text capture that endElement collects with getText when the same tag
                // closes; outside an explanation nothing is captured.
                startText();
                return;
            }
            return;
        }
        if (p_2.c(qName, "paragraph")) {
            if (this.inExplanation) {
                startText();
                return;
            }
            return;
        }
        if (p_2.c(qName, TAG_EXPLANATION)) {
            // The Animation is added to the manual at start, before any children arrive, so an
            // explanation with no title or paragraph still yields an entry.
            this.animation = new Animation();
            Animation animation = this.animation;
            if (animation != null) {
                Manual manual = this.manual;
                if (manual == null) {
                    p_2.w("mManual");
                    manual = null;
                }
                animation.setManual(manual);
            }
            Animation animation2 = this.animation;
            if (animation2 != null) {
                Manual manual2 = this.manual;
                if (manual2 == null) {
                    p_2.w("mManual");
                    manual2 = null;
                }
                manual2.addAnimation(animation2);
            }
            this.inExplanation = true;
            return;
        }
        // The animation and graphic-inline elements count only inside an explanation; any other
        // tag falls through with no effect.
        if (this.inExplanation) {
            if (p_2.c(qName, TAG_ANIMATION)) {
                readAnimationAttributes(attributes);
            } else if (p_2.c(qName, TAG_GRAPHIC_INLINE)) {
                readGraphicInline(attributes);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        if (p_2.c(qName, TAG_TITLE)) {
            if (this.inExplanation) {
                Animation animation = this.animation;
                if (animation != null) {
                    // The captured title text becomes the animation name.
                    animation.setName(getText());
                    return;
                }
                return;
            }
            return;
        }
        if (p_2.c(qName, "paragraph")) {
            if (this.inExplanation) {
                Animation animation2 = this.animation;
                if (animation2 != null) {
                    // Each paragraph end inside an explanation passes its captured text to
                    // setDescriptionText.
                    animation2.setDescriptionText(getText());
                    return;
                }
                return;
            }
            return;
        }
        if (p_2.c(qName, TAG_EXPLANATION)) {
            // Later title, paragraph and media elements are ignored until the next explanation
            // starts.
            this.inExplanation = false;
        }
    }

    /**
     * Holds no state; the public constructor taking h_2 only delegates to the private one.
     */
    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
