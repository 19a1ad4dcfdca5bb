/*
 * Builds, sends and decodes one HTTP call to the app's server, with each subclass supplying the
 * method, URL, extra parameters and extra headers through four abstract hooks. doRequest first
 * runs initRequest, which asks the hooks for URL and method, merges the subclass parameters over
 * device and app parameters, and then builds signed headers. The call goes through HttpUtils, and
 * the JSON reply is unwrapped from its "result" object into one response, a list or a bare
 * envelope, which is posted to the caller's Handler with what set to 1. Failures become a text
 * posted to an internal RequestHandler, which closes the activity's progress dialog.
 */
package com.symelix.app.slb.net.request;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.log.LogUtil;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.BytesEncoder;
import com.symelix.app.slb.libs.util.CertificateUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.GJsonUtil;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.HttpResult;
import com.symelix.app.slb.net.HttpUtils;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.io.File;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseRequest {
    static final String TAG = BaseRequest.class.getSimpleName();
    /**
     * These four fields are filled by initRequest on each doRequest call and read by sendRequest;
     * they stay null until the first call.
     */
    private String url;
    private String method;
    private Map<String, String> params;
    private Map<String, String> headers;
    /**
     * Set at the start of each doRequest; RequestHandler reads it to reach the progress dialog,
     * and doRequest uses it for error strings, so it must not be null.
     */
    BaseActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * request, so a request has to be built on a thread that has one; error messages from
     * sendErrorMessage are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new RequestHandler(this);

    //基础参数：app版本，设备号，
    public Map<String, String> getCommonParams() {
        // The fixed entries go in first so that fillParams, which runs next, can add to them or
        // replace any of them with its own value.
        Map<String, String> map = new HashMap<String, String>();
        map.put("appVersion", DeviceUtil.getAppVersion(ShanlinBaoApplication.getInstance()));
        map.put("appSource", "Android");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getOsVersion());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
        fillParams(map);
        // Every entry is logged once before the map is returned; a null value is logged as the
        // text null.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            //密码类参数不写入日志
            LogUtil.debug(entry.getKey(), isSecretKey(entry.getKey()) ? "***" : "" + value);
            map.put(entry.getKey(), value);
        }
        return map;
    }

    /**
     * Matches any key whose lower-cased form contains password, so tradePassword becomes
     * tradepassword and is logged as ***; Locale.ROOT keeps the check independent of the device
     * language.
     */
    private static boolean isSecretKey(String key) {
        return key != null && key.toLowerCase(Locale.ROOT).contains("password");
    }

    /**
     * Picks the HttpUtils call by the method string; files are sent only with POST, and any other
     * method, null included, returns null, which doRequest treats as a service error.
     */
    private HttpResult sendRequest(List<File> files) {
        HttpResult res = null;
        if ("POST".equals(method)) {
            if (files == null) {
                res = HttpUtils.post(url, headers, params);
            } else {
                res = HttpUtils.postFiles(url, headers, params, files);
            }
        } else if ("GET".equals(method)) {
            res = HttpUtils.get(url, headers, params);
        } else if ("DELETE".equals(method)) {
            res = HttpUtils.delete(url, headers, params);
        } else if ("PUT".equals(method)) {
            res = HttpUtils.put(url, headers, params);
        }
        return res;
    }

    /**
     * The order matters: getCommonParams runs fillParams, and getHeaders takes a fresh timestamp
     * and sign, so each doRequest call sends a new signature.
     */
    private void initRequest() {
        url = getUrl();
        method = getMethod();
        params = getCommonParams();
        headers = getHeaders();
    }

    /**
     * Sends synchronously and reports through Messages: success and HTML bodies go to the handler
     * argument with what 1, and failures go through sendErrorMessage. Any exception while sending
     * or parsing, such as a body without a result object, falls to the generic service error text.
     */
    public void doRequest(BaseActivity activity, Class<? extends BaseHttpResponse> clazz, Handler handler, List<File> files, boolean isShowToast, boolean isHtmlResponse) {
        this.activity = activity;
        initRequest();
        String errorText;
        try {
            HttpResult res = sendRequest(files);
            // Status code 0 with a non-empty body is the only success path; code 2 selects the
            // no-network text, and every other outcome selects the generic service text.
            if ((res != null) && (res.getStatusCode() == 0)
                    && !StringUtil.isEmpty(res.getBody())) {
                LogUtil.info(TAG, "doRequest: " + res.getBody());
                String response = res.getBody();
                // HTML replies skip JSON parsing and pass the raw body string as the message
                // object.
                if (isHtmlResponse) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 1;
                    handler.sendMessage(msg);
                    return;
                }

                JSONObject jo = new JSONObject(response);
                // Only the presence of the success key is checked, not its value; without that
                // key, the result's message field becomes the error text.
                if (jo.getJSONObject("result").has("success")) {
                    /** 获取 "data":null 这种类型的数据 **/
                    if ("null".equals(jo.getJSONObject("result").get("data").toString())) {
                        Message msg = new Message();
                        msg.obj = new BaseHttpResponse().readEnvelope(jo.getJSONObject("result"));
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    }
                    String json_data = jo.getJSONObject("result").getString("data");
                    // A data string starting with a brace is one object and is parsed into clazz;
                    // anything else is parsed as a JSON array, so a plain value such as 5 makes
                    // JSONArray throw and ends in the service error.
                    if (json_data.startsWith("{")) {

                        BaseHttpResponse response2 = GJsonUtil.<BaseHttpResponse>fromJson(json_data, clazz).readEnvelope(jo.getJSONObject("result"));
                        //保存数据
                        Message msg = new Message();
                        // The message carries whatever saveInfo returns, which is not necessarily
                        // response2 itself.
                        msg.obj = response2.saveInfo(response2);
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    } else {
                        List<BaseHttpResponse> list = new ArrayList<BaseHttpResponse>();
                        JSONArray array = new JSONArray(json_data);
                        // Each array element is parsed on its own and given the same envelope; for
                        // data [{...},{...}] the list holds two responses in array order.
                        for (int i = 0; i < array.length(); i++) {
                            BaseHttpResponse response2 = GJsonUtil.<BaseHttpResponse>fromJson(array.get(i).toString(), clazz).readEnvelope(jo.getJSONObject("result"));
                            list.add(response2);
                        }
                        Message msg = new Message();
                        msg.obj = list;
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    }

                } else {
                    //服务出错
                    errorText = jo.getJSONObject("result").getString("message");

                }
            } else if ((res != null) && (res.getStatusCode() == 2)) {
                //没有网络
                errorText = activity.getString(R.string.err_post_network);
            } else {
                //服务出错
                errorText = activity.getString(R.string.err_service);
            }
        } catch (Exception e) {
            //服务出错
            errorText = activity.getString(R.string.err_service);
        }
        sendErrorMessage(errorText, isShowToast, handler);
    }

    /**
     * The error text goes to this object's RequestHandler field, not to the handler argument; that
     * argument only gets an empty message with what 99 when isShowToast is true. Messages posted
     * here keep what 0.
     */
    private void sendErrorMessage(String errorText, boolean isShowToast, Handler handler) {
        Message msg = new Message();
        msg.obj = errorText;
        this.handler.sendMessage(msg);
        if (isShowToast) {
            handler.sendEmptyMessage(99);
        }
    }

    protected abstract String getMethod();

    protected abstract void fillParams(Map<String, String> params);

    protected abstract String getUrl();

    protected abstract void fillHeaders(Map<String, String> headers);

    /**
     * Subclass headers are added first, so any fixed key set below replaces a subclass value with
     * the same name.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        fillHeaders(headers);
        String auth = "user:secret";//用户验证
        // A fixed credential string is passed through BytesEncoder with a Basic prefix, so every
        // request carries the same AUTHORIZATION value.
        auth = "Basic " + BytesEncoder.encode(auth.getBytes());
        // The same millisecond string is sent as serviceTime and hashed into sign, so both come
        // from one reading of the clock.
        String timestamp = String.valueOf(new Date().getTime());
        StringBuilder sign = new StringBuilder();
        // sign is Md5Util.md5 of a fixed prefix, the timestamp and fixed trailing text, joined
        // with no separators.
        sign.append("slb").append(timestamp).append("web").append("SIGN_SECRET_PLACEHOLDER");
        headers.put("AUTHORIZATION", auth);
        headers.put("accept", "application/json");
        headers.put("Connection", "Keep-Alive");
        headers.put("appSource", "web");
        headers.put("service", "slb");
        headers.put("serviceTime", timestamp);
        headers.put("magicnum", "0xSL001");
        headers.put("sign", Md5Util.md5(sign.toString()));
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    /**
     * Loaded once when the class initialises; if reading the raw certificate fails, the stack
     * trace is printed and the field stays null.
     */
    protected static PublicKey publicKey;

    static {
        InputStream certInstr = ShanlinBaoApplication.getInstance().getResources().openRawResource(R.raw.publickey_1_1);
        try {
            publicKey = CertificateUtil.loadPublicKey(certInstr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
