/*
 * Runnable that forwards the page's title and productId, unchanged, to the activity's
 * gotoDingQiBaoBuyNew method on the handler's thread.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoDingQiBaoBuyNewTask implements Runnable {

    final WebJsInterface jsInterface;
    final String title;
    final String productId ;

    GotoDingQiBaoBuyNewTask(WebJsInterface jsInterface, String title,String productId) {
        this.jsInterface = jsInterface;
        this.title = title;
        this.productId = productId;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoDingQiBaoBuyNew(title,productId);
    }
}
