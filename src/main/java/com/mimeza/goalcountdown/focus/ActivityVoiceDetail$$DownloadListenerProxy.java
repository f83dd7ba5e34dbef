/*
 * Forwards Aria download callbacks to ActivityVoiceDetail: progress goes to running() and
 * completion to taskComplete(). setListener must supply the activity before any event arrives.
 */
package com.mimeza.goalcountdown.focus;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ActivityVoiceDetail$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ActivityVoiceDetail obj;

  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  public void setListener(Object obj) {
    this.obj = (ActivityVoiceDetail) obj;
  }
}
