/*
 * JSON model of a single usage record made of an id, the name, description and semantic strings,
 * and five flags: implicit, lockable, mandatory, optional and visible. Only getName is exposed as
 * a getter. All nine fields take part in equals, hashCode and toString, so two records are equal
 * only when every value matches.
 */
package consent.text;

import ii.p_2;
import json.JsonKey;

public final class UsageData {
   @JsonKey("id")
   private final int id;
   @JsonKey("description")
   private final String description;
   @JsonKey("implicit")
   private final boolean implicit;
   @JsonKey("lockable")
   private final boolean lockable;
   @JsonKey("mandatory")
   private final boolean mandatory;
   @JsonKey("name")
   private final String name;
   @JsonKey("optional")
   private final boolean optional;
   @JsonKey("semantic")
   private final String semantic;
   @JsonKey("visible")
   private final boolean visible;

   public UsageData(int id, String description, boolean implicit, boolean lockable, boolean mandatory, String name, boolean optional, String semantic, boolean visible) {
      // The three strings are passed with their names to p_2.h before assignment; the int and the
      // five booleans are primitives and cannot be null.
      p_2.h(description, "description");
      p_2.h(name, "name");
      p_2.h(semantic, "semantic");
      this.id = id;
      this.description = description;
      this.implicit = implicit;
      this.lockable = lockable;
      this.mandatory = mandatory;
      this.name = name;
      this.optional = optional;
      this.semantic = semantic;
      this.visible = visible;
   }

   public final String getName() {
      return name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UsageData) {
         UsageData data = (UsageData) other;
         // Compares field by field in declaration order, mixing int, string and boolean checks,
         // and exits with false at the first difference.
         if (id != data.id) {
            return false;
         } else if (!p_2.c(description, data.description)) {
            return false;
         } else if (implicit != data.implicit) {
            return false;
         } else if (lockable != data.lockable) {
            return false;
         } else if (mandatory != data.mandatory) {
            return false;
         } else if (!p_2.c(name, data.name)) {
            return false;
         } else if (optional != data.optional) {
            return false;
         } else if (!p_2.c(semantic, data.semantic)) {
            return false;
         } else if (visible != data.visible) {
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
      // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any one flag changes
      // the result. Each running total is multiplied by 31 before the next term is added, which
      // makes the hash depend on field order.
      return (((((((Integer.hashCode(id) * 31 + description.hashCode()) * 31 + Boolean.hashCode(implicit)) * 31 + Boolean.hashCode(lockable)) * 31 + Boolean.hashCode(mandatory)) * 31 + name.hashCode()) * 31 + Boolean.hashCode(optional)) * 31 + semantic.hashCode()) * 31 + Boolean.hashCode(visible);
   }

   @Override
   public String toString() {
      return "UsageData(id=" + id + ", description=" + description + ", implicit=" + implicit + ", lockable=" + lockable + ", mandatory=" + mandatory + ", name=" + name + ", optional=" + optional + ", semantic=" + semantic + ", visible=" + visible + ")";
   }
}
