/*
 * Builds the text rows for one imprint entry. setBody clears the layout, then adds one TextView
 * per link resource id when the item is an ImprintLinksItem, or a single TextView for plain text
 * otherwise. A row whose id or item yields an Intent gets a ClickableIntentSpan over its whole
 * text. Otherwise the text goes through Linkify, so URLs, email addresses and phone numbers become
 * links. A link that depends on a feature flag or on a stored policy server is left out entirely
 * when that condition is not met.
 */
package com.sysalio.driversguide.ui.home.imprint.entry

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.sysalio.driversguide.ui.home.imprint.about.AboutHandbookActivity
import com.sysalio.driversguide.ui.home.imprint.faq.FAQActivity
import com.sysalio.driversguide.ui.home.imprint.privacypolicy.PolicyDetailsActivity
import com.sysalio.driversguide.ui.home.pdf.PrivacyPolicyPdfViewerActivity
import com.google.gson.Gson
import com.mini.driversguide.china.R

import config.FeatureHelper
import config.RegionHelper

import io.github.inflationx.calligraphy3.CalligraphyUtils

import prefs.PolicyPreferences

/**
 * The (Context, AttributeSet) constructor lets this layout be inflated from XML.
 */
class EntryLinkLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Can be called again for a new entry, because removeAllViews drops the earlier rows first.
     */
    fun setBody(entry: ImprintEntry) {
        val context = context
        this.removeAllViews()
        // The cast to ImprintTextItem happens before the type check, so both branches need an item
        // of that type; any other item throws ClassCastException here.
        var mainInfoString: String? = (entry.item as ImprintTextItem).getText(context)
        if (entry.item is ImprintLinksItem) {
            ((entry.item as ImprintLinksItem).links as List<Int>).forEach {
                val textView = TextView(context)
                CalligraphyUtils.applyFontToTextView(context, textView, context.getString(R.string.font_regular))
                // This shadows the outer variable, so the span and Linkify below use this link's
                // caption rather than the entry text.
                var mainInfoString = context.getString(it)
                when (it) {
                    R.string.main_info_contact_support_link_caption -> {
                        if (FeatureHelper.isContactSupportEnabled()) {
                            (entry.item as ImprintTextItem).getContactSupportIntent(context)
                        } else {
                            // return@forEach ends only this iteration, so when contact support is
                            // disabled no row is added for this link.
                            return@forEach
                        }
                    }
                    R.string.main_info_faq_link_caption -> {
                        Intent(context, FAQActivity::class.java)
                    }
                    R.string.privacy_policy -> {
                        // When RegionHelper.isChina() is true, a bundled raw PDF is opened.
                        // Otherwise a policy server saved in POLICY_PREFS is needed, and without
                        // one the link is skipped.
                        if (RegionHelper.isChina()) {
                            val discText = context.getString(R.string.privacy_policy)
                            PrivacyPolicyPdfViewerActivity.createIntent(context, R.raw.cn_privacy_policy, discText)
                        } else {
                            val prefs = context.getSharedPreferences("POLICY_PREFS", Context.MODE_PRIVATE)
                            val gson = Gson()
                            val server = PolicyPreferences(prefs, gson).loadServer()
                            if (server != null) {
                                val policyDetailsIntent = Intent(context, PolicyDetailsActivity::class.java)
                                policyDetailsIntent.putExtra(PolicyDetailsActivity.policyExtraKey, server.url)
                                policyDetailsIntent
                            } else {
                                return@forEach
                            }
                        }
                    }
                    R.string.main_info_disclaimer_link -> Intent(getContext(), AboutHandbookActivity::class.java)
                    else -> null
                }?.let {
                    val s = SpannableString(mainInfoString)
                    val clickableSpan = ClickableIntentSpan(it)
                    s.setSpan(clickableSpan, 0, s.length, 0)
                    textView.text = s
                } ?: mainInfoString.let {
                    val s = SpannableString.valueOf(it)
                    Linkify.addLinks(s, Linkify.ALL)
                    textView.text = s
                }

                // Without LinkMovementMethod, taps on the ClickableSpan or on Linkify links are
                // not dispatched to them.
                textView.movementMethod = LinkMovementMethod.getInstance()
                addView(textView)
            }
        } else {
            // A null text adds no row at all.
            if (mainInfoString != null) {
                val textView = TextView(context)
                CalligraphyUtils.applyFontToTextView(context, textView, context.getString(R.string.font_regular))

                val intent = (entry.item as ImprintTextItem).getIntent(context)
                if (intent != null) {
                    val s = SpannableString(mainInfoString)
                    val clickableSpan = ClickableIntentSpan(intent)
                    s.setSpan(clickableSpan, 0, s.length, 0)
                    textView.text = s
                } else {
                    // An empty string still adds a TextView, just one with no text set.
                    if (!TextUtils.isEmpty(mainInfoString)) {
                        val s = SpannableString.valueOf(mainInfoString)
                        Linkify.addLinks(s, Linkify.ALL)
                        textView.text = s
                    }
                }

                textView.movementMethod = LinkMovementMethod.getInstance()
                addView(textView)
            }
        }
    }

}
