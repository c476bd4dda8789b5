/*
 * Two shared AccessibilityKey constants, each pairing a key name and a boolean with a
 * ComposeNodeSetter.
 */
package unnamed;

public abstract class AccessibilityKeys {

    public static final AccessibilityKey TEST_TAGS_KEY = new AccessibilityKey("TestTagsAsResourceId", false, ComposeNodeSetter.TEST_TAGS_SETTER);
    public static final AccessibilityKey CLASS_NAME_KEY = new AccessibilityKey("AccessibilityClassName", true, ComposeNodeSetter.CLASS_NAME_SETTER);
}
