/*
 * Collects static helpers for several jobs: reading length-tagged Parcel fields, a SOCKS5 client
 * handshake, a binary header record codec, math on floats packed into Longs, coroutine Job and
 * flow helpers, and two Compose pieces. The Parcel readers share one path: readSizeHeader decodes
 * a field's byte size from its header int, each typed reader consumes the value and then jumps to
 * the field's recorded end, and readObjectHeader with enforceNoOverread brackets a whole object.
 * parseHeaderRecord and serializeRecord share one layout: a magic int, a version short and four
 * one-byte-length-prefixed ASCII strings. Several scratch buffers holding credentials or record
 * text are zeroed in finally blocks after use.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewParent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Method
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.NoSuchElementException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ParcelHelper {
    @JvmField
    var sharedFactory: fm0? = null

    @JvmField
    var initialized: Boolean = false

    @JvmField
    var cachedMethod: Method? = null

    /**
     * Pager snap (VpnSetupTask kind 3): the distance in pixels the pager stands from its snapped
     * page (offset fraction times the page size with spacing).
     */
    @JvmStatic
    fun getMainAxisOffset(state: AnimatedValue): Float = state.offsetFraction * state.o()

    /**
     * Pager snap (VpnSetupTask kind 3): whether the scroll goes towards later pages.
     * Not in the source: the stand-in pager tracks no drag, so the page offset's sign decides, and
     * at offset 0 the fling velocity's sign.
     */
    @JvmStatic
    fun isAtScrollEnd(state: AnimatedValue, velocity: Float): Boolean {
        // Inside this overload getMainAxisOffset resolves to the AnimatedValue version; the j00
        // overloads at the end of the object follow a different rule.
        val offset = getMainAxisOffset(state)
        return if (offset != 0f) offset > 0f else velocity > 0f
    }

    /**
     * The Double is narrowed to Float before packing, so digits beyond float precision are
     * dropped. 4294967296 is 1 shl 32, which puts 1 in the high word: unitFromInt(2) gives
     * 0x1_4000_0000, since 2.0f has the bits 0x40000000.
     */
    @JvmStatic
    fun unitFromDouble(value: Double): Long = packUnitValue(value.toFloat(), 4294967296L)

    @JvmStatic
    fun unitFromInt(value: Int): Long = packUnitValue(value.toFloat(), 4294967296L)

    /**
     * A JobHandle takes the handler through its own Q call. Any other job gets the handler's m()
     * value, the flag, and a function reference to the handler's invoke(Throwable) through w.
     */
    @JvmStatic
    fun attachCompletionHandler(
        job: ar0,
        invokeImmediately: Boolean,
        handler: dr0,
    ): m40 =
        if (job is JobHandle) {
            job.Q(invokeImmediately, handler)
        } else {
            job.w(
                handler.m(),
                invokeImmediately,
                f(1, handler, dr0::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 3),
            )
        }

    @JvmStatic
    fun isJobActive(context: kx): Boolean {
        // Returns true when the context holds no h4.S element; otherwise returns that element's
        // b() result.
        val job = context.l(h4.S) as ar0?
        return job?.b() ?: true
    }

    @JvmStatic
    fun isSentinel(value: Any?): Boolean = value === sy2.d

    /**
     * NaN counts as near zero. The bound is strict: 0.49f is near zero, while -0.5f and 0.5f are
     * not.
     */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = value.isNaN() || Math.abs(value) < 0.5f

    @JvmStatic
    fun isOwnerRoot(node: lu0): Boolean {
        // Returns true only when the node's m is set and either its parent is missing or has no m,
        // or the node's K.b flag is set; a node without m is never a root here.
        if (node.m != null) {
            val parent = node.u()
            if (parent?.m == null || node.K.b) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isOffsetNotPositive(state: j00, value: Float): Boolean {
        // The m() result is discarded. When r() is true the sign of value is flipped before the
        // test. Because the test is !(x > 0), NaN also counts as not positive: r() true with value
        // 3 gives -3, so the result is true.
        state.m()
        return !((if (state.r()) -value else mainAxisValue(state)) > 0.0f)
    }

    /**
     * Weights the two ends directly; fraction 0.25 between 10 and 20 gives 0.25*20 + 0.75*10 =
     * 12.5. Fractions outside 0..1 extrapolate.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        fraction * stop + (1.0f - fraction) * start

    /**
     * Math.round on a double rounds halves up: fraction 0.5 from 0 to 5 gives round(2.5) = 3, and
     * from 5 to 0 gives 5 + round(-2.5) = 5 - 2 = 3.
     */
    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
        start + Math.round((stop - start).toDouble() * fraction).toInt()

    @JvmStatic
    fun multiplyAlpha(fraction: Float, color: Long): Long {
        // A NaN fraction, or one of 1 or more, returns the color unchanged. Any other fraction,
        // negative ones included, scales gq.c(color) and passes the product with the color to
        // gq.b.
        if (!fraction.isNaN() && !(fraction >= 1.0f)) {
            return gq.b(gq.c(color) * fraction, color)
        }
        return color
    }

    // Packs the raw float bits into the low word and the unit type into the high word.
    @JvmStatic
    fun packUnitValue(value: Float, unitType: Long): Long {
        // The mask is needed because toLong sign-extends. Without it, -1.0f (bits 0xBF800000)
        // would fill the high word with ones and wipe out the unit type.
        val packed = unitType or (value.toRawBits().toLong() and 0xffffffffL)
        val types: Array<rl2> = ql2.b
        return packed
    }

    @JvmStatic
    fun DataInputStream.readBoundedAsciiString(
        minLength: Int,
        maxLength: Int,
    ): String {
        // Format: one unsigned length byte, then exactly that many bytes. A length outside
        // minLength..maxLength is rejected before anything else is read. A short stream makes
        // readFully throw EOFException.
        val length = readUnsignedByte()
        if (!(length in minLength..maxLength)) {
            throw InvalidJournalException()
        }
        val bytes = ByteArray(length)
        try {
            readFully(bytes)
            for (byte in bytes) {
                // Only printable ASCII without spaces is accepted.
                if (33 > byte || byte >= 127) {
                    throw InvalidJournalException()
                }
            }
            return String(bytes, StandardCharsets.US_ASCII)
        } finally {
            // The raw array is wiped whether the read succeeds or fails; the returned String holds
            // its own copy of the characters.
            bytes.fill(0)
        }
    }

    @JvmStatic
    fun readBooleanField(parcel: Parcel, size: Int): Boolean {
        // The header must declare exactly 4 bytes. Any non-zero int, not just 1, reads as true.
        enforceFieldSize(parcel, size, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readIntField(parcel: Parcel, size: Int): Int {
        enforceFieldSize(parcel, size, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLongField(parcel: Parcel, size: Int): Long {
        enforceFieldSize(parcel, size, 8)
        return parcel.readLong()
    }

    /**
     * The size sits in the header's high 16 bits unless those bits are all ones, in which case the
     * real size follows as a full int. Header 0x00080002 gives 8; header 0xFFFF0002 reads the next
     * int as the size.
     */
    @JvmStatic
    fun readSizeHeader(parcel: Parcel, size: Int): Int =
        if ((size and 0xFFFF.inv()) != -65536) {
            (size shr 16).toChar().code
        } else {
            parcel.readInt()
        }

    @JvmStatic
    fun setSlot(writer: ri1, index: Int, value: Any?) {
        // The slot address is writer.l minus the b of the last entry in writer.g (index h - 1),
        // plus index, so h must be at least 1.
        writer.k[writer.l - writer.g[writer.h - 1].b + index] = value
    }

    @JvmStatic
    fun setSlots(writer: ri1, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
        // Same addressing as setSlot; the base is computed once and both slots are written with
        // it.
        val base = writer.l - writer.g[writer.h - 1].b
        val slots = writer.k
        slots[index + base] = value
        slots[base + otherIndex] = otherValue
    }

    @JvmStatic
    fun skipField(parcel: Parcel, size: Int) {
        // Jumps past the field's contents without reading them; with a size taken from the
        // following int, that int has already been consumed, so the jump starts after it.
        val fieldSize = readSizeHeader(parcel, size)
        parcel.setDataPosition(parcel.dataPosition() + fieldSize)
    }

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        // Any value that is not a jy1, null included, passes silently.
        if (value is jy1) {
            throw value.f
        }
    }

    /**
     * Splitting off the low 11 bits keeps the sign bit from turning the value negative. -1L
     * becomes (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19.
     */
    @JvmStatic
    fun unsignedLongToDouble(value: Long): Double =
        (value ushr 11) * 2048.0 + (value and 0x7ffL)

    @JvmStatic
    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        // Both checks run in order and report through zn0.a. (2, 1) fails only the second check;
        // (0, 1) fails the first, and since 0 <= 1 the second passes.
        if (minLines <= 0 || maxLines <= 0) {
            zn0.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (minLines <= maxLines) {
            return
        }
        zn0.a("minLines $minLines must be less than or equal to maxLines $maxLines")
    }

    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        // The size is decoded before the id check, so an int that follows the header is consumed
        // even when the header is then rejected.
        val header = parcel.readInt()
        val size = readSizeHeader(parcel, header)
        val position = parcel.dataPosition()

        // toChar keeps only the header's low 16 bits, so only the field id is compared; the size
        // half does not affect this check.
        if (header.toChar() != '\u4f45') {
            throw jr(
                "Expected object header. Got 0x" + Integer.toHexString(header),
                parcel,
            )
        }

        val end = size + position
        // end < position catches int overflow from a huge declared size. The returned end is the
        // value enforceNoOverread later expects the position to reach.
        if (end < position || end > parcel.dataSize()) {
            throw jr("Size read is invalid start=$position end=$end", parcel)
        }
        return end
    }

    /**
     * Every instance gets all four insets zero; only the name comes from the caller, and type does
     * not affect the result.
     */
    @JvmStatic
    fun zeroInsets(type: Int, name: String): ws2 = ws2(to0(0, 0, 0, 0), name)

    @JvmStatic
    @Throws(IOException::class)
    fun DataOutputStream.writeLengthPrefixed(bytes: ByteArray) {
        // Writes the format readBoundedAsciiString reads: a length byte, then the bytes. Longer
        // arrays are handed to se.t, and nothing is written for them.
        if (bytes.size <= 255) {
            writeByte(bytes.size)
            write(bytes)
            return
        }
        se.t("Failed requirement.")
    }

    @JvmStatic
    fun SelectionIndicator(
        selected: Boolean,
        modifier: sa1,
        enabled: Boolean,
        colors: vv1,
        composer: rh0,
        changed: Int,
    ) {
        composer.X(408580840)
        val flags =
            changed or (if (composer.g(selected)) 4 else 2) or 0xd80 or
                (if (composer.f(colors)) 16384 else 8192) or 0x30000
        var resolvedEnabled = true
        val resolvedModifier: sa1
        // When composer.O returns false the whole body is skipped, and the caller's modifier and
        // enabled are kept only for the restart scope below.
        if (composer.O(flags and 1, (0x12493 and flags) != 74898)) {
            composer.T()
            val defaultModifier = pa1.a
            // When bit 0 of changed is clear, or composer.y() returns true, the defaults apply:
            // modifier pa1.a and enabled true.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                resolvedModifier = modifier
                resolvedEnabled = enabled
            } else {
                resolvedModifier = defaultModifier
            }
            composer.q()
            // The target radius is 6.0 when selected and 0.0 otherwise. It is passed to qc.a with
            // the FastSpatial spec from wc0.d0.
            val dotRadius = qc.a(if (selected) 6.0f else 0.0f, wc0.d0(gb1.FastSpatial, composer), composer)
            // Picks one of four colors by enabled and selected; for example, enabled but not
            // selected takes colors.b, and disabled and selected takes colors.c.
            val color: Long =
                if (resolvedEnabled && selected) {
                    colors.a
                } else if (resolvedEnabled && !selected) {
                    colors.b
                } else if (!resolvedEnabled && selected) {
                    colors.c
                } else {
                    colors.d
                }
            val colorState: rd2
            // An enabled color goes through va2.a with the DefaultEffects spec; a disabled one is
            // wrapped in gq and handed to b31.U.
            if (resolvedEnabled) {
                composer.W(1194696477)
                colorState = va2.a(color, wc0.d0(gb1.DefaultEffects, composer), composer)
                composer.p(false)
            } else {
                composer.W(1194874138)
                colorState = b31.U(gq(color), composer)
                composer.p(false)
            }
            val indicatorModifier = c33.P(cb2.l(resolvedModifier.c(defaultModifier).c(defaultModifier)), 2.0f)
            val indicatorSize = mq0.H
            val sizedModifier = indicatorModifier.c(bb2(indicatorSize, indicatorSize, indicatorSize, indicatorSize, false))
            val stateChanged = composer.f(colorState) or composer.f(dotRadius)
            var drawBlock = composer.L()
            // The draw block is kept in the composer's slot. It is rebuilt only when colorState or
            // dotRadius changed, or when the slot still holds the ht.a marker, so an unchanged
            // indicator reuses its lambda.
            if (stateChanged || drawBlock === ht.a) {
                drawBlock = d(27, colorState, dotRadius)
                composer.g0(drawBlock)
            }
            c33.a(sizedModifier, drawBlock as ug0<*, *>, composer, 0)
        } else {
            composer.R()
            resolvedModifier = modifier
            resolvedEnabled = enabled
        }
        // If a restart scope exists, its d gets a wv1 built from the same arguments, so a rerun of
        // this function receives them again.
        val scope = composer.r()
        if (scope != null) {
            scope.d = wv1(selected, resolvedModifier, resolvedEnabled, colors, changed)
        }
    }

    @JvmStatic
    fun enforceFieldSize(parcel: Parcel, size: Int, expectedSize: Int) {
        // Fixed-width primitives must declare their exact size: a boolean or int field whose
        // header says 8 bytes is rejected here.
        val actualSize = readSizeHeader(parcel, size)
        if (actualSize != expectedSize) {
            throw jr(
                "Expected size $expectedSize got $actualSize${Integer.toHexString(actualSize)})",
                parcel,
            )
        }
    }

    @JvmStatic
    fun withName(owner: kr0, name: String): re2 {
        val value = owner.a
        return re2(name, value)
    }

    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean {
        // Returns true for the same reference, including both null. Otherwise a must be non-null
        // and equal to b: (null, "x") gives false.
        val localA = a
        val localB = b
        return if (localA !== localB) localA != null && localA == localB else true
    }

    /**
     * Whether a child the measure pass did not place must also be marked not placed in its
     * lookahead pass. Not in the source: the condition; a child inside a lookahead scope is taken.
     */
    @JvmStatic
    fun shouldSkipMeasure(node: LayoutElement): Boolean = node.lookaheadRoot != null

    @JvmStatic
    fun requireComposition(composition: lh0?): lh0? {
        var current = composition
        if (current == null) {
            current = null
        }
        if (current != null) {
            return current
        }
        kt.b("Inconsistent composition")
        se.n()
        return null
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Messages: index 5 with size 5 gives "index (5) must be less than size (5)". A negative
        // index is reported before size is checked. A negative size with a non-negative index
        // throws IllegalArgumentException instead.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            message = ed0.m0("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = ed0.m0("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Runs a SOCKS5 client exchange on an already connected socket: greeting, username/password
     * auth, then CONNECT to host on port 443. Any unexpected reply throws TunnelException with a
     * reason. The listener is told each stage before it starts, so the last stage reported shows
     * where a failure happened.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun performSocksHandshake(
        socket: Socket,
        config: ProbeEndpoint,
        host: String,
        listener: ProgressListener,
    ) {
        val input = DataInputStream(socket.getInputStream())
        val output = DataOutputStream(socket.getOutputStream())
        // The password is copied so that the caller's array is left intact when the copies are
        // wiped in finally.
        val passwordChars = config.password.copyOf()
        val tunnelPasswordBytes = String(passwordChars).toByteArray(ao.a)
        val tunnelUserBytes = config.username.toByteArray(ao.b)
        try {
            listener.onStage(ProbeStage.SOCKS_GREETING)
            // Version 5, one method offered, method 2 (username/password); the server must answer
            // 5 and 2.
            output.write(byteArrayOf(5, 1, 2))
            output.flush()
            val selectedVersion = input.readUnsignedByte()
            if (selectedVersion != 5 || input.readUnsignedByte() != 2) {
                throw TunnelException(FailureReason.PROTOCOL_ERROR)
            }

            listener.onStage(ProbeStage.SOCKS_AUTH)
            // Auth sub-negotiation version 1 with length-prefixed username and password; a reply
            // status other than 0 means the credentials were refused.
            output.writeByte(1)
            output.writeByte(tunnelUserBytes.size)
            output.write(tunnelUserBytes)
            output.writeByte(tunnelPasswordBytes.size)
            output.write(tunnelPasswordBytes)
            output.flush()
            val authVersion = input.readUnsignedByte()
            if (authVersion != 1 || input.readUnsignedByte() != 0) {
                throw TunnelException(FailureReason.SOCKS_REJECTED)
            }

            val destinationBytes = host.toByteArray(ao.b)
            // An empty host or one over 255 bytes fails this require only after greeting and auth
            // have already gone over the wire.
            require(destinationBytes.size in 1..255)
            listener.onStage(ProbeStage.SOCKS_ROUTE)
            // Version 5, command 1 (CONNECT), reserved 0, address type 3 (domain name).
            output.write(byteArrayOf(5, 1, 0, 3))
            output.writeByte(destinationBytes.size)
            output.write(destinationBytes)
            output.writeShort(443)
            output.flush()

            val replyVersion = input.readUnsignedByte()
            if (replyVersion != 5) {
                throw TunnelException(FailureReason.PROTOCOL_ERROR)
            }
            // Reply codes 3 to 6 map to specific reasons; every other non-zero code, such as 1 or
            // 2, is reported as SOCKS_REJECTED.
            val replyCode = input.readUnsignedByte()
            if (replyCode != 0) {
                val reason =
                    when (replyCode) {
                        3 -> FailureReason.SOCKS_NETWORK_UNREACHABLE
                        4 -> FailureReason.SOCKS_HOST_UNREACHABLE
                        5 -> FailureReason.SOCKS_CONNECTION_REFUSED
                        6 -> FailureReason.SOCKS_TTL_EXPIRED
                        else -> FailureReason.SOCKS_REJECTED
                    }
                throw TunnelException(reason)
            }
            val reserved = input.readUnsignedByte()
            if (reserved != 0) {
                throw TunnelException(FailureReason.PROTOCOL_ERROR)
            }
            // The bound address is 4 bytes for type 1, 16 for type 4, and length-prefixed for type
            // 3. It is read and discarded with its port, so the stream is left just past the
            // reply.
            val addressLength =
                when (input.readUnsignedByte()) {
                    1 -> 4
                    3 -> input.readUnsignedByte()
                    4 -> 16
                    else -> throw IOException("Tunnel control reply rejected")
                }
            // Bound address followed by the two-byte port.
            input.readFully(ByteArray(addressLength + 2))
        } finally {
            // Runs on success and on every failure path.
            Arrays.fill(passwordChars, '\u0000')
            Arrays.fill(tunnelPasswordBytes, 0.toByte())
            Arrays.fill(tunnelUserBytes, 0.toByte())
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // end == size is allowed. (2, 1, 5) gives "end index (1) must not be less than start index
        // (2)"; (0, 6, 5) reports the end index against the size.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        ed0.m0("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                },
            )
        }
    }

    @JvmStatic
    fun containsPoint(rect: sw1, x: Float, y: Float): Boolean {
        val left = rect.a
        // Edges count as inside on all four sides; a NaN coordinate fails every comparison and
        // gives false.
        if (x <= rect.c && left <= x) {
            val top = rect.b
            if (y <= rect.d && top <= y) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, description: String): String {
        // A negative index is reported before size is checked, so a negative size is only rejected
        // for non-negative indexes.
        if (index < 0) {
            return ed0.m0("%s (%s) must not be negative", description, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return ed0.m0("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    @JvmStatic
    fun readBundleField(parcel: Parcel, size: Int): Bundle? {
        // Shared by the object field readers: a zero size means null. Otherwise the value is read
        // and the position then set to the field's start plus its declared size, so bytes the
        // nested read left unread are skipped.
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        val value = parcel.readBundle()
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun readByteArrayField(parcel: Parcel, size: Int): ByteArray? {
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        val value = parcel.createByteArray()
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun createFailure(exception: Throwable): jy1 = jy1(exception)

    @JvmStatic
    fun readParcelableField(parcel: Parcel, size: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        // The caller's creator decides the type read; its result is cast to Parcelable.
        val value = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun readStringField(parcel: Parcel, size: Int): String? {
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        val value = parcel.readString()
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun readTypedArrayField(parcel: Parcel, size: Int, creator: Parcelable.Creator<*>): Array<*>? {
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        val value = parcel.createTypedArray(creator)
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun readTypedListField(parcel: Parcel, size: Int, creator: Parcelable.Creator<*>): ArrayList<*>? {
        val fieldSize = readSizeHeader(parcel, size)
        val position = parcel.dataPosition()
        if (fieldSize == 0) return null
        val value = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(position + fieldSize)
        return value
    }

    @JvmStatic
    fun rememberInsetsHolder(composer: rh0): ox2 {
        val view = composer.j(y6.f) as View
        val holder = insetsHolderFor(view)
        val changed = composer.h(holder) or composer.h(view)
        var effect = composer.L()
        if (changed || effect === ht.a) {
            effect = e02(18, holder, view)
            composer.g0(effect)
        }
        c33.c(holder, effect as ug0<*, *>, composer)
        return holder
    }

    @JvmStatic
    fun parseHeaderRecord(bytes: ByteArray): HeaderRecord {
        // 148 is the smallest valid record: 4 + 2 + (1+36) + (1+64) + (1+16) + (1+22). 260 is the
        // largest, with the last two strings at 64 and 86.
        if (bytes.size !in 148..260) {
            throw InvalidJournalException()
        }
        return try {
            DataInputStream(ByteArrayInputStream(bytes)).use { input ->
                // Header magic followed by the format version.
                if (input.readInt() != 0x53414D52 || input.readUnsignedShort() != 1) {
                    throw InvalidJournalException()
                }
                val paxFirst = input.readBoundedAsciiString(36, 36)
                val paxRecord = input.readBoundedAsciiString(64, 64)
                val signalPrimary = input.readBoundedAsciiString(16, 64)
                val signalSecondary = input.readBoundedAsciiString(22, 86)
                // Rejects trailing bytes, so the four length bytes must account for the whole
                // array.
                if (input.available() != 0) {
                    throw InvalidJournalException()
                }
                HeaderRecord(paxFirst, paxRecord, MobileMutationIdentity(signalPrimary, signalSecondary))
            }
        } catch (exception: InvalidJournalException) {
            throw exception
        } catch (exception: EOFException) {
            throw InvalidJournalException()
        } catch (exception: IOException) {
            throw InvalidJournalException()
        } catch (exception: IllegalArgumentException) {
            throw InvalidJournalException()
        }
    }

    @JvmStatic
    fun mainAxisValue(state: j00): Float {
        // state.q() packs two floats, the high word first. A horizontal axis reads the high word
        // and any other orientation the low one.
        if (state.m().e == xi1.Horizontal) {
            return Float.fromBits((state.q() shr 32).toInt())
        }
        return Float.fromBits((state.q() and 0xffffffffL).toInt())
    }

    @JvmStatic
    @Throws(IOException::class)
    fun serializeRecord(record: HeaderRecord): ByteArray {
        val charset = StandardCharsets.US_ASCII
        val first = record.paxFirst
        val paxRecord = record.paxRecord
        val reserved = record.signalRecord
        val buffers =
            arrayOf(
                first.toByteArray(charset),
                paxRecord.toByteArray(charset),
                reserved.primary.toByteArray(charset),
                reserved.secondary.toByteArray(charset),
            )

        return try {
            // 260 matches the largest record parseHeaderRecord accepts.
            val output = ByteArrayOutputStream(260)
            try {
                DataOutputStream(output).use { data ->
                    data.writeInt(0x53414D52)
                    data.writeShort(1)
                    // Written in the order parseHeaderRecord reads them. The only length check on
                    // this side is the 255 limit in writeLengthPrefixed; the tighter ranges are
                    // enforced only when parsing.
                    buffers.forEach { bytes -> data.writeLengthPrefixed(bytes) }
                }
                output.toByteArray()
            } finally {
                output.close()
            }
        } finally {
            // The encoded copies are wiped even when writing throws.
            for (bytes in buffers) {
                bytes.fill(0)
            }
        }
    }

    @JvmStatic
    fun throwIfJobCancelled(context: kx) {
        // No effect when the context has no h4.S element; when one is present and its b() is
        // false, the Throwable from its n() is thrown.
        val job = context.l(h4.S) as ar0?
        if (job != null && !job.b()) throw job.n()
    }

    @JvmStatic
    fun enforceNoOverread(parcel: Parcel, size: Int) {
        // Any mismatch throws, whether the position is short of the end or past it.
        if (parcel.dataPosition() != size) {
            throw jr("Overread allowed size end=$size", parcel)
        }
    }

    // Bit-level initial estimate refined by two Newton steps.
    @JvmStatic
    fun cubeRoot(value: Float): Float {
        // Each refinement is a Newton step for x³ = value, written as x - (x - value/x²) / 3, so
        // the error shrinks with each of the two steps.
        val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
        val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
        return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    @JvmStatic
    suspend fun firstMatching(flow: tc0, predicate: yg0<Any?, Any?, Any?>): Any? {
        // The sentinel tells "no element stored" apart from a stored null, since null can itself
        // be the match.
        val sentinel = mq0.D
        val result = zw1()
        result.f = sentinel
        val collector = r40(1, predicate, result)
        try {
            flow.b(collector)
        } catch (abort: b) {
            if (abort.f !== collector) {
                throw abort
            }
        }
        val found = result.f
        if (found === sentinel) {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        return found
    }

    /**
     * Flow.first(predicate) in the form SuspendContinuation re-enters it: a fresh call runs
     * firstMatching with the continuation as its completion; a resumption (sign bit of stateBits
     * set) ends with the value the continuation was resumed with, or throws its failure.
     */
    @JvmStatic
    fun findFirstMatch(flow: tc0?, predicate: yg0<Any?, Any?, Any?>?, continuation: SuspendContinuation): Any? {
        if (continuation.stateBits and Int.MIN_VALUE != 0) {
            // Clearing the sign bit means a later call on the same continuation starts a fresh
            // run.
            continuation.stateBits = continuation.stateBits and Int.MAX_VALUE
            val input = continuation.input
            throwOnFailure(input)
            return input
        }
        // The completion runs with an empty context and stores failures as jy1, so the resumed
        // path's throwOnFailure rethrows them.
        val completion = object : kotlin.coroutines.Continuation<Any?> {
            override val context: kotlin.coroutines.CoroutineContext
                get() = kotlin.coroutines.EmptyCoroutineContext

            override fun resumeWith(result: kotlin.Result<Any?>) {
                continuation.g(result.getOrElse { jy1(it) })
            }
        }
        val body: suspend () -> Any? = { firstMatching(flow!!, predicate!!) }
        val outcome = body.startCoroutineUninterceptedOrReturn(completion)
        // The library's suspension marker is translated to ux.COROUTINE_SUSPENDED, the marker
        // callers of this function compare against.
        return if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) ux.COROUTINE_SUSPENDED else outcome
    }

    @JvmStatic
    fun findTaggedOwner(view: View): lx0? {
        var current: View? = view
        // Checks the view itself first, then each ancestor. The walk ends with null once a parent
        // is not a View.
        while (current != null) {
            val owner = current.getTag(2131296482) as? lx0
            if (owner != null) {
                return owner
            }
            val parent: ViewParent? = wc0.y(current)
            current = parent as? View
        }
        return null
    }

    @JvmStatic
    fun halveSize(size: Long): Long {
        // Width sits in the high word and height in the low word: 100 by 40 becomes 50 by 20,
        // packed the same way.
        val width = Float.fromBits((size shr 32).toInt()) / 2.0f
        val height = Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
        val widthBits = width.toRawBits().toLong()
        return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    }

    @JvmStatic
    fun requireCurrentJob(context: kx): ar0? {
        // When the element is missing, the context is passed to se.g, and null is returned only if
        // that call returns.
        val job = context.l(h4.S) as ar0?
        if (job != null) {
            return job
        }
        se.g(context, "Current context doesn't contain Job in it: ")
        return null
    }

    @JvmStatic
    fun insetsHolderFor(view: View): ox2 {
        val holders = ox2.w
        // Locking the shared map makes concurrent callers for one view get the same holder.
        synchronized(holders) {
            var holder = holders.get(view)
            if (holder == null) {
                holder = ox2(view)
                holders.put(view, holder)
            }
            return holder as ox2
        }
    }

    @JvmStatic
    fun getOrCreateStateTag(view: View): StateHolder {
        // The holder is created once per view and kept in its tag, so later calls return the same
        // instance.
        var stateHolder = view.getTag(R.id.glide_custom_view_target_tag) as StateHolder?
        if (stateHolder == null) {
            stateHolder = StateHolder().also { view.setTag(R.id.glide_custom_view_target_tag, it) }
        }
        return stateHolder
    }

    @JvmStatic
    fun asSegment(value: Any?): u62? {
        // The sy2.d sentinel is reported through se.h; any other value is cast, and a value of
        // another type makes the cast throw.
        if (value !== sy2.d) {
            return value as u62?
        }
        se.h("Does not contain segment")
        return null
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result (a jy1); any other value passes. */
    @JvmStatic
    fun throwIfFailure(value: Any?) {
        if (value is jy1) throw value.f
    }

    /** Result.failure: the failed result holding the exception. */
    @JvmStatic
    fun wrapFailure(exception: Throwable): Any = jy1(exception)

    // The names the Java callers use for functions above.
    @JvmStatic
    fun scaled(value: Int): Long = unitFromInt(value)

    @JvmStatic
    fun packIntToLong(value: Int): Long = unitFromInt(value)

    @JvmStatic
    fun packFloatBits(value: Float, unitType: Long): Long = packUnitValue(value, unitType)

    @JvmStatic
    fun findLifecycleOwner(view: View): lx0? = findTaggedOwner(view)

    @JvmStatic
    fun indexMessage(index: Int, size: Int, description: String): String = badPositionIndex(index, size, description)

    /**
     * Same name as the AnimatedValue overload but a different rule: a j00 state returns
     * isOffsetNotPositive.
     */
    @JvmStatic
    fun isAtScrollEnd(state: j00, value: Float): Boolean = isOffsetNotPositive(state, value)

    @JvmStatic
    fun getMainAxisOffset(state: j00): Float = mainAxisValue(state)

    /** Writes a safe-parcelable request's fields into the parcel (its creator's writeToParcel). */
    @JvmStatic
    fun writeParcelable(value: Parcelable, parcel: Parcel, flags: Int) {
        // Flags are passed through unchanged to the value's own writeToParcel.
        value.writeToParcel(parcel, flags)
    }
}
