/*
 * Runnable that, when run, calls gotoBondTiyanbaoActivity on the fragment held by the given
 * HuoqiJsInterface, on whichever thread runs it.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

class GotoTiyanBaoRunnable implements Runnable {
    final HuoqiJsInterface jsInterface;

    GotoTiyanBaoRunnable(HuoqiJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.fragment.gotoBondTiyanbaoActivity();
    }
}
