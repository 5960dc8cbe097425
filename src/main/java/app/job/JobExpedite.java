package app.job;

import android.app.job.JobInfo;

/**
 * Holds no state; callers apply this to a builder before calling build().
 */
public abstract class JobExpedite {
  // Marks the job as expedited.
  public static void expedite(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }

}
