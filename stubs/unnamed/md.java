// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (R8 name md).
package unnamed;

/** Marker for annotations a string range can carry (UrlAnnotation implements it). */
public interface md {
}
