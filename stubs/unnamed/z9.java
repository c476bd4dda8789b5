// Stand-in for androidx.compose.ui.graphics.Path (R8 name z9).
package unnamed;

public interface z9 {
}
