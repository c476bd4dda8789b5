package unnamed;

/**
 * Session creation, update and lookup operations used through this interface.
 */
public interface RendererBridge {
   NativeSession createSession(ComponentBase[] components, SessionOpener opener, int[] params, int offset, int length);

   void updateSession(int index, SessionOpener opener, int[] first, int[] second);

   long computeOffset(int first, int second, int third, boolean flag);

   int indexOf(ComponentBase component);

   int countOf(ComponentBase component);
}
