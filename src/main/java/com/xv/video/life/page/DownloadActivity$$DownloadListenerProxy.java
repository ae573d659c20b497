/*
 * Relays Aria's complete, running and failure callbacks for normal download tasks to the matching
 * DownloadActivity methods; the failure exception is not passed on. setListener must store the
 * activity before any callback arrives.
 */
package com.xv.video.life.page;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private DownloadActivity obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (DownloadActivity) obj;
  }
}
