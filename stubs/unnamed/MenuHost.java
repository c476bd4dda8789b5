// Stand-in for the text context menu's platform host as the selection manager holds it (scrambled name MenuHost; SpanHolder is the classifying one).
package unnamed;

public interface MenuHost {
}
