/*
 * Builds a fixed list of eighteen FAQ entries once, in the constructor, and keeps it in a state
 * holder created by p0_2.a. itemsFlow is derived from that same holder through h_2.b, and
 * getFaqItem reads the holder's current value, so both see one list. Nothing in this class
 * replaces the list after construction. Creation and clearing are each reported to
 * ViewModelLogger.
 */
package app.faq;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import com.mini.driversguide.china.R;

import java.util.List;

import uh.u_2;

import vi.h_2;
import vi.n0_2;
import vi.p0_2;
import vi.z_2;

public final class FaqViewModel extends ViewModel {

    private final z_2 faqItemsState;

    private final n0_2 itemsFlow;

    public FaqViewModel() {
        List itemList;
        // Ids run from 0 to 17 in array order, and each is paired with the resources numbered one
        // higher. An id therefore also equals its list position and can be passed straight to
        // getFaqItem.
        FaqItem[] itemArray = new FaqItem[]{new FaqItem(0, R.string.faq_question_01, R.string.faq_answer_01),
                new FaqItem(1, R.string.faq_question_02, R.string.faq_answer_02),
                new FaqItem(2, R.string.faq_question_03, R.string.faq_answer_03),
                new FaqItem(3, R.string.faq_question_04, R.string.faq_answer_04),
                new FaqItem(4, R.string.faq_question_05, R.string.faq_answer_05),
                new FaqItem(5, R.string.faq_question_06, R.string.faq_answer_06),
                new FaqItem(6, R.string.faq_question_07, R.string.faq_answer_07),
                new FaqItem(7, R.string.faq_question_08, R.string.faq_answer_08),
                new FaqItem(8, R.string.faq_question_09, R.string.faq_answer_09),
                new FaqItem(9, R.string.faq_question_10, R.string.faq_answer_10),
                new FaqItem(10, R.string.faq_question_11, R.string.faq_answer_11),
                new FaqItem(11, R.string.faq_question_12, R.string.faq_answer_12),
                new FaqItem(12, R.string.faq_question_13, R.string.faq_answer_13),
                new FaqItem(13, R.string.faq_question_14, R.string.faq_answer_14),
                new FaqItem(14, R.string.faq_question_15, R.string.faq_answer_15),
                new FaqItem(15, R.string.faq_question_16, R.string.faq_answer_16),
                new FaqItem(16, R.string.faq_question_17, R.string.faq_answer_17),
                new FaqItem(17, R.string.faq_question_18, R.string.faq_answer_18)};
        itemList = u_2.q(itemArray);
        faqItemsState = p0_2.a(itemList);
        itemsFlow = h_2.b(faqItemsState);
        ViewModelLogger.logCreatedWithDefaults$default(this, null, 1, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ViewModelLogger.logClearedWithDefaults$default(this, null, 1, null);
    }

    // Returns null when the index is outside the list.
    public final FaqItem getFaqItem(int index) {
        List list = (List) faqItemsState.getValue();
        // Example: index 17 returns the entry with id 17, while index 18 or -1 lies outside the
        // eighteen-entry list.
        Object item = u_2.f0(list, index);
        return (FaqItem) item;
    }

    public final n0_2 getItemsFlow() {
        return itemsFlow;
    }
}
