/*
 * Checks a user-entered URL against a public web address policy and returns either a SiteAccepted
 * holding the normalized URL and host, or a UrlFailure naming the first rule broken. The checks
 * run in order: empty input, length, URI syntax, the http or https scheme, no user info, default
 * port only, host conversion to ASCII, a public-looking domain, then path rules. The normalized
 * URL is rebuilt from only the scheme, host and raw path, so the port, query and fragment are
 * dropped.
 */
package unnamed;

import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class UrlValidator {
   public static final Pattern2 IPV4_PATTERN = new Pattern2("^(?:[0-9]{1,3}\\.){3}[0-9]{1,3}$");
   public static final Set LOCAL_HOSTNAMES = SetUtil.setOf(new String[]{"localhost", "local", "internal", "lan", "home", "onion"});

   public static UrlResult parse(String rawUrl) {
      UrlParseError invalid = UrlParseError.MALFORMED;
      String trimmed = StringUtils.trim(rawUrl).toString();
      if (trimmed.length() == 0) {
         return new UrlFailure(UrlParseError.EMPTY);
      }
      if (trimmed.length() > 4096) {
         return new UrlFailure(UrlParseError.TOO_LONG);
      }

      int index = 0;
      String normalized = !StringUtils.containsText(trimmed, "://", false) ? "https://".concat(trimmed) : trimmed;
      URI uri;
      try {
         uri = new URI(normalized);
      } catch (URISyntaxException e) {
         return new UrlFailure(invalid);
      }

      String scheme = uri.getScheme();
      String authorityHost = null;
      String safeScheme;
      if (scheme != null) {
         safeScheme = scheme.toLowerCase(Locale.ROOT);
      } else {
         safeScheme = null;
      }

      if (!ComposeInternals.areEqual(safeScheme, "https") && !ComposeInternals.areEqual(safeScheme, "http")) {
         return new UrlFailure(UrlParseError.SCHEME_NOT_ALLOWED);
      }

      // User info, or an '@' anywhere in the raw authority, leads to CREDENTIALS_NOT_ALLOWED, and
      // this check runs before the port check.
      if (uri.getRawUserInfo() == null) {
         String rawAuthority = uri.getRawAuthority();
         if (rawAuthority == null || !StringUtils.containsChar(rawAuthority, '@')) {
            // Only the default port of the scheme may be given explicitly.
            if (uri.getPort() != -1 && (!ComposeInternals.areEqual(safeScheme, "https") || uri.getPort() != 443)
                  && (!ComposeInternals.areEqual(safeScheme, "http") || uri.getPort() != 80)) {
               return new UrlFailure(UrlParseError.PORT_NOT_ALLOWED);
            }

            String host = uri.getHost();
            // URI leaves host null when the authority does not parse as a server host. The raw
            // authority is then used instead, but only when it is non-blank and has no '@' or ':'.
            if (host == null) {
               String authority = uri.getRawAuthority();
               if (authority != null && !StringUtils.isBlank(authority) && !StringUtils.containsChar(authority, '@')
                     && !StringUtils.containsChar(authority, ':')) {
                  authorityHost = authority;
               }

               if (authorityHost == null) {
                  return new UrlFailure(invalid);
               }

               host = authorityHost;
            }

            String asciiHost;
            try {
               // Leading and trailing dots are trimmed first. Flag 2 applies the STD3 ASCII rules,
               // and IDN throws IllegalArgumentException when conversion fails.
               String asciiHostRaw = IDN.toASCII(StringUtils.trimChar(host, '.'), 2);
               asciiHost = asciiHostRaw.toLowerCase(Locale.ROOT);
            } catch (IllegalArgumentException e) {
               return new UrlFailure(invalid);
            }

            int length = asciiHost.length();
            check: {
               // The host must be 4 to 253 characters long, contain a dot, and be neither a dotted
               // IPv4 form nor contain ':'. Any failed host rule, including the local-name and
               // label checks below, ends at PUBLIC_DOMAIN_REQUIRED.
               if (4 <= length && length < 254 && StringUtils.containsChar(asciiHost, '.') && !IPV4_PATTERN.matches(asciiHost) && !StringUtils.containsChar(asciiHost, ':')) {
                  Iterable localHostnames = (Iterable) LOCAL_HOSTNAMES;
                  if (!(localHostnames instanceof Collection) || !((Collection) localHostnames).isEmpty()) {
                     // Rejects local names and their subdomains. For example, "printer.local" ends
                     // with ".local".
                     for (String localName : (Iterable<String>) localHostnames) {
                        if (!asciiHost.equals(localName) && !asciiHost.endsWith("." + localName)) {
                           continue;
                        }
                        break check;
                     }
                  }

                  List labels = StringUtils.split(asciiHost, new char[]{'.'});
                  if (!labels.isEmpty()) {
                     for (String label : (List<String>) labels) {
                        int labelLength = label.length();
                        // Each label must be 1 to 63 characters long and must not start or end
                        // with '-'.
                        if (1 <= labelLength && labelLength < 64 && !StringUtils.startsWithChar(label, '-') && !StringUtils.endsWithChar(label, '-')) {
                           continue;
                        }
                        break check;
                     }
                  }

                  String rawPath = uri.getRawPath();
                  if (rawPath == null) {
                     rawPath = "";
                  }
                  if (rawPath.length() == 0) {
                     rawPath = "/";
                  }

                  // Reject control characters in the path.
                  while (true) {
                     // Any character below a space ends the loop and falls through to the
                     // malformed result below.
                     if (index < rawPath.length()) {
                        if (rawPath.charAt(index) >= ' ') {
                           index++;
                           continue;
                        }
                     } else if (rawPath.length() <= 2048) {
                        String normalizedUrl;
                        try {
                           normalizedUrl = new URI(safeScheme + "://" + asciiHost + rawPath).toASCIIString();
                        } catch (URISyntaxException e) {
                           return new UrlFailure(invalid);
                        }
                        return new SiteAccepted(new UrlInfo(normalizedUrl, asciiHost));
                     }
                     return new UrlFailure(invalid);
                  }
               }
            }

            return new UrlFailure(UrlParseError.PUBLIC_DOMAIN_REQUIRED);
         }
      }

      return new UrlFailure(UrlParseError.CREDENTIALS_NOT_ALLOWED);
   }
}
