/*
 * Runnable whose which field picks one of three actions on a MainActivity. Value 0 clears the
 * activity's busy state. Value 1 makes sure the background job service has its periodic job and a
 * one-off job scheduled. Any other value shows a non-cancelable update dialog. The object holds
 * only the activity and the selector; all state it reads or writes lives in the activity, the job
 * scheduler and shared preferences.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.GalbeMexBackgroundJobService;

public final class ActivityTask implements Runnable {
   /**
    * Branch selector read once per run; only 0 and 1 have their own cases, and every other value
    * falls to the dialog branch.
    */
   public final int which;
   public final MainActivity activity;

   public ActivityTask(MainActivity activity, int which) {
      this.which = which;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int which = this.which;
      MainActivity activity = this.activity;
      switch (which) {
         case 0: {
            List sharedItems = MainActivity.sharedItems;
            activity.setBusy(false);
            break;
         }
         case 1: {
            List sharedItems = MainActivity.sharedItems;
            int sharedMarker = GalbeMexBackgroundJobService.sharedMarker;
            Context context = activity.getApplicationContext();
            Context appContext = context.getApplicationContext();
            JobScheduler scheduler = context.getSystemService(JobScheduler.class);
            ComponentName service = new ComponentName(appContext, GalbeMexBackgroundJobService.class);
            // Keeps the periodic background job scheduled with the expected interval and flex
            JobInfo pendingJob = scheduler.getPendingJob(1396788806);
            // The job is rescheduled when nothing is pending under this id, or when periodic,
            // persisted, the 900000 ms (15 minute) interval or the 300000 ms (5 minute) flex
            // differs, so a job that already matches is left untouched.
            if (pendingJob == null || !pendingJob.isPeriodic() || !pendingJob.isPersisted() || pendingJob.getIntervalMillis() != 900000L || pendingJob.getFlexMillis() != 300000L) {
               scheduler.schedule((new JobInfo.Builder(1396788806, service)).setRequiredNetworkType(1).setPersisted(true).setPeriodic(900000L, 300000L).build());
            }

            // Runs the one-off job once per stored version
            SharedPreferences preferences = appContext.getSharedPreferences("safe_access_background_schedule", 0);
            // A schedule result of 1 is JobScheduler.RESULT_SUCCESS, and the marker is written
            // only then, so a failed schedule is tried again on the next run of this branch; once
            // the stored value matches, schedule is not called at all.
            if (preferences.getInt("immediate_version", -1) != 133 && scheduler.schedule((new JobInfo.Builder(1396788809, service)).setRequiredNetworkType(1).setPersisted(true).setMinimumLatency(0L).build()) == 1) {
               preferences.edit().putInt("immediate_version", 133).apply();
            }
            break;
         }
         default: {
            List sharedItems = MainActivity.sharedItems;
            // A finishing or destroyed activity cannot host a dialog, so nothing is shown then.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               Dialog shownDialog = activity.updateDialog;
               if (shownDialog == null || !shownDialog.isShowing()) {
                  AlertDialog dialog = (new AlertDialog.Builder(activity)).setTitle("Нужно обновить Safe Access").setMessage("Эта версия больше не поддерживается. Установите обновление из Google Play, чтобы продолжить безопасную работу.").setCancelable(false).setPositiveButton("Открыть Google Play", null).create();
                  dialog.setOnShowListener(new UpdateDialogShowListener(dialog, activity));
                  dialog.show();
                  // Stored on the activity so the isShowing check above prevents a second copy.
                  activity.updateDialog = dialog;
               }
            }
         }
      }

   }
}
