// Stand-in for the value ed0.i takes first in ScreenContentLambda case 5 (R8 name a81); no member of it is called.
package unnamed;

public interface a81 {
}
