/*
 * Holds the settings for one rating prompt: the question text, the allowed range from minValue to
 * maxValue, and two callbacks, one for rating changes and one for comment changes. Instances are
 * immutable. equals, hashCode and toString each use the same five fields in declaration order, so
 * two instances built from equal text, bounds and callbacks compare equal and hash alike.
 */
package app.feedback;

import hi.l_2;

import ii.p_2;

final class FeedbackRatingContentData {
   private final String questionText;
   private final int minValue;
   private final int maxValue;
   private final l_2 onRatingChange;
   private final l_2 onCommentChange;

   /**
    * Runs p_2.h on the text and on both callbacks before storing anything. The two int bounds are
    * stored as given, and nothing here checks that minValue is at most maxValue.
    */
   public FeedbackRatingContentData(String questionText, int minValue, int maxValue, l_2 onRatingChange, l_2 onCommentChange) {
      p_2.h(questionText, "questionText");
      p_2.h(onRatingChange, "onRatingChange");
      p_2.h(onCommentChange, "onCommentChange");
      this.questionText = questionText;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.onRatingChange = onRatingChange;
      this.onCommentChange = onCommentChange;
   }

   public final int getMaxValue() {
      return this.maxValue;
   }

   public final int getMinValue() {
      return this.minValue;
   }

   public final l_2 getOnCommentChange() {
      return this.onCommentChange;
   }

   public final l_2 getOnRatingChange() {
      return this.onRatingChange;
   }

   public final String getQuestionText() {
      return this.questionText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackRatingContentData)) {
         return false;
      } else {
         // The text and both callbacks are compared through p_2.c, while the two bounds use plain
         // int inequality.
         FeedbackRatingContentData that = (FeedbackRatingContentData)other;
         if (!p_2.c(this.questionText, that.questionText)) {
            return false;
         } else if (this.minValue != that.minValue) {
            return false;
         } else if (this.maxValue != that.maxValue) {
            return false;
         } else if (!p_2.c(this.onRatingChange, that.onRatingChange)) {
            return false;
         } else {
            return p_2.c(this.onCommentChange, that.onCommentChange);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in the same order equals compares them. For example,
      // with minValue 1 and maxValue 5 the middle steps are h*31+1 and then that result*31+5.
      // Because hashCode is called directly on each reference field, a null field would throw
      // here.
      return (((this.questionText.hashCode() * 31 + Integer.hashCode(this.minValue)) * 31 + Integer.hashCode(this.maxValue)) * 31 + this.onRatingChange.hashCode()) * 31 + this.onCommentChange.hashCode();
   }

   @Override
   public String toString() {
      return "FeedbackRatingContentData(questionText=" + this.questionText + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", onRatingChange=" + this.onRatingChange + ", onCommentChange=" + this.onCommentChange + ')';
   }
}
