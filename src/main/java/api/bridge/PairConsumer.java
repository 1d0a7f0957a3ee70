/*
 * Callback that receives a key and a value as an untyped pair.
 */
package api.bridge;

public interface PairConsumer {
   void accept(Object key, Object val);
}
