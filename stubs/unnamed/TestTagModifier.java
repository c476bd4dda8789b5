// Stand-in for androidx.compose.ui.platform.TestTagElement (Modifier.testTag; not served here).
// Scrambled name TestTagModifier (JsonValidator.testTag).
package unnamed;

/** Tags the element for tests. */
public final class TestTagModifier implements Composer2 {
    public final String tag;

    public TestTagModifier(String tag) {
        this.tag = tag;
    }
}
