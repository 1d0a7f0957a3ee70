/*
 * Builds a sample privacy policy in code as a nested consent.text object graph. createPolicy wraps
 * the result of buildTranslations, which holds a TextBlock built around the result of
 * buildConsents. That consent list holds a UsageDefinition whose body is the HTML returned by
 * privacyPolicyHtml. Each call rebuilds the whole graph from new objects, nothing is cached, and
 * the only state is the singleton instance.
 */
package account.policy;

import java.util.List;

import consent.text.LegalEntity;
import consent.text.PrivacyPolicy;
import consent.text.Purpose;
import consent.text.PurposeData;
import consent.text.TextBlock;
import consent.text.Usage;
import consent.text.UsageData;
import consent.text.UsageDefinition;
import consent.text.UsageText;

import kotlin.collections.CollectionsKt;

public final class PrivacyPolicyContent {
    /**
     * The single shared instance, reached by the previews. The private constructor prevents any
     * other instance from being created.
     */
    public static final PrivacyPolicyContent instance = new PrivacyPolicyContent();

    private PrivacyPolicyContent() {
    }

    /**
     * HTML body of the consent. It contains named entities such as &rsquo; and &nbsp;, and quoted
     * href attributes, so a plain-text view would show tags and entities literally. Paragraphs are
     * separated by \n as well as by <p> tags. When editing, keep the Java escapes for quotes and
     * newlines intact, or the literal no longer compiles or changes meaning.
     */
    private final String privacyPolicyHtml() {
        // Returns the same literal on every call. Its only caller is buildConsents, which passes
        // it right after the consent sentence inside the UsageDefinition.
        return "<p>Contoso Automotive, 1 Example Street, 00000 Sampletown, Germany is the data controller within the meaning of the EU general data protection regulation (&ldquo;GDPR&rdquo;) for the processing of your personal data. Contoso Automotive is headquartered in Sampletown.</p>\n<p>When using the Driver&rsquo;s Guide, you will be asked to provide personal data such as your name and e-mail address, which are required to log in, as well as a vehicle identification number, which is used to provide vehicle-specific information.</p>\n<p>We apply various security measures such as state-of-the-art encryption and authentication tools to safeguard and maintain the security, integrity and availability of your data. We will only retain your data as long as is necessary for the respective purposes for which we process your data.</p>\n<p>If we process data for multiple purposes, this will automatically be deleted or saved in a format in which it cannot be directly traced back to you personally, as soon as the last specific purpose has been fulfilled. No data is passed on to third parties.</p>\n<p>If you have any questions regarding how your personal data is used by us, we recommend that you contact Contoso Automotive Customer Service in the first instance &ndash; either by sending an e-mail to&nbsp;<a href=\"mailto:support@contoso.example\">support@contoso.example</a> or calling +49 00 0000-00000 (lines open daily 08:00 &ndash; 20:00).</p>\n<p><br /> You can also contact the appointed data protection officer:</p>\n<p>Contoso Automotive<br /> Data Protection Officer<br /> 1 Example Street<br /> 00000 Sampletown, Germany</p>\n<p><a href=\"mailto:privacy@contoso.example\">privacy@contoso.example</a></p>\n<p><br /> As you are the data subject in relation to the processing of your data, you may assert certain rights vis-&agrave;-vis us in accordance with the GDPR and other applicable data protection regulations. The following section contains explanations regarding your rights as a data subject in accordance with the GDPR. Depending on the nature and scope of your enquiry, we may request that you submit this to us in writing.</p>\n<p><strong>Rights of data subjects<br /> </strong><br /> As a data subject in accordance with the GDPR, you have the following rights in particular vis-&agrave;-vis Contoso Automotive:<br /> &nbsp;<br /> <strong>Right of access (Art. 15 GDPR):</strong>&nbsp;You may request information from us regarding the data we hold about you at any time. This information concerns, for example, the data categories processed by us, the purposes of the processing, the origin of the data if we have not collected it directly from you, and where applicable, the recipients to whom we have transmitted your data. You may obtain a free copy of your data. Should you be interested in obtaining additional copies, we reserve the right to charge you for the additional copies.<br /> &nbsp;<br /> <strong>Right to rectification (Art. 16 GDPR):</strong>&nbsp;You may request the rectification of your data by us. We shall take appropriate measures to ensure that the data we hold about you and which we are currently processing is correct, complete and up to date, based on the most up-to-date information available to us.<br /> &nbsp;<br /> <strong>Right to erasure (Art. 17 GDPR):</strong>&nbsp;You may request the erasure of your data by us, provided that the legal requirements regarding this are met. In accordance with Art. 17 GDPR, this may be the case if:</p>\n<ul>\n<li>The data is no longer necessary in relation to the purposes for which it was collected or otherwise processed;</li>\n<li>You withdraw consent on which the data processing is based, and where there is no other legal ground for the processing;</li>\n<li>You object to the processing of your data and there are no overriding legitimate grounds for the processing, or you object to the data processing for direct marketing purposes;</li>\n<li>The data has been unlawfully processed;</li>\n<li>The processing is not necessary to ensure compliance with a legal obligation, which required us to process your data; in particular in relation to legal retention periods; for the establishment, exercise or defence of legal claims.</li>\n</ul>\n<p><strong>Right to restriction of processing (Art. 18 GDPR):</strong>&nbsp;You may request the restriction of processing of your data if:</p>\n<ul>\n<li>You contest the accuracy of the data, for the period that we require to verify the accuracy of the data;</li>\n<li>The processing is unlawful and you oppose the erasure of your data and request the restriction of its use instead;</li>\n<li>We no longer need the data but you need it to establish, exercise or defend legal claims;</li>\n<li>You have objected to processing pending the verification whether our legitimate grounds override yours.</li>\n</ul>\n<p><strong>Right to data portability (Art. 20 GDPR):</strong>&nbsp;At your request, we shall transmit your data &ndash; where this is technically possible &ndash; to another data controller. However, you shall only have this right if the data processing is based on your consent or is required for the performance of a contract. Instead of obtaining a copy of your data, you may also request that we transmit the data directly to another data controller specified by you.<br /> &nbsp;<br /> <strong>Right to object (Art. 21 GDPR):</strong>&nbsp;You may object, on grounds relating to your particular situation, at any time to the processing of your data, provided that the data processing is based on your consent or is based on our legitimate interests or those of a third party. In this case, we shall no longer process your data. The latter shall not apply if we are able to demonstrate compelling legitimate grounds for the processing which override your interests or if we require your data for the establishment, exercise or defence of legal claims.<br /> &nbsp;<br /> <strong>Time limits for complying with the rights of data subjects<br /> </strong><br /> We endeavour to handle all enquiries within 30 days. However, this time limit may be extended for reasons relating to the specific right of the data subject or the complexity of your enquiry.<br /> <br /> <strong>Restriction of information when complying with the rights of data subjects<br /> </strong><br /> In certain situations, we may not be able to provide information on all your data on account of legal requirements. In the event that we have to refuse a request for information in such a case, we shall inform you of the reasons for the refusal without delay.<br /> <br /> <strong>Complaints to supervisory authorities<br /> </strong><br /> Contoso Automotive takes your concerns and rights very seriously. However, should you believe that we have not taken adequate steps to handle your complaints or concerns, you have the right to submit a complaint to a competent data protection authority.</p>";
    }

