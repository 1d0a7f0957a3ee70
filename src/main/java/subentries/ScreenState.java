/*
 * Models a screen as being in one of three states, Loading, Success or Failure. Each state is a
 * single shared INSTANCE, so callers can compare states by reference or test them with instanceof.
 */
package subentries;

import ii.h_2;

public abstract class ScreenState {
   /**
    * The h_2 argument is ignored. Each subclass passes null, and construction goes through the
    * private no-arg constructor.
    */
   public ScreenState(h_2 marker) {
      this();
   }

   private ScreenState() {
   }

   public final boolean isSuccess() {
      return this instanceof Success;
   }

   public static final class Failure extends ScreenState {
      public static final ScreenState.Failure INSTANCE = new ScreenState.Failure();

      private Failure() {
         super(null);
      }
   }

   public static final class Loading extends ScreenState {
      public static final ScreenState.Loading INSTANCE = new ScreenState.Loading();

      private Loading() {
         super(null);
      }
   }

   public static final class Success extends ScreenState {
      public static final ScreenState.Success INSTANCE = new ScreenState.Success();

      private Success() {
         super(null);
      }
   }
}
