/*
 * Stacks items from the top: each offset written to iArr2 is the sum of the earlier sizes in iArr,
 * so {10, 20, 5} gives {0, 10, 30}.
 */
package unnamed;

public final class TopArrangement implements VerticalArrangement {
    @Override // unnamed.VerticalArrangement
    public final void placeVertical(int i, SessionOpener sessionOpener, int[] iArr, int[] iArr2) {
        int i2 = 0;
        for (int i3 = 0; i3 < iArr.length; i3++) {
            iArr2[i3] = i2;
            i2 += iArr[i3];
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Arrangement#Top";
    }
}
