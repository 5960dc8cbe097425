/*
 * Holds five shared b0.a_2 values, built once when the class is first loaded. Each is built from a
 * fixed int, one of the ComposableBuilders singletons or LoadingItem.INSTANCE, and false.
 */
package app.browse;

public abstract class ButtonStyles {

	public static final b0.a_2 primaryStyle;

	public static final b0.a_2 secondaryStyle;

	public static final b0.a_2 tertiaryStyle;

	public static final b0.a_2 dangerStyle;

	public static final b0.a_2 ghostStyle;

	static {
		// The builders are shared singletons, so these fields hold the same builder objects as any
		// other code that reads those constants.
		ComposableBuilders builder = ComposableBuilders.TITLE_BUILDER;
		primaryStyle = new b0.a_2(-1858798499, builder, false);
		ComposableBuilders typeBuilder = ComposableBuilders.TYPE_BUILDER;
		secondaryStyle = new b0.a_2(-395160482, typeBuilder, false);
		ComposableBuilders actionBuilder = ComposableBuilders.ACTION_BUILDER;
		tertiaryStyle = new b0.a_2(-682283433, actionBuilder, false);
		LoadingItem loadingItem = LoadingItem.INSTANCE;
		dangerStyle = new b0.a_2(-2143407711, loadingItem, false);
		ComposableBuilders defaultBuilder = ComposableBuilders.DEFAULT_BUILDER;
		ghostStyle = new b0.a_2(942435258, defaultBuilder, false);
	}

}
