/*
 * Builds seven shared ComposableLambda wrappers once, when the class is first loaded. Five of them
 * wrap the ScreenLambda singletons and two wrap the ScheduleItemLambda singletons. Every field is
 * final and is set only in the static block, so all readers share the same wrapper instances.
 */
package app.schedule;

import composable.ComposableLambda;

public abstract class ComposableSingletons {

  public static final ComposableLambda backButtonLambda;

  public static final ComposableLambda refreshLambda;

  public static final ComposableLambda errorLambda;

  public static final ComposableLambda timerLambda;

  public static final ComposableLambda emptyLambda;

  public static final ComposableLambda iranLambda;

  public static final ComposableLambda japanLambda;

  static {
    // Each wrapper pairs a fixed integer key with its body and passes false as the third argument.
    // The seven keys are all distinct.
    ScreenLambda back = ScreenLambda.BackAction;
    backButtonLambda = new ComposableLambda(742890603, back, false);
    ScreenLambda refresh = ScreenLambda.RefreshAction;
    refreshLambda = new ComposableLambda(-820891997, refresh, false);
    ScreenLambda error = ScreenLambda.ErrorAction;
    errorLambda = new ComposableLambda(-392472712, error, false);
    ScreenLambda timer = ScreenLambda.TimerAction;
    timerLambda = new ComposableLambda(2114376726, timer, false);
    ScreenLambda empty = ScreenLambda.EmptyAction;
    emptyLambda = new ComposableLambda(555792036, empty, false);
    ScheduleItemLambda iran = ScheduleItemLambda.zeroInstance;
    iranLambda = new ComposableLambda(-1465968807, iran, false);
    ScheduleItemLambda japan = ScheduleItemLambda.oneInstance;
    japanLambda = new ComposableLambda(1851701610, japan, false);
  }
}
