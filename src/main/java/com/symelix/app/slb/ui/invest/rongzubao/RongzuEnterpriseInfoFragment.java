/*
 * Gives the shared web-view fragment a page address that carries projectType, which defaults to
 * "融资租赁", and registers no script interface object.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

/**
 * 融资信息
 */
public class RongzuEnterpriseInfoFragment extends InvestBaseWebViewFragment {

    private String projectType = "融资租赁";
    
    /**
     * Takes effect only if called before the base class asks for the address.
     */
    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    protected String getLoadUrl() {
        return "http://wap.portal.example/yrb/des?source=andorid&projectType=" + projectType;
    }

    @Override
    protected Object getWebAddJsObject() {
        return null;
    }
    
    
    
}
