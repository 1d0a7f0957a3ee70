/*
 * JSON model of one usage entry that links an id and an ordinal number to a UsageData record and a
 * variant string. All four fields take part in equals, hashCode and toString.
 */
package consent.text;

import ii.p_2;
import json.JsonKey;

public final class Usage {
   @JsonKey("id")
   private final int id;
   @JsonKey("ordinalNumber")
   private final int ordinalNumber;
   @JsonKey("usage")
   private final UsageData usage;
   @JsonKey("variant")
   private final String variant;

   public Usage(int id, int ordinalNumber, UsageData usage, String variant) {
      // Usage and variant are passed with their names to p_2.h, while the two int fields are
      // stored without that step.
      p_2.h(usage, "usage");
      p_2.h(variant, "variant");
      this.id = id;
      this.ordinalNumber = ordinalNumber;
      this.usage = usage;
      this.variant = variant;
   }

   public final UsageData getUsage() {
      return usage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Usage) {
         Usage otherUsage = (Usage) other;
         // Checks the int fields before the object fields and returns false at the first
         // difference.
         if (id != otherUsage.id) {
            return false;
         } else if (ordinalNumber != otherUsage.ordinalNumber) {
            return false;
         } else if (!p_2.c(usage, otherUsage.usage)) {
            return false;
         } else if (!p_2.c(variant, otherUsage.variant)) {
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
      // Mixes the four fields in declaration order with a multiplier of 31; for example, id 1 and
      // ordinalNumber 2 give 1*31+2 = 33 before the usage hash is folded in.
      return ((Integer.hashCode(id) * 31 + Integer.hashCode(ordinalNumber)) * 31 + usage.hashCode()) * 31 + variant.hashCode();
   }

   @Override
   public String toString() {
      return "Usage(id=" + id + ", ordinalNumber=" + ordinalNumber + ", usage=" + usage + ", variant=" + variant + ")";
   }
}
