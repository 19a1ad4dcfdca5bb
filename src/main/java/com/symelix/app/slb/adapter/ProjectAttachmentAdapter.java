/*
 * Shows project attachments as thumbnails with names. Each thumbnail is loaded by Universal Image
 * Loader from a fixed base address plus the attachment's storage path. The constructor copies each
 * storage path into storagePaths once. AttachmentClickListener reads that array with the tapped
 * position, so the array must stay in step with the attachments list in order and size.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.IconHolder;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;

import java.util.List;

public class ProjectAttachmentAdapter extends RecyclerView.Adapter {

    Context context;
    private List<BuyRongzuDetailResponse.ProjectAttachment> attachments;
    /**
     * Package-private for AttachmentClickListener; the constructor replaces this empty array.
     */
    String[] storagePaths = new String[]{};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((IconHolder) viewHolder, i);
    }

    /**
     * 构造适配器
     *
     * @param context 上下文
     * @param attachments 附件列表
     */
    public ProjectAttachmentAdapter(Context context, List<BuyRongzuDetailResponse.ProjectAttachment> attachments) {
        this.context = context;
        this.attachments = attachments;

        //存储路径赋值到公共数组
        storagePaths = new String[attachments.size()];
        for (int i = 0; i < attachments.size(); i++) {
            storagePaths[i] = attachments.get(i).getStoragePath();
        }
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 类型
     * @return ViewHolder
     */
    public IconHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.image_item, parent, false);
        IconHolder holder = new IconHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   ViewHolder
     * @param position 模块位置
     */
    public void bindViewHolder(IconHolder holder, int position) {

        // The thumbnail address is the base followed by the stored path, while the viewer receives
        // the bare paths from storagePaths.
        String iconUrl = "http://image.example/files/" + attachments.get(position).getStoragePath();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(iconUrl, holder.icon);
        holder.text.setText(attachments.get(position).getAttachmentName());
        // The listener goes on the icon, not the whole row, and holds this position.
        holder.icon.setOnClickListener(new AttachmentClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

}
