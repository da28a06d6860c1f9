/*
 * Collects helpers for an HTTP client and its UI: building URL text, encoding and decoding text by
 * charset, converting headers, reusing views inside layout scopes, computing scrollbar values and
 * probing image headers. appendUrlString builds URL text with buildAuthority and buildPath, and
 * buildPath reads back the segments that setPath writes. readText chains getCharset, parseCharset
 * and decodeString, and uses a caller-given charset when the response names none or an unknown
 * one. The obtain* functions share a cursor in the scope's view holder, so they must be called in
 * the same order on every pass.
 */
@file:JvmName("HttpUtilsKt")

package app.http.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.common.ByteArrayPool
import app.common.StringValuesBuilder
import com.bumptech.glide.load.ImageHeaderParser
import app.http.client.ClientResponse
import app.http.client.HttpResponseParts
import app.http.message.MessageHeaders
import app.http.message.UrlBuilder
import app.http.model.Header
import app.http.model.HeaderList
import app.http.model.HeaderValues
import app.http.model.HeaderValuesImpl
import app.http.model.HeadersBuilder
import app.http.model.HttpUrlBuilder
import app.http.model.MediaType
import app.http.model.UrlCodec
import app.http.model.UrlPaths
import app.io.MarkableInputStream
import app.layout.ViewBuilderFrame
import io.ktor.util.reflect.TypeInfo
import app.recycler.LayoutManager
import app.recycler.OrientationHelper
import app.recycler.RecyclerState
import app.ui.DisplayUtils
import app.ui3.Dimens
import app.ui3.TextSizes
import app.ui3.ThemeColors
import ui.group.LayoutScope
import ui.group.ViewBuilderScope
import app.view.helpers.ViewHelpers
import app.widget.IconView
import com.bumptech.glide.CharUtils
import com.bumptech.glide.ViewUtils
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.typeOf
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString

fun Uri?.isMediaUri(): Boolean {
	// A null Uri gives false; the Uri must use the content scheme and have MediaStore's authority.
	return this != null && ContentResolver.SCHEME_CONTENT == scheme && MediaStore.AUTHORITY == authority;
}

fun ByteArray.toHexString(): String {
	val sb = StringBuilder(this.size * 2);
	for (b in this) {
		// Formatting a Byte with %02x treats it as unsigned, so -1 gives "ff" and 10 gives "0a";
		// each byte adds exactly two characters.
		sb.append(String.format("%02x", b));
	}
	return sb.toString();
}

fun String.createUrlBuilder(): UrlBuilder {
	return UrlBuilder(this);
}

fun HttpUrlBuilder.setPath(value: String) {
	// For "/a/b" the split gives ["", "a", "b"], and buildPath joins this back to "/a/b". Blank
	// input clears all segments, so buildPath then returns "".
	pathSegments = when {
		value.isBlank() -> emptyList();
		value == "/" -> UrlPaths.ROOT_PATH;
		else -> value.split('/').toMutableList();
	};
}

fun Serializable?.toLongArray(): LongArray? {
	// An IntArray is widened into a new LongArray, so [1, 2] becomes [1L, 2L]. A LongArray is
	// returned as the same instance. Null and every other type give null.
	return when (val array = this) {
		is IntArray -> {
			val newArray = LongArray(array.size);
			for (i in array.indices) {
				newArray[i] = array[i].toLong();
			}
			newArray;
		}
		is LongArray -> {
			array;
		}
		else -> null;
	};
}

fun String.toByteArray(charset: Charset): ByteArray {
	return if (charset == Charsets.UTF_8) {
		val s = this;
		val length = s.length;
		CharUtils.checkRange(0, length, s.length);
		// REPORT makes the encoder throw on input it cannot encode, such as an unpaired surrogate,
		// so such input is not silently replaced.
		val byteBuffer = Charsets.UTF_8.newEncoder()
			.onMalformedInput(CodingErrorAction.REPORT)
			.onUnmappableCharacter(CodingErrorAction.REPORT)
			.encode(CharBuffer.wrap(s, 0, length));
		// Returns the buffer's backing array only when it holds exactly the encoded bytes from
		// offset 0. Otherwise it copies just the remaining bytes, so the result never carries
		// spare capacity.
		if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.remaining() == byteBuffer.array().size) {
			byteBuffer.array();
		} else {
			val bytes = ByteArray(byteBuffer.remaining())
			byteBuffer.get(bytes)
			bytes;
		}
	} else {
		ViewHelpers.encode(charset.newEncoder(), this, 0, length);
	};
}

