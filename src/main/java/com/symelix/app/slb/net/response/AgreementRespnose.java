package com.symelix.app.slb.net.response;

/**
 * Download address of a contract.
 */
public class AgreementRespnose extends BaseHttpResponse {
    /**
     * Held as received; this class checks neither format nor presence.
     */
    private String contractUrl;

    public String getContractUrl() { return contractUrl; }
}
