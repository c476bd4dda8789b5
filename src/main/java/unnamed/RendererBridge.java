package unnamed;

/**
 * Session creation, update and lookup operations used through this interface.
 */
public interface RendererBridge {
   MeasureResult createSession(ComponentBase[] components, MeasureScope opener, int[] params, int offset, int length);

   void applyParams(int index, MeasureScope opener, int[] first, int[] second);

   long computeDuration(int first, int second, int third, boolean flag);

   int getFormatSupport(ComponentBase component);

   int getSupportLevel(ComponentBase component);

   /**
    * createSession for a scope typed SessionOpener (MiscUtils.measureWeightedRow): the scope is the
    * node's MeasureScope, and the session is the StoreView its layout returns.
    */
   default StoreView createSession(ComponentBase[] components, SessionOpener opener, int[] params, int offset, int length) {
      return (StoreView) createSession(components, (MeasureScope) opener, params, offset, length);
   }

   /** applyParams for a scope typed SessionOpener (MiscUtils.measureWeightedRow). */
   default void applyParams(int index, SessionOpener opener, int[] first, int[] second) {
      applyParams(index, (MeasureScope) opener, first, second);
   }
}