fun MediaType.withCharset(charset: Charset): MediaType {
	val charsetName = ViewHelpers.charsetName(charset)

	// Check if charset parameter already exists
	val hasCharset = when (parameters.size) {
		0 -> {
			false;
		}
		1 -> {
			val parameter = parameters[0]
			parameter.name.equals("charset", ignoreCase = true) &&
				parameter.value.equals(charsetName, ignoreCase = true);

		}
		else -> {
			if (parameters.isEmpty()) {
				false;
			} else {
				var result = false;
				for (parameter in parameters) {
					if (parameter.name.equals("charset", ignoreCase = true) &&
						parameter.value.equals(charsetName, ignoreCase = true)) {
						result = true;
					}
				}
				result;
			}
		}
	}
	return if (hasCharset) {
		// Charset already present, return original
		this
	} else {
		// Add charset parameter
		val newParameters = parameters + Header("charset", charsetName);
		MediaType(this.type, subtype, suffix, newParameters);
	}
}

fun LayoutScope.obtainIconView(): IconView {
	// Reuse the next cached view, or create and attach a new one
	val holder = items;
	// The post-increment moves the shared cursor one slot on each call, so the n-th call in a pass
	// reuses the n-th cached view. If a pass calls these functions in a different order, the cast
	// below throws ClassCastException.
	var item = holder.views.getOrNull(holder.position++);
	if (item == null) {
		val views = holder.views;
		val view = IconView::class.java.getConstructor(Context::class.java).newInstance(context) as View;
		group.addView(view);
		// Width and height are set to wrap content only if the group gave the new view layout
		// params.
		view.layoutParams?.let {
			it.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			it.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		};
		views.add(view);
		item = views.last();
	}
	return (item as IconView).also {
		it.setColorFilter(ThemeColors.colorFilter);
		// Each icon is a 72 dp square with 4 dp corners, converted to rounded pixels.
		val size = DisplayUtils.dpToPxRounded(72);
		ViewUtils.setSize(it, size, size);
		it.cornerRadius = DisplayUtils.dpToPxRounded(4);
	};
}

fun LayoutScope.obtainSpacerView(): IconView {
	// Reuse the next cached view, or create and attach a new one
	val holder = items;
	// This uses the same cursor as obtainIconView. The cached slot must hold an IconView.
	var item = holder.views.getOrNull(holder.position++);
	if (item == null) {
		val views = holder.views;
		val view = IconView::class.java.getConstructor(Context::class.java).newInstance(context) as View;
		group.addView(view);
		view.layoutParams?.let {
			it.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			it.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		};
		views.add(view);
		item = views.last();
	}
	return (item as IconView).also {
		it.setColorFilter(ThemeColors.colorFilter);
		ViewUtils.setLayout(it, -1, 1);
		it.setPadding(0, 0, 0, 0);
		val m = DisplayUtils.dpToPxRounded(2);
		CharUtils.setMargins(it, m, 0, m, 0, 10);
		it.cornerRadius = DisplayUtils.dpToPxRounded(2);
	};
}

fun ViewBuilderScope.obtainEditText(hintText: String): EditText {
	// Reuse the next cached view, or create and attach a new one
	val holder = items;
	// A slot used by an IconView in an earlier pass would fail the cast to EditText below.
	var item = holder.views.getOrNull(holder.position++);
	if (item == null) {
		val views = holder.views;
		val view = EditText::class.java.getConstructor(Context::class.java).newInstance(context) as View;
		group.addView(view);
		view.layoutParams?.let {
			it.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			it.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		};
		views.add(view);
		item = views.last();
	}
	val view = item as View;
	ViewUtils.setLayout(view, 0, 2);
	ViewHelpers.initViewTags(view);
	(view as TextView).textSize = TextSizes.mediumTextSize;

	val editText = view as EditText;
	editText.hint = hintText;
	editText.setTextColor(ThemeColors.hintColor);

	val cursorColor = ThemeColors.colorFilter;
	// runCatching discards any failure in this reflective block, for example a missing private
	// field. The EditText then keeps its default cursor.
	runCatching {
		// Set cursor color via reflection
		val cursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes");
		cursorDrawableRes.isAccessible = true;
		val resId = cursorDrawableRes.getInt(editText);

		// Get editor field
		val editorField = TextView::class.java.getDeclaredField("mEditor");
		editorField.isAccessible = true;
		val editor = editorField.get(editText)!!;

		// Set cursor drawable
		val editorClass = editor::class.java;
		val cursorDrawableField = editorClass.getDeclaredField("mCursorDrawable");
		cursorDrawableField.isAccessible = true;

		// The editor's cursor field receives a two-element array, and each element is a separate
		// copy of the cursor drawable tinted with the theme color.
		val drawables = arrayOf<Drawable>(
			editText.context.resources.getDrawable(resId),
			editText.context.resources.getDrawable(resId),
		);
		drawables[0].setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
		drawables[1].setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);

		cursorDrawableField.set(editor, drawables);
	};
	return editText;
}

