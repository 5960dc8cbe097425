/*
 * Draws a filter option's label as text, after passing it through GenreTranslator.translateGenre.
 * Arity 0 uses a fixed size from X2.j.c0(11), and any other arity uses the labelLarge style of the
 * Typography read from the composer.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import P.q4_2;
import androidx.compose.material3.Typography;
import P.y4;

import app.genre.util.GenreTranslator;

import com.callaro.app.data.model.FilterOption;

public final class OptionLabel implements kotlin.jvm.functions.Function2 {
	
	public final int arity;
	public final FilterOption option;
	
	public OptionLabel(FilterOption option, int arity) {
		this.arity = arity;
		this.option = option;
	}
	
	@Override
	public final Object invoke(Object composer, Object intValue) {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		FilterOption option = this.option;
		switch (this.arity) {
			case 0:
				{
					Composer $composer = (Composer)composer;
					// Same skip test as the other branch: a changed int whose low two bits equal
					// 2, with a skipping composer, reuses the earlier output.
					if ((((Number)intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
						$composer.skipToGroupEnd();
					} else {
						Object translator = GenreTranslator.INSTANCE;
						// The label is translated on every draw that does not skip. Nothing is
						// cached here.
						q4_2.b(GenreTranslator.translateGenre(option.getLabel()), null, 0L, X2.j.c0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131062);
					}
					return unit;
				}
			// The Typography is read through consume(y4.a) at draw time, so a change in it reaches
			// the next draw.
			default:
				{
					Composer $composer = (Composer)composer;
					if ((((Number)intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
						$composer.skipToGroupEnd();
					} else {
						Object translator = GenreTranslator.INSTANCE;
						// Other arities pass the m field of the Typography read through y4.a as the style,
						// with 65534.
						q4_2.b(GenreTranslator.translateGenre(option.getLabel()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)$composer.consume(y4.a)).getLabelLarge(), $composer, 0, 0, 65534);
					}
					return unit;
				}
		}
	}
	
}