    /**
     * Builds the translation list around a TextBlock whose first argument is 2776 and whose
     * language is en. That block receives the consents from buildConsents and a UsageText declared
     * as text/plain.
     */
    private final List buildTranslations() {
        // The UsageText's fifth argument repeats 2776, the first argument of the enclosing
        // TextBlock. Its title string is the same one that createPolicy passes as the policy
        // title.
        return CollectionsKt.e(new TextBlock(2776, "en", buildConsents(), CollectionsKt.e(new UsageText(4744, "text/plain", 0, "", 2776, "Drivers Guide Privacy Policy")), null));
    }

    /**
     * Builds the consent definition: a UsageDefinition with first argument 3872. It holds a
     * LegalEntity with country GB, a Purpose whose PurposeData carries the key DATA_PRIVACY, the
     * consent sentence, the HTML body, and a Usage marked MANDATORY with the key
     * CUSTOMER_INFORMATION.
     */
    private final List buildConsents() {
        // Purpose and PurposeData both take 4679 as their first argument. The consent sentence and
        // the HTML body are adjacent String arguments, so swapping them would still compile but
        // put the body where the sentence belongs. The LegalEntity country GB matches the country
        // that createPolicy passes.
        return CollectionsKt.e(new UsageDefinition(3872, CollectionsKt.e(new LegalEntity(1, "GB", "Contoso Automotive", "CONTOSO_AUTOMOTIVE", true)), 1, CollectionsKt.e(new Purpose(4679, new PurposeData(4679, "DATA_PRIVACY", true), 364877)), "I have read and declare my consent to the privacy policy.", privacyPolicyHtml(), CollectionsKt.e(new Usage(5170, 1, new UsageData(14, "", true, false, true, "CUSTOMER_INFORMATION", true, "", true), "MANDATORY"))));
    }

    /**
     * Assembles the top-level PrivacyPolicy from the country GB, a title string, two 1 arguments,
     * a key string, the translations and a final timestamp string. Each call returns a new object,
     * so two calls give distinct instances; whether those compare equal depends on PrivacyPolicy's
     * own equals.
     */
    public final PrivacyPolicy createPolicy() {
        // buildTranslations runs here on every call, and it in turn runs buildConsents and
        // privacyPolicyHtml. The complete graph is therefore rebuilt each time.
        return new PrivacyPolicy(3961, "GB", "Drivers Guide Privacy Policy", 1, 1, "Drivers_Guide_Privacy_Policy", buildTranslations(), "2020-12-13T23:00:00Z");
    }
}
