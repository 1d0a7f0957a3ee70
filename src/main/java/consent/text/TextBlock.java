/*
 * JSON model of a consent text block, mapped field by field through JsonKey names. It holds a
 * numeric id, a language, a list of UsageDefinition entries and a list of UsageText entries. It
 * also holds a Brand, the only field that is not final. Only brand, language and the definitions
 * list have getters.
 */
package consent.text;

import ii.p_2;
import json.JsonKey;

import com.sysalio.driversguidecore.model.data.Brand;
import java.util.List;

public final class TextBlock {
   @JsonKey("brand")
   private Brand brand;
   @JsonKey("id")
   private final int id;
   @JsonKey("language")
   private final String language;
   @JsonKey("usageDefinitions")
   private final List<UsageDefinition> usageDefinitions;
   @JsonKey("usageText")
   private final List<UsageText> usageText;

   public TextBlock(int id, String language, List usageDefinitions, List usageText, Brand brand) {
      // Language and both lists are passed with their names to p_2.h before any field is set,
      // while brand is assigned without that step.
      p_2.h(language, "language");
      p_2.h(usageDefinitions, "usageDefinitions");
      p_2.h(usageText, "usageText");
      this.id = id;
      this.language = language;
      this.usageDefinitions = usageDefinitions;
      this.usageText = usageText;
      this.brand = brand;
   }

   public final Brand getBrand() {
      return brand;
   }

   public final String getLanguage() {
      return language;
   }

   public final List getUsageDefinitions() {
      return usageDefinitions;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextBlock)) {
         return false;
      } else {
         TextBlock textBlock = (TextBlock) other;
         // Compares id first as the cheapest check, then language and both lists through p_2.c,
         // returning false at the first mismatch.
         if (id != textBlock.id) {
            return false;
         } else if (!p_2.c(language, textBlock.language)) {
            return false;
         } else if (!p_2.c(usageDefinitions, textBlock.usageDefinitions)) {
            return false;
         } else if (!p_2.c(usageText, textBlock.usageText)) {
            return false;
         } else if (!p_2.c(null, null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds id, language and both lists using the usual multiply-by-31 scheme; List.hashCode
      // makes the list terms depend on element order as well as contents. For example, an id of 2
      // contributes 2*31 = 62 before the language hash is added.
      return (((Integer.hashCode(id) * 31 + language.hashCode()) * 31 + usageDefinitions.hashCode()) * 31 + usageText.hashCode()) * 31;
   }

   @Override
   public String toString() {
      return "TextBlock(id=" + id + ", language=" + language + ", usageDefinitions=" + usageDefinitions + ", usageText=" + usageText + ", brand=" + null + ")";
   }
}
