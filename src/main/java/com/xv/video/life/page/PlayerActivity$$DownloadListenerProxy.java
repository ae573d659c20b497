/*
 * Forwards Aria download task events to a PlayerActivity. setListener stores the activity as obj.
 * The complete, running and fail callbacks then call its taskComplete, running and fail methods;
 * the exception given on failure is not passed on.
 */
package com.xv.video.life.page;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class PlayerActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private PlayerActivity obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }
    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.fail(task);
    }
    @Override
    public void setListener(Object obj) {
        this.obj = (PlayerActivity) obj;
    }
}
