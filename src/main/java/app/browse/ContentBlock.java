/*
 * Replays a title item composable with the title, click callback and changed flags it captured. It
 * calls ListItemsKt.TitleItem for arity 0 and AnimeScreensKt.TitleItem for any other arity.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import app.compose.list.ListItemsKt;
import app.compose.util.AnimeScreensKt;

public final class ContentBlock implements kotlin.jvm.functions.Function2 {
	
	public final int arity;
	public final String title;
	public final kotlin.jvm.functions.Function0 onClick;
	public final int changedBits;
	
	public ContentBlock(String title, kotlin.jvm.functions.Function0 onClick, int changedBits, int arity) {
		this.arity = arity;
		this.title = title;
		this.onClick = onClick;
		this.changedBits = changedBits;
	}
	
	@Override
	public final Object invoke(Object composer, Object intValue) {
		int i = this.arity;
		// The incoming int is only cast and dropped. The flags passed on come from changedBits,
		// not from this call.
		Composer $composer = (Composer)composer;
		((Integer)intValue).intValue();
		switch (i) {
			case 0:
				{
					// changedBits is OR'd with 1 before T.e_2.d0, so 4 becomes 5 and 5 stays 5.
					i = T.e_2.d0(this.changedBits | 1);
					ListItemsKt.TitleItem(this.title, this.onClick, $composer, i);
					break;
				}
			default:
				{
					i = T.e_2.d0(this.changedBits | 1);
					AnimeScreensKt.TitleItem(this.title, this.onClick, $composer, i);
					break;
				}
		}
		return kotlin.Unit.INSTANCE;
	}
	
}
