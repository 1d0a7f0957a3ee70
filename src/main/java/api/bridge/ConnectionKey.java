/*
 * Key identifying a connection by its api, options and tag, created through the of factory. The
 * hash is computed once from the same three values that equals compares, so equal keys always give
 * equal hash codes and stay consistent in hash-based collections.
 */
package api.bridge;

import com.google.android.gms.common.api.a_2;

import common.ObjectUtils;

public final class ConnectionKey {
   private final a_2     api;
   private final a_2.d_2 options;
   private final String  tag;
   private final int     hash;

   private ConnectionKey(a_2 api, a_2.d_2 options, String tag) {
      this.api = api;
      this.options = options;
      this.tag = tag;
      // Caching is sound because all three inputs are final and cannot change after construction.
      hash = ObjectUtils.hash(this.api, this.options, tag);
   }

   public static ConnectionKey of(a_2 api, a_2.d_2 options, String tag) {
      return new ConnectionKey(api, options, tag);
   }

   public final String getApiName() {
      return api.b();
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == null)
         return false;

      // same reference => true
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof ConnectionKey)) {
         return false;
      }

      ConnectionKey other = (ConnectionKey)obj;

      // Compares the same three fields that fed the cached hash, each through ObjectUtils.equal.
      return ObjectUtils.equal(api, other.api)
         && ObjectUtils.equal(options, other.options)
         && ObjectUtils.equal(tag, other.tag);
   }

   @Override
   public final int hashCode() {
      return hash;
   }
}
