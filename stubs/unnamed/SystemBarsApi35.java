// Stand-in for androidx.activity.EdgeToEdgeApi35 (scrambled name SystemBarsApi35).
package unnamed;

/** API 35 draws edge to edge by itself; the API 30 behaviour applies unchanged. */
public class SystemBarsApi35 extends SystemBarsApi30 {
}
