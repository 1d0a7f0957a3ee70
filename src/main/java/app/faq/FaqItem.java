/*
 * Immutable value that pairs a numeric id with two Android string-resource ids, one for the
 * question text and one for the answer. equals, hashCode and toString all cover the same three
 * fields.
 */
package app.faq;

public final class FaqItem {

    private final int id;

    private final int questionId;

    private final int answerId;

    public FaqItem(int id, int questionId, int answerId) {
        this.id = id;
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public final int getAnswerId() {
        return answerId;
    }

    public final int getId() {
        return id;
    }

    public final int getQuestionId() {
        return questionId;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) other;
        if (id != faqItem.id) {
            return false;
        }
        if (questionId != faqItem.questionId) {
            return false;
        }
        return answerId == faqItem.answerId;
    }

    @Override 
    public int hashCode() {
        // Standard 31-multiplier mix. Integer.hashCode returns the value itself, so FaqItem(1, 2,
        // 3) hashes to (1*31+2)*31+3 = 1026.
        return (Integer.hashCode(id) * 31 + Integer.hashCode(questionId)) * 31 + Integer.hashCode(answerId);
    }

    @Override 
    public String toString() {
        return "FaqItem(id=" + id + ", questionId=" + questionId + ", answerId=" + answerId + ")";
    }
}
