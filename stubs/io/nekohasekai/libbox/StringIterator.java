// Stand-in for sing-box libbox StringIterator (not served here).
package io.nekohasekai.libbox;

/**
 * Strings handed across the library boundary one by one. The generated binding's String next()
 * clashes in Java with NetworkInterfaceIterator.next() for classes that implement both, so the
 * value comes from nextString(); callers read it through next_2().
 */
public interface StringIterator {
    boolean hasNext();

    int len();

    String nextString();

    default String next_2() {
        return nextString();
    }
}
