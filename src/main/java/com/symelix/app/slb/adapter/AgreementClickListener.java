/*
 * Opens a web view of one loan agreement when its row is tapped. At click time the listener reads
 * the context and product from its owning AgreementListAdapter. It joins the product's fields and
 * the agreement's loan identifiers into one query string. It then passes that page address, the
 * row title and the agreement's contract address to AgreementWebViewActivity as intent extras.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.symelix.app.slb.common.ui.activity.AgreementWebViewActivity;
import com.symelix.app.slb.net.response.UyouProtocolListResponse;

class AgreementClickListener implements OnClickListener
{
    final AgreementListAdapter owner;
    final UyouProtocolListResponse.UyouProtocolList agreement;
    final String title;

    AgreementClickListener(AgreementListAdapter owner, UyouProtocolListResponse.UyouProtocolList agreement, String title)
    {
        super();
        this.owner = owner;
        this.agreement = agreement;
        this.title = title;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.owner.context, AgreementWebViewActivity.class);
        StringBuilder shaerUrl = new StringBuilder("http://wap.invest.example/");
        // A getter that returns null is appended as the text "null" by StringBuilder, so the query
        // still builds but carries that literal.
        shaerUrl.append("/contract/uub").append("?projectId=").append(this.owner.product.getId())
                .append("&type=").append(this.owner.product.getProjectType()).append("&version=")
                .append(this.owner.product.getContractVersion()).append("&investDetailId=").append(this.owner.product.getInvestDetailId()).append("&loanId=")
                .append(this.agreement.getLoanId()).append("&loanNo=").append(this.agreement.getLoanNo());
        intent.putExtra("WEB_SHOW_TITLE_TAG", this.title);
        intent.putExtra("WEB_SHOW_URL_TAG", shaerUrl.toString());
        intent.putExtra("AGREEMENT_RIGTH_SHOLE_URL", this.agreement.getContractUrl());
        intent.putExtra("AGREEMENT_RIGTH_CONTRACT_ID", "AGREEMENT_RIGTH_CONTRACT_ID");
        // The download extra is added only when getIsSeal equals the literal checked here. The
        // string literal is on the left, so a null value just leaves the extra out.
        if ("是".equals(this.agreement.getIsSeal())){
        	intent.putExtra("AGREEMENT_RIGTH_SHOLE_LOAD_DOWN", "下载");
        }
        this.owner.context.startActivity(intent);
    }
}
