package app.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import P.q4_2;
import androidx.compose.material3.Typography;
import P.y4;

import androidx.compose.runtime.MutableIntState;


/**
 * arity is this row's index and is compared with colorState.getIntValue().
 */
public final class TitleRow implements kotlin.jvm.functions.Function2 {
	
	public final int arity;
	public final String title;
	public final MutableIntState colorState;
	
	public TitleRow(int arity, String title, MutableIntState colorState) {
		this.arity = arity;
		this.title = title;
		this.colorState = colorState;
	}
	
	@Override
	public final Object invoke(Object composer, Object intValue) {
		Composer $composer = (Composer)composer;
		if ((((Number)intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			TextStyle baseStyle = ((Typography)$composer.consume(y4.a)).getLabelLarge();
			MutableIntState countdownState = this.colorState;
			// colorState.getIntValue() is read twice, once for the font weight and once for the color.
			int selected = countdownState.getIntValue();
			int index = this.arity;
			// The row whose index matches the state gets its own font weight and color.
			TextStyle style = N0.TextStyleCalls.a(baseStyle, 0L, 0L, selected == index ? S0.z_2.o : S0.z_2.l, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
			// The matching row uses surfaceColor and every other row uses getOnTertiary().
			long color = countdownState.getIntValue() == index ? app.theme.ColorScheme.surfaceColor : app.theme.ColorScheme.getOnTertiary();
			q4_2.b(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
		}
		return kotlin.Unit.INSTANCE;
	}
	
}
