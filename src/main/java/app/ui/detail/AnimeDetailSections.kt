/*
 * Draws one of two sections from an AnimeDetail, chosen by the section field: 0 builds a story
 * summary whose description card can expand and collapse, and any other value builds a card
 * listing openings and endings. Both sections go through the single override c. It casts its
 * arguments to the composer and an integer flag word, then either calls O() and emits nothing more
 * or emits a tree of nodes in strict nesting order. Each node is opened with Z(), set up by the
 * same four setter calls, and closed by a matching p(true), innermost first, while each V(key)
 * group is closed by a p(false). The summary branch shares one state object, expandedState, read
 * through the companion isExpanded, which sets the line limit, the fade overlay, and the toggle
 * label and icon.
 */
package app.ui.detail

import P.q4_2
import P.x4
import P.y4

import fwd.LayoutBridge.HorizontalAlignElement

import com.callaro.app.data.model.AnimeDetail

import common.IndexedFactory

import theme.AppColors
import theme.AppDimens
import theme.FlaggedStateAction
import T.*
import P.*
import N0.*

class AnimeDetailSections(
    @JvmField val detail: AnimeDetail,
    @JvmField val section: Int,
) : T4.f_2 {
    // Holds isExpanded so the summary branch reads its state the same way at all four places that
    // need it: the line limit, the fade check, the toggle label and the toggle icon.
    companion object {
        /**
         * Reads state.value and casts it with `as Boolean`, so a null or non-Boolean value throws
         * rather than counting as collapsed. JvmStatic also makes the method callable as a static
         * method on AnimeDetailSections from Java.
         */
        @JvmStatic
        fun isExpanded(state: T.a0_2): Boolean = state.value as Boolean
    }

    // Both branches end by returning Unit, including the path that only calls O(). composerArg
    // must be a T.q_2 and flagsArg a Number, or the casts at the top of each branch throw before
    // anything is emitted.
    override fun c(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val result = Unit
        // Read once and passed as the shape argument to every background call in both branches:
        // the icon box, the summary card and the soundtrack card.
        val defaultShape = m0.M.a
        // Only 0 selects the summary. Every other value, such as 1, 2 or -1, falls to the
        // soundtrack branch, so a third section needs its own case here.
        when (section) {
            0 -> {
                // Story summary: header, then a quoted description that expands on tap.
                val composer = composerArg as T.q_2
                // The flag word is converted once and used only in the skip check below.
                val flags = (flagsArg as Number).toInt()
                // Drawing is skipped only when masking with 0x11 leaves exactly 16 and B() also
                // returns true. For flags 16, masking gives 16, so B() decides. For flags 17 the
                // mask gives 17, and for 0 it gives 0; both go straight to the else branch and
                // emit the full tree.
                if ((flags and 0x11) == 16 && composer.B()) {
                    // On this path O() is the only further composer call, and the method still
                    // returns Unit.
                    composer.O()
                } else {
                    // Every child modifier in this branch starts from this base value, except the
                    // toggle row, which starts from HorizontalAlignElement.
                    val modifier = f0.n_2.h
                    // The base modifier is wrapped twice, first by the call taking 16f and then by
                    // the one taking 22f. The result is applied only to the outer header column
                    // node, which holds everything else in this section.
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(modifier, 16f, 0.0f, 2),
                        0.0f,
                        22f,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // verticalArrangement and startAlignment are reused for the header, title and
                    // text column policies, so changing them here changes all three.
                    val verticalArrangement = y.m_2.c
                    val startAlignment = f0.b_2.t
                    // Each policy is computed before its node is opened with Z(), never after.
                    val headerColumnPolicy = y.x_2.a(verticalArrangement, startAlignment, composer, 0)
                    // The key hash is captured from P before Z() and compared with K() once the
                    // node is open. The same capture-then-compare pattern repeats for every node
                    // in both branches.
                    val headerColumnKeyHash = composer.P
                    val headerColumnLocals = composer.m()
                    val headerColumnModifier = f0.a_2.d(composer, headerModifier)
                    // One factory is passed to every l() call in this branch.
                    val nodeFactory = E0.j.b
                    // Z() opens the node. When O is true, the factory goes to l(); otherwise i0()
                    // is called instead. Both paths then run the same setter calls.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // Setters are applied in a fixed order for every node: measure policy, locals,
                    // key hash, then modifier. New nodes should follow the same order.
                    val setMeasurePolicy = E0.j.f
                    T.e_2.Z(composer, setMeasurePolicy, headerColumnPolicy)
                    val setLocals = E0.j.e
                    T.e_2.Z(composer, setLocals, headerColumnLocals)
                    val setKeyHash = E0.j.g
                    // The key-hash setter runs through p.v_2.h only when O is true or K() returns
                    // something other than the hash captured above; otherwise the step is skipped.
                    if (composer.O || composer.K() != headerColumnKeyHash) {
                        p.v_2.h(headerColumnKeyHash, composer, headerColumnKeyHash, setKeyHash)
                    }
                    val setModifier = E0.j.d
                    T.e_2.Z(composer, setModifier, headerColumnModifier)
                    val centerVertically = f0.b_2.r
                    // The header row uses a 10f arrangement from y.m_2.g and centerVertically,
                    // with 54 as the last argument.
                    val headerRowPolicy = y.j0_2.b(y.m_2.g(10f), centerVertically, composer, 54)
                    val headerRowKeyHash = composer.P
                    val headerRowLocals = composer.m()
                    // Unlike the header column, the header row gets the bare base modifier.
                    val headerRowModifier = f0.a_2.d(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, headerRowPolicy)
                    T.e_2.Z(composer, setLocals, headerRowLocals)
                    if (composer.O || composer.K() != headerRowKeyHash) {
                        p.v_2.h(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, headerRowModifier)
                    // The 34f size, the 10f value passed to F.e_2.a and the color constant apply
                    // only to this icon box; the icon inside is sized separately with 18f.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        X2.b_2.o(
                            androidx.compose.foundation.layout.c_2.m(modifier, 34f),
                            F.e_2.a(10f),
                        ),
                        m0.M.d(4280947738L),
                        defaultShape,
                    )
                    // The icon box policy uses f0.b_2.l with false, unlike the card boxes below,
                    // which use topStart.
                    val iconBoxPolicy = y.r_2.e(f0.b_2.l, false)
                    val iconBoxKeyHash = composer.P
                    val iconBoxLocals = composer.m()
                    val iconBoxNodeModifier = f0.a_2.d(composer, iconBoxModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, iconBoxPolicy)
                    T.e_2.Z(composer, setLocals, iconBoxLocals)
                    if (composer.O || composer.K() != iconBoxKeyHash) {
                        p.v_2.h(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, iconBoxNodeModifier)
                    // The icon is tinted with accent, the same value later used for the underline,
                    // the card border and the toggle row.
                    val summaryIcon = V4.a_2.w()
                    val accent = AppColors.primaryAccent
                    P.I0_2.a(3504, 0, accent, composer, androidx.compose.foundation.layout.c_2.m(modifier, 18f), null, summaryIcon)
                    // Closes the icon box, so the title column that follows is its sibling inside
                    // the header row.
                    composer.p(true)
                    // The title column stacks the title text, a 3f spacer and the underline bar.
                    val titleColumnPolicy = y.x_2.a(verticalArrangement, startAlignment, composer, 0)
                    val titleColumnKeyHash = composer.P
                    val titleColumnLocals = composer.m()
                    val titleColumnModifier = f0.a_2.d(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, titleColumnPolicy)
                    T.e_2.Z(composer, setLocals, titleColumnLocals)
                    if (composer.O || composer.K() != titleColumnKeyHash) {
                        p.v_2.h(titleColumnKeyHash, composer, titleColumnKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, titleColumnModifier)
                    // This one lookup supplies the base style for the title, the description and
                    // the toggle label.
                    val typographyLocal = y4.a
                    val titleBaseStyle = (composer.k(typographyLocal) as x4).h
                    // The title style is a copy of the h style with S0.z_2.o passed as the weight;
                    // the other arguments are left at zero or null.
                    val titleStyle = N0.K_2.a(
                        titleBaseStyle,
                        0L,
                        0L,
                        S0.z_2.o,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211,
                    )
                    // The title string is a fixed literal drawn with m0.t_2.c and titleStyle.
                    q4_2.b(
                        "\u062e\u0644\u0627\u0635\u0647 \u062f\u0627\u0633\u062a\u0627\u0646",
                        null,
                        m0.t_2.c,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        390,
                        0,
                        65530,
                    )
                    // A 3f spacer separates the title from the underline bar.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 3f))
                    // The 36f and 2.5f values size the underline bar, and the next line clips it
                    // with F.e_2.a(2f).
                    val underlineSize = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.q(modifier, 36f),
                        2.5f,
                    )
                    val underlineModifier = X2.b_2.o(underlineSize, F.e_2.a(2f))
                    val transparent = m0.t_2.f
                    // There are three color stops: accent, the result of m0.t_2.c with 0.3f on a
                    // constant, and transparent. They go through G4.n_2.F into W_2.l before
                    // reaching the background call.
                    val underlineColors = arrayOf(
                        m0.t_2(accent),
                        m0.t_2(m0.t_2.c(0.3f, m0.M.d(4293278022L))),
                        m0.t_2(transparent),
                    )
                    // The bar is emitted as its own node through y.r_2.a, with no children.
                    y.r_2.a(
                        androidx.compose.foundation.a_2.a(
                            underlineModifier,
                            androidx.lifecycle.W_2.l(G4.n_2.F(underlineColors)),
                            null,
                            6,
                        ),
                        composer,
                        0,
                    )
                    // The first p(true) closes the title column and the second closes the header
                    // row, so the spacer and card that follow sit directly in the header column.
                    composer.p(true)
                    composer.p(true)
                    // A 14f spacer separates the header row from the description card.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 14f))
                    // An empty input array is passed to q0 together with the initializer from the
                    // slot below.
                    val saveableInputs = arrayOf<Any>()
                    // This V and the p(false) after the cast bracket only the initializer lookup.
                    composer.V(-52174209)
                    var initialValue = composer.K()
                    val emptySlot = T.m_2.a
                    // A new IndexedFactory(24) is built and stored with f0 only when K() returns
                    // the T.m_2.a marker. Otherwise whatever K() returns is cast and used as is.
                    if (initialValue == emptySlot) {
                        initialValue = IndexedFactory(24)
                        composer.f0(initialValue)
                    }
                    // The cast throws if the stored value is not a T4.a_2.
                    val initializer = initialValue as T4.a_2
                    composer.p(false)
                    // The result is cast to T.a0_2, and all later reads go through isExpanded
                    // rather than touching value directly.
                    val expandedState = X2.b_2.q0(saveableInputs, null, initializer, composer, 3072, 6) as T.a0_2
                    // The threshold is strict: a 200-character description gives false and a
                    // 201-character one gives true. Only when this is true are the fade overlay
                    // and the toggle row emitted.
                    val isLong = detail.description.length > 200
                    // The card background uses the fill call with 1.0f and F.e_2.a(18f). The same
                    // 18f value is passed again to the border call below.
                    val cardBackground = androidx.compose.foundation.a_2.b(
                        X2.b_2.o(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            F.e_2.a(18f),
                        ),
                        m0.M.d(4279506203L),
                        defaultShape,
                    )
                    // The border colors start from accent through m0.t_2.c with 0.6f, then two
                    // fixed constants.
                    val borderColors = arrayOf(
                        m0.t_2(m0.t_2.c(0.6f, accent)),
                        m0.t_2(m0.M.d(4280947996L)),
                        m0.t_2(m0.M.c(301989887)),
                    )
                    // The 1.2f border is wrapped around the background modifier, and the combined
                    // value is applied to the card node.
                    val cardModifier = X2.b_2.m(
                        cardBackground,
                        1.2f,
                        androidx.lifecycle.W_2.m(G4.n_2.F(borderColors)),
                        F.e_2.a(18f),
                    )
                    // topStart is shared by the card policy, the text box policy and the placement
                    // of the quote mark.
                    val topStart = f0.b_2.h
                    val cardPolicy = y.r_2.e(topStart, false)
                    val cardKeyHash = composer.P
                    val cardLocals = composer.m()
                    val cardNodeModifier = f0.a_2.d(composer, cardModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, cardPolicy)
                    T.e_2.Z(composer, setLocals, cardLocals)
                    if (composer.O || composer.K() != cardKeyHash) {
                        p.v_2.h(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, cardNodeModifier)
                    // boxScope places two children: the quote mark at topStart and the fade
                    // overlay at f0.b_2.o.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The size comes from c0(90), the weight from S0.z_2.q, and the color from a
                    // constant. All three are used only by the quote mark.
                    val quoteSize = X2.j.c0(90)
                    val quoteWeight = S0.z_2.q
                    val quoteColor = m0.M.c(184549375)
                    // The mark is emitted before the text column, as a sibling inside the card
                    // node. It is offset with 14f and 2f from its aligned position.
                    q4_2.b(
                        "\u201c",
                        androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, topStart), 14f, 2f, 0.0f, 0.0f, 12),
                        quoteColor,
                        quoteSize,
                        null,
                        quoteWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131024,
                    )
                    // The text column fills the width and is padded with 16f and 14f. It holds the
                    // text box and, for long text, the toggle row.
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        16f,
                        14f,
                    )
                    val textColumnPolicy = y.x_2.a(verticalArrangement, startAlignment, composer, 0)
                    val textColumnKeyHash = composer.P
                    val textColumnLocals = composer.m()
                    val textColumnNodeModifier = f0.a_2.d(composer, textColumnModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, textColumnPolicy)
                    T.e_2.Z(composer, setLocals, textColumnLocals)
                    if (composer.O || composer.K() != textColumnKeyHash) {
                        p.v_2.h(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, textColumnNodeModifier)
                    // The text box holds the description and the optional fade overlay, and it
                    // fills the width with 1.0f like its parent.
                    val textBoxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val textBoxPolicy = y.r_2.e(topStart, false)
                    val textBoxKeyHash = composer.P
                    val textBoxLocals = composer.m()
                    val textBoxNodeModifier = f0.a_2.d(composer, textBoxModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, textBoxPolicy)
                    T.e_2.Z(composer, setLocals, textBoxLocals)
                    if (composer.O || composer.K() != textBoxKeyHash) {
                        p.v_2.h(textBoxKeyHash, composer, textBoxKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, textBoxNodeModifier)
                    // The raw description string is passed through c3.k_2.e before display.
                    val descriptionText = c3.k_2.e(detail.description)
                    val bodyBaseStyle = (composer.k(typographyLocal) as x4).k
                    val lineHeight = X2.j.c0(25)
                    // A line height of c0(25) and the value b0(0.2) are merged into a copy of the
                    // k body style.
                    val descriptionStyle = N0.K_2.a(
                        bodyBaseStyle,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        X2.j.b0(0.2),
                        null,
                        null,
                        0,
                        lineHeight,
                        null,
                        null,
                        16646015,
                    )
                    // This color constant is used only for the description text.
                    val descriptionColor = m0.M.d(4292138719L)
                    // Collapsed text shows four lines.
                    val maxLines = if (isExpanded(expandedState)) Int.MAX_VALUE else 4
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // This V and the p(false) after the cast bracket the click-action lookup.
                    composer.V(-268471221)
                    // `or` on Booleans does not short-circuit, so both g(isLong) and
                    // f(expandedState) are called on every pass. The action is rebuilt when either
                    // one reports a change or when K() returns the marker.
                    val descriptionClickChanged = composer.g(isLong) or composer.f(expandedState)
                    var descriptionClickSlot = composer.K()
                    if (descriptionClickChanged || descriptionClickSlot == emptySlot) {
                        // The new action captures the current isLong and expandedState. That is
                        // why a change in isLong must also rebuild it.
                        descriptionClickSlot = FlaggedStateAction(3, expandedState, isLong)
                        composer.f0(descriptionClickSlot)
                    }
                    // The cast throws if the stored value is not a T4.a_2.
                    val onDescriptionClick = descriptionClickSlot as T4.a_2
                    composer.p(false)
                    // maxLines is passed as the fourteenth argument and depends only on
                    // expandedState, not isLong. A 150-character description is therefore also
                    // held to four lines while the state reads false. The modifier makes the text
                    // clickable with onDescriptionClick.
                    q4_2.b(
                        descriptionText,
                        androidx.compose.foundation.a_2.f(descriptionModifier, false, null, null, onDescriptionClick, 7),
                        descriptionColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        maxLines,
                        0,
                        null,
                        descriptionStyle,
                        composer,
                        384,
                        48,
                        55288,
                    )
                    // This V is closed by the p(false) after the if, whether or not the overlay is
                    // emitted, so that p(false) must stay outside the condition.
                    composer.V(-268464238)
                    // Fade the bottom of long collapsed text into the card background.
                    if (isLong && !(isExpanded(expandedState))) {
                        // The overlay is aligned with f0.b_2.o inside the text box, fills the
                        // width and is 30f tall.
                        val fadeModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(boxScope.a(modifier, f0.b_2.o), 1.0f),
                            30f,
                        )
                        // The second stop uses the same color constant as cardBackground, so the
                        // overlay blends only while the two stay equal.
                        val fadeColors = arrayOf(
                            m0.t_2(transparent),
                            m0.t_2(m0.M.d(4279506203L)),
                        )
                        // The overlay is emitted as a childless node after the text, inside the
                        // same text box.
                        y.r_2.a(
                            androidx.compose.foundation.a_2.a(
                                fadeModifier,
                                androidx.lifecycle.W_2.o(G4.n_2.F(fadeColors)),
                                null,
                                6,
                            ),
                            composer,
                            0,
                        )
                    }
                    // p(false) closes the fade group and p(true) closes the text box, in that
                    // order.
                    composer.p(false)
                    composer.p(true)
                    // The toggle group opened here is closed by the p(false) after the if, even
                    // when isLong is false.
                    composer.V(-150042603)
                    // For a description of 200 characters or fewer, no spacer, toggle row or
                    // toggle action is emitted.
                    if (isLong) {
                        // An 8f spacer separates the text box from the toggle row.
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        val endAlignment = f0.b_2.u
                        // The toggle starts from HorizontalAlignElement(endAlignment) instead of
                        // the base modifier, and F.e_2.a(8f) is applied to it.
                        val toggleBase =
                                X2.b_2.o(
                                        HorizontalAlignElement(endAlignment),
                                        F.e_2.a(8f),
                                )
                        composer.V(-150032164)
                        // The toggle action is rebuilt only when f(expandedState) reports a change
                        // or K() returns the marker. It needs no isLong check because this block
                        // runs only when isLong is true.
                        val stateChanged = composer.f(expandedState)
                        var toggleSlot = composer.K()
                        if (stateChanged || toggleSlot == emptySlot) {
                            toggleSlot = StateAction(expandedState, 3)
                            composer.f0(toggleSlot)
                        }
                        val onToggle = toggleSlot as T4.a_2
                        composer.p(false)
                        // The clickable wrapper is applied first and the 12f/4f call second; both
                        // are applied to toggleBase before the row node receives it.
                        val toggleClickable = androidx.compose.foundation.a_2.f(toggleBase, false, null, null, onToggle, 7)
                        val toggleModifier = androidx.compose.foundation.layout.a_2.k(toggleClickable, 12f, 4f)
                        // The toggle row uses a 4f arrangement and centerVertically, like the
                        // header row but with a smaller value.
                        val toggleRowPolicy = y.j0_2.b(y.m_2.g(4f), centerVertically, composer, 54)
                        val toggleRowKeyHash = composer.P
                        val toggleRowLocals = composer.m()
                        val toggleRowNodeModifier = f0.a_2.d(composer, toggleModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        T.e_2.Z(composer, setMeasurePolicy, toggleRowPolicy)
                        T.e_2.Z(composer, setLocals, toggleRowLocals)
                        if (composer.O || composer.K() != toggleRowKeyHash) {
                            p.v_2.h(toggleRowKeyHash, composer, toggleRowKeyHash, setKeyHash)
                        }
                        T.e_2.Z(composer, setModifier, toggleRowNodeModifier)
                        // The first literal is shown when isExpanded returns true and the second
                        // when it returns false; the icon below follows the same state.
                        val toggleLabel = if (isExpanded(expandedState)) {
                            "\u0628\u0633\u062a\u0646 \u0645\u062a\u0646"
                        } else {
                            "\u0646\u0645\u0627\u06cc\u0634 \u0628\u06cc\u0634\u062a\u0631"
                        }
                        // The label is colored with accent and styled from the n typography field,
                        // with S0.z_2.n as the weight.
                        q4_2.b(
                            toggleLabel,
                            null,
                            accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            N0.K_2.a(
                                (composer.k(typographyLocal) as x4).n,
                                0L,
                                0L,
                                S0.z_2.n,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0,
                                0L,
                                null,
                                null,
                                16777211,
                            ),
                            composer,
                            384,
                            0,
                            65530,
                        )
                        // v2.B_2.q() is used when expanded and a.a_2.p() when collapsed, sized 16f
                        // and tinted with accent like the label.
                        val toggleIcon = if (isExpanded(expandedState)) v2.B_2.q() else a.a_2.p()
                        P.I0_2.a(
                            3504,
                            0,
                            accent,
                            composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, 16f),
                            null,
                            toggleIcon,
                        )
                        // Closes the toggle row inside the text column.
                        composer.p(true)
                    }
                    // Closes, in order, the toggle group, the text column, the card and the header
                    // column, matching the order in which they were opened.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                return result
            }
            else -> {
                // Soundtrack card: up to three openings and three endings.
                val composer = composerArg as T.q_2
                val flags = (flagsArg as Number).toInt()
                // The same skip rule as the summary branch: only a masked value of 16 together
                // with B() returning true leads to O().
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = f0.n_2.h
                    // The 16f/22f/16f offsets, the full width, F.e_2.a(16f), the cardBackground
                    // color and AppDimens.cardPadding are combined into one modifier for the outer
                    // column. Every line in this card inherits them.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            X2.b_2.o(
                                androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.layout.a_2.n(modifier, 16f, 22f, 16f, 0.0f, 8),
                                    1.0f,
                                ),
                                F.e_2.a(16f),
                            ),
                            AppColors.cardBackground(),
                            defaultShape,
                        ),
                        AppDimens.cardPadding,
                    )
                    // Uses the same y.m_2.c and f0.b_2.t pair as the summary columns, read
                    // directly rather than through local variables.
                    val columnPolicy = y.x_2.a(y.m_2.c, f0.b_2.t, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = f0.a_2.d(composer, cardModifier)
                    // This branch keeps its own copies of the factory and setters and uses them in
                    // the same Z(), policy, locals, key hash, modifier order.
                    val nodeFactory = E0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = E0.j.f
                    T.e_2.Z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = E0.j.e
                    T.e_2.Z(composer, setLocals, columnLocals)
                    val setKeyHash = E0.j.g
                    if (composer.O || composer.K() != columnKeyHash) {
                        p.v_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = E0.j.d
                    T.e_2.Z(composer, setModifier, columnNodeModifier)
                    val centerVertically = f0.b_2.r
                    // The header row uses y.m_2.a with centerVertically, and 48 instead of the 54
                    // used in the summary rows.
                    val headerRowPolicy = y.j0_2.b(y.m_2.a, centerVertically, composer, 48)
                    val headerRowKeyHash = composer.P
                    val headerRowLocals = composer.m()
                    val headerRowNodeModifier = f0.a_2.d(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    T.e_2.Z(composer, setMeasurePolicy, headerRowPolicy)
                    T.e_2.Z(composer, setLocals, headerRowLocals)
                    if (composer.O || composer.K() != headerRowKeyHash) {
                        p.v_2.h(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash)
                    }
                    T.e_2.Z(composer, setModifier, headerRowNodeModifier)
                    // The 20f icon is tinted with secondaryAccent, which is reused for the opening
                    // heading.
                    val musicIcon = E5.m_2.q()
                    val secondaryAccent = AppColors.secondaryAccent
                    P.I0_2.a(3504, 0, secondaryAccent, composer, androidx.compose.foundation.layout.c_2.m(modifier, 20f), null, musicIcon)
                    // This spacer uses c_2.q with 8f, while the other spacers in this branch use
                    // c_2.g.
                    y.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val typographyLocal = y4.a
                    val headingStyle = (composer.k(typographyLocal) as x4).h
                    val boldWeight = S0.z_2.o
                    // The heading color is the o field of the P.V_2 read from P.X_2.a. The weight
                    // and the h style match the summary title's base.
                    q4_2.b(
                        "\u0645\u0648\u0633\u06cc\u0642\u06cc \u0645\u062a\u0646 \u0648 \u062a\u06cc\u062a\u0631\u0627\u0698\u0647\u0627",
                        null,
                        (composer.k(P.X_2.a) as P.V_2).o,
                        0L,
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headingStyle,
                        composer,
                        196614,
                        0,
                        65498,
                    )
                    // Closes the header row, so the opening and ending blocks sit directly in the
                    // card column.
                    composer.p(true)
                    // This V is closed by the p(false) after the openings block whether or not the
                    // list is empty.
                    composer.V(-51579065)
                    // An empty list skips its 10f spacer, heading and lines together. If both
                    // lists are empty, the card shows only its header row.
                    if (!detail.openings.isEmpty()) {
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                        q4_2.b(
                            "\u0622\u063a\u0627\u0632\u06cc\u0646 (Opening)",
                            null,
                            secondaryAccent,
                            0L,
                            null,
                            boldWeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.k(typographyLocal) as x4).n,
                            composer,
                            196998,
                            0,
                            65498,
                        )
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                        // p0 is called with the list and 3. Each item is cast to String, so a
                        // non-String element throws while drawing. Each item is joined with the
                        // prefix string through T0.s_2.A.
                        val openingIterator = G4.m_2.p0(detail.openings, 3).iterator()
                        while (openingIterator.hasNext()) {
                            val line = T0.s_2.A("\u2022 ", openingIterator.next() as String)
                            // The style and muted color are read again for each item inside the
                            // loop.
                            val lineStyle = (composer.k(y4.a) as x4).l
                            val lineColor = AppColors.mutedText()
                            // Each line is drawn with the 0f/2f call on the base modifier and
                            // passes 48 as its flag argument.
                            q4_2.b(
                                line,
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 2f, 1),
                                lineColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                lineStyle,
                                composer,
                                48,
                                0,
                                65528,
                            )
                        }
                    }
                    composer.p(false)
                    // The endings group is bracketed the same way and closed by the p(false) after
                    // its block.
                    composer.V(-51550711)
                    if (!detail.endings.isEmpty()) {
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                        // The endings heading uses tertiaryAccent and passes S0.z_2.o directly,
                        // the same value held in boldWeight.
                        val endingTitleStyle = (composer.k(y4.a) as x4).n
                        q4_2.b(
                            "\u067e\u0627\u06cc\u0627\u0646\u06cc (Ending)",
                            null,
                            AppColors.tertiaryAccent(),
                            0L,
                            null,
                            S0.z_2.o,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            endingTitleStyle,
                            composer,
                            196614,
                            0,
                            65498,
                        )
                        y.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                        // Endings use the same cap of 3, String cast and prefix as the openings
                        // loop above.
                        val endingIterator = G4.m_2.p0(detail.endings, 3).iterator()
                        while (endingIterator.hasNext()) {
                            val line = T0.s_2.A("\u2022 ", endingIterator.next() as String)
                            val lineStyle = (composer.k(y4.a) as x4).l
                            val lineColor = AppColors.mutedText()
                            q4_2.b(
                                line,
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 2f, 1),
                                lineColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                lineStyle,
                                composer,
                                48,
                                0,
                                65528,
                            )
                        }
                    }
                    // p(false) closes the endings group, then p(true) closes the card column
                    // opened at the start of this branch.
                    composer.p(false)
                    composer.p(true)
                }
                // Returns Unit whether the card was drawn or skipped through O().
                return result
            }
        }
    }

}