fun createFrameLayout(content: (ViewBuilderScope) -> Any?): FrameLayout {
	val activity = CharUtils.currentActivity()
	val view = ViewBuilderFrame::class.java.getConstructor(Context::class.java).newInstance(activity) as View
	// Both dimensions get -1, the value of MATCH_PARENT.
	ViewUtils.setSize(view, -1, -1)
	val mgn = Dimens.itemWidth;
	CharUtils.setMargins(view, mgn, 0, mgn, 0, 10)
	val layout = view as FrameLayout
	com.bumptech.glide.c_2.j((layout as ViewBuilderFrame).column, content)
	return layout
}

fun HttpUrlBuilder.appendUrlString(builder: StringBuilder) {
	builder.append(components().scheme);
	// The scheme selects the layout. mailto, tel and about use "scheme:" followed by the host,
	// with mailto adding optional user info. file always puts a slash between host and path. Every
	// other scheme uses the full authority, path, query and fragment.
	when (components().scheme) {
		"mailto" -> {
			builder.append(":").append(run {
				val authFlat = StringBuilder()?.let {
					val user = username
					val pass = password
					if (user != null) {
						it.append(user)
						if (pass != null) {
							it
								.append(':')
								.append(pass)
						}
						it.append("@")
					}
					it
				}?.toString() ?: ""
				authFlat + host
			});
		}
		"tel" -> {
			builder.append(":").append(host);
		}
		"file" -> {
			val path = buildPath()
			builder.append("://").append(host);
			if (!path.startsWith('/')) {
				builder.append('/');
			}
			builder.append(path);
		}
		"about" -> {
			builder.append(":").append(host);
		}
		else -> {
			builder.append("://").append(buildAuthority());

			val path = buildPath()
			val query = encodedQueryParameters
			val hasTrailingQuestionMark = hasTrailingQuestionMark

			// Add path - ensure it starts with "/" if not blank
			if (path.isNotBlank() && !path.startsWith("/")) {
				builder.append('/');
			}
			builder.append(path);

			// Add "?" if there is a query or a trailing question mark
			if (!query.values.isEmpty() || hasTrailingQuestionMark) {
				builder.append("?");
			}

			// Convert values to list of (key, value) pairs for joinTo
			query.entries().flatMap { (key, values) ->
				if (values.isEmpty()) {
					// A key with no values is written bare, with no "=", and a key with several
					// values is repeated once for each value.
					listOf(key to null);
				} else {
					values.map { value ->
						key to value;
					};
				}
			}.joinTo(
				buffer = builder,
				separator = "&",
			) { (k, v) ->
				// k is String, v is String? (nullable)
				if (v == null) k else "$k=$v"
			};

			if (fragment.isNotEmpty()) {
				builder.append('#').append(fragment);
			}
		}
	}
}

fun HttpUrlBuilder.buildAuthority(): String {
	val builder = StringBuilder();
	return builder.append(run {
		// User info is written only when a username exists. The password is added after a colon
		// only when a username is present, and "@" separates the user info from the host.
		val authFlat = StringBuilder()?.let {
			val user = username
			val pass = password
			if (user != null) {
				it.append(user)
				if (pass != null) {
					it
						.append(':')
						.append(pass)
				}
				it.append("@")
			}
			it
		}?.toString() ?: ""
		authFlat + host
	})?.let {
		// The port is appended only when it is non-zero and differs from the scheme's default
		// port. Port 0 means no explicit port.
		if (port != 0 && port != components().defaultPort) {
			it.append(":").append(port.toString());
			it;
		} else {
			it;
		}
	}?.toString() ?: "";
}

