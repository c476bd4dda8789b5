/*
 * Gathers unrelated helpers behind one class whose instances differ only in their int mode. The
 * instances serve as equality policies, a window-size provider, a state clearer and a
 * command-server handler that does nothing. The static helpers pick tunnel protocols from a
 * profile, mint random probe tokens, build or refresh a cached text-field color scheme, retry an
 * auth call with linear backoff, encode a pairing link into a QR bitmap, and check a challenge
 * nonce echoed over a stream. The instance methods that take a Composer follow the restart-group
 * pattern: they fold per-parameter change bits into a dirty mask, skip the body when nothing
 * changed, and register a lambda so the composer can call them again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import io.nekohasekai.libbox.CommandServerHandler;
import io.nekohasekai.libbox.SystemProxyStatus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

/**
 * Only areEqual and toString read mode, so apart from those two methods every constant below
 * behaves the same.
 */
public final class SharedHandlers implements EqualityPolicy, WindowSizeProvider, CommandServerHandler, StateClearer, NeverEqualPolicy {
   /**
    * Shared instances, one per mode value. Mode 5 gives reference equality in areEqual, and modes
    * 5, 12 and 13 get their own toString text.
    */
   public static final SharedHandlers ZERO = new SharedHandlers(0);
   public static final SharedHandlers ONE = new SharedHandlers(1);
   public static final SharedHandlers TWO = new SharedHandlers(2);
   public static final SharedHandlers THREE = new SharedHandlers(3);
   public static final SharedHandlers FOUR = new SharedHandlers(4);
   public static final SharedHandlers FIVE = new SharedHandlers(5);
   public static final SharedHandlers SIX = new SharedHandlers(6);
   public static final SharedHandlers SEVEN = new SharedHandlers(7);
   public static final SharedHandlers EIGHT = new SharedHandlers(8);
   public static final SharedHandlers NINE = new SharedHandlers(9);
   public static final ErrorReporter FLAG_ONE = new ErrorReporter(1);
   public static final ErrorReporter FLAG_TWO = new ErrorReporter(2);
   public static final ErrorReporter FLAG_THREE = new ErrorReporter(3);
   public static final ErrorReporter FLAG_FOUR = new ErrorReporter(4);
   public static final SharedHandlers TWELVE = new SharedHandlers(12);
   public static final SharedHandlers THIRTEEN = new SharedHandlers(13);
   public static final SharedHandlers FIFTEEN = new SharedHandlers(15);
   public static final ErrorReporter FLAG_NINE = new ErrorReporter(9);
   public static final ErrorReporter FLAG_TEN = new ErrorReporter(10);
   public static final SharedHandlers NINETEEN = new SharedHandlers(19);
   public static final SharedHandlers TWENTY = new SharedHandlers(20);
   public static final SharedHandlers TWENTY_ONE = new SharedHandlers(21);
   public static final ErrorReporter FLAG_THIRTEEN = new ErrorReporter(13);
   public static final SharedHandlers TWENTY_THREE = new SharedHandlers(23);
   public static final DefaultInstanceHolder DEFAULT_INSTANCE = new DefaultInstanceHolder();
   /**
    * Chooses behaviour in areEqual and toString and is fixed at construction.
    */
   public final int mode;

   public SharedHandlers(int mode) {
      this.mode = mode;
   }

   /**
    * Builds the protocol set offered for a profile at the given time. REALITY is always present,
    * and SHADOW_TLS joins when the profile has a service handle. Both NAIVE entries need a
    * platform interface that is valid at nowMillis and a requested security of STANDARD or
    * MAXIMUM; QUIC also needs quicEnabled. Example: no service handle, a valid platform with QUIC
    * on and MAXIMUM requested yields REALITY, NAIVE_HTTPS and NAIVE_QUIC.
    */
   public static DeviceList selectProtocols(ValidatedTunnelProfile profile, Mode requested, long nowMillis) {
      NaiveEndpoint platform = profile.platformInterface;
      DeviceList options = Closer.createSet();
      options.add(ProtocolType.REALITY);
      if (profile.serviceHandle != null) {
         options.add(ProtocolType.SHADOW_TLS);
      }
      if (platform != null && platform.isValidAt(nowMillis)
            && SetHelpers.setOf(new Mode[]{Mode.STANDARD, Mode.MAXIMUM}).contains(requested)) {
         options.add(ProtocolType.NAIVE_HTTPS);
         if (platform.quicEnabled) {
            options.add(ProtocolType.NAIVE_QUIC);
         }
      }

      return Closer.toUnmodifiable(options);
   }

   /**
    * Reads the ThemeConfig held under THEME_CONFIG from the composition and hands it to
    * rememberStyle, which returns either the stored scheme or a freshly built one.
    */
   public static ColorSchemeData resolveStyle(int changed, Composer composer) {
      return rememberStyle((ThemeConfig) composer.consume(ThemeKeys.THEME_CONFIG), composer);
   }

   /**
    * Draws 32 bytes from SecureRandom and encodes them as URL-safe Base64 without padding, which
    * gives a 43-character token (256 bits at 6 bits per character, rounded up).
    */
   public static ProbeEndpoint newRandomToken(int maxAgeSeconds, String scheme) {
      byte[] raw = new byte[32];
      (new SecureRandom()).nextBytes(raw);

      char[] token;
      try {
         String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
         token = encoded.toCharArray();
      } finally {
         // The raw bytes are zero-filled in the finally block, so they are wiped even if encoding
         // throws.
         Arrays.fill(raw, 0, 32, (byte) 0);
      }

      try {
         return new ProbeEndpoint(maxAgeSeconds, scheme, token);
      } finally {
         // The token chars are zero-filled as soon as the ProbeEndpoint constructor returns or
         // throws, so afterwards the array passed to it holds only NUL characters.
         Arrays.fill(token, 0, token.length, '\0');
      }
   }

   /**
    * Same token generation as newRandomToken, with the scheme fixed to app_probe.
    */
   public static ProbeEndpoint newProbeToken(int maxAgeSeconds) {
      return newRandomToken(maxAgeSeconds, "app_probe");
   }

