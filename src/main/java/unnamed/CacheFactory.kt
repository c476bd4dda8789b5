/*
 * Gathers unrelated static helpers in the companion of an abstract class whose own members are a
 * view lookup and two boolean setters. The largest groups are an HTTP/1.x control exchange
 * (writeControlRequest sends; readControlResponse parses through readControlLine and readExactly,
 * zeroing each scratch buffer on exit), a fixed 175-byte credential record codec, a canonical CBOR
 * parser, and composition helpers that keep state in the composer's remembered slots. connect,
 * disconnect and refreshAppBypass share the connection_desired flag in one SharedPreferences file:
 * connect sets it, disconnect clears it, and refreshAppBypass acts only while it is set. The rest
 * are text-layout, selection, character-boundary, matrix and bit-packing utilities.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.text.Spanned
import android.view.View
import android.view.ViewParent
import ru.galbemex.app.vpn.GalbeMexVpnService
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.URI
import java.nio.charset.StandardCharsets
import java.text.BreakIterator
import java.util.Arrays
import java.util.TreeMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply a view lookup, a presence check and two boolean setters; the companion's
 * functions cannot reach these, since they run without an instance.
 */
abstract class CacheFactory {
    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean

    abstract fun applyPrimaryFlag(value: Boolean)

    abstract fun applySecondaryFlag(value: Boolean)