fun HttpUrlBuilder.buildPath(): String {
	val segments = pathSegments;
	return when {
		segments.isEmpty() -> "";
		segments.size == 1 -> {
			// A single empty segment stands for the root and becomes "/". Several segments are
			// joined with "/", so ["", "a", "b"] gives "/a/b".
			if (segments[0].isEmpty()) {
				"/";
			} else {
				segments[0];
			}
		}
		else -> segments.joinToString("/");
	};
}

fun computeScrollOffset(
	state: RecyclerState,
	helper: OrientationHelper,
	startChild: View?,
	endChild: View?,
	lm: LayoutManager,
	smoothScrollbarEnabled: Boolean,
): Int {
	// All three scrollbar functions return 0 when nothing is laid out or an edge child is missing.
	if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
		return 0;
	}
	return if (!smoothScrollbarEnabled) {
		// Without smooth scrolling, the extent is the count of visible items: positions 10 through
		// 14 give 5.
		abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
	} else {
		val laidOutArea: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
		// With smooth scrolling, the extent is the pixel span from the first child's decorated
		// start to the last child's decorated end, capped at the helper's total space.
		min(helper.totalSpace, laidOutArea);
	};
}

fun computeScrollPosition(
	state: RecyclerState,
	helper: OrientationHelper,
	startChild: View?,
	endChild: View?,
	lm: LayoutManager,
	smoothScrollbarEnabled: Boolean,
	reverseLayout: Boolean,
): Int {
	if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
		return 0;
	}
	val minPosition = min(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild))
	val maxPosition = max(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild))
	val itemsBefore: Int = when {
		// In a reversed layout, the items before the view are counted from the end: 100 items with
		// a highest visible position of 14 give 100 - 14 - 1 = 85.
		reverseLayout -> max(0, state.itemCount - maxPosition - 1);
		else -> max(0, minPosition);
	}
	return if (!smoothScrollbarEnabled) {
		itemsBefore;
	} else {
		val laidOutArea: Int = abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
		val itemRange: Int = abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
		val avgSizePerRow: Float = laidOutArea.toFloat() / itemRange.toFloat();
		val offset: Int = helper.startAfterPadding - helper.getDecoratedStart(startChild);
		// Example: 10 items before, 500 px over 5 visible items gives 100 px per row, and the
		// first child starts 30 px above the padded start. The result is round(10 * 100 + 30) =
		// 1030.
		Math.round(itemsBefore * avgSizePerRow + offset.toFloat());
	};
}

fun computeScrollRange(
	state: RecyclerState,
	helper: OrientationHelper,
	startChild: View?,
	endChild: View?,
	lm: LayoutManager,
	smoothScrollbarEnabled: Boolean,
): Int {
	if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
		return 0;
	}
	return if (!smoothScrollbarEnabled) {
		state.itemCount;
	} else {
		val laidOutArea: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild);
		val itemRange: Int = abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
		val avgSizePerRow: Float = laidOutArea.toFloat() / itemRange.toFloat();
		(avgSizePerRow * state.itemCount).toInt();
	}
}

fun HttpResponseParts.getContentType(): MediaType? {
	val value = messageHeaders["Content-Type"];
	return when {
		value != null -> {
			// Returns null when the Content-Type header is missing.
			MediaType.parse(value);
		}
		else -> {
			null;
		}
	};
}

@OptIn(InternalIoApi::class)
fun CharsetDecoder.decodeString(input: Source): String {
	// Size the result from the bytes already buffered
	val bufferSize = minOf(Integer.MAX_VALUE.toLong(), input.buffer.size).toInt();
	val result = StringBuilder(bufferSize)

	// Read all input
	val array = charset().let { charset ->
		when (charset) {
			Charsets.UTF_8 -> {
				input.readString();
			}
			else -> {
				ViewHelpers.awaitContent(input);
				val bytes = input.readByteArray();
				String(bytes, charset());
			}
		}
	};
	result.append(array);
	return result.toString();
}

fun HeaderList.toHeaders(): HeaderValues {
	val builder: StringValuesBuilder = HeadersBuilder(1);
	for (name in this.names()) {
		val rawValues = this.values(name) ?: emptyList();
		// The header name and each of its values pass through UrlCodec.decode. A name with a null
		// value list is stored with an empty list.
		val normalizedKey = UrlCodec.decode(name, 0, 0, 15);
		val normalizedValues = rawValues.map {
			UrlCodec.decode(it, 0, 0, 11);
		};

		builder[normalizedKey] = normalizedValues;
	}
	return HeaderValuesImpl(builder.values);
}

