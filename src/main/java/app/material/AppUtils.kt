/*
 * Gathers standalone helpers: HTTP cache-header parsing and a cacheability test, TextView
 * direction and padding adjustments that branch on SDK level, packing of number pairs into a Long,
 * file-tree deletion, char and string comparisons, and Compose screens for banners, genres,
 * loading skeletons and orders. AppUtils itself is an abstract base tagged by an int kind, and its
 * open members throw UnsupportedOperationException unless a subclass overrides them. The companion
 * holds the statics, which mostly stand alone. ProvideAppLocals installs a back-stack entry as the
 * Compose owners and then calls BindViewModel, which ties a view model to the holder that
 * rememberState returns. HomeScreenContent composes ShowTabIndicatorList and ShowGuideSection as
 * rows of its list.
 */
@file:Suppress(
    // The NavHost pieces copied here (rememberState, ProvideAppLocals, BindViewModel) name the
    // runtime's SaveableStateHolderImpl and navigation's BackStackEntryIdViewModel (c0.h_2, h2.a_2),
    // which the libraries keep private/internal.
    "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)

package app.material

import android.content.Context
import android.content.res.Resources
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.OrderDetail
import com.callaro.app.data.model.OrderInfo
import app.images.RefreshContainer as PullRefreshLayout
import app.images.SectionHeader
import app.images.ShimmerBox as SkeletonBox
import home.BannerAutoScrollJob
import home.BannerScrollJob
import home.HomeViewModel
import app.images.PosterImage
import com.callaro.app.data.model.FeaturedAnime
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.orders.state.OrdersViewModel
import theme.AccentColor
import theme.ChipBackground
import theme.ErrorColor
import theme.SuccessColor
import theme.TextSecondary
import theme.WarningColor
import y0.c
import c0.*
import h2.*
import v5.*
import y0.*
import J5.*

abstract class AppUtils(@JvmField val kind: Int) {

    // For kind 14 the hash comes from toString, which is the simple class name, so every kind-14
    // instance of one subclass hashes alike; other kinds keep the inherited identity-based hash.
    override fun hashCode(): Int {
        return when (kind) {
            14 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    // Kind 14 prints only the subclass's simple name, and the !! throws for an anonymous subclass,
    // whose simpleName is null; other kinds keep the default class-and-hash text.
    override fun toString(): String {
        return when (kind) {
            14 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    // The shrinker merged OkHttp's RequestBody and AbstractResolvableFuture.AtomicHelper into this
    // base; the SerialKind subclasses (app/serial) implement none of these, so they throw there.
    open fun mediaType(): v5.t_2? = throw UnsupportedOperationException()
    open fun compareAndSetListener(future: e1.g_2, expect: e1.c_2?, update: e1.c_2?): Boolean = throw UnsupportedOperationException()
    open fun compareAndSetValue(future: e1.g_2, expect: Any?, update: Any?): Boolean = throw UnsupportedOperationException()
    open fun compareAndSetNode(future: e1.g_2, expect: e1.f_2?, update: e1.f_2?): Boolean = throw UnsupportedOperationException()
    open fun writeTo(sink: J5.i_2): Unit = throw UnsupportedOperationException()
    open fun contentLength(): Long = throw UnsupportedOperationException()
    open fun setNextNode(node: e1.f_2, next: e1.f_2?): Unit = throw UnsupportedOperationException()
    open fun setNodeThread(node: e1.f_2, thread: Thread?): Unit = throw UnsupportedOperationException()
    companion object {
        @JvmStatic
        fun resolveRouteEntry(destination: g2.x_2) = a5.i_2.O(
            g2.b_2.o,
            destination
        )
    // On SDK 28 and above the params are built from whatever g1.f_2.l returns for the view. Below
    // that, they are assembled by hand from a paint copy, a text direction heuristic, the break
    // strategy and the hyphenation frequency, and passed to q1.a_2 in that order.
    @JvmStatic
    fun buildTextLayoutParams(textView: m.D_2): q1.a_2 {
        return if (Build.VERSION.SDK_INT >= 28) q1.a_2(
            g1.f_2.l(
                textView
            )
        ) else {
            // The paint is copied, so later edits to the copy held by the result do not reach the
            // view's own paint.
            val ts = TextPaint(textView.paint)
            val hd: android.text.TextDirectionHeuristic
            val bs = textView.breakStrategy
            val hf = textView.hyphenationFrequency
            // Password fields always lay out left to right, whatever the view's direction settings
            // are.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                hd = TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT >= 28 && textView.inputType and 15 == 3) {
                val digitStrings = g1.f_2.c(DecimalFormatSymbols.getInstance(textView.textLocale))
                val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                hd =
                    if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        TextDirectionHeuristics.RTL
                    } else {
                        TextDirectionHeuristics.LTR
                    }
            } else {
                // The layout direction matters only in the fallback branch, when textDirection
                // matches none of the listed values.
                val isRtlCharAt = textView.layoutDirection == 1
                // textDirection values 2 to 7 each map to one heuristic. Any other value, such as
                // 0, falls back by layout direction: with layoutDirection 1 it gives
                // FIRSTSTRONG_RTL, otherwise FIRSTSTRONG_LTR.
                hd = when (textView.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtlCharAt) {
                        TextDirectionHeuristics.FIRSTSTRONG_RTL
                    } else {
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
            }
            q1.a_2(ts, hd, bs, hf)
        }
    }
    // Codes in the first list are cacheable whenever the b flag is clear on both response.a() and
    // request.a(). For 302 and 307, the same flags must be clear and the response must also have
    // an Expires header, a().c other than -1, or a().f or a().e set. Every other code returns
    // false. For example, a 302 with no Expires, c of -1 and f and e false returns false even when
    // both b flags are clear.
    @JvmStatic
    fun isCacheable(response: v5.C_2, request: v5.z_2): Boolean {
        return when (response.k) {
            200, 203, 204, 300, 301, 404, 405, 410, 414, 501, 308 -> !response.a().b && !request.a().b
            302, 307 -> (response.header(
                "Expires"
            ) != null || response.a().c != -1 || response.a().f || response.a().e) && !response.a().b && !request.a().b
            else -> false
        }
    }
    // As signed bytes, 0x80 through 0xBF read as -128 through -65 and return false. Every other
    // byte value returns true.
    @JvmStatic
    fun isNotContinuationByte(value: Byte): Boolean {
        return value > -65
    }
    // A char passes if either Java test accepts it, so a no-break space counts: isSpaceChar
    // accepts it although isWhitespace does not.
    @JvmStatic
    fun isWhitespaceOrSpace(ch: Char): Boolean {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
    }
    @JvmStatic
    fun parseCacheControl(headers: v5.p_2): v5.g_2 {
        val size = headers.size
        var noCache = false
        var noStore = false
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        var canUseHeaderValue = true
        var headerValue: String? = null
        for (index in 0 until size) {
            val name = headers.k(index)
            val value = headers.n(index)
            if (name.equals("Cache-Control", true)) {
                // Only the first Cache-Control value is kept as raw text. A later one still has
                // its directives parsed below.
                if (headerValue != null) {
                    canUseHeaderValue = false
                } else {
                    headerValue = value
                }
            } else if (!name.equals("Pragma", true)) {
                continue
            } else {
                canUseHeaderValue = false
            }
            // pos3 marks where the next directive starts. Each pass of this loop reads one
            // directive and moves pos3 forward, so the loop ends once pos3 reaches the value's
            // length.
            var pos3 = 0
            while (pos3 < value.length) {
                var eq = pos3
                // eq stops at the first '=', ',' or ';' after pos3, or at the end of the value,
                // and so bounds the directive name.
                while (true) {
                    if (eq >= value.length) {
                        eq = value.length
                        break
                    }
                    val ch = value[eq]
                    if ("=,;".contains(ch)) break
                    eq++
                }
                val directive = value.substring(pos3, eq).trim()
                val parameter: String?
                if (eq == value.length || value[eq] == ',' || value[eq] == ';') {
                    pos3 = eq + 1
                    parameter = null
                } else {
                    // Spaces and tabs after '=' are skipped, so "max-age= 60" reads the same as
                    // "max-age=60".
                    var pp2 = eq + 1
                    while (true) {
                        if (pp2 >= value.length) {
                            pp2 = value.length
                            break
                        }
                        val ch = value[pp2]
                        if (ch != ' ' && ch != '\t') {
                            break
                        }
                        pp2++
                    }
                    // A quoted parameter runs up to the next double quote (or the end of the value)
                    // and is not trimmed, so a comma inside the quotes stays part of the value.
                    if (pp2 < value.length && value[pp2] == '"') {
                        val valueStart = pp2 + 1
                        val valueEnd = value.indexOf('"', valueStart).let { if (it == -1) value.length else it }
                        parameter = value.substring(valueStart, valueEnd)
                        // pos3 lands just after the closing quote. A following comma then reads as
                        // an empty directive on the next pass, which matches nothing and is
                        // stepped over.
                        pos3 = valueEnd + 1
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos3
                        // stays on that separator, so the next pass reads an empty directive and
                        // moves on. For example, "max-age=60, private" gives parameter "60", then
                        // an empty directive, then "private".
                        var end = pp2
                        while (true) {
                            if (end >= value.length) {
                                end = value.length
                                break
                            }
                            val ch = value[end]
                            if (",;".contains(ch)) break
                            end++
                        }
                        parameter = value.substring(pp2, end).trim()
                        pos3 = end
                    }
                }
                when {
                    "no-cache".equals(directive, true) -> noCache = true
                    "no-store".equals(directive, true) -> noStore = true
                    "max-age".equals(directive, true) -> maxAgeSeconds = w5.b_2.y(parameter, -1)
                    "s-maxage".equals(
                        directive,
                        true
                    ) -> sMaxAgeSeconds = w5.b_2.y(parameter, -1)
                    "private".equals(directive, true) -> isPrivate = true
                    "public".equals(directive, true) -> isPublic = true
                    "must-revalidate".equals(directive, true) -> mustRevalidate = true
                    "max-stale".equals(
                        directive,
                        true
                    ) -> maxStaleSeconds = w5.b_2.y(parameter, Int.MAX_VALUE)
                    "min-fresh".equals(
                        directive,
                        true
                    ) -> minFreshSeconds = w5.b_2.y(parameter, -1)
                    "only-if-cached".equals(directive, true) -> onlyIfCached = true
                    "no-transform".equals(directive, true) -> noTransform = true
                    "immutable".equals(directive, true) -> immutable = true
                }
            }
        }
        // A directive that appears more than once overwrites its earlier value, so the last
        // occurrence wins, including across several headers.
        return v5.g_2(
            noCache,
            noStore,
            maxAgeSeconds,
            sMaxAgeSeconds,
            isPrivate,
            isPublic,
            mustRevalidate,
            maxStaleSeconds,
            minFreshSeconds,
            onlyIfCached,
            noTransform,
            immutable,
            if (canUseHeaderValue) headerValue else null
        )
    }
    // The holder is restored through rememberSaveable with the c0.h_2.d saver and created by
    // c0.i_2.i on first use. Its c field is then reassigned on every recomposition from the
    // current value of c0.m_2.a.
    @Composable
    @JvmStatic
    fun rememberState(): c0.h_2 {
        val holder = rememberSaveable(
            saver = c0.h_2.d,
            init = c0.i_2.i
        ) as c0.h_2
        holder.c = c0.m_2.a.current as c0.k_2
        return holder
    }
    // An elevation of exactly 0 returns the modifier untouched. Any other value, negative ones
    // included, goes through androidx.compose.ui.graphics.a_2.b with the other arguments fixed.
    @JvmStatic
    fun applyShadow(modifier: Modifier, elevation: Float): Modifier {
        var result = modifier
        return if (elevation != 0.0f) androidx.compose.ui.graphics.a_2.b(
            result,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            elevation,
            null,
            false,
            130815
        ) else result
    }
    // The two floats read from the packed value are rounded to Ints; Math.round clamps values
    // outside the Int range and turns NaN into 0. The d result fills the upper 32 bits and the e
    // result the lower. For example, 2.5 and 3.4 round to 3 and 3, giving (3 shl 32) or 3.
    @JvmStatic
    fun roundSizeToLong(packed: Long): Long {
        val y = Math.round(
            l0.c_2.d(packed)
        )
        val x = Math.round(
            l0.c_2.e(packed)
        )
        // The lower half is masked so that a negative x does not sign-extend over y's bits. For
        // example, x of -1 becomes 0xFFFFFFFF in the low half only.
        return (y.toLong() shl 32) or (x.toLong() and 4294967295L)
    }
    // SDK 35 and above uses l1.a_2.f, and SDK 30 to 34 uses l1.a_2.e. Older versions edit the
    // decor view's systemUiVisibility directly: enabled clears the bits in 1792, disabled sets
    // them, and every other bit is left as it was.
    @JvmStatic
    fun setLightStatusBarIcons(window: Window, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= 35) l1.a_2.f(
            window,
            enabled
        ) else if (Build.VERSION.SDK_INT >= 30) l1.a_2.e(
            window,
            enabled
        ) else {
            val decorView = window.decorView
            decorView.systemUiVisibility = if (enabled) {
                decorView.systemUiVisibility and 1792.inv()
            } else {
                decorView.systemUiVisibility or 1792
            }
        }
    }
    // Negative targets throw, and SDK 28 and above delegates to g1.f_2.o. Otherwise the top
    // padding becomes i plus the font's top or ascent, both negative because they lie above the
    // baseline. For example, an ascent of -20 with i of 30 gives a top padding of 10. Any i of 20
    // or less leaves the padding unchanged.
    @JvmStatic
    fun setFirstBaselineTopPadding(v: TextView, i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
        if (Build.VERSION.SDK_INT >= 28) {
            g1.f_2.o(v, i)
            return
        }
        val paint = v.paint
        val metrics = paint.fontMetricsInt
        val paddingOffset = if (v.includeFontPadding) metrics.top else metrics.ascent
        if (i > abs(paddingOffset)) {
            v.setPadding(
                v.paddingLeft,
                i + paddingOffset,
                v.paddingRight,
                v.paddingBottom
            )
        }
    }
    // Unlike the top variant, this has no SDK branch. The bottom padding becomes i minus the
    // font's bottom or descent, which are positive. For example, a descent of 5 with i of 12 gives
    // a bottom padding of 7, and any i of 5 or less leaves the padding unchanged.
    @JvmStatic
    fun setLastBaselineBottomPadding(v: TextView, i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
        val paint = v.paint
        val metrics = paint.fontMetricsInt
        val paddingOffset = if (v.includeFontPadding) metrics.bottom else metrics.descent
        if (i > abs(paddingOffset)) {
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                i - paddingOffset
            )
        }
    }
    // getFontMetricsInt(null) returns the font's recommended line spacing. The gap to i is added
    // as extra spacing with a multiplier of 1. For example, a spacing of 19 with i of 24 adds 5,
    // and an i below 19 adds a negative amount. An i equal to the spacing leaves the current
    // spacing untouched.
    @JvmStatic
    fun setLineHeightExact(v: TextView, i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
        val heightInt = v.paint.getFontMetricsInt(null)
        if (i != heightInt) {
            v.setLineSpacing((i - heightInt).toFloat(), 1.0f)
        }
    }
    @JvmStatic
    fun createBorderStyle(width: Float, color: Long): t.u_2 =
        t.u_2(width, m0.U_2(color))

    // The raw bit patterns of the floats are packed, so NaN payloads and -0f survive, with x in
    // the upper 32 bits and y in the lower. For example, 1f and 0f give 0x3F80000000000000.
    @JvmStatic
    fun packFloatPair(x: Float, y: Float): Long {
        val xBits = java.lang.Float.floatToRawIntBits(x).toLong() and 0xFFFFFFFFL
        val yBits = java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL
        return (xBits shl 32) or yBits
    }
    // Radix values 2 through 36 inclusive pass. For example, 36 passes while 1 and 37 throw.
    @JvmStatic
    fun checkRadix(radix: Int) {
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        }
    }
    // Shows a titled section with one clickable text per genre, labelled by its toString, in a
    // wrapping row with 8dp gaps. A click hands back the genre object itself, and an empty list
    // leaves only the header.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun ShowGuideSection(
        genres: List<Any>,
        onGenreClick: (Any) -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        ) {
            SectionHeader(
                title = "ژانرهای محبوب",
                subtitle = "کاوش بر اساس سلیقه"
            )
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                genres.forEach { genre ->
                    Text(
                        text = genre.toString(),
                        modifier = Modifier.clickable { onGenreClick(genre) }
                    )
                }
            }
        }
    }

    // Pages through the banners, reporting clicks as page indexes. A row of dots marks the current
    // page. isDragging mirrors whether the pager is scrolling, and autoScrollPaused is the state
    // shared by the two banner jobs.
    @Composable
    @JvmStatic
    fun ShowTabIndicatorList(banners: List<Any>, onBannerClick: (Int) -> Unit) {
        val pagerState = rememberPagerState(pageCount = { banners.size })
        var isDragging by remember { mutableStateOf(false) }
        // This collector restarts only when the pager state object changes, not on each
        // recomposition.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.isScrollInProgress }.collect { isDragging = it }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // The banners turn by themselves (BannerAutoScrollJob) and hold still while dragged
        // (BannerScrollJob).
        val autoScrollPaused = remember { mutableStateOf(false) }
        LaunchedEffect(pagerState) { pagerState.BannerScrollJob(autoScrollPaused) }
        // Keying on the list as well as the pager restarts the auto-scroll job whenever a new
        // banner list arrives.
        LaunchedEffect(banners, pagerState) { BannerAutoScrollJob(banners, lifecycleOwner, pagerState, autoScrollPaused) }
        // When the banner count drops below the current page, the pager jumps back to page 0, but
        // only while not dragging and while the lifecycle is at least STARTED. For example, with
        // page 4 showing and the list shrinking to 3, it scrolls to page 0. An empty list never
        // triggers the jump.
        LaunchedEffect(banners.size) {
            if (!isDragging && banners.isNotEmpty() && pagerState.currentPage >= banners.size &&
                lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                pagerState.scrollToPage(0)
            }
        }
        Column {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7021277f)
                        .clickable { onBannerClick(page) }
                ) {
                    // A featured anime shows its backdrop (else its poster) under its titles.
                    val anime = banners[page] as? FeaturedAnime
                    // Items that are not a FeaturedAnime render as an empty box that is still
                    // clickable.
                    if (anime != null) {
                        // A blank backdrop falls back to the summary's poster, and the image is
                        // clipped to the same 22dp corners that the skeleton banner uses.
                        PosterImage(
                            anime.backdrop.ifBlank { anime.summary.poster },
                            anime.summary.titleFa,
                            Modifier.fillMaxSize(),
                            RoundedCornerShape(22.dp)
                        )
                        Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                            Text(anime.summary.titleFa, color = Color.White, maxLines = 1, style = MaterialTheme.typography.titleLarge)
                            if (anime.tagline.isNotBlank()) {
                                Text(anime.tagline, color = Color(0xCCFFFFFF), maxLines = 2, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
            // A single banner, or none, gets no spacer and no dot row.
            if (banners.size > 1) {
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in banners.indices) {
                        // Each dot animates between 6dp and 22dp wide as the current page changes.
                        // The spring's damping of 0.5 makes it overshoot a little before settling.
                        val isSelected = pagerState.currentPage == i
                        val width by animateDpAsState(
                            targetValue = if (isSelected) 22.dp else 6.dp,
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200.0f),
                            label = "indicator-width"
                        )

                        Box(
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .height(6.dp)
                                .width(width)
                                .clip(RoundedCornerShape(3.dp))
                                .background(if (isSelected) AccentColor else Color(0x44FFFFFF))
                        )
                    }
                }
            }
        }
    }
    // b is masked so that a negative value does not sign-extend over a's bits. For example, a of 1
    // and b of -1 give 0x00000001FFFFFFFF.
    @JvmStatic
    fun packIntPair(a: Int, b: Int): Long {
        return (a.toLong() shl 32) or (b.toLong() and 4294967295L)
    }
    // Draws a static skeleton: a header row with a circle and a bar, a banner block with the
    // pager's 1.7021277 ratio and 22dp corners, then two sections, each with a title bar and three
    // poster cards with caption bars.
    @Composable
    @JvmStatic
    fun LoadingPlaceholder() {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = y.e_2.j(Modifier).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SkeletonBox(Modifier.size(36.dp), CircleShape)
                Spacer(modifier = Modifier.width(10.dp))
                SkeletonBox(Modifier.width(120.dp).height(22.dp))
            }
            SkeletonBox(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.7021277f),
                RoundedCornerShape(22.dp)
            )
            repeat(2) {
                Column(modifier = Modifier.padding(top = 24.dp)) {
                    SkeletonBox(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .width(150.dp)
                            .height(22.dp)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Row {
                        repeat(3) {
                            Column(modifier = Modifier.padding(start = 16.dp)) {
                                SkeletonBox(
                                    Modifier
                                        .width(124.dp)
                                        .aspectRatio(0.72289157f),
                                    RoundedCornerShape(14.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                SkeletonBox(Modifier.width(96.dp).height(14.dp))
                            }
                        }
                    }
                }
            }
        }
    }
    // Lays the banner pager, fed from autoScroll, and the genre section into one lazy list driven
    // by the caller's listState. A floating button scrolls back to the top.
    @Composable
    @JvmStatic
    fun HomeScreenContent(
        data: HomeData,
        genres: List<Any>,
        bannerIndex: Int,
        autoScroll: List<Any>,
        latest: List<Any>,
        newReleases2: List<Any>,
        trending: List<Any>,
        onGenreSelected: (Any) -> Unit,
        listState: LazyListState,
        nav: g2.C_2
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        LaunchedEffect(data) {
        }
        // derivedStateOf makes this recompose only when the boolean flips, not on every change of
        // the first visible index.
        val showScrollToTop = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                item { ShowTabIndicatorList(autoScroll) { } }
                item { ShowGuideSection(genres) { } }
            }
            // The button shows only once the first visible item is past index 0. Its scroll runs
            // in the composition's coroutine scope, so leaving the screen cancels it.
            if (showScrollToTop.value) {
                SmallFloatingActionButton(
                    onClick = { scope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier.align(Alignment.BottomEnd)
                ) { }
            }
        }
    }
    // The label goes to the left and the value to the right, with the space between them. The
    // value's color defaults to the theme's onSurface.
    @Composable
    @JvmStatic
    @JvmName("LabeledValueText")
    fun LabeledValueText(
        label: String,
        value: String,
        valueColor: Color = MaterialTheme.colorScheme.onSurface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            Text(
                value,
                color = valueColor,
                fontWeight = S0.z_2.m,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
    // Makes the entry the view model store, lifecycle and saved-state owner for everything inside.
    // BindViewModel runs within that scope, so its viewModel() call resolves against this entry's
    // store rather than an outer one.
    @Composable
    @JvmStatic
    fun ProvideAppLocals(
        entry: NavBackStackEntry,
        holder: c0.h_2,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides entry,
            LocalLifecycleOwner provides entry,
            LocalSavedStateRegistryOwner provides entry
        ) {
            BindViewModel(holder, content)
        }
    }


    @Composable
    @JvmStatic
    fun OrderInfoTabs(
        info: OrderInfo,
        append: (List<Any>) -> Unit,
        bypass: () -> Unit
    ) {
        // The card merges its descendants' semantics, so accessibility services read its contents
        // as one node. The surfaceVariant background is drawn at 50% alpha.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { },
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            )
        ) {
            // The card's body is the first commit's order card (AnimeDetailSections kind 13): title,
            // status, amount and date, the details button (bypass) and, while the order awaits
            // payment, the pay button (append gets the payment link).
            app.ui.animedetail.AnimeDetailSections(info, bypass, append, 13).c(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    // Confirming passes the detail to onAction when one exists and otherwise acts as a dismissal.
    // The title is the detail's text, or empty. The body shows a spinner while loading, else the
    // error text, which is empty when null.
    @Composable
    @JvmStatic
    fun OrderDetailScaffold(
        detail: OrderDetail?,
        isLoading: Boolean,
        error: String?,
        onDismiss: () -> Unit,
        onAction: (OrderDetail) -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { if (detail != null) onAction(detail) else onDismiss() }) { }
            },
            title = { Text(detail?.toString().orEmpty()) },
            text = {
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    Text(error.orEmpty())
                }
            }
        )
    }


    // uiState is collected in a lifecycle-aware way. The dialog appears while the detail is
    // loading, once a detail exists, or when an error exists. Dismissing it clears the detail in
    // the view model, and its action shows the detail's text in a short toast.
    @Composable
    @JvmStatic
    fun OrderDetailRoute(
        nav: g2.C_2,
        viewModel: OrdersViewModel = hiltViewModel()
    ) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        Scaffold(topBar = { }) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize())
        }
        if (state.isDetailLoading || state.orderDetail != null || state.detailError != null) {
            OrderDetailScaffold(
                state.orderDetail,
                state.isDetailLoading,
                state.detailError,
                { viewModel.clearOrderDetail() },
                { detail -> Toast.makeText(context, detail.toString(), Toast.LENGTH_SHORT).show() }
            )
        }
    }
    /** Route "orders" (app.player.OrdersScreen) in its compiled-call form; a null view model is the route's own. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SwitchModifierNode(nav: g2.C_2, viewModel: OrdersViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) =
        fwd.invokeComposable(composer) { app.player.OrdersScreen(nav, viewModel ?: hiltViewModel()) }
    // Collects the home view model's state and wraps a lazy list in a pull-to-refresh container.
    // The container's indicator follows isRefreshing, and pulling calls refresh.
    @Composable
    @JvmStatic
    fun OrdersRoute(nav: g2.C_2, viewModel: HomeViewModel = hiltViewModel()) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        rememberCoroutineScope()
        // LaunchedEffect(Unit) runs once each time this route enters composition, returning the
        // list to the top.
        LaunchedEffect(Unit) {
            listState.scrollToItem(0)
        }

        PullRefreshLayout(
            state.isRefreshing,
            { viewModel.refresh() },
            Modifier.fillMaxSize()
        ) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) { }
        }
    }
    // Status strings are matched exactly and case-sensitively. For example, "Paid" misses the
    // "paid" case and gets TextSecondary, as does any unlisted status. The chip always shows the
    // raw status text.
    @Composable
    @JvmStatic
    fun OrderStatusChip(status: String) {
        // رنگ پیش‌فرض و قابل تغییر بر اساس وضعیت
        val color = when (status) {
            "success" -> SuccessColor
            "awaiting" -> WarningColor
            "completed" -> SuccessColor
            "expired" -> ErrorColor
            "failed" -> ErrorColor
            "successful" -> SuccessColor
            "pending" -> WarningColor
            "paid" -> SuccessColor
            "cancelled" -> ErrorColor
            "awaiting_payment" -> WarningColor
            else -> TextSecondary
        }
        Box(
            modifier = Modifier
                .background(ChipBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = status,
                color = color,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
    // The h2.a_2 view model comes from the current LocalViewModelStoreOwner. The holder is stored
    // in it through a WeakReference, so the view model does not keep the holder from being
    // collected, and it is reassigned on every recomposition. Content is then rendered through
    // holder.d, keyed by vm.b.
    @Composable
    @JvmStatic
    fun BindViewModel(holder: c0.h_2, content: @Composable () -> Unit) {
        val vm = viewModel<h2.a_2>()
        vm.c = WeakReference(holder)
        holder.d(vm.b, content)
    }
    // Ids above 16777215 are looked up by name, and a missing resource falls back to the decimal
    // id. Ids at or below that value skip the lookup. For example, 0 gives "0".
    @JvmStatic
    fun getResourceNameOrId(context: Context, res: Int): String {
        return if (res > 16777215) {
            try {
                context.resources.getResourceName(res)
            } catch (e: Resources.NotFoundException) {
                res.toString()
            }
        } else {
            res.toString()
        }
    }
    // Awaits events from c(y0.h_2.Main) until one has a c field sharing a bit with 0x42 and every
    // change in it has b() false, h false and d true. The first change of that event is returned.
    // Events that fail either test are skipped, and the loop waits for the next one.
    @JvmStatic
    suspend fun y0.z_2.awaitStableState(): Any? {
        while (true) {
            val event = c(y0.h_2.Main)
            if ((event.c and 0x42) != 0) {
                val changes = event.a
                var allPressed = true
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    if (change.b() || change.h || !change.d) {
                        allPressed = false
                        break
                    }
                }
                if (allPressed) {
                    return changes[0]
                }
            }
        }
    }
    // Deletes everything under the directory but not the directory itself. A directory that cannot
    // be listed because it is missing returns quietly. A child whose g(...).b is set is emptied
    // recursively before c removes it.
    @JvmStatic
    fun deleteRecursively(fileSystem: J5.o_2, directory: J5.z_2) {
        val children = try {
            fileSystem.f(
                directory
            )
        } catch (e: FileNotFoundException) {
            return
        }
        var exception: IOException? = null
        val iterator = children.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            try {
                if (fileSystem.g(
                        child
                    ).b
                ) {
                    deleteRecursively(
                        fileSystem,
                        child
                    )
                }
                fileSystem.c(
                    child
                )
            } catch (e2: IOException) {
                // Only the first IOException is kept. The remaining children are still tried, and
                // that first error is thrown once the loop ends.
                if (exception == null) {
                    exception = e2
                }
            }
        }
        if (exception != null) {
            throw exception
        }
    }

    // Identical chars match even when ignoreCase is false. Otherwise both chars are uppercased,
    // and if they still differ, the lowercase forms of those uppercased chars are compared too.
    // For example, 'a' and 'A' match at the first step.
    @JvmStatic
    fun equalsIgnoreCaseChar(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val charUpperCase = Character.toUpperCase(first)
        val charUpperCase2 = Character.toUpperCase(second)
        return charUpperCase == charUpperCase2 || Character.toLowerCase(charUpperCase) == Character.toLowerCase(
            charUpperCase2
        )
    }
    // Apart from exact equality, current must be wrapped in a single outer pair of parentheses
    // whose close is the last char, and the trimmed inside must equal other. Only one layer is
    // stripped. For example, "( abc )" matches "abc" and "((x))" matches "(x)" but not "x", while
    // "(a)(b)" fails because the depth returns to 0 at index 2.
    @JvmStatic
    fun isParenthesizedEqual(current: String, other: String?): Boolean {
        if (current == other) {
            return true
        }
        if (current.isEmpty()) {
            return false
        }
        var openPos = 0
        val length = current.length
        var pos3 = 0
        while (pos3 < length) {
            val openNext = current[pos3]
            val pos2 = pos3 + 1
            if (pos3 == 0 && openNext != '(') {
                return false
            }
            if (openNext == '(') {
                openPos++
            } else if (openNext == ')') {
                openPos--
                if (openPos == 0 && pos3 != current.length - 1) {
                    return false
                }
            }
            pos3 = pos2
        }
        // An unbalanced string such as "((a)" is rejected before the outer parentheses are cut
        // away.
        if (openPos != 0) {
            return false
        }
        val inner = current.substring(1, current.length - 1)
        return inner.trim() == other
    }

    // Nothing shown here assigns it, so it stays null until some caller sets it.
    @JvmField
    var mainThread: Thread? = null
    const val NO_FLAGS: Int = 0

    /** Route "home" ([OrdersRoute]) in the compiled-call form app.schedule.ScreenContentLambda 13 calls; a null view model is the route's own. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun OrdersRoute(nav: androidx.navigation.NavController, viewModel: HomeViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) =
        fwd.invokeComposable(composer) { OrdersRoute(nav, viewModel ?: hiltViewModel()) }
}
}
