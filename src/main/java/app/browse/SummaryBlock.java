/*
 * Replays a summary item composable with the captured summary, click callback, modifier and
 * changed flags. It calls ListItemsKt.SummaryItem for arity 0 and AnimeScreensKt.SummaryItem for
 * any other arity.
 */
package app.browse;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.list.ListItemsKt;
import app.compose.util.AnimeScreensKt;

import com.callaro.app.data.model.AnimeSummary;

public final class SummaryBlock implements kotlin.jvm.functions.Function2 {
	
	public final int arity;
	public final AnimeSummary summary;
	public final kotlin.jvm.functions.Function0 onClick;
	/**
	 * Holds a Modifier, passed unchanged as the third argument of the item call.
	 */
	public final Modifier onLongClick;
	public final int changedBits;
	
	public SummaryBlock(AnimeSummary summary, kotlin.jvm.functions.Function0 onClick, Modifier onLongClick, int changedBits, int arity) {
		this.arity = arity;
		this.summary = summary;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.changedBits = changedBits;
	}
	
	@Override
	public final Object invoke(Object composer, Object intValue) {
		int i = this.arity;
		Composer $composer = (Composer)composer;
		((Integer)intValue).intValue();
		switch (i) {
			case 0:
				{
					// The incoming int was cast and dropped above. The flags come from changedBits
					// with bit 0 set, so 8 becomes 9 before T.e_2.d0.
					int i2 = T.e_2.d0(this.changedBits | 1);
					kotlin.jvm.functions.Function0 onClick = this.onClick;
					Modifier onLongClick = this.onLongClick;
					ListItemsKt.SummaryItem(this.summary, onClick, onLongClick, $composer, i2);
					break;
				}
			default:
				{
					i = T.e_2.d0(this.changedBits | 1);
					kotlin.jvm.functions.Function0 onClick = this.onClick;
					Modifier onLongClick = this.onLongClick;
					AnimeScreensKt.SummaryItem(this.summary, onClick, onLongClick, $composer, i);
					break;
				}
		}
		return kotlin.Unit.INSTANCE;
	}
	
}
