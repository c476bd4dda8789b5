/*
 * Wraps a route-learning hostname string and checks candidate names. validate raises an illegal
 * argument unless the name is a trimmed, lowercase, dotted string of 1 to 253 characters with no
 * asterisk and no leading or trailing dot. It must also not be a four-part dotted-decimal address,
 * every label must pass the label rules, the last label must be alphabetic or punycode, and the
 * name must be neither a reserved or blocked domain nor a subdomain of one. Equality and hashing
 * use the value alone.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class RouteLearningHostname {
    public final String value;

    public RouteLearningHostname(String value) {
        this.value = value;
    }

    public static void validate(String s) {
        s.getClass();
        Set rules = HostnameRules.reservedDomains;
        // Length is counted in chars, so a 254-char name fails. Surrounding whitespace also fails,
        // because trimming would change the string.
        if (s.length() != 0 && s.length() <= 253 && s.equals(StringUtils.trim(s).toString())) {
            Locale locale = Locale.ROOT;
            locale.getClass();
            // Locale.ROOT keeps lowercasing independent of the device locale, and any uppercase
            // letter makes the equality test fail.
            String lower = s.toLowerCase(locale);
            lower.getClass();
            if (lower.equals(s) && StringUtils.contains(s, '.') && !StringUtils.contains(s, '*') && !StringUtils.startsWith(s, '.') && !StringUtils.endsWith(s, '.')) {
                List list = StringUtils.split(s, new char[]{'.'});
                // a dotted IPv4 address is not accepted as a hostname
                notAddress: {
                    if (list.size() == 4) {
                        if (!list.isEmpty()) {
                            for (String label : (List<String>) list) {
                                for (int i = 0; i < label.length(); i++) {
                                    if (!Character.isDigit(label.charAt(i))) {
                                        break notAddress;
                                    }
                                }
                                // Parsing can still fail for an empty label or a digit run too
                                // large for an int; either case maps to -1 and counts as out of
                                // range.
                                Integer integer = NumberParser.toIntOrNull(10, label);
                                int intValue;
                                if (integer != null) {
                                    intValue = integer;
                                } else {
                                    intValue = -1;
                                }
                                if (intValue < 0 || intValue >= 256) {
                                    break notAddress;
                                }
                            }
                        }
                        Checks.throwIllegalArgument("Invalid route-learning hostname");
                        return;
                    }
                }
                if (!list.isEmpty()) {
                    labels: for (String label : (List<String>) list) {
                        int length = label.length();
                        // A label must have 1 to 63 characters and start and end with a label
                        // character, so a 64-char label fails.
                        if (1 <= length && length < 64 && HostnameRules.isLabelChar(StringUtils.first(label)) && HostnameRules.isLabelChar(StringUtils.last(label))) {
                            int i = 0;
                            while (true) {
                                if (i >= label.length()) {
                                    // Reaching the end of a label without a bad character moves on
                                    // to the next label.
                                    continue labels;
                                }
                                char charAt = label.charAt(i);
                                if (!HostnameRules.isLabelChar(charAt) && charAt != '-') {
                                    break;
                                }
                                i++;
                            }
                        }
                        Checks.throwIllegalArgument("Invalid route-learning hostname");
                        return;
                    }
                }
                String topLevel = (String) CollectionUtils.last(list);
                // The last label must be 2 to 63 lowercase letters, or xn-- followed by 2 to 59
                // letters, digits or hyphens. For example, com passes, while c and co1 fail.
                Pattern pattern = Pattern.compile("^(?:[a-z]{2,63}|xn--[a-z0-9-]{2,59})$");
                pattern.getClass();
                topLevel.getClass();
                if (pattern.matcher(topLevel).matches()) {
                    Iterable reserved = (Iterable) HostnameRules.reservedDomains;
                    if (!(reserved instanceof Collection) || !((Collection) reserved).isEmpty()) {
                        for (String domain : (Iterable<String>) reserved) {
                            // A domain d matches the name d itself and any name ending in ".d",
                            // but not a name such as "xd".
                            if (!s.equals(domain) && !s.endsWith("." + domain)) {
                                continue;
                            }
                            Checks.throwIllegalArgument("Invalid route-learning hostname");
                            return;
                        }
                    }
                    Iterable blocked = (Iterable) HostnameRules.blockedDomains;
                    if (!(blocked instanceof Collection) || !((Collection) blocked).isEmpty()) {
                        for (String domain : (Iterable<String>) blocked) {
                            if (!s.equals(domain) && !s.endsWith("." + domain)) {
                                continue;
                            }
                            Checks.throwIllegalArgument("Invalid route-learning hostname");
                            return;
                        }
                    }
                    // A name that passes every check returns normally; validate stores nothing.
                    return;
                }
            }
        }
        Checks.throwIllegalArgument("Invalid route-learning hostname");
    }

    public static String format(String s) {
        return ResourceUtils.concat("RouteLearningHostname(value=", s, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RouteLearningHostname) {
            String otherValue = ((RouteLearningHostname) o).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