   // Returns the cached default colors of the theme, building them on first use.
   public static ColorSchemeData rememberStyle(ThemeConfig theme, Composer composer) {
      // A scheme already stored on the theme is reused. The only field refreshed here is
      // contentColor, because it comes from the composition rather than from the theme.
      ColorSchemeData cached = theme.colorScheme;
      if (cached == null) {
         // Each branch opens its own replace group with a distinct key, so the composer can tell
         // which path ran on the previous pass even when a branch does no work.
         composer.startReplaceGroup(390452338);
         composer.endReplaceGroup(false);
         cached = null;
      } else {
         composer.startReplaceGroup(390452339);
         ContentColorValue currentContentColor = (ContentColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR);
         // A copy is made only when the current LOCAL_CONTENT_COLOR differs from the stored one.
         // It keeps every field except contentColor and is written back to the theme, so the next
         // call sees it. Example: the stored scheme holds color A and the composition now provides
         // B, so the stored scheme becomes a copy holding B.
         if (!ComposeInternals.safeEquals(cached.contentColor, currentContentColor)) {
            cached = cached.copy(cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor, cached.errorTextColor,
                  cached.focusedContainerColor, cached.unfocusedContainerColor, cached.disabledContainerColor, cached.errorContainerColor,
                  cached.cursorColor, cached.errorCursorColor, currentContentColor, cached.focusedIndicatorColor,
                  cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                  cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor, cached.disabledLeadingIconColor,
                  cached.errorLeadingIconColor, cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor,
                  cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor,
                  cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor, cached.focusedPlaceholderColor,
                  cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor, cached.errorPlaceholderColor,
                  cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor, cached.disabledSupportingTextColor,
                  cached.errorSupportingTextColor, cached.focusedPrefixColor, cached.unfocusedPrefixColor,
                  cached.disabledPrefixColor, cached.errorPrefixColor, cached.focusedSuffixColor, cached.unfocusedSuffixColor,
                  cached.disabledSuffixColor, cached.errorSuffixColor);
            theme.colorScheme = cached;
         }

         composer.endReplaceGroup(false);
      }

      // Reached only when the theme had no scheme. A full scheme is built from the theme's color
      // roles, stored on the theme and returned.
      if (cached == null) {
         composer.startReplaceGroup(-1788321191);
         ColorRole disabledInput;
         long transparent;
         ColorRole placeholder;
         ColorRole prefix;
         ColorRole suffix;
         // Arguments follow the field order of the copy call above: text, container, cursor,
         // content, indicator, leading icon, trailing icon, label, placeholder, supporting, prefix
         // and suffix colors. Disabled entries are the role color at 0.38 alpha, except the
         // disabled indicator, which uses 0.12. All four containers are TRANSPARENT. Three
         // placeholder states share one role, and the disabled placeholder comes from the disabled
         // input role. Prefix and suffix each use one role for all four states.
         ColorSchemeData created = theme.colorScheme = new ColorSchemeData(
               ThemeKeys.resolveColor(theme, AddressUtils.focusedInputRole),
               ThemeKeys.resolveColor(theme, AddressUtils.inputRole),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, disabledInput = AddressUtils.disabledInputRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorInputRole),
               transparent = ButtonStyle.TRANSPARENT, transparent, transparent, transparent,
               ThemeKeys.resolveColor(theme, AddressUtils.caretRole),
               ThemeKeys.resolveColor(theme, AddressUtils.errorCaretRole),
               (ContentColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR),
               ThemeKeys.resolveColor(theme, AddressUtils.focusedOutlineRole),
               ThemeKeys.resolveColor(theme, AddressUtils.outlineRole),
               ButtonStyle.withAlpha(0.12F, ThemeKeys.resolveColor(theme, AddressUtils.disabledOutlineRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorOutlineRole),
               ThemeKeys.resolveColor(theme, AddressUtils.focusedLeadingIconRole),
               ThemeKeys.resolveColor(theme, AddressUtils.leadingIconRole),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, AddressUtils.disabledLeadingIconRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorLeadingIconRole),
               ThemeKeys.resolveColor(theme, AddressUtils.focusedTrailingIconRole),
               ThemeKeys.resolveColor(theme, AddressUtils.trailingIconRole),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, AddressUtils.disabledTrailingIconRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorTrailingIconRole),
               ThemeKeys.resolveColor(theme, AddressUtils.focusedLabelRole),
               ThemeKeys.resolveColor(theme, AddressUtils.labelRole),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, AddressUtils.disabledLabelRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorLabelRole),
               ThemeKeys.resolveColor(theme, placeholder = AddressUtils.placeholderRole),
               ThemeKeys.resolveColor(theme, placeholder),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, disabledInput)),
               ThemeKeys.resolveColor(theme, placeholder),
               ThemeKeys.resolveColor(theme, AddressUtils.focusedSupportingRole),
               ThemeKeys.resolveColor(theme, AddressUtils.supportingRole),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, AddressUtils.disabledSupportingRole)),
               ThemeKeys.resolveColor(theme, AddressUtils.errorSupportingRole),
               ThemeKeys.resolveColor(theme, prefix = AddressUtils.prefixRole),
               ThemeKeys.resolveColor(theme, prefix),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, prefix)),
               ThemeKeys.resolveColor(theme, prefix),
               ThemeKeys.resolveColor(theme, suffix = AddressUtils.suffixRole),
               ThemeKeys.resolveColor(theme, suffix),
               ButtonStyle.withAlpha(0.38F, ThemeKeys.resolveColor(theme, suffix)),
               ThemeKeys.resolveColor(theme, suffix));
         composer.endReplaceGroup(false);
         return created;
      }

      // The empty replace group under its own key records that the stored scheme was returned
      // without building.
      composer.startReplaceGroup(-1788515437);
      composer.endReplaceGroup(false);
      return cached;
   }

   // Runs the block up to three times, retrying with a growing delay while the network is unavailable.
   public static AuthResult retryWithBackoff(CancelSignal cancelSignal, ResultHandler block) {
      ThreadSleeper sleeper = ThreadSleeper.INSTANCE;
      // Counts the calls already made. The third call's result is returned whatever it is, so
      // block runs at most three times.
      int attempt = 0;

      while (true) {
         UnavailableOutcome unavailable = UnavailableOutcome.INSTANCE;
         if (attempt >= 3) {
            return unavailable;
         }

         // Cancellation is checked both before and after each call. A cancel that arrives while
         // block runs discards that call's result and yields CancelledMarker.
         boolean cancelled = cancelSignal.isCancelled();
         CancelledMarker cancelledResult = CancelledMarker.INSTANCE;
         if (cancelled) {
            return cancelledResult;
         }

         AuthResult result = (AuthResult) block.invoke();
         if (cancelSignal.isCancelled()) {
            return cancelledResult;
         }

         // A result is final unless it is UnavailableOutcome, or a SuccessResult whose value equals
         // LimitedAccessStatus for NETWORK_UNAVAILABLE. When attempt is 2, any result is returned,
         // retryable or not.
         if (!ComposeInternals.safeEquals(result, unavailable)
               && (!(result instanceof SuccessResult)
                     || !ComposeInternals.safeEquals(((SuccessResult) result).value, new LimitedAccessStatus(LimitedAccessReason.NETWORK_UNAVAILABLE)))
               || attempt == 2) {
            return result;
         }

         ++attempt;
         // Linear backoff: 750 ms after the first call and 1500 ms after the second. A call that
         // keeps reporting the network as unavailable therefore sleeps 2.25 s in total before its
         // third result comes back.
         long delayMs = attempt * 750L;

         try {
            sleeper.sleep(delayMs);
         } catch (Exception e) {
            // sleep may throw InterruptedException without declaring it
            if (!(e instanceof InterruptedException)) {
               throw e;
            }
            // Restores the interrupt flag before reporting cancellation, so code further up the
            // stack can still see the interrupt.
            Thread.currentThread().interrupt();
            return cancelledResult;
         }
      }
   }

   // Encodes a pairing link as a QR code and renders it into a 560x560 bitmap.
   public static Bitmap createQrBitmap(String code) throws EncodingException {
      // Only strings starting with the fixed pairing-link prefix are encoded. Anything else falls
      // through to the Failed requirement call at the end of the method.
      if (code.startsWith("https://pairing.example/tv/pair?c=tv_")) {
         Pair[] pairs = new Pair[2];
         EncodeHintType errorCorrectionHint;
         // The hints carry only error correction level M and a margin of 2. Every other hint key
         // read below falls back to its default, so these links take the non-compact path with no
         // ECI header, an automatic version and an automatic mask.
         pairs[0] = new Pair(errorCorrectionHint = EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
         Integer marginValue = 2;
         EncodeHintType marginHint;
         pairs[1] = new Pair(marginHint = EncodeHintType.MARGIN, marginValue);
         Map hints = MapUtil.mapOf(pairs);
         // Empty contents skip the whole encoder and end at the Found empty contents failure near
         // the end of the method.
         if (!code.isEmpty()) {
            ErrorCorrectionLevel ecLevel;
            if (hints.containsKey(errorCorrectionHint)) {
               // The level is read back from the hint by name, so the M stored above selects M.
               // Without a hint the level would be L.
               ecLevel = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionHint).toString());
            } else {
               ecLevel = ErrorCorrectionLevel.L;
            }

            int margin;
            if (hints.containsKey(marginHint)) {
               margin = Integer.parseInt(hints.get(marginHint).toString());
            } else {
               // Default quiet-zone width in modules when no margin hint is given; for these links
               // the hint supplies 2.
               margin = 4;
            }

            Charset defaultCharset = QrEncoderUtils.DEFAULT_CHARSET;
            EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
            boolean gs1Format = hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString());
            EncodeHintType compactHint = EncodeHintType.QR_COMPACT;
            boolean compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString());
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            boolean hasCharsetHint = hints.containsKey(charsetHint);
            Charset charset;
            if (hasCharsetHint) {
               try {
                  // An unsupported charset name falls back to DEFAULT_CHARSET instead of failing.
                  charset = Charset.forName(hints.get(charsetHint).toString());
               } catch (UnsupportedCharsetException e) {
                  charset = defaultCharset;
               }
            } else {
               charset = defaultCharset;
            }

            BitArray dataBits;
            Version version;
            // Compact mode builds a segment list for each of three candidate versions from
            // SegmentSetBuilder.versionOf. It keeps the list with the smallest bit count that
            // still fits its version at the builder's error correction level. If none fits,
            // encoding fails.
            if (compact) {
               // The default charset is passed as null, so the builder is not given a priority
               // charset.
               Charset priorityCharset = charset.equals(defaultCharset) ? null : charset;
               SegmentList[] results = new SegmentList[3];
               SegmentSetBuilder builder = new SegmentSetBuilder(code, priorityCharset, gs1Format, ecLevel);
               ErrorCorrectionLevel builderLevel = (ErrorCorrectionLevel) builder.errorCorrectionLevel;
               Version[] versions = {SegmentSetBuilder.versionOf(1), SegmentSetBuilder.versionOf(2), SegmentSetBuilder.versionOf(3)};
               results[0] = builder.buildSegments(versions[0]);
               results[1] = builder.buildSegments(versions[1]);
               results[2] = builder.buildSegments(versions[2]);
               int smallestSize = Integer.MAX_VALUE;
               int smallestIndex = -1;
               for (int index = 0; index < 3; index++) {
                  SegmentList candidate = results[index];
                  int bits = candidate.getSize((Version) candidate.version);
                  if (QrEncoderUtils.fitsVersion(bits, versions[index], builderLevel) && bits < smallestSize) {
                     smallestIndex = index;
                     smallestSize = bits;
                  }
               }

               if (smallestIndex < 0) {
                  throw new EncodingException("Data too big for any version");
               }

               SegmentList best = results[smallestIndex];
               dataBits = new BitArray();
               ArrayList nodes = (ArrayList) best.nodes;
               int nodeCount = nodes.size();
               int nodeIndex = 0;
               while (nodeIndex < nodeCount) {
                  Object item = nodes.get(nodeIndex);
                  nodeIndex++;
                  SegmentEntry entry = (SegmentEntry) item;
                  int charsetIndex = entry.charsetEncoderIndex;
                  SegmentList owner = entry.list;
                  SegmentSetBuilder ownerBuilder = (SegmentSetBuilder) owner.encoder;
                  Mode segmentMode = entry.mode;
                  // Each segment is written as a 4-bit mode indicator, then a character count
                  // whose width depends on the chosen version, then its payload.
                  dataBits.appendBits(segmentMode.bits, 4);
                  int characterLength = entry.characterLength;
                  if (characterLength > 0) {
                     dataBits.appendBits(entry.getCharacterCountIndicator(), segmentMode.getCharacterCountBits((Version) owner.version));
                  }

                  // An ECI segment carries no text. It writes only the 8-bit ECI value for the
                  // charset of the encoder that the entry points at.
                  if (segmentMode == Mode.ECI) {
                     Charset eciCharset = ((EncoderTable) ownerBuilder.encoders).encoders[charsetIndex].charset();
                     dataBits.appendBits(((Eci) Eci.BY_NAME.get(eciCharset.name())).values[0], 8);
                     continue;
                  }

                  if (characterLength > 0) {
                     String content = (String) ownerBuilder.content;
                     int from = entry.fromPosition;
                     // The slice is characterLength chars starting at fromPosition, encoded in the
                     // segment's mode with that segment's own charset.
                     QrEncoderUtils.encodeSegment(content.substring(from, characterLength + from), segmentMode, dataBits,
                           ((EncoderTable) ownerBuilder.encoders).encoders[charsetIndex].charset());
                  }
               }

               version = (Version) best.version;
            } else {
               Charset kanjiCharset = CharsetHolder.KANJI;
               Mode byteMode = Mode.BYTE;
               Mode segmentMode;
               // Kanji mode is chosen only when a Kanji charset exists, it equals the target
               // charset and every character is Kanji-encodable. Otherwise the scan below picks
               // the mode.
               if (kanjiCharset == null || !kanjiCharset.equals(charset) || !QrEncoderUtils.isKanjiEncodable(code)) {
                  boolean hasAlphanumeric = false;
                  boolean hasNumeric = false;
                  int index = 0;
                  // Digits mark numeric, and characters below '`' that have an entry in
                  // ALPHANUMERIC_TABLE mark alphanumeric. Any other character stops the scan with
                  // BYTE mode. After a full scan, alphanumeric wins over numeric. Examples: 123
                  // gives NUMERIC and AB12 gives ALPHANUMERIC. A pairing link gives BYTE at index
                  // 0, because 'h' sorts above '`'.
                  while (true) {
                     if (index < code.length()) {
                        char current = code.charAt(index);
                        if (current >= '0' && current <= '9') {
                           hasNumeric = true;
                           index++;
                           continue;
                        }

                        int[] table = QrEncoderUtils.ALPHANUMERIC_TABLE;
                        if ((current < '`' ? table[current] : -1) != -1) {
                           hasAlphanumeric = true;
                           index++;
                           continue;
                        }
                     } else {
                        if (hasAlphanumeric) {
                           segmentMode = Mode.ALPHANUMERIC;
                           break;
                        }

                        if (hasNumeric) {
                           segmentMode = Mode.NUMERIC;
                           break;
                        }
                     }

                     segmentMode = byteMode;
                     break;
                  }
               } else {
                  segmentMode = Mode.KANJI;
               }

               BitArray headerBits = new BitArray();
               // The ECI header, the 4-bit indicator 7 followed by the 8-bit ECI value, is added
               // only in byte mode with an explicit charset hint that maps to a known ECI.
               if (segmentMode == byteMode && hasCharsetHint) {
                  Eci eci = (Eci) Eci.BY_NAME.get(charset.name());
                  if (eci != null) {
                     headerBits.appendBits(7, 4);
                     headerBits.appendBits(eci.values[0], 8);
                  }
               }

               // In GS1 format the 4-bit indicator 5 follows any ECI header and precedes the mode
               // indicator.
               if (gs1Format) {
                  headerBits.appendBits(5, 4);
               }

               headerBits.appendBits(segmentMode.bits, 4);
               BitArray payloadBits = new BitArray();
               QrEncoderUtils.encodeSegment(code, segmentMode, payloadBits, charset);
               EncodeHintType versionHint = EncodeHintType.QR_VERSION;
               // Without a version hint the search runs twice. The first pass uses version 1's
               // count-field width to find a provisional version. The second pass uses that
               // candidate's count-field width and picks the first version from 1 to 40 that fits,
               // because the count field can be wider at higher versions. Going past 40 in the
               // first pass, or finding no fit in the second, throws Data too big.
               if (!hints.containsKey(versionHint)) {
                  Version provisional = Version.forNumber(1);
                  int headerSize = headerBits.size;
                  int provisionalBits = segmentMode.getCharacterCountBits(provisional) + headerSize + payloadBits.size;
                  int number = 1;

                  search:
                  while (true) {
                     if (number > 40) {
                        throw new EncodingException("Data too big");
                     }

                     Version candidate = Version.forNumber(number);
                     if (QrEncoderUtils.fitsVersion(provisionalBits, candidate, ecLevel)) {
                        int candidateHeader = headerBits.size;
                        int totalBits = segmentMode.getCharacterCountBits(candidate) + candidateHeader + payloadBits.size;
                        for (int finalNumber = 1; finalNumber <= 40; finalNumber++) {
                           version = Version.forNumber(finalNumber);
                           if (QrEncoderUtils.fitsVersion(totalBits, version, ecLevel)) {
                              break search;
                           }
                        }

                        throw new EncodingException("Data too big");
                     }

                     number++;
                  }
               } else {
                  // A requested version is used as given and must hold header, count field and
                  // payload, or encoding fails.
                  version = Version.forNumber(Integer.parseInt(hints.get(versionHint).toString()));
                  int headerSize = headerBits.size;
                  if (!QrEncoderUtils.fitsVersion(segmentMode.getCharacterCountBits(version) + headerSize + payloadBits.size, version, ecLevel)) {
                     throw new EncodingException("Data too big for requested version");
                  }
               }

               dataBits = new BitArray();
               int headerLength = headerBits.size;
               dataBits.ensureCapacity(headerLength);
               for (int index = 0; index < headerLength; index++) {
                  dataBits.appendBit(headerBits.get(index));
               }

               int numLetters;
               // Byte mode counts the encoded payload bytes, and every other mode counts the
               // characters of code.
               if (segmentMode == byteMode) {
                  numLetters = payloadBits.getSizeInBytes();
               } else {
                  numLetters = code.length();
               }

               int countBits = segmentMode.getCharacterCountBits(version);
               // The count must fit in countBits bits. With countBits 8 the limit is 256, so 256
               // bytes fail with the message 256 is bigger than 255.
               int limit = 1 << countBits;
               if (numLetters >= limit) {
                  throw new EncodingException(numLetters + " is bigger than " + (limit - 1));
               }

               dataBits.appendBits(numLetters, countBits);
               int payloadSize = payloadBits.size;
               dataBits.ensureCapacity(dataBits.size + payloadSize);
               for (int index = 0; index < payloadSize; index++) {
                  dataBits.appendBit(payloadBits.get(index));
               }
            }

            // The EC parameters come from the version's table entry for this level. Data capacity
            // is the total codeword count minus the EC codewords of every block.
            ECBlocks ecBlocks = version.ecBlocks[ecLevel.ordinal()];
            int totalCodewords = version.totalCodewords;
            int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
            ECBlock[] blocks = (ECBlock[]) ecBlocks.blocks;
            int blockCount = 0;
            for (ECBlock block : blocks) {
               blockCount += block.count;
            }

            // Example: 70 total codewords in 4 blocks of 6 EC codewords leave 46 data bytes, which
            // is 368 bits.
            int numDataBytes = totalCodewords - blockCount * ecCodewordsPerBlock;
            int capacityBits = numDataBytes * 8;
            if (dataBits.size > capacityBits) {
               throw new EncodingException("data bits cannot fit in the QR Code" + dataBits.size + " > " + capacityBits);
            }

            // Terminator, byte alignment and pad bytes.
            for (int index = 0; index < 4 && dataBits.size < capacityBits; index++) {
               dataBits.appendBit(false);
            }

            // After the terminator, zero bits pad up to a byte boundary. For example, 13 bits used
            // gets 3 more zero bits to reach 16.
            int bitsInLastByte = dataBits.size & 7;
            if (bitsInLastByte > 0) {
               for (; bitsInLastByte < 8; bitsInLastByte++) {
                  dataBits.appendBit(false);
               }
            }

            int paddingBytes = numDataBytes - dataBits.getSizeInBytes();
            for (int index = 0; index < paddingBytes; index++) {
               // Pad bytes alternate 236 and 17, starting with 236, so three missing bytes become
               // 236, 17, 236.
               dataBits.appendBits((index & 1) == 0 ? 236 : 17, 8);
            }

            // Terminator and padding must end exactly on capacity. This check and the byte check
            // below confirm that the stream now fills every data byte.
            if (dataBits.size != capacityBits) {
               throw new EncodingException("Bits size does not equal capacity");
            }

            int numRsBlocks = 0;
            for (ECBlock block : blocks) {
               numRsBlocks += block.count;
            }

            if (dataBits.getSizeInBytes() != numDataBytes) {
               throw new EncodingException("Number of bits and data bytes does not match");
            }

            ArrayList blockPairs = new ArrayList<>(numRsBlocks);
            int blockId = 0;
            int dataBytesOffset = 0;
            int maxNumDataBytes = 0;
            int maxNumEcBytes = 0;
            // Splits the data into RS blocks. The number of group 2 blocks is totalCodewords mod
            // blocks. Group 1 blocks get data divided by blocks, rounded down, and group 2 blocks
            // get one data byte more; both groups must have the same EC count. Example: 70
            // codewords, 4 blocks and 46 data bytes give 70 % 4 = 2 group 2 blocks of 12 data
            // bytes. Group 1 has 2 blocks of 11. The EC counts are 17 - 11 = 6 and 18 - 12 = 6,
            // for a total of 70.
            while (blockId < numRsBlocks) {
               int[] numDataBytesInBlock = new int[1];
               int[] numEcBytesInBlock = new int[1];
               if (blockId >= numRsBlocks) {
                  throw new EncodingException("Block ID too large");
               }

               int numRsBlocksInGroup2 = totalCodewords % numRsBlocks;
               int numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2;
               int numTotalBytesInGroup1 = totalCodewords / numRsBlocks;
               int numDataBytesInGroup1 = numDataBytes / numRsBlocks;
               int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
               int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
               int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
               if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                  throw new EncodingException("EC bytes mismatch");
               }

               if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                  throw new EncodingException("RS blocks mismatch");
               }

               if (totalCodewords != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2
                     + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                  throw new EncodingException("Total bytes mismatch");
               }

               // Lower block ids get the smaller group 1 size, so the longer blocks always come
               // last.
               if (blockId < numRsBlocksInGroup1) {
                  numDataBytesInBlock[0] = numDataBytesInGroup1;
                  numEcBytesInBlock[0] = numEcBytesInGroup1;
               } else {
                  numDataBytesInBlock[0] = numDataBytesInGroup2;
                  numEcBytesInBlock[0] = numEcBytesInGroup2;
               }

               int dataSize = numDataBytesInBlock[0];
               byte[] dataBytes = new byte[dataSize];
               // Data bytes are cut from the bit stream at dataBytesOffset, most significant bit
               // first. The offset advances only after a block is finished.
               int bitOffset = dataBytesOffset * 8;
               for (int byteIndex = 0; byteIndex < dataSize; byteIndex++) {
                  int value = 0;
                  for (int bit = 0; bit < 8; bit++) {
                     if (dataBits.get(bitOffset)) {
                        value |= 1 << 7 - bit;
                     }

                     bitOffset++;
                  }

                  dataBytes[byteIndex] = (byte) value;
               }

               int ecSize = numEcBytesInBlock[0];
               int totalSize = dataSize + ecSize;
               int[] toEncode = new int[totalSize];
               for (int index = 0; index < dataSize; index++) {
                  toEncode[index] = dataBytes[index] & 0xff;
               }

               // Reed-Solomon encoding of this block.
               GenericGF field = GenericGF.QR_CODE_FIELD_256;
               // Generator polynomials are cached by degree in this list, starting with the
               // constant 1. Degree d is the previous generator times (x + exp[d - 1 +
               // generatorBase]). The list is rebuilt for every block.
               ArrayList generators = new ArrayList<>();
               generators.add(new GenericGFPoly(field, new int[]{1}));
               if (ecSize != 0) {
                  int dataBytesCount = totalSize - ecSize;
                  if (dataBytesCount > 0) {
                     if (ecSize >= generators.size()) {
                        GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                        for (int degree = generators.size(); degree <= ecSize; degree++) {
                           int[] factor = new int[2];
                           factor[0] = 1;
                           int exponent = degree - 1 + field.generatorBase;
                           factor[1] = field.expTable[exponent];
                           if (factor[0] == 0) {
                              int firstNonZero;
                              for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                              if (firstNonZero == 2) {
                                 factor = new int[]{0};
                              } else {
                                 int trimmedLength = 2 - firstNonZero;
                                 int[] trimmed = new int[trimmedLength];
                                 System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                 factor = trimmed;
                              }
                           }

                           GenericGF lastField = lastGenerator.field;
                           if (!lastField.equals(field)) {
                              Preconditions.fail("GenericGFPolys do not have same GenericGF field");
                              return null;
                           }

                           if (!lastGenerator.isZero() && factor[0] != 0) {
                              int[] lastCoefficients = lastGenerator.coefficients;
                              int lastLength = lastCoefficients.length;
                              int factorLength = factor.length;
                              int[] product = new int[lastLength + factorLength - 1];
                              for (int left = 0; left < lastLength; left++) {
                                 int coefficient = lastCoefficients[left];
                                 for (int right = 0; right < factorLength; right++) {
                                    product[left + right] ^= lastField.multiply(coefficient, factor[right]);
                                 }
                              }

                              lastGenerator = new GenericGFPoly(lastField, product);
                           } else {
                              lastGenerator = lastField.zero;
                           }

                           generators.add(lastGenerator);
                        }
                     }

                     // The generator of degree ecSize divides the data polynomial after it is
                     // shifted up by ecSize terms. The remainder's coefficients become the EC
                     // bytes.
                     GenericGFPoly generator = (GenericGFPoly) generators.get(ecSize);
                     int[] info = new int[dataBytesCount];
                     System.arraycopy(toEncode, 0, info, 0, dataBytesCount);
                     if (dataBytesCount != 0) {
                        // Leading zero data coefficients are trimmed before the division, and
                        // all-zero data collapses to the single coefficient 0.
                        if (dataBytesCount > 1 && info[0] == 0) {
                           int firstNonZero;
                           for (firstNonZero = 1; firstNonZero < dataBytesCount && info[firstNonZero] == 0; firstNonZero++) {}
                           if (firstNonZero == dataBytesCount) {
                              info = new int[]{0};
                           } else {
                              int trimmedLength = dataBytesCount - firstNonZero;
                              int[] trimmed = new int[trimmedLength];
                              System.arraycopy(info, firstNonZero, trimmed, 0, trimmedLength);
                              info = trimmed;
                           }
                        }

                        if (ecSize >= 0) {
                           int infoLength = info.length;
                           // This is multiplication by x to the power ecSize: each coefficient is
                           // multiplied by 1, and ecSize zero coefficients follow at the low end.
                           int[] shifted = new int[infoLength + ecSize];
                           for (int position = 0; position < infoLength; position++) {
                              shifted[position] = field.multiply(info[position], 1);
                           }

                           GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                           GenericGF generatorField = generator.field;
                           int[] generatorCoefficients = generator.coefficients;
                           boolean sameField = field.equals(generatorField);
                           GenericGFPoly zero = field.zero;
                           if (sameField) {
                              if (!generator.isZero()) {
                                 int generatorDegree = generator.getDegree();
                                 int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                 if (leadingTerm == 0) {
                                    throw new ArithmeticException();
                                 }

                                 // Inverse of the generator's leading coefficient, found through
                                 // the tables as exp[size - 1 - log(lead)]. Every generator built
                                 // above has leading coefficient 1, so the inverse is 1.
                                 int inverseLeading = field.expTable[field.size - field.logTable[leadingTerm] - 1];
                                 GenericGFPoly quotient = zero;
                                 // Each step cancels the remainder's leading term by subtracting
                                 // the generator scaled by that coefficient and shifted by
                                 // degreeDifference. The loop ends once the remainder's degree
                                 // drops below the generator's.
                                 while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                    int remainderDegree = remainder.getDegree();
                                    int[] remainderCoefficients = remainder.coefficients;
                                    int coefficientScale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                    GenericGF divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                       GenericGFPoly term;
                                       if (coefficientScale == 0) {
                                          term = divisorField.zero;
                                       } else {
                                          int divisorLength = generatorCoefficients.length;
                                          int[] scaled = new int[divisorLength + degreeDifference];
                                          for (int position = 0; position < divisorLength; position++) {
                                             scaled[position] = divisorField.multiply(generatorCoefficients[position], coefficientScale);
                                          }

                                          term = new GenericGFPoly(divisorField, scaled);
                                       }

                                       if (degreeDifference >= 0) {
                                          GenericGFPoly monomial;
                                          if (coefficientScale == 0) {
                                             monomial = zero;
                                          } else {
                                             int[] monomialCoefficients = new int[degreeDifference + 1];
                                             monomialCoefficients[0] = coefficientScale;
                                             monomial = new GenericGFPoly(field, monomialCoefficients);
                                          }

                                          quotient = quotient.addOrSubtract(monomial);
                                          remainder = remainder.addOrSubtract(term);
                                          continue;
                                       }

                                       Preconditions.failUnexpected();
                                       return null;
                                    }

                                    Preconditions.failUnexpected();
                                    return null;
                                 }

                                 int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
                                 // The remainder can be shorter than ecSize when its top
                                 // coefficients are zero. The missing leading positions are filled
                                 // with zeros, so every block gets exactly ecSize EC bytes.
                                 // Example: ecSize 6 with a 5-coefficient remainder writes one
                                 // zero, then the five coefficients.
                                 int numZeroCoefficients = ecSize - ecCoefficients.length;
                                 for (int index = 0; index < numZeroCoefficients; index++) {
                                    toEncode[dataBytesCount + index] = 0;
                                 }

                                 System.arraycopy(ecCoefficients, 0, toEncode, dataBytesCount + numZeroCoefficients, ecCoefficients.length);
                                 byte[] ecBytes = new byte[ecSize];
                                 for (int index = 0; index < ecSize; index++) {
                                    ecBytes[index] = (byte) toEncode[dataSize + index];
                                 }

                                 // The largest data and EC sizes are tracked because the
                                 // interleaving loops below run that many rounds.
                                 blockPairs.add(new BlockPair(dataBytes, ecBytes));
                                 maxNumDataBytes = Math.max(maxNumDataBytes, dataSize);
                                 maxNumEcBytes = Math.max(maxNumEcBytes, ecSize);
                                 dataBytesOffset += numDataBytesInBlock[0];
                                 blockId++;
                                 continue;
                              }

                              Preconditions.fail("Divide by 0");
                              return null;
                           }

                           Preconditions.fail("GenericGFPolys do not have same GenericGF field");
                           return null;
                        }

                        Preconditions.failUnexpected();
                        return null;
                     }

                     Preconditions.failUnexpected();
                     return null;
                  }

                  Preconditions.fail("No data bytes provided");
                  return null;
               }

               Preconditions.fail("No error correction bytes");
               return null;
            }

            // Every data byte must have been consumed by exactly one block.
            if (numDataBytes != dataBytesOffset) {
               throw new EncodingException("Data bytes does not match offset");
            }

            BitArray interleaved = new BitArray();
            // Interleaves by column: byte i of each block in turn, skipping blocks shorter than i
            // + 1, then the EC bytes the same way. Example: data sizes 11, 11, 12, 12 give 11
            // rounds of four bytes, then a 12th round that takes bytes from the last two blocks
            // only.
            for (int index = 0; index < maxNumDataBytes; index++) {
               int pairCount = blockPairs.size();
               int pairIndex = 0;
               while (pairIndex < pairCount) {
                  Object item = blockPairs.get(pairIndex);
                  pairIndex++;
                  byte[] bytes = ((BlockPair) item).dataBytes;
                  if (index < bytes.length) {
                     interleaved.appendBits(bytes[index], 8);
                  }
               }
            }

            for (int index = 0; index < maxNumEcBytes; index++) {
               int pairCount = blockPairs.size();
               int pairIndex = 0;
               while (pairIndex < pairCount) {
                  Object item = blockPairs.get(pairIndex);
                  pairIndex++;
                  byte[] bytes = ((BlockPair) item).errorCorrectionBytes;
                  if (index < bytes.length) {
                     interleaved.appendBits(bytes[index], 8);
                  }
               }
            }

            // The interleaved stream must be exactly totalCodewords bytes, for example 46 data
            // plus 24 EC bytes in the 70-codeword case.
            if (totalCodewords != interleaved.getSizeInBytes()) {
               throw new EncodingException(StringHelpers.buildAround(totalCodewords, "Interleaving error: ", " and ")
                     .append(interleaved.getSizeInBytes()).append(" differ.").toString());
            }

            // Modules per side: version 1 is 21, and each further version adds 4.
            int dimension = version.versionNumber * 4 + 17;
            ByteMatrix matrix = new ByteMatrix(dimension, dimension);
            int height = matrix.height;
            EncodeHintType maskHint = EncodeHintType.QR_MASK_PATTERN;
            int maskPattern;
            // A mask hint must lie in 0 to 7. If it is absent or out of range, the mask is chosen
            // by penalty.
            if (!hints.containsKey(maskHint) || (maskPattern = Integer.parseInt(hints.get(maskHint).toString())) < 0 || maskPattern >= 8) {
               maskPattern = -1;
            }

            int width = matrix.width;
            if (maskPattern == -1) {
               // Pick the mask pattern with the lowest penalty score.
               maskPattern = -1;
               int minPenalty = Integer.MAX_VALUE;
               for (int candidate = 0; candidate < 8; candidate++) {
                  // Each candidate mask is applied in place to the same matrix. The final
                  // buildMatrix call below rewrites the matrix with the winner.
                  ContainerNode.buildMatrix(interleaved, ecLevel, version, candidate, matrix);
                  int horizontalPenalty = VpnControlHelpers.computeRunPenalty(matrix, true);
                  // Run penalty in both directions, plus 3 for every 2x2 square of one color, each
                  // square counted at its top-left module.
                  int runPenalty = VpnControlHelpers.computeRunPenalty(matrix, false) + horizontalPenalty;
                  byte[][] rows = (byte[][]) matrix.bytes;
                  int blocksFound = 0;
                  for (int y = 0; y < height - 1; y++) {
                     byte[] row = rows[y];
                     int next;
                     for (int x = 0; x < width - 1; x = next) {
                        byte value = row[x];
                        next = x + 1;
                        if (value == row[next]) {
                           byte[] nextRow = rows[y + 1];
                           if (value == nextRow[x] && value == nextRow[next]) {
                              blocksFound++;
                           }
                        }
                     }
                  }

                  int withBlocks = blocksFound * 3 + runPenalty;
                  int finderLike = 0;
                  for (int y = 0; y < height; y++) {
                     for (int x = 0; x < width; x++) {
                        byte[] row = rows[y];
                        int end = x + 6;
                        // Finder-like penalty: a 1011101 run, horizontal or vertical, with four
                        // light modules before or after it adds 40 each.
                        horizontal: {
                           if (end < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[end] == 1)) {
                              int before = x - 4;
                              found: {
                                 if (before >= 0 && row.length >= x) {
                                    while (true) {
                                       if (before >= x) {
                                          break found;
                                       }

                                       if (row[before] == 1) {
                                          break;
                                       }

                                       before++;
                                    }
                                 }

                                 int after = x + 7;
                                 int afterEnd = x + 11;
                                 if (after >= 0 && row.length >= afterEnd) {
                                    while (true) {
                                       if (after >= afterEnd) {
                                          break found;
                                       }

                                       if (row[after] == 1) {
                                          break;
                                       }

                                       after++;
                                    }
                                 }

                                 break horizontal;
                              }

                              finderLike++;
                           }
                        }

                        int endRow = y + 6;
                        if (endRow < height && rows[y][x] == 1 && rows[y + 1][x] == 0 && rows[y + 2][x] == 1
                              && rows[y + 3][x] == 1 && rows[y + 4][x] == 1 && rows[y + 5][x] == 0
                              && rows[endRow][x] == 1) {
                           int above = y - 4;
                           found: {
                              if (above >= 0 && rows.length >= y) {
                                 while (true) {
                                    if (above >= y) {
                                       break found;
                                    }

                                    if (rows[above][x] == 1) {
                                       break;
                                    }

                                    above++;
                                 }
                              }

                              int below = y + 7;
                              int belowEnd = y + 11;
                              if (below >= 0 && rows.length >= belowEnd) {
                                 while (true) {
                                    if (below >= belowEnd) {
                                       break found;
                                    }

                                    if (rows[below][x] == 1) {
                                       break;
                                    }

                                    below++;
                                 }
                              }

                              continue;
                           }

                           finderLike++;
                        }
                     }
                  }

                  int withFinder = finderLike * 40 + withBlocks;
                  int darkCount = 0;
                  for (int y = 0; y < height; y++) {
                     byte[] row = rows[y];
                     for (int x = 0; x < width; x++) {
                        if (row[x] == 1) {
                           darkCount++;
                        }
                     }
                  }

                  int cellCount = height * width;
                  // Balance penalty: how far the dark share is from half, in whole 5 % steps,
                  // times 10. Example: 250 dark of 441 cells gives abs(500 - 441) * 10 / 441 = 1,
                  // so 10 points.
                  int totalPenalty = Math.abs(darkCount * 2 - cellCount) * 10 / cellCount * 10 + withFinder;
                  // The strict comparison keeps the lowest-numbered mask when penalties tie.
                  if (totalPenalty < minPenalty) {
                     minPenalty = totalPenalty;
                     maskPattern = candidate;
                  }
               }
            }

            ContainerNode.buildMatrix(interleaved, ecLevel, version, maskPattern, matrix);
            // The quiet zone is margin modules on each side, so margin 2 adds 4 modules per axis.
            int quietZone = margin * 2;
            int paddedWidth = width + quietZone;
            int paddedHeight = quietZone + height;
            int outputWidth = Math.max(560, paddedWidth);
            int outputHeight = Math.max(560, paddedHeight);
            // Modules are scaled by the largest whole multiple that fits the padded code into the
            // output, then centred. Example: version 3 is 29 modules, or 33 with the margin. 560 /
            // 33 gives 16, and the left padding is (560 - 29 * 16) / 2 = 48 pixels.
            int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
            int leftPadding = (outputWidth - width * multiple) / 2;
            int topPadding = (outputHeight - height * multiple) / 2;
            if (outputWidth >= 1 && outputHeight >= 1) {
               // Pixels are packed one bit each, 32 per int. A 560-pixel row takes (560 + 31) / 32
               // = 18 ints, and pixel x lives in bit x & 31 of int x / 32 within its row.
               int rowSize = (outputWidth + 31) / 32;
               int[] pixels = new int[rowSize * outputHeight];
               int inputY = 0;
               while (inputY < height) {
                  int outputX = leftPadding;
                  int inputX = 0;
                  while (inputX < width) {
                     // Each dark module fills a multiple-by-multiple square at its output
                     // position. topPadding advances by multiple after each input row and serves
                     // as that row's top edge.
                     if (matrix.get(inputX, inputY) == 1) {
                        if (topPadding < 0 || outputX < 0) {
                           Preconditions.fail("Left and top must be nonnegative");
                           return null;
                        }

                        if (multiple < 1 || multiple < 1) {
                           Preconditions.fail("Height and width must be at least 1");
                           return null;
                        }

                        int right = outputX + multiple;
                        int bottom = topPadding + multiple;
                        if (bottom > outputHeight || right > outputWidth) {
                           Preconditions.fail("The region must fit inside the matrix");
                           return null;
                        }

                        for (int y = topPadding; y < bottom; y++) {
                           int offset = y * rowSize;
                           for (int x = outputX; x < right; x++) {
                              pixels[x / 32 + offset] |= 1 << (x & 0x1f);
                           }
                        }
                     }

                     inputX++;
                     outputX += multiple;
                  }

                  inputY++;
                  topPadding += multiple;
               }

               // The bitmap is always 560 by 560 pixels. Set bits get the fixed dark color and all
               // others get -1, which is opaque white in ARGB.
               Bitmap bitmap = Bitmap.createBitmap(560, 560, Bitmap.Config.ARGB_8888);
               for (int y = 0; y < 560; y++) {
                  for (int x = 0; x < 560; x++) {
                     bitmap.setPixel(x, y, (pixels[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0 ? -16051424 : -1);
                  }
               }

               return bitmap;
            }

            Preconditions.fail("Both dimensions must be greater than 0");
            return null;
         }

         Preconditions.fail("Found empty contents");
         return null;
      }

      Preconditions.fail("Failed requirement.");
      return null;
   }

   /**
    * Sends a 42-byte challenge carrying 16 fresh random bytes, then has readHandshakeReply check
    * for a reply that echoes them. Both buffers are zero-filled afterwards, even when the write or
    * the reply check throws.
    */
   public static void sendHandshake(InputStream input, OutputStream output) throws IOException {
      long nowMillis = System.currentTimeMillis();
      byte[] session = new byte[16];
      (new SecureRandom()).nextBytes(session);
      // A clock reading of zero or less goes to the Failed requirement call instead of sending
      // anything.
      if (nowMillis > 0L) {
         long seconds = nowMillis / 1000L;
         // The message id holds whole seconds in the high 32 bits. The low bits hold the
         // millisecond part scaled to a 32-bit fraction, with its two lowest bits cleared and a
         // floor of 4. Example: 1500 ms gives seconds 1, fraction 500 * 2^32 / 1000 = 2147483648,
         // and id 6442450944.
         long fraction = nowMillis % 1000L * 4294967296L / 1000L & ~3L;
         long messageId = (fraction < 4L ? 4L : fraction) | seconds << 32;
         // Layout, little-endian: byte -17, then byte 10, which is the 40 following bytes counted
         // in 4-byte words. Then a zero long, the message id, length 20 (the fixed int and the 16
         // nonce bytes after it), a fixed int and the nonce. In total 2 + 8 + 8 + 4 + 4 + 16 = 42
         // bytes.
         byte[] packet = ByteBuffer.allocate(42).order(ByteOrder.LITTLE_ENDIAN).put((byte) -17).put((byte) 10)
               .putLong(0L).putLong(messageId).putInt(20).putInt(-1099002127).put(session).array();

         try {
            output.write(packet);
            output.flush();
            readHandshakeReply(input, session);
         } finally {
            Arrays.fill(session, 0, 16, (byte) 0);
            Arrays.fill(packet, 0, packet.length, (byte) 0);
         }

         return;
      }

      Preconditions.fail("Failed requirement.");
   }

   /**
    * Reads one framed reply and accepts it only if the envelope checks pass and it carries the
    * same 16 bytes as session. Any other reply throws IOException or is rejected through
    * Preconditions.failWith.
    */
   public static void readHandshakeReply(InputStream input, byte[] session) throws IOException {
      DataInputStream din = new DataInputStream(input);
      // Length in 4-byte words: one byte, or 127 followed by a three-byte value.
      int words = din.readUnsignedByte();
      // A first byte of 1 to 126 is the word count itself, and 127 switches to a three-byte
      // little-endian count. Values 0 and 128 to 255 are rejected.
      if (1 > words || words >= 127) {
         if (words != 127) {
            Preconditions.failWith("Telegram transport reply rejected");
            return;
         }

         words = din.readUnsignedByte() | din.readUnsignedByte() << 8 | din.readUnsignedByte() << 16;
      }

      long lengthBytes = words * 4L;
      // Only 56 to 4096 bytes are accepted: 14 words is the smallest accepted reply and 1024 words
      // the largest.
      if (56L <= lengthBytes && lengthBytes < 4097L) {
         int payloadLength = (int) lengthBytes;
         byte[] payload = new byte[payloadLength];
         byte[] replyNonce = new byte[16];

         try {
            din.readFully(payload);
            ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
            // The envelope must be a zero long, a long whose low two bits are 01, an int equal to
            // the payload length minus the 20 bytes read so far, and a fixed int. For a 56-byte
            // reply the length field must read 36.
            if (buffer.getLong() != 0L || (buffer.getLong() & 3L) != 1L || buffer.getInt() != payloadLength - 20
                  || buffer.getInt() != 85337187) {
               throw new IOException("Telegram reply envelope rejected");
            }

            buffer.get(replyNonce);
            // MessageDigest.isEqual compares the full arrays without returning early at the first
            // differing byte.
            if (!MessageDigest.isEqual(session, replyNonce)) {
               throw new IOException("Telegram challenge rejected");
            }
         } finally {
            // The payload and the echoed nonce are zero-filled whether the checks pass or throw.
            // Bytes after the nonce are read but not inspected.
            Arrays.fill(payload, 0, payloadLength, (byte) 0);
            Arrays.fill(replyNonce, 0, 16, (byte) 0);
         }

         return;
      }

      Preconditions.failWith("Telegram reply length rejected");
   }

   @Override
   public boolean areEqual(Object a, Object b) {
      // Mode 5 compares references, so under FIVE two equal but distinct strings are unequal.
      // Every other mode uses ComposeInternals.safeEquals.
      switch (this.mode) {
         case 5:
            return a == b;
         default:
            return ComposeInternals.safeEquals(a, b);
      }
   }

   @Override
   public WindowMetrics computeWindowSize(ContextWrapper context, DensityResolver density) {
      Context baseContext = context;

      // Unwrap until an Activity or InputMethodService is found.
      while (true) {
         // If the walk reaches a context that is not a ContextWrapper, it falls back to the
         // context as passed, and the checks below use that context.
         if (!(baseContext instanceof ContextWrapper)) {
            baseContext = context;
            break;
         }

         if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
            break;
         }

         ContextWrapper wrapper = (ContextWrapper) baseContext;
         if (wrapper.getBaseContext() == null) {
            break;
         }

         baseContext = wrapper.getBaseContext();
      }

      if (baseContext instanceof Activity) {
         Activity activity = (Activity) baseContext;
         int sdk = Build.VERSION.SDK_INT;
         // Window bounds come from the helper for the running SDK level: one for API 30 and up,
         // one each for 29 and 28, and a legacy helper below 28.
         Rect rect = (sdk >= 30 ? WindowBoundsApi30.INSTANCE
               : sdk >= 29 ? WindowBoundsCompat.API_29
               : sdk >= 28 ? WindowBoundsCompat.API_28
               : WindowBoundsCompat.LEGACY).computeBounds(activity);
         WindowBounds bounds = new WindowBounds(rect);
         float scale = density.getDensity(activity);
         return new WindowMetrics(bounds, scale);
      }

      // Other contexts are accepted only when the resolved context is an InputMethodService or an
      // Application. They report the real size of the default display as a rectangle from (0, 0).
      if (!(baseContext instanceof InputMethodService) && !(baseContext instanceof Application)) {
         Preconditions.fail("Must provide a UiContext or Application Context");
         return null;
      }

      // The window service and the density are both taken from the context as passed, not from the
      // unwrapped one.
      Object service = context.getSystemService("window");
      Display display = ((WindowManager) service).getDefaultDisplay();
      Point point = new Point();
      display.getRealSize(point);
      int x = point.x;
      int y = point.y;
      Rect rect = new Rect(0, 0, x, y);
      float scale = density.getDensity(context);
      return new WindowMetrics(rect, scale);
   }

   @Override
   public void clearState(ClearableStore scope) {
      scope.clear();
   }

   /**
    * Draws the indicator line and container background of a text field, animating colors and line
    * thickness while enabled. Change bits for each parameter are folded into a dirty mask, the
    * body is skipped when the composer allows it, and a restart lambda is registered at the end.
    */
   public void animateEffects(boolean enabled, Settings2 metaKeyState, Composer2 modifier, ColorSchemeData style, Density2 scale,
         float actualHeight, float actualWidth, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1035477640);
      // Each parameter owns a bit group in dirty: 4 or 2 for enabled, 32 or 16 for the constant
      // false slot, 256 or 128 for metaKeyState. The higher value means the composer saw a change.
      int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(false) ? 32 : 16)
            | (composer.changed(metaKeyState) ? 256 : 128);
      // Bit 8 of defaults means the caller left modifier at its default. Its dirty slot is then
      // marked with 0xc00, and paddingLarge is substituted when defaults are applied.
      int defaultModifier = defaults & 8;
      Composer2 resolvedModifier;
      if (defaultModifier != 0) {
         dirty |= 0xc00;
         resolvedModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }

      int fullDirty = dirty | (composer.changed(style) ? 16384 : 8192) | (composer.changed(scale) ? 131072 : 65536);
      // The height and width slots are checked only when the caller's changed bits for them are
      // zero. A value left at its default counts as unchanged.
      if ((0x180000 & changed) == 0) {
         int heightBits;
         if ((defaults & 0x40) == 0 && composer.changed(actualHeight)) {
            heightBits = 1048576;
         } else {
            heightBits = 524288;
         }

         fullDirty |= heightBits;
      }

      if ((0xc00000 & changed) == 0) {
         int widthBits;
         if ((defaults & 0x80) == 0 && composer.changed(actualWidth)) {
            widthBits = 8388608;
         } else {
            widthBits = 4194304;
         }

         fullDirty |= widthBits;
      }

      // shouldExecute takes the force bit dirty & 1 and whether the masked slots differ from the
      // pattern they show when nothing changed. When the body is skipped, the previous output is
      // kept.
      if (composer.shouldExecute(fullDirty & 1, (0x2492493 & fullDirty) != 38347922)) {
         composer.startDefaults();
         // On a restart with defaults still valid, the earlier values are kept and the defaulted
         // slots are cleared. Otherwise defaults are applied: a paddingLarge modifier, height 2.0
         // and width 1.0.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               fullDirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               fullDirty &= 0xfe3fffff;
            }
         } else {
            if (defaultModifier != 0) {
               resolvedModifier = pa1.a;
            }

            if ((defaults & 0x40) != 0) {
               fullDirty &= ~0x380000;
               actualHeight = 2.0F;
            }

            if ((defaults & 0x80) != 0) {
               fullDirty &= 0xfe3fffff;
               actualWidth = 1.0F;
            }
         }

         composer.endDefaults();
         boolean focused = (Boolean) InteractionStates.deriveAnimatedVisibility(metaKeyState, composer, fullDirty >> 6 & 0xe).getValue();
         long targetForeground;
         // Disabled takes precedence over focus; otherwise the focused or unfocused indicator
         // color is used.
         if (!enabled) {
            targetForeground = style.disabledIndicatorColor;
         } else if (focused) {
            targetForeground = style.focusedIndicatorColor;
         } else {
            targetForeground = style.unfocusedIndicatorColor;
         }

         AnimationSpeed effectsSpeed = AnimationSpeed.FastEffects;
         FloatSpec colorAnimationSpec = VpnControlHelpers.motionSpec(effectsSpeed, composer);
         State bgColor;
         // While enabled, the color animates with the FastEffects spec. When disabled it is held
         // as a plain remembered state and changes without animation, under its own group key.
         if (enabled) {
            composer.startReplaceGroup(-1674507999);
            bgColor = ColorAnimations.animateColor(targetForeground, colorAnimationSpec, composer);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1674427244);
            bgColor = MapUtil.rememberStateOf(new ButtonStyle(targetForeground), composer);
            composer.endReplaceGroup(false);
         }

         FloatSpec alphaAnimationSpec = VpnControlHelpers.motionSpec(AnimationSpeed.FastSpatial, composer);
         State alphaFlow;
         if (enabled) {
            composer.startReplaceGroup(-1674245832);
            // The animated float targets actualHeight when focused and actualWidth otherwise, so
            // with defaults the line goes from 1.0 to 2.0 on focus. Disabled fields stay at
            // actualWidth without animation.
            alphaFlow = FloatAnimations.animateFloat(focused ? actualHeight : actualWidth, alphaAnimationSpec, composer);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1674063769);
            alphaFlow = MapUtil.rememberStateOf(new FloatHolder(actualWidth), composer);
            composer.endReplaceGroup(false);
         }

         // The brush pairs the current float with the current indicator color and is applied to
         // the modifier through ShadowSpec.
         State shadowProgressFlow = MapUtil.rememberStateOf(
               CanvasUtils.createSolidBrush(((FloatHolder) alphaFlow.getValue()).value, ((ButtonStyle) bgColor.getValue()).value), composer);
         State textColor = ColorAnimations.animateColor(
               !enabled ? style.disabledContainerColor : focused ? style.focusedContainerColor : style.unfocusedContainerColor,
               VpnControlHelpers.motionSpec(effectsSpeed, composer), composer);
         ShapeHolder border = (ShapeHolder) shadowProgressFlow.getValue();
         float elevation = border.elevation;
         StrokeBrush shape = border.shape;
         Composer2 styled = resolvedModifier.then(new ShadowSpec(elevation, shape, scale));
         // The container color is passed as a property reference to the State's value, so drawing
         // reads the current color rather than one captured during composition.
         PropertyReferenceImpl textColorReference = new PropertyReferenceImpl(0, 2, State.class, textColor, "value", "getValue()Ljava/lang/Object;");
         ObservableReference observed = new ObservableReference(textColorReference);
         ButtonRow.render(AddressUtils.drawBody(styled, new DrawLambda(8, scale, observed)), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved modifier and the possibly defaulted height and
         // width, along with the original changed and defaults flags.
         scope.updateScope = new EffectsLambda(this, enabled, metaKeyState, resolvedModifier, style, scale, actualHeight, actualWidth, changed, defaults);
      }
   }

   /**
    * Renders a labelled text field and passes its values to BitUtils.renderTextField with repacked
    * change flags. The label text is keyLabel.transform applied to title, remembered across
    * passes.
    */
   public void renderCard(String title, PendingDecision value, boolean valueChanged, boolean currentView, ActionSource keyLabel,
         Settings2 metaKeyState, ClickAction hint, PendingDecision errorState, ColorSchemeData colors, ShapeSpec shape,
         Content trailingIcon, Composer composer, int changed) {
      composer.startRestartGroup(-1732281618);
      int dirty;
      // A slot is checked with the composer only when the caller's changed bits for it are zero.
      // Otherwise the caller's bits are used as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(value) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(valueChanged) ? 256 : 128;
      }

      int unchangedViewFlag = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(currentView) ? 2048 : 1024;
      }

      int unchangedColorsFlag = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(keyLabel) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(metaKeyState) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(false) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(hint) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(errorState) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
      }

      // A second flag word covers the slots that do not fit in the first: the fixed null arguments
      // plus colors. Its constant bits are OR-ed in as they stand.
      int dirtyExtra = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
            | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : unchangedViewFlag)
            | (composer.changed(colors) ? 16384 : unchangedColorsFlag) | 0x10000;
      ShapeSpec resolvedShape;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirtyExtra) != 4793490)) {
         composer.startDefaults();
         int resolvedExtra;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedExtra = dirtyExtra & ~0x70000;
            resolvedShape = shape;
         } else {
            // Unless this is a restart with valid defaults, the shape becomes a SessionState with
            // all four values at 16.0, and the shape argument is ignored on that pass.
            resolvedShape = new SessionState(16.0F, 16.0F, 16.0F, 16.0F);
            resolvedExtra = dirtyExtra & ~0x70000;
         }

         composer.endDefaults();
         // The transformed label is recomputed only when the title or keyLabel slot is marked
         // changed, or when nothing is remembered yet. For example, a new title with the same
         // keyLabel still runs transform.
         int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == EmptyRemember.INSTANCE) {
            remembered = keyLabel.transform(new AnnotatedText(title));
            composer.updateRememberedValue(remembered);
         }

         String label = ((TransformedText) remembered).annotated.content;
         TextFieldState textFieldState = new TextFieldState();
         Content hintContent;
         // A null hint passes null content. A non-null hint is wrapped in a remembered composable
         // built from ComposableAction.
         if (hint == null) {
            composer.startReplaceGroup(1927058812);
            composer.endReplaceGroup(false);
            hintContent = null;
         } else {
            composer.startReplaceGroup(1927058813);
            hintContent = ComposableHelpers.rememberComposable(-1459717586, new ComposableAction(1, hint), composer);
            composer.endReplaceGroup(false);
         }

         int shiftedDirty = dirty >> 9;
         int shiftedExtra = resolvedExtra << 21;
         // The two int arguments repack this function's dirty bits into the slot positions that
         // renderTextField reads. Reordering any parameter here means changing these shifts and
         // masks to match.
         BitUtils.renderTextField(label, value, textFieldState, hintContent, errorState, currentView, valueChanged, metaKeyState,
               resolvedShape, colors, trailingIcon, composer,
               dirty << 3 & 0x380 | 6 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedExtra & 0x1c00000
                     | shiftedExtra & 0xe000000 | shiftedExtra & 0x70000000,
               shiftedDirty & 0x1c00 | (resolvedExtra >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380) | dirty >> 3 & 0xe000
                     | resolvedExtra << 6 & 0x380000 | 0xc00000);
      } else {
         composer.skipToGroupEnd();
         resolvedShape = shape;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda takes resolvedShape, so a restart reuses the shape settled on this
         // pass.
         scope.updateScope = new CardLambda(this, title, value, valueChanged, currentView, keyLabel, metaKeyState, hint, errorState,
               colors, resolvedShape, trailingIcon, changed);
      }
   }

   /**
    * Draws a drawable behind a paddingLarge modifier with FILL_BOUNDS scaling, remembering its
    * draw callback per drawable instance.
    */
   public void drawIcon(Drawable drawable, Composer composer, int changed) {
      composer.startRestartGroup(257732500);
      int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Composer2 modifier = ModifierFactory.create(ComponentDefaults.paddingLarge, ContentScale.FILL_BOUNDS);
         boolean invalid = composer.changedInstance(drawable);
         Object remembered = composer.rememberedValue();
         // A new DrawableHolder is created only for a different drawable instance or on the first
         // pass.
         if (invalid || remembered == EmptyRemember.INSTANCE) {
            remembered = new DrawableHolder(11, drawable);
            composer.updateRememberedValue(remembered);
         }

         ButtonRow.render(AddressUtils.drawBehind(modifier, (DrawCallback) remembered), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ComposeLambda(changed, 20, this, drawable);
      }
   }

   /**
    * Loads the icon's drawable with the current composition context and remembers it keyed on both
    * icon and context, then draws it through drawIcon. When loading yields null, nothing is drawn.
    */
   public void loadIcon(Icon icon, Composer composer, int changed) {
      composer.startRestartGroup(2116504409);
      int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
      RecomposeScope scope;
      IconLambda restart;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(LocalContextKeys.LOCAL_CONTEXT);
         boolean invalid = composer.changed(icon) | composer.changed(context);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == EmptyRemember.INSTANCE) {
            remembered = icon.loadDrawable(context);
            composer.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable) remembered;
         // With a null drawable the group is closed right here and a restart lambda with variant 0
         // is registered. Every path therefore calls endRestartGroup exactly once.
         if (drawable == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new IconLambda(this, icon, changed, 0);
               scope.updateScope = restart;
               return;
            }

            return;
         }

         this.drawIcon(drawable, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new IconLambda(this, icon, changed, 1);
      scope.updateScope = restart;
   }

   /**
    * Returns false for every pair, even identical references.
    */
   @Override
   public boolean neverEqual(Object a, Object b) {
      return false;
   }

   /**
    * Reload and stop requests are accepted and ignored.
    */
   @Override
   public void serviceReload() {
   }

   @Override
   public void serviceStop() {
   }

   /**
    * Requests to toggle the system proxy are ignored.
    */
   @Override
   public void setSystemProxyEnabled(boolean isEnabled) {
   }

   /**
    * Builds a fresh status on every call, reporting the system proxy as neither available nor
    * enabled.
    */
   @Override
   public SystemProxyStatus getSystemProxyStatus() {
      SystemProxyStatus status = new SystemProxyStatus();
      status.setAvailable(false);
      status.setEnabled(false);
      return status;
   }

   /**
    * Debug messages are discarded.
    */
   @Override
   public void writeDebugMessage(String message) {
   }

   @Override
   public String toString() {
      // Only modes 5, 12 and 13 get their own names; every other mode uses Object's default text.
      switch (this.mode) {
         case 5:
            return "ReferentialEqualityPolicy";
         case 12:
            return "Start";
         case 13:
            return "StructuralEqualityPolicy";
         default:
            return super.toString();
      }
   }
}
