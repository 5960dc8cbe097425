/*
 * Records an app visit, then calls fetchMe, one after the other on the activity's repository.
 */
package app.player

import com.callaro.app.MainActivity

suspend fun startupTask(activity: MainActivity) { activity.getRepository().recordVisit("/android-app"); activity.getRepository().fetchMe() }
