// Stand-in for androidx.compose.ui.layout.Measurable (scrambled name WhaleMeasurable).
package unnamed;

/**
 * The measurable a weighted row measures; the same children the row policy reads as Measurable2,
 * so implementations implement this one (it is both).
 */
public interface WhaleMeasurable extends Measurable2 {
}
