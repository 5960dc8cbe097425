package app.browse;

import P.q4_2;
import P.x4;
import P.y4;

import T.e0_2;

import app.theme.AppColors;

/**
 * arity is this row's index and is compared with colorState.e().
 */
public final class TitleRow implements kotlin.jvm.functions.Function2 {
	
	public final int arity;
	public final String title;
	public final e0_2 colorState;
	
	public TitleRow(int arity, String title, e0_2 colorState) {
		this.arity = arity;
		this.title = title;
		this.colorState = colorState;
	}
	
	@Override
	public final Object invoke(Object composer, Object intValue) {
		T.q_2 $composer = (T.q_2)composer;
		if ((((Number)intValue).intValue() & 3) == 2 && $composer.B()) {
			$composer.O();
		} else {
			N0.K_2 baseStyle = ((x4)$composer.k(y4.a)).m;
			e0_2 countdownState = this.colorState;
			// colorState.e() is read twice, once for the font weight and once for the color.
			int selected = countdownState.e();
			int index = this.arity;
			// The row whose index matches the state gets its own font weight and color.
			N0.K_2 style = N0.K_2.a(baseStyle, 0L, 0L, selected == index ? S0.z_2.o : S0.z_2.l, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
			// The matching row uses surfaceColor and every other row uses getOnTertiary().
			long color = countdownState.e() == index ? AppColors.surfaceColor : AppColors.getOnTertiary();
			q4_2.b(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
		}
		return F4.C_2.a;
	}
	
}
