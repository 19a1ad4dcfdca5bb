/*
 * Sleeps one second per loop and then posts a tick to the helper's tick handler. It stops once the
 * helper's remaining seconds reach zero or its running flag is cleared, and it also stops if
 * interrupted.
 */
package com.symelix.app.slb.libs.util;

class CountdownThread extends Thread {

    final VerifyCodeButtonHelper helper;

    CountdownThread(VerifyCodeButtonHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            while (helper.remainingSeconds > 0 && helper.running) {
                Thread.sleep(1000);
                helper.tickHandler.sendEmptyMessage(291);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
