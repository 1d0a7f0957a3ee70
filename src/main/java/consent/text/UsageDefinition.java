/*
 * JSON model of a usage definition that groups lists of legal entities, purposes and usages under
 * an id, an ordinal number and primary and secondary text. The constructor assigns the three lists
 * directly, and the getters return those same references, so changes made through a returned list
 * show up in this instance and in its equals and hashCode results.
 */
package consent.text;

import ii.p_2;
import json.JsonKey;

import java.util.List;

public final class UsageDefinition {
   @JsonKey("id")
   private final int id;
   @JsonKey("legalEntities")
   private final List<LegalEntity> legalEntities;
   @JsonKey("ordinalNumber")
   private final int ordinalNumber;
   @JsonKey("purposes")
   private final List<Purpose> purposes;
   @JsonKey("textPrimary")
   private final String textPrimary;
   @JsonKey("textSecondary")
   private final String textSecondary;
   @JsonKey("usages")
   private final List<Usage> usages;

   public UsageDefinition(int id, List legalEntities, int ordinalNumber, List purposes, String textPrimary, String textSecondary, List usages) {
      // All five reference arguments are passed with their names to p_2.h before any assignment;
      // only id and ordinalNumber, both primitives, skip that step.
      p_2.h(legalEntities, "legalEntities");
      p_2.h(purposes, "purposes");
      p_2.h(textPrimary, "textPrimary");
      p_2.h(textSecondary, "textSecondary");
      p_2.h(usages, "usages");
      this.id = id;
      this.legalEntities = legalEntities;
      this.ordinalNumber = ordinalNumber;
      this.purposes = purposes;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.usages = usages;
   }

   public final List getLegalEntities() {
      return legalEntities;
   }

   public final List getPurposes() {
      return purposes;
   }

   public final String getTextPrimary() {
      return textPrimary;
   }

   public final String getTextSecondary() {
      return textSecondary;
   }

   public final List getUsages() {
      return usages;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UsageDefinition) {
         UsageDefinition definition = (UsageDefinition) other;
         // Compares in declaration order, interleaving int checks with string and list checks
         // through p_2.c, and returns false at the first mismatch.
         if (id != definition.id) {
            return false;
         } else if (!p_2.c(legalEntities, definition.legalEntities)) {
            return false;
         } else if (ordinalNumber != definition.ordinalNumber) {
            return false;
         } else if (!p_2.c(purposes, definition.purposes)) {
            return false;
         } else if (!p_2.c(textPrimary, definition.textPrimary)) {
            return false;
         } else if (!p_2.c(textSecondary, definition.textSecondary)) {
            return false;
         } else if (!p_2.c(usages, definition.usages)) {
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
      // Seven-term hash over the same fields that equals compares, so equal definitions hash
      // alike. The list terms come from List.hashCode, which changes when elements are reordered,
      // added or removed.
      return (((((Integer.hashCode(id) * 31 + legalEntities.hashCode()) * 31 + Integer.hashCode(ordinalNumber)) * 31 + purposes.hashCode()) * 31 + textPrimary.hashCode()) * 31 + textSecondary.hashCode()) * 31 + usages.hashCode();
   }

   @Override
   public String toString() {
      return "UsageDefinition(id=" + id + ", legalEntities=" + legalEntities + ", ordinalNumber=" + ordinalNumber + ", purposes=" + purposes + ", textPrimary=" + textPrimary + ", textSecondary=" + textSecondary + ", usages=" + usages + ")";
   }
}
