// Stand-in for material3's SheetState as RenderAction / RenderContent.render take it (R8 name ea2).
package unnamed;

/** The state of a modal bottom sheet; the stand-in sheet reads none of its members. */
public interface ea2 {
}
