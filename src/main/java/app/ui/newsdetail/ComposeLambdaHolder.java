/*
 * Holds eight static a_2 values, each built once at class load from an integer key, a shared
 * ContentLambda or SectionItemRenderer value, and false.
 */
package app.ui.newsdetail;

import b0.a_2;

public abstract class ComposeLambdaHolder {
    public static final a_2 sixthLambda;

    public static final a_2 seventhLambda;

    public static final a_2 secondLambda;

    public static final a_2 firstLambda;

    public static final a_2 thirdLambda;

    public static final a_2 fourthLambda;

    public static final a_2 fifthLambda;

    public static final a_2 eighthLambda;

    static {
        // The ordinal names follow this initialization order, not the declaration order. The third
        // and fourth wrap SectionItemRenderer items, and the rest wrap ContentLambda slots zero to
        // five in order.
        firstLambda = new a_2(1900693458, ContentLambda.slotZero, false);
        secondLambda = new a_2(-621563952, ContentLambda.slotOne, false);
        thirdLambda = new a_2(-676076932, SectionItemRenderer.VIDEO_ITEM, false);
        fourthLambda = new a_2(-1606305640, SectionItemRenderer.SPACER_ITEM, false);
        fifthLambda = new a_2(1512219773, ContentLambda.slotTwo, false);
        sixthLambda = new a_2(776462795, ContentLambda.slotThree, false);
        seventhLambda = new a_2(-46643453, ContentLambda.slotFour, false);
        eighthLambda = new a_2(601196748, ContentLambda.slotFive, false);
    }
}
