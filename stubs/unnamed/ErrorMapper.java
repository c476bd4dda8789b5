// Stand-in for helpers merged under one scrambled name (ErrorMapper): padding(horizontal,
// vertical). (Its effect, slot, PaddingValues and connection members are not written here.)
package unnamed;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static CombinedModifier padding(Composer2 modifier, float horizontal, float vertical) {
        return ContainerNode.Q(modifier, horizontal, vertical);
    }
}
