/*
 * Keeps a final reference to one TiyanProblemFragment and nothing else.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

class TiyanProblemFragmentHolder {
    final TiyanProblemFragment fragment;

    TiyanProblemFragmentHolder(TiyanProblemFragment fragment) {
        this.fragment = fragment;
    }
}
