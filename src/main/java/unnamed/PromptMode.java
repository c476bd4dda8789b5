/*
 * Lists three prompt modes that carry no fields or behavior.
 */
package unnamed;

public enum PromptMode {
    NONE,
    PROMPT,
    RESUME
}