    companion object {
        /**
         * A kotlin Duration as its long value (DispatchingAction 12: the time elapsed since a
         * TimeMark, in the TimeSource's unit, as TimeSource.elapsedSince gives it).
         */
        @JvmStatic
        fun toLongValue(duration: Long): Long = duration

        // Maps each rectangle to a packed text range via rangeForRect and returns their union.
        // Ranges keep the start in the high 32 bits and the end in the low 32 bits, as the shifts
        // read them. Example: the start rect gives [5,9) and the end rect gives [12,20), so the
        // result is textRange(min(5,12), max(20,9)) = [5,20). A collapsed range from either
        // rectangle makes the whole result ZERO.
        @JvmStatic
        fun rangeBetweenRects(state: TextFieldLayoutState, startRect: SelectionRect, endRect: SelectionRect, granularity: Int): Long {
            val startRange = rangeForRect(state, startRect, granularity)
            // Checking the start range first means the second layout query is skipped when the
            // first rectangle covers no text.
            if (TextRanges.isCollapsed(startRange)) {
                return TextRanges.ZERO
            }
            val endRange = rangeForRect(state, endRect, granularity)
            if (TextRanges.isCollapsed(endRange)) {
                return TextRanges.ZERO
            }
            val start = (startRange shr 32).toInt()
            val end = (endRange and 0xffffffffL).toInt()
            return CoreFunctions.textRange(Math.min(start, (endRange shr 32).toInt()), Math.max(end, (startRange and 0xffffffffL).toInt()))
        }

        // Resolves the layout node behind the UI node through NodeHelpers.requireLayoutNode and
        // asks it to redo its measurements; what happens when there is no layout node is up to
        // that helper.
        @JvmStatic
        fun invalidateNode(node: UiNode) {
            NodeHelpers.requireLayoutNode(node).invalidateMeasurements()
        }

        /**
         * Snapshot.current as the pager measure reads it. The stand-in composer keeps no snapshot
         * system, so there is no current snapshot (the caller then reads without an observer).
         * Typed by the caller: the pager reads it as a ResultHolder, ScrollingLayoutNode as a StateSnapshot.
         */
        @JvmStatic
        fun <T> currentSnapshot(): T? = null

        /** Snapshot.makeCurrentNonObservable as ScrollingLayoutNode spells it: nothing becomes current, none was before. */
        @JvmStatic
        fun makeCurrentNonObservable(snapshot: StateSnapshot?): StateSnapshot? = null

        /** Snapshot.restoreNonObservable as ScrollingLayoutNode spells it: nothing was made current, so nothing is restored. */
        @JvmStatic
        fun restoreNonObservable(snapshot: StateSnapshot?, previous: StateSnapshot?, readObserver: ActivityLog<*, *>?) {
        }

        /** Snapshot.makeCurrentNonObservable: no snapshot system, so nothing becomes current and none was before. */
        @JvmStatic
        fun makeCurrent(snapshot: ResultHolder?): ResultHolder? = null

        /** Snapshot.restoreNonObservable: nothing was made current, so nothing is restored. */
        @JvmStatic
        fun restoreSnapshot(snapshot: ResultHolder?, previous: ResultHolder?, readObserver: ActivityLog<*, *>?) {
        }

        /**
         * SkippableItem(itemProvider, owner, index, key) as the lazy item content calls it. Not in the
         * source: Holder carries no item content lambdas (no code builds ComputedCache, whose kind 8
         * calls this), so an item cannot be composed from it.
         */
        @JvmStatic
        fun skippableItem(provider: Holder, owner: Owner, index: Int, key: Any?, composer: Composer, changed: Int) {
            // Every call throws UnsupportedOperationException naming the item index, so a caller
            // gets an exception rather than silently empty content.
            throw UnsupportedOperationException("lazy item content of item $index is not available")
        }

        /** Offset.round(): each half of a packed Offset rounded to the nearest int, packed as an IntOffset. */
        @JvmStatic
        fun toPackedSize(offset: Long): Long {
            // Math.round on a Float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2; NaN
            // gives 0.
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            val y = Math.round(Float.fromBits((offset and 0xffffffffL).toInt()))
            // y is masked to 32 bits so that a negative y does not sign-extend over x. Example: x
            // = 3 and y = -1 pack as 0x00000003_FFFFFFFF.
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }

        /** Writes the inverse of a 4x4 matrix into [destination]; returns false if it is singular. */
        @JvmStatic
        fun invertMatrix(source: FloatArray, destination: FloatArray): Boolean {
            // Both arrays need at least 16 floats; if either is shorter, the method returns false
            // and destination is not touched.
            if (source.size >= 16 && destination.size >= 16) {
                val m0 = source[0]
                val m1 = source[1]
                val m2 = source[2]
                val m3 = source[3]
                val m4 = source[4]
                val m5 = source[5]
                val m6 = source[6]
                val m7 = source[7]
                val m8 = source[8]
                val m9 = source[9]
                val m10 = source[10]
                val m11 = source[11]
                val m12 = source[12]
                val m13 = source[13]
                val m14 = source[14]
                val m15 = source[15]
                // b00 to b05 are the 2x2 minors built from entries 0 to 7, and b06 to b11 those
                // from entries 8 to 15. The determinant and all 16 cofactors are combinations of
                // these twelve values, so each product is computed once.
                val b00 = m0 * m5 - m1 * m4
                val b01 = m0 * m6 - m2 * m4
                val b02 = m0 * m7 - m3 * m4
                val b03 = m1 * m6 - m2 * m5
                val b04 = m1 * m7 - m3 * m5
                val b05 = m2 * m7 - m3 * m6
                val b06 = m8 * m13 - m9 * m12
                val b07 = m8 * m14 - m10 * m12
                val b08 = m8 * m15 - m11 * m12
                val b09 = m9 * m14 - m10 * m13
                val b10 = m9 * m15 - m11 * m13
                val b11 = m10 * m15 - m11 * m14
                // Expands as b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06. Example:
                // for the identity, b00 = 1 and b11 = 1 while the other ten are 0, so det = 1 and
                // destination receives the identity again.
                val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
                // Only an exact 0.0f counts as singular, and in that case destination keeps its
                // previous contents; any other determinant, however small, is inverted.
                if (det != 0.0f) {
                    val invDet = 1.0f / det
                    destination[0] = (m7 * b09 + (m5 * b11 - m6 * b10)) * invDet
                    destination[1] = (m2 * b10 + -m1 * b11 - m3 * b09) * invDet
                    destination[2] = (m15 * b03 + (m13 * b05 - m14 * b04)) * invDet
                    destination[3] = (m10 * b04 + -m9 * b05 - m11 * b03) * invDet
                    val negM4 = -m4
                    destination[4] = (m6 * b08 + negM4 * b11 - m7 * b07) * invDet
                    destination[5] = (m3 * b07 + (b11 * m0 - m2 * b08)) * invDet
                    val negM12 = -m12
                    destination[6] = (m14 * b02 + negM12 * b05 - m15 * b01) * invDet
                    destination[7] = (m11 * b01 + (b05 * m8 - m10 * b02)) * invDet
                    destination[8] = (m7 * b06 + (m4 * b10 - m5 * b08)) * invDet
                    destination[9] = (b08 * m1 + -m0 * b10 - m3 * b06) * invDet
                    destination[10] = (m15 * b00 + (m12 * b04 - m13 * b02)) * invDet
                    destination[11] = (b02 * m9 + -m8 * b04 - m11 * b00) * invDet
                    destination[12] = (m5 * b07 + negM4 * b09 - m6 * b06) * invDet
                    destination[13] = (m2 * b06 + (m0 * b09 - m1 * b07)) * invDet
                    destination[14] = (m13 * b01 + negM12 * b03 - m14 * b00) * invDet
                    destination[15] = (m10 * b00 + (m8 * b03 - m9 * b01)) * invDet
                }
                // True exactly when the inverse was written into destination.
                return !(det == 0.0f)
            }
            return false
        }

        // Decides whether the bidi direction changes at an offset. Strictly inside a line, it
        // compares the run direction of the character at offset with that of the character before
        // it.
        @JvmStatic
        fun hasDirectionChange(layout: TextLayoutInfo, offset: Int): Boolean {
            val paragraphs = layout.paragraphs
            val line = paragraphs.lineForOffset(offset)
            return if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)) {
                layout.bidiRunDirection(offset) != layout.bidiRunDirection(offset - 1)
            } else {
                // At the line's start, or at its end as lineEnd(line, false) reports it, there is
                // no earlier character on the same line to compare with, so the run direction is
                // compared with the paragraph direction instead.
                layout.paragraphDirection(offset) != layout.bidiRunDirection(offset)
            }
        }

        /** True for the punctuation character categories. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /** Whitespace including the no-break space (U+00A0). */
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            // Character.isWhitespace returns false for the no-break space, so 160 is added by
            // value.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /** Whitespace that is neither a line/paragraph separator nor a line feed. */
        @JvmStatic
        fun isInlineWhitespace(codePoint: Int): Boolean {
            // Builds on isWhitespaceOrNbsp, so U+00A0 counts as inline whitespace. The two
            // separator categories and code point 10 are then excluded. Example: a tab (9) passes,
            // while a line feed (10) fails.
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // The new iterator serves as both receiver and completion of the coroutine built from
        // block, and that coroutine is stored as the iterator's next step before the iterator is
        // returned.
        @JvmStatic
        fun createDefaultState(block: TwoArgFunction<Any?, Any?, Any?>): SequenceIteratorBuilder {
            val iterator = SequenceIteratorBuilder()
            iterator.nextStep = CoreFunctions.createCoroutine(iterator, iterator, block)
            return iterator
        }

        // Closes groups on the slot writer until index lies strictly inside the current parent
        // group (after parent and before currentGroupEnd), or until parent and index are both 0.
        // Each pass skips to the end of the parent group, moves the applier up when that group is
        // a node, and ends the group. If index already lies inside, nothing is closed.
        @JvmStatic
        fun closeGroupsUntil(writer: GroupWriter, applier: NodeApplier, index: Int) {
            while (true) {
                val parent = writer.parent
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                writer.skipToGroupEnd()
                // isNode is checked before endGroup, while writer.parent still names the group
                // that is about to close; checking after endGroup would test its enclosing group
                // instead.
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        /** Reads a fixed-length (49) 7-bit ASCII field. */
        @JvmStatic
        fun readAsciiChars(stream: DataInputStream, length: Int): CharArray {
            // The length comes from the caller, here a length byte read from the record, and only
            // 49 is accepted; any other value fails before a single byte is read.
            if (length != 49) {
                throw InvalidRecordException()
            }
            val chars = CharArray(length)
            for (index in 0 until length) {
                val value = stream.readUnsignedByte()
                // A byte above 127 fails the whole record, so every char is 7-bit and equals its
                // byte value.
                if (value > 127) {
                    throw InvalidRecordException()
                }
                chars[index] = value.toChar()
            }
            return chars
        }

        /** Reads one CRLF-terminated line; the scratch buffer is wiped afterwards. */
        @JvmStatic
        @Throws(IOException::class)
        fun readControlLine(stream: BufferedInputStream): String {
            // One line may hold at most 24576 bytes. Reading stops at CR, which must be followed
            // directly by LF.
            val buffer = ByteArray(24576)
            var length = 0
            try {
                while (length < 24576) {
                    val read = stream.read()
                    if (read < 0) {
                        throw IOException("Truncated control response")
                    }
                    // A CR followed by anything other than LF fails. A bare LF never gets here as
                    // a terminator, because 10 is below 32 and is refused by the check further
                    // down.
                    if (read == 13) {
                        if (stream.read() != 10) {
                            throw IOException("Invalid control line ending")
                        }
                        // The returned string excludes the CR and LF, so an empty string stands
                        // for a blank line; readControlResponse takes that as the end of the
                        // headers or of the trailers.
                        return String(buffer, 0, length, CharsetHolder.lineCharset)
                    }
                    // Control bytes below 32 and DEL (127) are refused, which also rules out tabs
                    // inside header values.
                    if (read < 32 || read == 127) {
                        throw IOException("Invalid control line")
                    }
                    buffer[length] = read.toByte()
                    length++
                }
                // Reaching 24576 bytes without a CR fails the whole response.
                throw IOException("Control line too large")
            } finally {
                // The finally zeroes the scratch buffer on every exit path, both the return and
                // each throw; the returned String was built from it before the wipe.
                Arrays.fill(buffer, 0, 24576, 0.toByte())
            }
        }

        // Parses an HTTP/1.0 or 1.1 response: a status line, headers up to a blank line, then a
        // body framed by chunked encoding, by Content-Length, or by end of stream. A broken rule
        // in the status line or headers, or a disallowed framing, goes through Failures.reject and
        // returns null, while an error inside the body throws IOException. The body is capped at
        // 524288 bytes, and the header text and trailer text at 65536 bytes each. Header names are
        // lowercased and kept in arrival order.
        @JvmStatic
        @Throws(IOException::class)
        fun readControlResponse(stream: BufferedInputStream): ControlResponse? {
            val statusLine = readControlLine(stream)
            // The status must be 200 to 599, optionally followed by a space and a reason phrase.
            // Example: "HTTP/1.1 204 No Content" passes, while "HTTP/1.1 101 Switching" is
            // rejected.
            if (!Regex("^HTTP/1\\.[01] [2-5][0-9]{2}( .*)?$").matches(statusLine)) {
                Failures.reject("Control status rejected")
                return null
            }
            // The regex fixes the prefix as "HTTP/1.x " (9 characters), so characters 9 to 11 are
            // always the three status digits.
            val status = statusLine.substring(9, 12).toInt()
            val headers = LinkedHashMap<String, String>()
            // The header budget starts at the status line's length, and each header line adds its
            // length plus 2 for CRLF. A running total over 65536 leaves the loop and rejects.
            var headerBytes = statusLine.length
            while (true) {
                val line = readControlLine(stream)
                headerBytes += line.length + 2
                if (headerBytes > 65536) {
                    break
                }
                var trailerBytes = 0
                // The blank line ends the headers. Every framing rule is checked here, before any
                // body byte is read.
                if (line.isEmpty()) {
                    val contentEncoding = (headers["content-encoding"] ?: "").lowercase()
                    // Only an absent, empty or "identity" Content-Encoding passes, which matches
                    // the Accept-Encoding: identity that writeControlRequest sends.
                    if (contentEncoding.isNotEmpty() && contentEncoding != "identity") {
                        Failures.reject("Compressed control response rejected")
                        return null
                    }
                    val transferEncoding = (headers["transfer-encoding"] ?: "").lowercase()
                    val contentLengthHeader = headers["content-length"]
                    val contentLength: Int?
                    if (contentLengthHeader != null) {
                        // The value must be 1 to 10 decimal digits. It is parsed as a Long so that
                        // 10 digits cannot overflow, then capped at 524288 so that toInt is exact.
                        // Example: "600000" is rejected, while "1024" gives 1024.
                        if (!Regex("^[0-9]{1,10}$").matches(contentLengthHeader)) {
                            Failures.reject("Control response length rejected")
                            return null
                        }
                        val parsedLength = contentLengthHeader.toLong()
                        if (parsedLength > 524288L) {
                            Failures.reject("Control response too large")
                            return null
                        }
                        contentLength = parsedLength.toInt()
                    } else {
                        contentLength = null
                    }
                    // A Transfer-Encoding other than exactly "chunked" (after lowercasing), or one
                    // sent together with Content-Length, is rejected, so only one framing rule
                    // ever applies. Example: "gzip, chunked" is rejected, while "Chunked" passes.
                    if (transferEncoding.isNotEmpty() && (transferEncoding != "chunked" || contentLength != null)) {
                        Failures.reject("Ambiguous control response framing")
                        return null
                    }
                    // The body is gathered in a SecureByteBuffer, which is wiped in the finally
                    // after toByteArray has produced the array handed to ControlResponse.
                    val body = SecureByteBuffer()
                    try {
                        // 204 and 304 responses carry no body.
                        if (status != 204 && status != 304) {
                            // In a chunked body, each size line may carry extensions after ';',
                            // which are dropped. The size must be 1 to 8 hex digits.
                            if (transferEncoding == "chunked") {
                                while (true) {
                                    val sizeText = readControlLine(stream).substringBefore(';')
                                    if (!Regex("^[0-9a-fA-F]{1,8}$").matches(sizeText)) {
                                        throw IOException("Control chunk rejected")
                                    }
                                    val chunkSize = sizeText.toLong(16)
                                    // The chunk size is compared with the budget still left, so a
                                    // chunk that would push the body past 524288 fails before it
                                    // is read. Example: with 524000 bytes held, a chunk of 0x200
                                    // (512) fails because only 288 remain.
                                    if (chunkSize > 524288 - body.size()) {
                                        throw IOException("Control response too large")
                                    }
                                    // A zero-size chunk ends the body. Trailer lines are then read
                                    // and discarded up to a blank line, limited to 65536 bytes in
                                    // total.
                                    if (chunkSize == 0L) {
                                        do {
                                            val trailer = readControlLine(stream)
                                            trailerBytes += trailer.length + 2
                                            if (trailerBytes > 65536) {
                                                throw IOException("Control trailers too large")
                                            }
                                        } while (trailer.isNotEmpty())
                                        break
                                    }
                                    readExactly(stream, body, chunkSize.toInt())
                                    // Each chunk's data must be followed by a bare CRLF, which
                                    // readControlLine returns as an empty line.
                                    if (readControlLine(stream).isNotEmpty()) {
                                        throw IOException("Control chunk terminator rejected")
                                    }
                                }
                            } else if (contentLength != null) {
                                // Content-Length has already been capped at 524288, so no further
                                // budget check is needed. A stream that ends early makes
                                // readExactly throw.
                                readExactly(stream, body, contentLength)
                            } else {
                                // With neither a length nor chunking, the body runs to end of
                                // stream. It is read 8192 bytes at a time, still capped at 524288,
                                // and the read buffer is zeroed afterwards.
                                val buffer = ByteArray(8192)
                                try {
                                    while (true) {
                                        val read = stream.read(buffer)
                                        if (read < 0) {
                                            break
                                        }
                                        if (read > 524288 - body.size()) {
                                            throw IOException("Control response too large")
                                        }
                                        body.write(buffer, 0, read)
                                    }
                                } finally {
                                    Arrays.fill(buffer, 0, 8192, 0.toByte())
                                }
                            }
                        }
                        return ControlResponse(status, headers, body.toByteArray())
                    } finally {
                        body.wipe()
                    }
                }
                // A header line needs a colon after at least one character. The name is lowercased
                // and must match [a-z0-9-]+, and the value is trimmed. A line with no colon, or
                // one that starts with a colon, rejects the whole response.
                val colon = line.indexOf(':')
                if (colon > 0) {
                    val name = line.substring(0, colon).lowercase()
                    if (Regex("^[a-z0-9-]+$").matches(name)) {
                        // A repeated name overwrites the earlier value. For Content-Length,
                        // Transfer-Encoding, Content-Type and Content-Encoding, a repeat rejects
                        // the response; for any other header, the last value wins.
                        if (headers.put(name, line.substring(colon + 1).trim()) != null
                            && setOf("content-length", "transfer-encoding", "content-type", "content-encoding").contains(name)
                        ) {
                            Failures.reject("Ambiguous control header")
                            return null
                        }
                        continue
                    }
                    Failures.reject("Control header rejected")
                    return null
                }
                Failures.reject("Control header rejected")
                return null
            }
            // Reached only through the break taken when the header budget is exceeded.
            Failures.reject("Control headers too large")
            return null
        }

        // Acts only while connection_desired is true, as connect leaves it and disconnect clears
        // it. It then starts the VPN service in the foreground with the refresh-bypass action. A
        // RuntimeException from that start is swallowed, so the caller gets no signal when the
        // start is refused.
        @JvmStatic
        fun refreshAppBypass(context: Context) {
            if (context.applicationContext.getSharedPreferences("safe_access_vpn_intent", 0)
                    .getBoolean("connection_desired", false)
            ) {
                try {
                    val intent = Intent(context, GalbeMexVpnService::class.java)
                        .setAction("ru.galbemex.app.action.REFRESH_APP_BYPASS")
                    context.startForegroundService(intent)
                } catch (e: RuntimeException) {
                }
            }
        }

        // Uses the composer's next remembered slot. On the first composition the slot holds EMPTY,
        // so a LoopTransition is created and stored; later compositions read the same object back.
        @JvmStatic
        fun rememberLoopTransition(composer: ComposerState): LoopTransition {
            var value = composer.rememberedValue()
            if (value === ComposerMarkers.EMPTY) {
                value = LoopTransition()
                composer.updateRememberedValue(value)
            }
            val transition = value as LoopTransition
            // run(0, composer) is called on every composition, not only on the one that created
            // the transition.
            transition.run(0, composer)
            return transition
        }

        // Copies inputs so that later writes to the caller's array cannot change the comparison in
        // rememberSaveableInternal, and uses the automatic saver. The flags are shifted left by 6,
        // masked with 0x1c00 and ORed with 0x180. Example: flags 0x10 become 0x400 | 0x180 =
        // 0x580.
        @JvmStatic
        fun rememberAutoSaveable(inputs: Array<Any?>, init: ZeroArgFunction<*>, composer: ComposerState, flags: Int): Any? {
            return rememberSaveableInternal(inputs.copyOf(), EffectHelpers.autoSaver, init, composer, (flags shl 6) and 0x1c00 or 0x180)
        }

        // The saveable key is the compound key hash in base 36. On the first composition, the
        // value saved under that key is restored through saver.restore, falling back to init, and
        // a SaveableHolder is remembered. A second remembered slot holds the update effect, which
        // runs as a side effect of composition.
        @JvmStatic
        fun rememberSaveableInternal(inputs: Array<Any?>, saver: StateSaver, init: ZeroArgFunction<*>, composer: ComposerState, flags: Int): Any? {
            val key = composer.compoundKeyHash.toString(36)
            val registry = composer.consume(RegistryLocals.localRegistry) as SaveableRegistry?
            var stored = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (stored === empty) {
                // A null from consumeRestored and a null from saver.restore both fall through to
                // init.
                val restored = if (registry != null) registry.consumeRestored(key)?.let { saver.restore(it) } else null
                val initialValue = restored ?: init.invoke()
                val created = SaveableHolder(saver, registry, key, initialValue, inputs)
                composer.updateRememberedValue(created)
                stored = created
            }
            val holder = stored as SaveableHolder
            var value: Any? = null
            // The holder's value is used only while the current inputs equal the stored ones
            // element by element. Example: inputs [a] were stored and [b] arrive now, so value
            // stays null and init() supplies a fresh value for this composition.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init.invoke()
            }
            // The plain or operators do not short-circuit, so each changed call runs in a fixed
            // order. With (flags & 0x70) xor 0x30 above 32, the saver instance is compared; with
            // (flags & 0x30) == 32, the saver counts as changed outright. Both wrappers build
            // flags with bits 0x70 clear (0x580 & 0x70 = 0, so 0x30 > 32 holds), so the saver is
            // always compared.
            val changed = composer.changedInstance(holder) or
                (((flags and 0x70) xor 0x30) > 32 && composer.changedInstance(saver) || (flags and 0x30) == 32) or
                composer.changedInstance(registry) or composer.changed(key) or composer.changedInstance(value) or
                composer.changedInstance(inputs)
            var effect = composer.rememberedValue()
            // The effect is rebuilt only when a dependency changed or the slot is new, so an
            // unchanged composition reuses the same effect instance.
            if (changed || effect === empty) {
                val update = SaveableUpdateEffect(holder, saver, registry, key, value, inputs, 1)
                composer.updateRememberedValue(update)
                effect = update
            }
            EffectHelpers.sideEffect(effect as ZeroArgFunction<*>, composer)
            return value
        }

        // Works like rememberAutoSaveable but takes the saver from the caller and shifts the flags
        // by 3. Example: 384 (0x180) becomes 0xC00 | 0x180 = 0xD80.
        @JvmStatic
        fun rememberSaveable(inputs: Array<Any?>, saver: StateSaver, init: ZeroArgFunction<*>, composer: ComposerState, flags: Int): Any? {
            return rememberSaveableInternal(inputs.copyOf(), saver, init, composer, (flags shl 3) and 0x1c00 or 0x180)
        }

        /** Fills in defaults for every unspecified attribute of [style]. */
        @JvmStatic
        fun resolveDefaults(style: TextStyleValue, direction: LayoutDirectionKind): TextStyleValue? {
            val span = style.spanStyle
            val foreground = span.foreground
            val resolvedForeground = if (foreground == UnspecifiedForeground.INSTANCE) SpanStyleDefaults.color else foreground
            // Units with zero type bits are unspecified.
            val fontSize = span.fontSize
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanStyleDefaults.fontSize else fontSize
            val fontWeight = span.fontWeight ?: FontWeightValue.DEFAULT
            // A missing font style resolves to value 0 and a missing synthesis to 65535, each
            // wrapped in a new value object.
            val fontStyle = FontStyleValue(span.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesisValue(span.fontSynthesis?.value ?: 65535)
            val fontFamily = span.fontFamily ?: FontFamilyValue.DEFAULT
            val featureSettings = span.featureSettings ?: ""
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanStyleDefaults.letterSpacing else letterSpacing
            val shift = span.baselineShift?.multiplier ?: 0.0f
            // A NaN multiplier and a missing baseline shift both resolve to 0.0f.
            val baselineShift = BaselineShiftValue(if (!shift.isNaN()) shift else 0.0f)
            val geometricTransform = span.geometricTransform ?: GeometricTransformValue.NONE
            var localeList = span.localeList
            if (localeList == null) {
                // With no locale list on the span, the platform's current locales are used.
                localeList = PlatformLocales.INSTANCE.current()
            }
            val background = span.background
            // A background equal to 16L takes SpanStyleDefaults.background; any other value is
            // kept as is.
            val resolvedBackground = if (background == 16L) SpanStyleDefaults.background else background
            val decoration = span.decoration ?: DecorationValue.NONE
            val shadow = span.shadow ?: ShadowValue.NONE
            val platformSpan = span.platformStyle
            val drawStyle = span.drawStyle ?: FillDrawStyle.INSTANCE
            val resolvedSpan = SpanStyleValue(
                resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                featureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeList,
                resolvedBackground, decoration, shadow, platformSpan, drawStyle
            )
            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            if (textAlign == 0) {
                textAlign = 5
            }
            // Directions 3 and 0 depend on the layout direction. For ordinals 0 and 1, 3 becomes 4
            // or 5 and 0 becomes 1 or 2, while every other direction is kept. Any other ordinal
            // reports through Failures.noWhenBranch, and the whole method returns null.
            var textDirection = paragraph.textDirection
            if (textDirection == 3) {
                when (direction.ordinal) {
                    0 -> textDirection = 4
                    1 -> textDirection = 5
                    else -> {
                        Failures.noWhenBranch()
                        return null
                    }
                }
            } else if (textDirection == 0) {
                when (direction.ordinal) {
                    0 -> textDirection = 1
                    1 -> textDirection = 2
                    else -> {
                        Failures.noWhenBranch()
                        return null
                    }
                }
            }
            val lineHeight = paragraph.lineHeight
            // Line height follows the same rule as font size: zero type bits take the paragraph
            // default.
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphStyleDefaults.lineHeight else lineHeight
            val textIndent = paragraph.textIndent ?: TextIndentValue.NONE
            val platformParagraph = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            // A lineBreak of 0 takes LineBreakValues.DEFAULT, and hyphens 0 becomes 1.
            val lineBreak = if (paragraph.lineBreak == 0) LineBreakValues.DEFAULT else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotionValue.STATIC
            val resolvedParagraph = ParagraphStyleValue(
                textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraph,
                lineHeightStyle, lineBreak, hyphens, textMotion
            )
            // The outer platformStyle is passed through unchanged; only the span and paragraph
            // parts are resolved.
            return TextStyleValue(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        // Stores connection_desired = true before starting the service, so that refreshAppBypass
        // sees the flag set. apply() writes to disk in the background, but the new value is
        // visible at once to later reads in this process.
        @JvmStatic
        fun connect(context: Context) {
            context.applicationContext.getSharedPreferences("safe_access_vpn_intent", 0).edit()
                .putBoolean("connection_desired", true).apply()
            // Unlike refreshAppBypass and disconnect, this start is not wrapped in a try, so a
            // RuntimeException reaches the caller.
            context.startForegroundService(Intent(context, GalbeMexVpnService::class.java))
        }

        /** Runs [block] in place and completes [coroutine] with its result unless it suspended. */
        @JvmStatic
        fun startCoroutineUndispatched(coroutine: JobCoroutine, receiver: JobCoroutine, block: TwoArgFunction<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                block.call(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedFailure(e, false)
            }
            // A throw from block becomes CompletedFailure(e, false) and completes the coroutine as
            // a result would. If block suspended, COROUTINE_SUSPENDED is returned unchanged.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.makeCompletingOnce(result)
                // When completion must wait for children, COROUTINE_SUSPENDED is returned as well.
                // A failed final state rethrows its cause, and any other state is unboxed and
                // returned.
                if (state !== RuntimeHelpers.COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedFailure) {
                        throw state.cause
                    }
                    outcome = RuntimeHelpers.unboxState(state)
                }
            }
            return outcome
        }

        // Clears connection_desired first, then sends the disconnect action to the service.
        @JvmStatic
        fun disconnect(context: Context): Boolean {
            val applicationContext = context.applicationContext
            var stopped = false
            applicationContext.getSharedPreferences("safe_access_vpn_intent", 0).edit()
                .putBoolean("connection_desired", false).apply()
            val intent = Intent(context, GalbeMexVpnService::class.java).setAction("ru.galbemex.app.action.DISCONNECT")
            try {
                // A non-null component name means the running service accepted the intent, so true
                // is returned at once.
                if (context.startService(intent) != null) {
                    return true
                }
            } catch (e: RuntimeException) {
            }
            // Fallback when startService returned null or threw. The result is whether a running
            // service was stopped, and a RuntimeException here leaves it false.
            try {
                stopped = context.stopService(intent)
            } catch (e: RuntimeException) {
            }
            return stopped
        }

        // Packs the raw float bits of x into the high 32 bits and those of y into the low 32 bits;
        // masking y keeps its sign bit from spilling into x. Example: (1f, -1f) gives
        // 0x3F800000_BF800000.
        @JvmStatic
        fun PointF.packPoint(): Long {
            val xAsInt = x.toRawBits()
            val yAsInt = y.toRawBits()
            return (xAsInt.toLong() shl 32) or (yAsInt.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun Long.toStringImpl() = "PointerId(value=$this)"

        // Chooses one of three title and message pairs, all at INFO level, from the connection
        // phase. CONNECTED returns the first pair.
        @JvmStatic
        fun connectionCheckHint(snapshot: ConnectionSnapshot): StatusHint {
            val phase = snapshot.phase
            val level = HintLevel.INFO
            if (phase == ConnectionState.CONNECTED) {
                return StatusHint(
                    "\u0423\u0442\u043e\u0447\u043d\u044f\u0435\u043c \u0441\u0442\u0430\u0442\u0443\u0441 \u0441\u0435\u0440\u0432\u0438\u0441\u0430",
                    "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0441\u0442\u0430\u0442\u0443\u0441\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430. \u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u0432\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u043c.",
                    level
                )
            }
            // The second pair is used when the phase is not STARTING and either no connection was
            // requested or the phase is STOPPING. Example: STARTING with connectionRequested false
            // skips this branch and gets the third pair, as does a requested connection in any
            // phase other than STOPPING.
            if (phase != ConnectionState.STARTING && (!snapshot.connectionRequested || phase == ConnectionState.STOPPING)) {
                return StatusHint(
                    "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u043c \u043f\u043e\u0441\u043b\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f",
                    "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c, \u0438 \u043c\u044b \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u043c \u0441\u0435\u0440\u0432\u0438\u0441.",
                    level
                )
            }
            return StatusHint(
                "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u043c \u0447\u0435\u0440\u0435\u0437 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435",
                "\u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u2014 \u0437\u0430\u0442\u0435\u043c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u043c \u0440\u0430\u0431\u043e\u0442\u0443 \u0441\u0435\u0440\u0432\u0438\u0441\u0430.",
                level
            )
        }

        @JvmStatic
        fun cannotInstantiate(): Nothing {
            throw UnsupportedOperationException()
        }

        // The motion-scheme local is consumed and cast, but its value is not used; the specs come
        // from MotionSchemeValues by the token's ordinal, 0 to 5. Any other ordinal reports
        // through Failures.noWhenBranch and yields null.
        @JvmStatic
        fun motionSpecFor(token: gb1, composer: ComposerState): AnimationSpecValue? {
            composer.consume(MotionLocals.localMotionScheme) as MotionSchemeValues
            return when (token.ordinal) {
                0 -> MotionSchemeValues.defaultSpatialSpec
                1 -> MotionSchemeValues.fastSpatialSpec
                2 -> MotionSchemeValues.slowSpatialSpec
                3 -> MotionSchemeValues.defaultEffectsSpec
                4 -> MotionSchemeValues.fastEffectsSpec
                5 -> MotionSchemeValues.slowEffectsSpec
                else -> {
                    Failures.noWhenBranch()
                    null
                }
            }
        }

        // A restartable composable that provides a RegistryWrapper through
        // RegistryLocals.localRegistry to content. It remembers a SaveableRegistryHolder with no
        // inputs, then a wrapper keyed on the parent registry. When the group is skipped, the
        // slots stay as they are. The restart scope re-invokes the composable with the same
        // content and changed bits.
        @JvmStatic
        fun provideSaveableRegistry(content: ComposableContent<Any?, Any?, Any?>, composer: ComposerState, changed: Int) {
            composer.startRestartGroup(-709502251)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val registryLocal = RegistryLocals.localRegistry
                val parentRegistry = composer.consume(registryLocal) as SaveableRegistry?
                composer.startReplaceGroup(1967007413)
                val noInputs = arrayOf<Any?>()
                var factory = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (factory === empty) {
                    // The factory lambda is remembered once, so the same instance goes to
                    // rememberSaveable on every composition.
                    factory = IndexedFactoryLambda(25)
                    composer.updateRememberedValue(factory)
                }
                val holder = rememberSaveable(noInputs, SaveableRegistryHolder.SAVER, factory as ZeroArgFunction<*>, composer, 384) as SaveableRegistryHolder
                // Assigned on every composition, so the remembered holder follows a changed parent
                // registry.
                holder.parentRegistry = composer.consume(registryLocal) as SaveableRegistry?
                composer.end(false)
                val inputs = arrayOf<Any?>(parentRegistry)
                val saver = DualValueHolder(9, IndexedSaverLambda(28), BiCaptureLambda(18, parentRegistry, holder))
                val dependenciesChanged = composer.changedInstance(parentRegistry) or composer.changedInstance(holder)
                var init = composer.rememberedValue()
                // The init lambda captures the parent and the holder, so it is rebuilt whenever
                // either instance changes.
                if (dependenciesChanged || init === empty) {
                    init = CapturingFactoryLambda(17, parentRegistry, holder)
                    composer.updateRememberedValue(init)
                }
                val wrapper = rememberSaveable(inputs, saver, init as ZeroArgFunction<*>, composer, 0) as RegistryWrapper
                LocalProviders.provide(
                    registryLocal.provides(wrapper),
                    LambdaFactory.rememberLambda(-412824043, ContentLambda(10, content, wrapper), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RecomposeLambda(content, changed, 2)
            }
        }

        // Writes an HTTP/1.1 request. Only POST, or a GET with an empty body, is allowed; anything
        // else goes to Failures.reject and nothing is written. The Host header carries uri.host
        // only. The caller's headers follow in map order, then Content-Length for POST, then the
        // fixed identity encoding and Connection: close.
        @JvmStatic
        @Throws(IOException::class)
        fun writeControlRequest(stream: OutputStream, uri: URI, method: String, headers: LinkedHashMap<String, String>, body: ByteArray) {
            if (setOf("GET", "POST").contains(method) && (method != "GET" || body.isEmpty())) {
                val rawPath = uri.rawPath
                // An empty raw path becomes "/". Example: a URI with an empty path and query "a=1"
                // gives the target "/?a=1".
                val path = if (rawPath.length == 0) "/" else rawPath
                val rawQuery = uri.rawQuery
                val query = if (rawQuery != null) "?" + rawQuery else ""
                val target = path + query
                val builder = StringBuilder(method)
                builder.append(' ')
                builder.append(target)
                builder.append(" HTTP/1.1\r\nHost: ")
                builder.append(uri.host)
                builder.append("\r\n")
                for ((name, value) in headers) {
                    builder.append(name).append(": ").append(value).append("\r\n")
                }
                // Content-Length is sent for every POST, including an empty one (Content-Length:
                // 0).
                if (method == "POST") {
                    builder.append("Content-Length: ")
                    builder.append(body.size)
                    builder.append("\r\n")
                }
                // Connection: close makes end of stream a valid end of body, which
                // readControlResponse relies on when a response has neither length nor chunking.
                val request = builder.append("Accept-Encoding: identity\r\nConnection: close\r\n\r\n").toString()
                // The limit counts characters of header text before encoding. Above 65536, the
                // request is rejected and nothing is written.
                if (request.length <= 65536) {
                    val bytes = request.toByteArray(CharsetHolder.lineCharset)
                    // The encoded header bytes are zeroed in the finally after writing. The body
                    // array belongs to the caller and is written as given.
                    try {
                        stream.write(bytes)
                        stream.write(body)
                        stream.flush()
                    } finally {
                        Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                    }
                    return
                }
                Failures.reject("Control headers too large")
                return
            }
            Failures.reject("Control request rejected")
        }

        // Emits one layout node with an empty-box measure policy and the given modifier, then
        // renders content inside it. The node is created when the composer is inserting and reused
        // otherwise, and the setters push the measure policy, local map, key hash and modifier
        // into it. A skipped group leaves the existing node untouched.
        @JvmStatic
        fun layoutBox(modifier: UiModifier, content: ComposableContent<Any?, Any?, Any?>, composer: ComposerState, changed: Int) {
            composer.startRestartGroup(-1854833411)
            // Adds 4 when the modifier changed and 2 otherwise. Example: changed 0x10 with an
            // unchanged modifier gives dirty 0x12, and 0x12 & 0x13 = 18, so only bit 0 can force
            // the body to run; with changed 0, dirty is 2 and the body runs.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var policy = composer.rememberedValue()
                if (policy === ComposerMarkers.EMPTY) {
                    policy = LayoutPolicies.EMPTY_BOX
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutMeasurePolicy
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                // When inserting, this is a fresh group, so a node is created from the factory;
                // otherwise the node already at this slot position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap)
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer, NodeSetters.onAttach)
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                content.render(composer, 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original changed bits, modifier and content, so
                // a restart recomposes with the same arguments.
                scope.block = ContentLambda(changed, 19, modifier, content)
            }
        }

        // Writes the entries as quoted "key : value" pairs separated by ",\n  ", with no separator
        // before the first or after the last. An empty iterator appends nothing. Example: {a=1,
        // b=2} gives quote(a) : quote(1), a line break, then quote(b) : quote(2).
        @JvmStatic
        @Throws(IOException::class)
        fun appendJsonEntries(builder: StringBuilder, iterator: Iterator<Map.Entry<Any?, Any?>>, key: JsonQuoter) {
            if (iterator.hasNext()) {
                val nextKey = iterator.next()
                builder.append(JsonQuoter.quote(nextKey.key))
                builder.append(" : ")
                builder.append(JsonQuoter.quote(nextKey.value))
                while (iterator.hasNext()) {
                    builder.append(",\n  ")
                    val nextKey1 = iterator.next()
                    builder.append(JsonQuoter.quote(nextKey1.key))
                    builder.append(" : ")
                    builder.append(JsonQuoter.quote(nextKey1.value))
                }
            }
        }

        /** Parses one canonical CBOR item; wrapped I/O and runtime failures surface as [CborParseException]. */
        @JvmStatic
        @Throws(CborParseException::class)
        fun parseCbor(reader: CborReader): CborValue {
            val header = try {
                reader.peekHeader()
            } catch (e: IOException) {
                throw CborParseException(e)
            }
            if (header == null) {
                throw CborParseException("Parser being asked to parse an empty input stream")
            }
            try {
                val additionalInfo = header.additionalInfo
                val majorType = header.majorType
                // majorType holds the top three bits of the initial byte, unshifted, as a signed
                // byte. Major types 0 to 3 therefore show as 0, 32, 64 and 96, and types 4 to 7 as
                // -128, -96, -64 and -32. Type 6 (tags) is refused, and only booleans are read
                // from type 7.
                when (majorType.toInt()) {
                    -128 -> {
                        // Arrays and maps with more than 1000 entries are refused before anything
                        // is allocated; the length is then checked for minimal encoding.
                        val length = reader.readArrayLength()
                        if (length > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR array")
                        }
                        checkMinimalEncoding(additionalInfo, length)
                        val items = arrayOfNulls<CborValue>(length.toInt())
                        var index = 0
                        // Elements are parsed recursively in order, each consuming its own header
                        // and content from the reader.
                        while (index < length) {
                            items[index] = parseCbor(reader)
                            index++
                        }
                        return CborArray(FrozenLists.copyOf(items))
                    }
                    -96 -> {
                        val size = reader.readMapLength()
                        if (size > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR map")
                        }
                        checkMinimalEncoding(additionalInfo, size)
                        val count = size.toInt()
                        val entries = arrayOfNulls<DualValueHolder>(count)
                        var previousKey: CborValue? = null
                        var index = 0
                        while (index < size) {
                            val entryKey = parseCbor(reader)
                            // Canonical form needs keys in strictly ascending CborValue order; an
                            // equal or smaller key fails, and the message shows both keys.
                            // Example: keys 1, 3, 2 fail at 2.
                            if (previousKey != null && entryKey.compareTo(previousKey) <= 0) {
                                throw CborFormatException(
                                    "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " + previousKey.toString() +
                                        "\nCurrent key: " + entryKey.toString()
                                )
                            }
                            val entryValue = parseCbor(reader)
                            entries[index] = DualValueHolder(26, entryKey, entryValue)
                            index++
                            previousKey = entryKey
                        }
                        // The pairs go into a TreeMap sorted by CborValue, which is then frozen
                        // into the returned map.
                        val map = TreeMap<CborValue, CborValue>()
                        for (position in 0 until count) {
                            val entry = entries[position]!!
                            if (map.containsKey(entry.first as CborValue)) {
                                throw CborFormatException("Attempted to add duplicate key to canonical CBOR Map.")
                            }
                            map[entry.first as CborValue] = entry.second as CborValue
                        }
                        return CborMap(FrozenSortedMap.copyOf(map))
                    }
                    -64 -> throw CborParseException("Tags are currently unsupported")
                    -32 -> return CborBoolean(reader.readBoolean())
                    0, 32 -> {
                        val value = reader.readInteger()
                        // For a negative integer, the encoded argument is -1 - value, which is
                        // value.inv(), and minimal encoding is checked against that. Example: -25
                        // gives 24, which must use additional info 24 (one byte). Positive values
                        // are checked as they are.
                        checkMinimalEncoding(additionalInfo, if (value > 0L) value else value.inv())
                        return CborInteger(value)
                    }
                    64 -> {
                        reader.expectMajorType(64.toByte())
                        val bytes = reader.readBytes()
                        val length = bytes.size
                        // Byte strings are checked against their byte count.
                        checkMinimalEncoding(additionalInfo, length.toLong())
                        return CborBytes(ByteSequence.copyFrom(bytes, length))
                    }
                    96 -> {
                        reader.expectMajorType(96.toByte())
                        val text = String(reader.readBytes(), StandardCharsets.UTF_8)
                        checkMinimalEncoding(additionalInfo, text.length.toLong())
                        return CborString(text)
                    }
                    else -> throw CborParseException("Unidentifiable major type: " + ((majorType.toInt() shr 5) and 7))
                }
            } catch (e: IOException) {
                throw CborParseException(e)
            } catch (e: RuntimeException) {
                throw CborParseException(e)
            }
        }

        // Remembers a LoopAnimationState created once from the initial start, end and spec. The
        // update block captures start, end and spec, and is recreated only when spec changes or
        // its slot is new. The dispose lambda captures the transition and the animation, is
        // recreated when the transition instance changes, and is registered as a disposable effect
        // keyed on the animation.
        @JvmStatic
        fun animateLoopValue(transition: LoopTransition, start: Float, end: Float, spec: LoopAnimationSpec, composer: ComposerState): LoopAnimationState {
            // Each float is boxed once, so the state and the update block receive the same boxed
            // objects.
            val boxedStart: Any = start
            val boxedEnd: Any = end
            var state = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (state === empty) {
                state = LoopAnimationState(transition, boxedStart, boxedEnd, spec)
                composer.updateRememberedValue(state)
            }
            val animation = state as LoopAnimationState
            val specChanged = composer.changedInstance(spec)
            var update = composer.rememberedValue()
            if (specChanged || update === empty) {
                update = LoopUpdateBlock(boxedStart, animation, boxedEnd, spec, 1)
                composer.updateRememberedValue(update)
            }
            EffectHelpers.sideEffect(update as ZeroArgFunction<*>, composer)
            val transitionChanged = composer.changedInstance(transition)
            var dispose = composer.rememberedValue()
            if (transitionChanged || dispose === empty) {
                dispose = BiCaptureLambda(16, transition, animation)
                composer.updateRememberedValue(dispose)
            }
            EffectHelpers.disposableEffect(animation, dispose as Function1<Any?, Any?>, composer)
            return animation
        }

        /** Rejects integer headers that used more additional bytes than the value needs. */
        @JvmStatic
        @Throws(CborFormatException::class)
        fun checkMinimalEncoding(additionalInfo: Byte, value: Long) {
            // Additional info 24, 25, 26 and 27 mean 1, 2, 4 and 8 following bytes, and a value
            // that fits a shorter form is rejected. Example: 200 with info 25 fails, because 200 <
            // 256 fits in one byte. Info below 24 or above 27 is not checked.
            when (additionalInfo.toInt()) {
                24 -> if (value < 24L) {
                    RuleSupport.rejectNonMinimal(value, " after add info could have been represented in 0 additional bytes, but used 1")
                }
                25 -> if (value < 256L) {
                    RuleSupport.rejectNonMinimal(value, " after add info could have been represented in 0-1 additional bytes, but used 2")
                }
                26 -> if (value < 65536L) {
                    RuleSupport.rejectNonMinimal(value, " after add info could have been represented in 0-2 additional bytes, but used 4")
                }
                27 -> if (value < 4294967296L) {
                    RuleSupport.rejectNonMinimal(value, " after add info could have been represented in 0-4 additional bytes, but used 8")
                }
                else -> {
                }
            }
        }

        // Runs a scroll on target at default mutation priority. AnimateByBlock records the
        // distance it consumed into the FloatBox, which is read after scroll returns.
        @JvmStatic
        suspend fun animateBy(target: ScrollableTarget, value: Float, animationSpec: AnimationSpecValue): Float {
            val consumed = FloatBox()
            target.scroll(MutationPriority.Default, AnimateByBlock(value, animationSpec, consumed, null))
            return consumed.value
        }

        /** Penalty for runs of five or more equal cells in rows or columns. */
        @JvmStatic
        fun runLengthPenalty(matrix: ByteMatrix, horizontal: Boolean): Int {
            // horizontal scans rows (outer loop over height, inner over width); otherwise columns
            // are scanned, with the loop bounds swapped.
            var inner = matrix.width
            val height = matrix.height
            val outer = if (horizontal) height else inner
            if (!horizontal) {
                inner = height
            }
            // bytes is read as rows of ByteArray, indexed [y][x].
            @Suppress("UNCHECKED_CAST")
            val cells = matrix.bytes as Array<ByteArray>
            var penalty = 0
            for (i in 0 until outer) {
                var previous: Byte = -1
                var run = 0
                for (j in 0 until inner) {
                    val cell = if (horizontal) cells[i][j] else cells[j][i]
                    if (cell == previous) {
                        run++
                    } else {
                        if (run >= 5) {
                            run -= 2
                            penalty += run
                        }
                        run = 1
                        previous = cell
                    }
                }
                // Runs are closed on a change of value and again at the end of each line. A run of
                // n ≥ 5 cells adds n - 2, so 5 adds 3 and 7 adds 5, while a run of 4 adds nothing.
                // previous starts at -1 on each line, so the first cell always opens a new run.
                if (run >= 5) {
                    run -= 2
                    penalty = run + penalty
                }
            }
            return penalty
        }

        // Rounds up in double precision, then Math.round converts the float to an int. Example:
        // 2.1f gives 3 and -2.7f gives -2. NaN gives 0, and values beyond the Int range clamp to
        // its limits.
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        // Builds a transform flow around flow whose step calls action, fuses it with EmptyContext,
        // capacity 0 and SUSPEND overflow, and collects it into a collector that discards what it
        // receives.
        @JvmStatic
        suspend fun collectLatestValues(flow: ValueFlow, action: TwoArgFunction<Any?, Any?, Any?>) {
            LatestTransformFlow(LatestCollectStep(action, null), flow, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                .fuse(EmptyContext.INSTANCE, 0, OverflowPolicy.SUSPEND)
                .collect(DiscardingCollector.INSTANCE)
        }

        // Copies exactly length bytes into body through an 8192-byte scratch buffer. A length of 0
        // reads nothing, and a stream that ends early throws. The scratch buffer is zeroed on
        // every exit.
        @JvmStatic
        @Throws(IOException::class)
        fun readExactly(stream: BufferedInputStream, body: SecureByteBuffer, length: Int) {
            val buffer = ByteArray(8192)
            var remaining = length
            try {
                while (remaining > 0) {
                    // Asks for no more than the bytes still owed, so it never reads past the body
                    // into the chunk terminator or next size line that readControlResponse reads
                    // next.
                    val read = stream.read(buffer, 0, min(8192, remaining))
                    if (read < 0) {
                        throw IOException("Truncated control body")
                    }
                    body.write(buffer, 0, read)
                    remaining -= read
                }
            } finally {
                Arrays.fill(buffer, 0, 8192, 0.toByte())
            }
        }

        // Creates an instance through the no-argument declared constructor. A missing constructor,
        // InstantiationException or IllegalAccessException goes to Failures.instantiationFailed
        // and returns null. An exception thrown by the constructor itself arrives wrapped in
        // InvocationTargetException, which is not caught.
        @JvmStatic
        fun createInstance(type: Class<*>): ScreenModel? {
            val constructor: Constructor<*> = try {
                type.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                Failures.instantiationFailed("Cannot create an instance of ", type, e)
                return null
            }
            // A non-public constructor throws RuntimeException here instead of returning null.
            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $type")
            }
            try {
                return constructor.newInstance() as ScreenModel
            } catch (e: InstantiationException) {
                Failures.instantiationFailed("Cannot create an instance of ", type, e)
                return null
            } catch (e: IllegalAccessException) {
                Failures.instantiationFailed("Cannot create an instance of ", type, e)
                return null
            }
        }

        // Whole units times the unit size, plus the fractional units times the unit size rounded
        // to a Long. Example: 2 whole units, 0.5 fractional and a unit size of 1000 give 2000 +
        // 500 = 2500.
        @JvmStatic
        fun totalLength(segment: TimedSegment): Long {
            val whole = segment.wholeUnits().toLong() * segment.unitSize()
            return RuntimeHelpers.roundToLong(segment.fractionalUnits() * segment.unitSize()) + whole
        }

        /** Decodes a fixed-size (175 byte) version 1 record; any malformed input fails with [InvalidRecordException]. */
        @JvmStatic
        @Throws(InvalidRecordException::class)
        fun parseBinaryRecord(bytes: ByteArray): CredentialRecord {
            val length = bytes.size
            // Only exactly 175 bytes pass. The fields add up to that: 4 (leading int) + 2
            // (version) + 1 (id length) + 36 (id) + 32 (four longs) + 1 + 49 (first secret) + 1 +
            // 49 (second secret) = 175.
            if (175 > length || length >= 176) {
                throw InvalidRecordException()
            }
            return try {
                DataInputStream(ByteArrayInputStream(bytes)).use { stream ->
                    if (stream.readInt() != 1396788563 || stream.readUnsignedShort() != 1) {
                        throw InvalidRecordException()
                    }
                    val idLength = stream.readUnsignedByte()
                    if (idLength != 36) {
                        throw InvalidRecordException()
                    }
                    val idBytes = ByteArray(idLength)
                    stream.readFully(idBytes)
                    // The id bytes are decoded as US-ASCII, and the raw array is zeroed right
                    // after, even when decoding throws.
                    val id = try {
                        String(idBytes, StandardCharsets.US_ASCII)
                    } finally {
                        Arrays.fill(idBytes, 0, idLength, 0.toByte())
                    }
                    // The four longs sit at the positions where toBluetoothSession writes
                    // issuedAt, validFrom, validUntil and refreshAfter, in that order.
                    val firstLong = stream.readLong()
                    val secondLong = stream.readLong()
                    val thirdLong = stream.readLong()
                    val fourthLong = stream.readLong()
                    // Each secret is preceded by its own length byte, which readAsciiChars
                    // requires to be 49.
                    val primary = readAsciiChars(stream, stream.readUnsignedByte())
                    val secondary = readAsciiChars(stream, stream.readUnsignedByte())
                    try {
                        // available() is 0 only when all 175 bytes have been consumed, so any
                        // leftover byte fails the record.
                        if (stream.available() != 0) {
                            throw InvalidRecordException()
                        }
                        CredentialRecord(id, primary, firstLong, secondary, secondLong, thirdLong, fourthLong)
                    } finally {
                        // The local char arrays are zeroed after the record is built, and also
                        // when that fails, so a record that kept these arrays by reference would
                        // see zeros.
                        Arrays.fill(primary, 0, primary.size, '\u0000')
                        Arrays.fill(secondary, 0, secondary.size, '\u0000')
                    }
                }
            } catch (exception: InvalidRecordException) {
                // InvalidRecordException passes through unchanged; EOF and other I/O errors, and
                // IllegalArgumentException, all become a new InvalidRecordException.
                throw exception
            } catch (exception: EOFException) {
                throw InvalidRecordException()
            } catch (exception: IOException) {
                throw InvalidRecordException()
            } catch (exception: IllegalArgumentException) {
                throw InvalidRecordException()
            }
        }

        /**
         * Writes a version 1 record. The copies of the secret fields and the encoded id
         * are zeroed before returning.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun CredentialRecord.toBluetoothSession(): ByteArray {
            // Works on copies of both secrets and the encoded id, so the zeroing in the finally
            // does not touch the record's own arrays. Sizes are not checked here:
            // parseBinaryRecord accepts the output only when the id encodes to 36 bytes and each
            // secret has 49 chars.
            val primary = Arrays.copyOf(primarySecret, primarySecret.size)
            val secondary = Arrays.copyOf(secondarySecret, secondarySecret.size)
            val idBytes = recordId.toByteArray(StandardCharsets.US_ASCII)
            try {
                // The buffer starts at 175 bytes, the exact record size. toByteArray runs after
                // the DataOutputStream has been closed, which flushes every written byte into the
                // buffer.
                return ByteArrayOutputStream(175).use { buffer ->
                    DataOutputStream(buffer).use { output ->
                        output.writeInt(1396788563)
                        output.writeShort(1)
                        output.writeByte(idBytes.size)
                        output.write(idBytes)
                        output.writeLong(issuedAt)
                        output.writeLong(validFrom)
                        output.writeLong(validUntil)
                        output.writeLong(refreshAfter)
                        output.writeByte(primary.size)
                        for (c in primary) {
                            output.writeByte(c.code)
                        }
                        output.writeByte(secondary.size)
                        for (c in secondary) {
                            output.writeByte(c.code)
                        }
                    }
                    buffer.toByteArray()
                }
            } finally {
                Arrays.fill(primary, 0, primary.size, '\u0000')
                Arrays.fill(secondary, 0, secondary.size, '\u0000')
                Arrays.fill(idBytes, 0, idBytes.size, 0.toByte())
            }
        }

        @JvmStatic
        fun idsEqual(first: Long, second: Long): Boolean {
            return first == second
        }

        // Looks for a boundary from the emoji library first, using the end of an emoji covering
        // offset. It falls back to BreakIterator.following(offset) when the library has not
        // loaded, when offset lies outside the string, or when the lookup gives -1.
        @JvmStatic
        fun nextCharacterBoundary(offset: Int, str: String): Int {
            var charOffset: Int? = null
            val emojiCompatInstance = getEmojiCompatInstance()
            if (emojiCompatInstance != null) {
                // Repeats the load-state test that getEmojiCompatInstance made; check throws
                // IllegalStateException if the state changed in between.
                check(emojiCompatInstance.loadState() == 1) { "Not initialized yet" }
                Checks.checkNotNull(str, "charSequence cannot be null")
                val emojiProcessor = emojiCompatInstance.helper.processor
                // Offsets outside [0, length) skip the emoji lookup. Otherwise only a window of 16
                // chars on each side of offset, clipped to the string, is processed, and the
                // callback's end is taken as the result.
                val emojiIndex = run {
                    if (offset < 0 || offset >= str.length) {
                        return@run -1
                    }
                    val text: CharSequence = str
                    if (text is Spanned) {
                        val spans = text.getSpans(offset, offset + 1, EmojiSpanType::class.java)
                        if (spans.isNotEmpty()) {
                            return@run text.getSpanEnd(spans[0])
                        }
                    }
                    (emojiProcessor.process(
                        str, max(0, offset - 16), min(str.length, offset + 16), Int.MAX_VALUE, true,
                        EmojiEndCallback(offset)
                    ) as EmojiEndCallback).end
                }
                if (emojiIndex != -1) {
                    charOffset = emojiIndex // emoji-aware boundary
                }
            }

            return charOffset ?: BreakIterator.getCharacterInstance().apply { setText(str) }.following(offset) // plain character boundary otherwise
        }

        // Asks the emoji library for the start of an emoji covering the char before offset
        // (clamped to 0). When there is no library instance, or it answers -1,
        // BreakIterator.preceding(offset) is used.
        @JvmStatic
        fun previousCharacterBoundary(offset: Int, str: String): Int {
            var charOffset: Int? = null
            val emojiCompatInstance = getEmojiCompatInstance()
            if (emojiCompatInstance != null) {
                val emojiIndex = emojiCompatInstance.emojiStart(str, max(0, offset - 1))
                when {
                    emojiIndex != -1 -> charOffset = emojiIndex // emoji-aware boundary
                }
            }

            return charOffset ?: BreakIterator.getCharacterInstance().apply { setText(str) }.preceding(offset) // plain character boundary otherwise
        }

        @JvmStatic
        fun unsupportedSaveMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /** Returns the emoji support instance only once it has finished loading (state 1). */
        @JvmStatic
        fun getEmojiCompatInstance(): EmojiSupport? {
            // isConfigured is tested first so that get() is called only after configuration; an
            // instance whose load state is not 1 is treated as absent.
            if (EmojiSupport.isConfigured()) {
                val instance = EmojiSupport.get()
                if (instance.loadState() == 1) {
                    return instance
                }
            }
            return null
        }

        // position packs x into the high 32 bits and y into the low 32 bits as float bits. The
        // line at y is accepted only if y lies within [lineTop - epsilon, lineBottom + epsilon]
        // and x within [-epsilon, width + epsilon]; otherwise the result is -1. Example: with
        // padding 4, a line from y 0 to 20 and width 100, the point (-3, 22) hits and (-5, 10)
        // misses.
        @JvmStatic
        fun findLineForPosition(baseRect: ParagraphSet, position: Long, lineTextHeight: ViewMetrics?): Int {
            val epsilon = lineTextHeight?.touchPadding() ?: 0.0f
            val yBits = (0xffffffffL and position).toInt()
            val line = baseRect.lineForVerticalPosition(java.lang.Float.intBitsToFloat(yBits))
            if (!(java.lang.Float.intBitsToFloat(yBits) < baseRect.lineTop(line) - epsilon) &&
                !(java.lang.Float.intBitsToFloat(yBits) > baseRect.lineBottom(line) + epsilon)
            ) {
                val xBits = (position shr 32).toInt()
                if (!(java.lang.Float.intBitsToFloat(xBits) < -epsilon) &&
                    !(java.lang.Float.intBitsToFloat(xBits) > baseRect.width + epsilon)
                ) {
                    return line
                }
            }
            return -1
        }

        // Converts position to text-local coordinates and finds the line with findLineForPosition.
        // The result is -1 when there is no layout result, no coordinates, or no line hit.
        @JvmStatic
        fun TextFieldLayoutState.findOffsetForPoint(position: Long, lineTextHeight: ViewMetrics?): Int {
            val holder = layoutResult()
            if (holder != null) {
                val layout = holder.info.paragraphs
                val coordinates = layoutCoordinates()
                if (coordinates != null) {
                    val textPosition = coordinates.toLocalPosition(position)
                    val line = findLineForPosition(layout, textPosition, lineTextHeight)
                    if (line != -1) {
                        val top = layout.lineTop(line)
                        // Keeps x but moves y to the line's vertical middle, so a touch in the
                        // padding above or below the line still resolves to an offset on that
                        // line.
                        return layout.offsetForPosition(PointOps.replaceY(textPosition, (layout.lineBottom(line) + top) / 2.0f, 1))
                    }
                }
            }
            return -1
        }

        /** Returns the view's parent, or a parent stored in its tag when it is detached. */
        @JvmStatic
        fun parentOrTaggedParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // A tag that is not a ViewParent is treated as absent, so the method returns null.
            val tag = view.getTag(2131296481)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        // Translates the rect by the local position of the origin (0L), which brings it into
        // text-layout space, then asks the paragraphs for the range at the given granularity under
        // the default inclusion rule. Without layout or coordinates it returns ZERO, which
        // rangeBetweenRects then checks with isCollapsed.
        @JvmStatic
        fun rangeForRect(state: TextFieldLayoutState, rect: SelectionRect, granularity: Int): Long {
            val rule = InclusionRules.DEFAULT
            val holder = state.layoutResult()
            val paragraphs = holder?.info?.paragraphs
            val coordinates = state.layoutCoordinates()
            if (paragraphs != null && coordinates != null) {
                return paragraphs.rangeForRect(rect.translate(coordinates.toLocalPosition(0L)), granularity, rule)
            }
            return TextRanges.ZERO
        }

        // Members the Java callers name that the file did not carry.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices are 0 to size - 1. Example: size 3 accepts 2 and rejects 3;
            // size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position index may equal size, the slot after the last element. Example: size 3
            // accepts 3 and rejects 4.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /** kotlinx.coroutines' systemProp: the property as a Long in [minValue, maxValue], or defaultValue when unset. */
        @JvmStatic
        fun readLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A SecurityException while reading counts as unset and returns defaultValue. A set
            // value that does not parse as a Long, or falls outside the bounds (both inclusive),
            // throws IllegalStateException instead. Example: with min 1 and max 10, the property
            // "0" throws.
            val value = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = value.toLongOrNull() ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            if (parsed < minValue || parsed > maxValue) {
                throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        /** Key(nativeKeyCode): the Android key code in the high 32 bits. */
        @JvmStatic
        fun keyOf(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

        /** Set.hashCode: the sum of the elements' hash codes. */
        @JvmStatic
        fun computeHashCode(set: Set<*>): Int {
            // Null elements add 0, the order of iteration does not matter, and the sum wraps on
            // Int overflow. Example: {1, 2} gives 3, since an Integer's hash is its value.
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        @JvmStatic
        fun hashOfSet(set: Set<*>): Int = computeHashCode(set)

        /** The row or column parent data of a child, or null. */
        @JvmStatic
        fun weightInfoOf(measurable: Measurable2): WeightInfo? = WeightInfo.of(measurable.parentData)

        /** The child's weight; 0 when it has none. */
        @JvmStatic
        fun weightOf(info: WeightInfo?): Float = info?.weight ?: 0.0f

        /**
         * visibleBounds() as MiscUtils.isOffsetInBounds calls it: the part of the coordinates' box
         * that the root leaves visible, in the coordinates' own space.
         */
        @JvmStatic
        fun toBounds(placement: PlacementInfo): Bounds {
            // Walks getParentCoordinates up to the topmost coordinates and takes placement's
            // bounding box in root space, with true passed as the clipping argument.
            var root = placement
            while (true) {
                root = root.getParentCoordinates() ?: break
            }
            val box = root.localBoundingBoxOf(placement, true)
            // Maps both corners back into placement's space. Each packed position holds x in the
            // high 32 bits and y in the low 32 bits, and toInt() keeps the low half.
            val topLeft = placement.localPositionOf(root, MiscUtils.packFloats(box.left, box.top))
            val bottomRight = placement.localPositionOf(root, MiscUtils.packFloats(box.right, box.bottom))
            return Bounds(
                java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat(topLeft.toInt()),
                java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
                java.lang.Float.intBitsToFloat(bottomRight.toInt()))
        }

        /** kotlinx `Json { builderAction }` as RouteDiscoveryCodec spells it: a new format (see ta0.b). */
        @JvmStatic
        fun lazy(builderAction: Any?): Configuration2 = ta0.b(builderAction)

        /** kotlinx `Json { builderAction }` as SessionJsonCodec spells it. */
        @JvmStatic
        fun create(builderAction: Any?): Configuration2 = ta0.b(builderAction)

        /** Compose's ImageBitmap(width, height, config): config 1 is Alpha8, 2 Rgb565, 3 F16, else Argb8888. */
        @JvmStatic
        fun create(width: Int, height: Int, config: Int): PathShape = PathShape(
            android.graphics.Bitmap.createBitmap(
                width, height,
                when (config) {
                    1 -> android.graphics.Bitmap.Config.ALPHA_8
                    2 -> android.graphics.Bitmap.Config.RGB_565
                    3 -> android.graphics.Bitmap.Config.RGBA_F16
                    else -> android.graphics.Bitmap.Config.ARGB_8888
                }
            )
        )

        /** kotlinx `Json { builderAction }` as PairingJsonParser spells it. */
        @JvmStatic
        fun build(builderAction: Any?): Configuration2 = ta0.b(builderAction)

        /**
         * LazyLayout's SkippableItem(itemProvider, key, index, itemKey) as DispatchingLambda kind 7 restarts it.
         * Not in the source: the item content; the item provider (Holder) carries no item content the stand-in
         * composition could run, so the item emits nothing. Nothing in the tree builds that kind.
         */
        @JvmStatic
        fun createCache(itemProvider: Holder, key: Any?, index: Int, itemKey: Any?, composer: ComposerState, changed: Int) {
        }
    }
}
