/*
 * JSON model of one text entry holding an id, a MIME type, an ordinal number, a tag, a textBlockId
 * and a string value, each mapped through its JsonKey name.
 */
package consent.text;

import ii.p_2;
import json.JsonKey;

/**
 * Text entry of a {@link TextBlock}.
 */
public final class UsageText {
   @JsonKey("id")
   private final int id;
   @JsonKey("mimeType")
   private final String mimeType;
   @JsonKey("ordinalNumber")
   private final int ordinalNumber;
   @JsonKey("tag")
   private final String tag;
   @JsonKey("textBlockId")
   private final int textBlockId;
   @JsonKey("value")
   private final String value;

   /**
    * MimeType, tag and value are passed with their names to p_2.h, while the three ints are stored
    * without that step.
    */
   public UsageText(int id, String mimeType, int ordinalNumber, String tag, int textBlockId, String value) {
      p_2.h(mimeType, "mimeType");
      p_2.h(tag, "tag");
      p_2.h(value, "value");
      this.id = id;
      this.mimeType = mimeType;
      this.ordinalNumber = ordinalNumber;
      this.tag = tag;
      this.textBlockId = textBlockId;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UsageText) {
         UsageText text = (UsageText) other;
         // Checks all six fields in declaration order and returns false on the first difference.
         if (id != text.id) {
            return false;
         } else if (!p_2.c(mimeType, text.mimeType)) {
            return false;
         } else if (ordinalNumber != text.ordinalNumber) {
            return false;
         } else if (!p_2.c(tag, text.tag)) {
            return false;
         } else if (textBlockId != text.textBlockId) {
            return false;
         } else if (!p_2.c(value, text.value)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Six-term hash over the same fields that equals compares, so equal entries hash alike; an
      // id of 3, for example, contributes 3*31 = 93 before the mimeType hash is added.
      return ((((Integer.hashCode(id) * 31 + mimeType.hashCode()) * 31 + Integer.hashCode(ordinalNumber)) * 31 + tag.hashCode()) * 31 + Integer.hashCode(textBlockId)) * 31 + value.hashCode();
   }

   @Override
   public String toString() {
      return "UsageText(id=" + id + ", mimeType=" + mimeType + ", ordinalNumber=" + ordinalNumber + ", tag=" + tag + ", textBlockId=" + textBlockId + ", value=" + value + ")";
   }
}
