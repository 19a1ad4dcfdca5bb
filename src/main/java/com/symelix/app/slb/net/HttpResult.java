/*
 * Outcome of one HttpUtils call: a status code that starts at 0, and the response text, which
 * starts empty and is filled only for a 2xx reply.
 */
package com.symelix.app.slb.net;

import org.json.JSONObject;

/**
 * http结果
 */
public class HttpResult {

  // 状态码，0为成功
  private int statusCode = 0;

  // http响应的json
  private JSONObject json = null;
  private String body="";

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }
  
}
