/*
 * Turns the branch-search response into a list. It reads subBankName from each entry of the
 * paramList array and binds the names to the activity's branchList through BankBranchAdapter. When
 * no name was read, it shows a no-result toast instead. A response that arrives after the activity
 * is collected is ignored.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.BankBranchAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器响应处理者，弱引用持有界面
 */
class BankBranchHandler extends Handler {
	/**
	 * 弱引用目标对象
	 */
	private WeakReference<BankBranchSearchActivity> activityRef;

	/**
	 * 构造函数
	 */
	public BankBranchHandler(BankBranchSearchActivity activity) {
		this.activityRef = new WeakReference<BankBranchSearchActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BankBranchSearchActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			// msg.obj must be non-null; its string form is parsed as a JSON object.
			String result = msg.obj.toString();
			List<String> branches = new ArrayList<String>();
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray array = jsonObject.getJSONArray("paramList");
				for (int i = 0; i < array.length(); i++) {
					JSONObject subObject = (JSONObject) array.get(i);
					String name = subObject.get("subBankName").toString();
					branches.add(name);
				}
			}
			catch (JSONException e1) {
				// A parse failure partway keeps the names read so far; a failure before the first
				// name leaves the list empty and takes the toast path.
				e1.printStackTrace();
			}
			// 没有支行列表
			if (branches.size() < 1) {
				ShanlinBaoApplication.getInstance().showToast(R.string.branch_no_result);
			}
			else {
				activity.branchList.setAdapter(new BankBranchAdapter(activity, branches));
			}

		}
	}

}