fun MessageHeaders.appendAllHeaders(action: (String, List<String>) -> Unit) {
	for ((k, v) in entries()) {
		action(k, v);
	}
}

suspend fun ClientResponse.readByteChannel(): ByteReadChannel {
	// When typeOf fails, the TypeInfo still carries the ByteReadChannel class, with a null Kotlin
	// type.
	val kotlinType = try {
		typeOf<ByteReadChannel>();
	} catch (e: Throwable) {
		null;
	};
	return call.receive(TypeInfo(ByteReadChannel::class, kotlinType)) as ByteReadChannel;
}

suspend fun ClientResponse.readText(
	fallback: Charset,
): String {
	// The charset comes from the response's Content-Type header. The fallback is used when that
	// header is missing, has no charset, or names a charset that cannot be loaded.
	val decoder = (getCharset() ?: fallback).newDecoder();
	val kotlinType = try {
		typeOf<Source>();
	} catch (e: Throwable) {
		null;
	};
	val input = call.receive(TypeInfo(Source::class, kotlinType)) as Source;
	return decoder.decodeString(input);
}

fun ClientResponse.getCharset(): Charset? {
	return headers["Content-Type"]?.let {
		MediaType.parse(it);
	}?.parseCharset();
}

fun MediaType.parseCharset(): Charset? {
	return get("charset")?.let {
		// Charset.forName throws IllegalArgumentException subclasses for an illegal or unsupported
		// name, and either one becomes null here.
		try {
			Charset.forName(it);
		} catch (cause: IllegalArgumentException) {
			null;
		}
	};
}

fun getOrientation(
	iterator: ArrayList<ImageHeaderParser>,
	wrapper: InputStream?,
	arrayPool: ByteArrayPool,
): Int {
	return when (wrapper) {
		null -> {
			-1;
		}
		else -> {
			// Streams without mark support are wrapped in a MarkableInputStream, so every parser
			// can be rewound to the same starting point.
			val stream = when {
				wrapper.markSupported() -> {
					wrapper;
				}
				else -> {
					MarkableInputStream(wrapper, arrayPool);
				}
			}
			// The mark allows up to 5 * 1024 * 1024 = 5,242,880 bytes to be read before reset.
			stream.mark(5 * 1024 * 1024);
			val length = iterator.size;
			var i = 0;
			while (i < length) {
				val parser = iterator[i];
				try {
					val orientation = parser.getOrientation(stream, arrayPool);
					if (orientation != -1) {
						return orientation;
					}
				} finally {
					// The finally block rewinds the stream after every parser, including one that
					// throws, so the next parser starts reading from the first byte.
					stream.reset();
				}
				i++;
			}
			-1;
		}
	};
}

fun getImageType(
	iterator: ArrayList<ImageHeaderParser>,
	wrapper: InputStream?,
	arrayPool: ByteArrayPool,
): ImageType {
	return when (wrapper) {
		null -> {
			ImageType.UNKNOWN;
		}
		else -> {
			val stream = when {
				wrapper.markSupported() -> {
					wrapper;
				}
				else -> {
					MarkableInputStream(wrapper, arrayPool);
				}
			}
			stream.mark(5 * 1024 * 1024);
			val length = iterator.size;
			var i = 0;
			while (i < length) {
				val parser = iterator[i];
				val type = try {
					parser.getTypeFromStream(stream);
				} finally {
					stream.reset();
				}
				// The first parser that recognizes a type wins. UNKNOWN is returned only when all
				// parsers fail to recognize it, or when no stream was given.
				if (type != ImageType.UNKNOWN) {
					return type;
				}
				i++;
			}
			ImageType.UNKNOWN;
		}
	};
}

fun getImageTypeFromBuffer(
	iterator: ArrayList<ImageHeaderParser>,
	buffer: ByteBuffer?,
): ImageType {
	return when (buffer) {
		null -> {
			ImageType.UNKNOWN;
		}
		else -> {
			val length = iterator.size;
			var i = 0;
			while (i < length) {
				val parser = iterator[i];
				val type = try {
					parser.getTypeFromBuffer(buffer);
				} finally {
					// The buffer position is reset to 0 after each attempt, so every parser reads
					// the buffer from its start.
					buffer.position(0);
				}
				if (type != ImageType.UNKNOWN) {
					return type;
				}
				i++;
			}
			ImageType.UNKNOWN;
		}
	};
}
