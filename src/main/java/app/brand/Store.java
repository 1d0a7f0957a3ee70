/*
 * Declares a getter and setter for a single ManualState item.
 */
package app.brand;

public interface Store {
   ManualState getItem();

   void setItem(ManualState item);
}
