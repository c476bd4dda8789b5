// Stand-in for a library type of the static field JsonValidator.reportWriter (not served here).
// Scrambled name ReportWriter. No member of it is used.
package unnamed;

/** The type of JsonValidator.reportWriter; nothing reads or writes that field. */
public final class ReportWriter {
}
