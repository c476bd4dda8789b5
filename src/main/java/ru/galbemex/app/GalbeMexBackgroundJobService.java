/*
 * Runs each scheduled job on a single background thread and tracks the latest ScheduledTaskState
 * as its cancel token. onStartJob hands the token and params to a TaskRunnable. processJob waits
 * for the chat client's status check and either cancels notification 9105 or shows the update
 * notification. onStopJob and onDestroy cancel the current token, and onDestroy also stops the
 * executor.
 */
package ru.galbemex.app;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import unnamed.IllegalStateFailure;
import unnamed.GalbeMexNotifier;
import unnamed.UpdateCheckResult;
import unnamed.PromptMode;
import unnamed.ScheduledTaskState;
import unnamed.TaskRunnable;
import unnamed.IoUtils;
import unnamed.ComposeRenderer;

public final class GalbeMexBackgroundJobService extends JobService {

/** Read (and dropped) by the job's callbacks before they touch this class. */
public static final int DEFAULT_JOB_CODE = 0;

/** The same marker as ActivityTask spells it. */
public static final int sharedMarker = DEFAULT_JOB_CODE;

/**
 * A single thread means a new job's work queues behind any earlier job that is still running.
 */
public final ExecutorService executor = Executors.newSingleThreadExecutor();
public ScheduledTaskState cancelToken;

public GalbeMexBackgroundJobService() {
super();
}

@Override
public final boolean onStartJob(final JobParameters params) {
final ScheduledTaskState token = new ScheduledTaskState();
this.cancelToken = token;
try {
this.executor.execute(new TaskRunnable(this, token, params, 7));
// Returning true tells JobScheduler the work continues off the main thread. If the executor
// refuses the task, the token is cancelled and false reports that nothing is running.
return true;
} catch (final RejectedExecutionException ignored) {
token.cancel();
return false;
}
}

public final void processJob(final GalbeMexNotifier notifier) {
try {
final int state = ((UpdateCheckResult) IoUtils.await(ComposeRenderer.requireChatClient(this).checkStatus(), 8L)).state;
// Maps the status to a prompt mode: 2 becomes PROMPT, 3 becomes RESUME, and any other value
// becomes NONE. The branch below is chosen by that mode's ordinal. For example, a state of 5
// yields NONE.
final int ordinal = (state != 2 ? state != 3 ? PromptMode.NONE : PromptMode.RESUME : PromptMode.PROMPT).ordinal();
if (ordinal == 0) {
notifier.notificationManager.cancel(9105);
} else if (ordinal == 1 || ordinal == 2) {
notifier.showUpdateNotification();
} else {
throw new IllegalStateFailure();
}
} catch (final InterruptedException e) {
// Restores the interrupt flag on the executor thread instead of swallowing it.
Thread.currentThread().interrupt();
} catch (final ExecutionException ignored) {
} catch (final TimeoutException | RuntimeException ignored) {
}
}

@Override
public final boolean onStopJob(final JobParameters params) {
final ScheduledTaskState token = this.cancelToken;
if (null != token) token.cancel();
this.cancelToken = null;
// Returning true asks JobScheduler to reschedule the job.
return true;
}

@Override
public final void onDestroy() {
final ScheduledTaskState token = this.cancelToken;
if (null != token) token.cancel();
// shutdownNow interrupts a job that is still waiting inside processJob.
this.executor.shutdownNow();
super.onDestroy();
}
}
