/*
 * Background thread that posts a message with what 1 to the activity's uiHandler every 300 ms
 * until the activity's refreshing flag turns true.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Message;

class RecommendResultPollThread extends Thread {

    final ActionRecommendResultActivity activity;

    RecommendResultPollThread(ActionRecommendResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // RevealViewsHandler sets refreshing once every view has been revealed, which ends this
        // loop.
        while (!activity.refreshing) {
            try {
                Thread.sleep(300);
                Message message = new Message();
                message.what = 1;
                activity.uiHandler.sendMessage(message);
            } catch (InterruptedException e) {
                // Re-flag the interrupt and end the loop.
                System.err.println("InterruptedException！线程关闭");
                this.interrupt();
                return;
            }
        }
    }
}
