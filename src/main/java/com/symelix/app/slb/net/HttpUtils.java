/*
 * Synchronous HTTP helpers on the Apache HttpClient API; each request builds a fresh client
 * through createHttpClient and returns an HttpResult rather than throwing. Each public request
 * method first answers an empty URL with code 3 and a missing network with code 2. It then sends
 * the request and stores the body of a 2xx reply. An IOException maps to 4 and any other exception
 * to 3. GET and DELETE carry params in the query string through buildUrl, PUT and POST send them
 * as JSON through setJsonBody, and postFiles sends a multipart body. Calls block, so they run on
 * worker threads.
 */
package com.symelix.app.slb.net;

import android.net.Uri;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.log.LogUtil;
import com.symelix.app.slb.libs.util.GJsonUtil;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

  // 连接超时20秒
  private static int connectTimeout = 20 * 1000;

  // 响应超时60秒
  private static int socketTimeout = 60 * 1000;


  // -----------------------------------------
  // GET请求
  // -----------------------------------------

  /**
   * 构造带参数的url，用于get请求
   * 
   * @param url
   * @param params
   * @return
   */
  private static String buildUrl(String url, Map<String, String> params) {
    // Joins entries as key=value separated by &; only the values pass through Uri.encode. Example:
    // {page: "1", q: "a b"} gives "page=1&q=a%20b", in the map's iteration order, and the result
    // is url + "?" + that.
    StringBuilder buffer = new StringBuilder();
    if (params != null && !params.isEmpty()) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        if (buffer.length() != 0)
          buffer.append("&");
        buffer.append(entry.getKey() + "=" + Uri.encode(entry.getValue()));// 对参数的Value进行编码
      }
    }
    // 判断URL缓冲区是否为空
    if (buffer == null || "".equals(buffer.toString())) {
      // Null or empty params return the url untouched, with no trailing "?".
      return url;
    } else {
      return url + "?" + buffer.toString();
    }
  }

  /**
   * 添加头信息
   * 
   * @param httpPost
   * @param headers
   */
  private static void addHeaders(HttpPost httpPost, Map<String, String> headers) {
    // addHeader appends, so a header name already on the request gets a second value instead of
    // being replaced; a null request or an empty map does nothing.
    if (httpPost != null && headers != null && !headers.isEmpty()) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        httpPost.addHeader(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * 添加头部信息到HttpGet对象中
   * 
   * @param httpGet
   * @param headers
   */
  private static void addHeaders(HttpGet httpGet, Map<String, String> headers) {
    if (httpGet != null && headers != null && !headers.isEmpty()) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        httpGet.addHeader(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * 添加头部信息到HttpDelete对象中
   * 
   * @param httpDelete
   * @param headers
   */
  private static void addHeaders(HttpDelete httpDelete, Map<String, String> headers) {
    if (httpDelete != null && headers != null && !headers.isEmpty()) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        httpDelete.addHeader(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * 添加头部信息到HttpPut对象中
   * 
   * @param httpPut
   * @param headers
   */
  private static void addHeaders(HttpPut httpPut, Map<String, String> headers) {
    if (httpPut != null && headers != null && !headers.isEmpty()) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        httpPut.addHeader(entry.getKey(), entry.getValue());
      }
    }
  }


  /**
   * 设置json实体到POST请求中
   * 
   * @param httpPost
   * @param params
   */
  private static void setJsonBody(HttpPost httpPost, Map<String, String> params)
      throws UnsupportedEncodingException {
    // Serializes the map with GJsonUtil and sends it as a UTF-8 application/json entity. With null
    // or empty params no entity is set and the request carries no body.
    // UnsupportedEncodingException is an IOException, so callers report it as 4.
    if (httpPost != null && params != null && !params.isEmpty()) {
      String json = GJsonUtil.toJson(params);
      
        StringEntity entity = new StringEntity(json, "UTF-8");
        entity.setContentType("application/json");
        httpPost.setEntity(entity);
    }
  }

  /**
   * PUT counterpart of the method above, with the same empty-map rule.
   */
  private static void setJsonBody(HttpPut httpPut, Map<String, String> params)
      throws UnsupportedEncodingException {
    if (httpPut != null && params != null && !params.isEmpty()) {
      String json = GJsonUtil.toJson(params);
      
        StringEntity entity = new StringEntity(json, "UTF-8");
        entity.setContentType("application/json");
        httpPut.setEntity(entity);
    }
  }

  /**
   * 执行GET请求，状态码在200-299中时读取响应内容
   * 
   * @param url
   * @param headers 请求头信息
   * @param params 请求参数
   * @return 请求结果，状态码0为成功
   */
  public static HttpResult get(String url, Map<String, String> headers, Map<String, String> params) {
    HttpResult httpResult = new HttpResult();
    // 检查URL是否有效
    if (StringUtil.isEmpty(url)) {
      // Code 3 covers both an empty URL and any non-IO exception below, so the code alone cannot
      // tell them apart.
      httpResult.setStatusCode(3);
      return httpResult;
    }

    // 检查网络
    if (!NetworkUtil.isNetworkAvailable(ShanlinBaoApplication.getInstance())) {
      // Code 2 means nothing was sent; the check runs before any client is built.
      httpResult.setStatusCode(2);
      return httpResult;
    }

    // Declared outside the try so the finally block can close the streams and shut the client down
    // however the try ends.
    HttpGet httpGet = null;
    HttpClient httpClient = null;
    HttpResponse response = null;
    InputStream instream = null;
    GZIPInputStream ungzip = null;
    try {
      // 创建URL
      String requestUrl = buildUrl(url, params);
      httpGet = new HttpGet(requestUrl);
      // 添加头信息
      addHeaders(httpGet, headers);

      // A new client for each call; its connection manager is shut down in finally.
      httpClient = createHttpClient();
      response = httpClient.execute(httpGet);
      int statusCode = response.getStatusLine().getStatusCode();
      // Accepts 200 through 299: 204 passes, while 304 and 404 do not and leave the body empty.
      if (HttpStatus.SC_OK <= statusCode && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {
        httpResult.setStatusCode(0);
        // 进行GZIP解压缩
        String responseString = "";
        // Only a Content-Encoding header equal to "gzip", in any letter case, triggers manual
        // inflation; no header or another value goes to EntityUtils.
        if (response.getEntity().getContentEncoding() != null
            && "gzip".equalsIgnoreCase(response.getEntity()
                .getContentEncoding().getValue())) {
          instream = response.getEntity().getContent();
          ungzip = new GZIPInputStream(instream);
          // Reads the inflated data in 1024-byte chunks until read returns -1. A 3000-byte payload
          // takes reads of 1024, 1024 and 952.
          byte[] buffer = new byte[1024];
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          int offset = -1;
          while ((offset = ungzip.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, offset);
          }
          byte[] resultByte = baos.toByteArray();
          baos.close();
          // Decoded with the platform default charset, whereas EntityUtils uses the charset named
          // in the entity's Content-Type.
          responseString = new String(resultByte);
        } else {
          responseString = EntityUtils.toString(response.getEntity());
        }
        httpResult.setBody(responseString);
      }

    } catch (IOException e) {
      // Covers connect and read timeouts (20 s and 60 s, set in createHttpClient) and malformed
      // gzip data, all reported as 4.
      httpResult.setStatusCode(4);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } catch (Exception e) {
      // Any other exception, such as an IllegalArgumentException from a malformed URL in the
      // HttpGet constructor, gives 3.
      httpResult.setStatusCode(3);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } finally {
      // Each close has its own try, so a failure in one still lets the next run. Closing ungzip
      // first also closes the stream beneath it.
      try {
        if (ungzip != null) {
          ungzip.close();
          ungzip = null;
        }
      } catch (Exception e) {
        LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
      }

      try {
        if (instream != null) {
          instream.close();
          instream = null;
        }
      } catch (IOException e) {
        LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
      }
      // 关闭低层链接，同时关闭管理此链接的请求
      if (httpClient != null) {
        // Releases the connection and the client's resources; the client cannot be reused
        // afterwards.
        httpClient.getConnectionManager().shutdown();
      }
    }

    return httpResult;
  }

  /**
   * 执行DELETE请求，状态码在200-299中时读取响应内容
   * 
   * @param url
   * @param headers 请求头信息
   * @param params 请求参数
   * @return 请求结果，状态码0为成功
   */
  public static HttpResult delete(String url, Map<String, String> headers,
      Map<String, String> params) {
    // Same early checks and code mapping as get, but the reply is read by EntityUtils with no gzip
    // handling.
    HttpResult httpResult = new HttpResult();
    // 检查URL是否有效
    if (StringUtil.isEmpty(url)) {
      httpResult.setStatusCode(3);
      return httpResult;
    }

    // 检查网络
    if (!NetworkUtil.isNetworkAvailable(ShanlinBaoApplication.getInstance())) {
      httpResult.setStatusCode(2);
      return httpResult;
    }

    HttpClient httpClient = null;

    try {
      // 创建URL
      String requestUrl = buildUrl(url, params);
      HttpDelete httpDelete = new HttpDelete(requestUrl);
      // 添加头信息
      addHeaders(httpDelete, headers);

      httpClient = createHttpClient();
      HttpResponse response = httpClient.execute(httpDelete);
      int statusCode = response.getStatusLine().getStatusCode();
      if (HttpStatus.SC_OK <= statusCode && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {

        String jsonResult = EntityUtils.toString(response.getEntity());

        httpResult.setStatusCode(0);
        httpResult.setBody(jsonResult);
      }

    } catch (IOException e) {
      httpResult.setStatusCode(4);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } catch (Exception e) {
      httpResult.setStatusCode(3);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    }

    return httpResult;
  }


  /**
   * 执行PUT请求，状态码在200-299中时读取响应内容
   * 
   * @param url
   * @param headers 请求头信息
   * @param params 请求参数
   * @return 请求结果，状态码0为成功
   */
  public static HttpResult put(String url, Map<String, String> headers, Map<String, String> params) {
    HttpResult httpResult = new HttpResult();
    // 检查URL是否有效
    if (StringUtil.isEmpty(url)) {
      httpResult.setStatusCode(3);
      return httpResult;
    }

    // 检查网络
    if (!NetworkUtil.isNetworkAvailable(ShanlinBaoApplication.getInstance())) {
      httpResult.setStatusCode(2);
      return httpResult;
    }
    HttpClient httpClient = null;

    try {
      // The URL is used as given; params go into the JSON body, not the query string.
      HttpPut httpPut = new HttpPut(url);
      // 添加头信息
      addHeaders(httpPut, headers);
      // 设置请求参数
      setJsonBody(httpPut, params);

      // 执行PUT请求
      httpClient = createHttpClient();
      HttpResponse response = httpClient.execute(httpPut);
      int statusCode = response.getStatusLine().getStatusCode();
      if (HttpStatus.SC_OK <= statusCode && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {

        String jsonResult = EntityUtils.toString(response.getEntity());

        httpResult.setStatusCode(0);
        httpResult.setBody(jsonResult);
      }

    } catch (IOException e) {
      httpResult.setStatusCode(4);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } catch (Exception e) {
      httpResult.setStatusCode(3);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    }

    return httpResult;
  }

  /**
   * 执行POST请求，状态码在200-299中时读取响应内容
   * 
   * @param url
   * @param headers 请求头信息
   * @param params 请求参数
   * @return 请求结果，状态码0为成功
   */
  public static HttpResult post(String url, Map<String, String> headers, Map<String, String> params) {
    // Follows get step for step, except that params become a JSON body and the status and the
    // reply are logged.
    HttpResult httpResult = new HttpResult();
    // 检查URL是否有效
    if (StringUtil.isEmpty(url)) {
      httpResult.setStatusCode(3);
      return httpResult;
    }

    // 检查网络
    if (!NetworkUtil.isNetworkAvailable(ShanlinBaoApplication.getInstance())) {
      httpResult.setStatusCode(2);
      return httpResult;
    }

    HttpPost httpPost = null;
    HttpClient httpClient = null;
    HttpResponse response = null;
    InputStream instream = null;
    GZIPInputStream ungzip = null;
    try {
      httpPost = new HttpPost(url);
      // 添加头信息
      addHeaders(httpPost, headers);
      // 设置请求参数
      setJsonBody(httpPost, params);

      // 执行POST请求
      httpClient = createHttpClient();
      response = httpClient.execute(httpPost);
      int statusCode = response.getStatusLine().getStatusCode();
      // Logged for every reply, non-2xx ones included.
      LogUtil.log("HttpResponse_statues", statusCode + "");
      if (HttpStatus.SC_OK <= statusCode && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {

        // 进行GZIP解压缩
        String responseString = "";
        if (response.getEntity().getContentEncoding() != null
            && "gzip".equalsIgnoreCase(response.getEntity()
                .getContentEncoding().getValue())) {
          instream = response.getEntity().getContent();
          ungzip = new GZIPInputStream(instream);
          byte[] buffer = new byte[1024];
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          int offset = -1;
          while ((offset = ungzip.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, offset);
          }
          byte[] resultByte = baos.toByteArray();
          baos.close();
          responseString = new String(resultByte);
        } else {
          responseString = EntityUtils.toString(response.getEntity());
        }
        // Logs the whole response text, so a large reply makes a large log entry.
        LogUtil.log("HttpResponse_result", responseString);

        httpResult.setStatusCode(0);
        httpResult.setBody(responseString);
      }

    } catch (IOException e) {
      httpResult.setStatusCode(4);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } catch (Exception e) {
      httpResult.setStatusCode(3);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } finally {
      try {
        if (ungzip != null) {
          ungzip.close();
          ungzip = null;
        }
      } catch (Exception e) {
        LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
      }

      try {
        if (instream != null) {
          instream.close();
          instream = null;
        }
      } catch (IOException e) {
        LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
      }
      // 关闭低层链接，同时关闭管理此链接的请求
      if (httpClient != null) {
        httpClient.getConnectionManager().shutdown();
      }
    }

    return httpResult;
  }

  /**
   * Builds a DefaultHttpClient with a 20000 ms connect timeout, a 60000 ms read timeout and an
   * 8192-byte socket buffer. It then registers https on 443, using the default SSLSocketFactory,
   * and http on 80.
   */
  public static HttpClient createHttpClient() {

    BasicHttpParams params = new BasicHttpParams();

    // With stale checking off, a pooled connection is not probed before reuse; each client built
    // here serves one call.
    HttpConnectionParams.setStaleCheckingEnabled(params, false);
    HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
    HttpConnectionParams.setSoTimeout(params, socketTimeout);
    HttpConnectionParams.setSocketBufferSize(params, 8192);
    Scheme sch = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);
    HttpClient client = null;
    // Any exception in this block is rethrown unchanged through sneakyThrow, checked ones
    // included; the leading throw ends the branch, since sneakyThrow never returns normally.
    try {
      SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
      Scheme httpsScheme = new Scheme("https", sf, 443);
      client = new DefaultHttpClient(params);
      client.getConnectionManager().getSchemeRegistry().register(httpsScheme);
      client.getConnectionManager().getSchemeRegistry().register(sch);
    } catch (Exception e) {
      // 异常原样抛给调用方
      throw HttpUtils.<RuntimeException>sneakyThrow(e);
    }
    return client;
  }

  public static HttpResult postFiles(String url, Map<String, String> headers,
      Map<String, String> params, List<File> files) {
    HttpResult httpResult = new HttpResult();
    // 检查URL是否有效
    if (StringUtil.isEmpty(url)) {
      httpResult.setStatusCode(3);
      return httpResult;
    }

    // 检查网络
    if (!NetworkUtil.isNetworkAvailable(ShanlinBaoApplication.getInstance())) {
      httpResult.setStatusCode(2);
      return httpResult;
    }

    try {
      HttpPost httpPost = new HttpPost(url);
      HttpClient httpClient = createHttpClient();
      addHeaders(httpPost, headers);


      org.apache.http.entity.mime.MultipartEntity multipartEntity = new org.apache.http.entity.mime.MultipartEntity();
      // A null files list throws NullPointerException here, which is caught below as code 3. Each
      // file becomes a part named after its own file name, so two files with the same name give
      // two parts with that name.
      for (File file : files) {
        org.apache.http.entity.mime.content.FileBody bin = new org.apache.http.entity.mime.content.FileBody(file);
        multipartEntity.addPart(file.getName(), bin);
      }
      // Params follow the files as UTF-8 text/plain parts, one per key.
      if (params != null && !params.isEmpty()) {
        for (String key : params.keySet()) {
          multipartEntity.addPart(key, new org.apache.http.entity.mime.content.StringBody(params.get(key),
              org.apache.http.entity.ContentType.create("text/plain", "UTF-8")));
        }
      }
      httpPost.setEntity(multipartEntity);

      HttpResponse response = httpClient.execute(httpPost);
      int statusCode = response.getStatusLine().getStatusCode();
      LogUtil.log("HttpResponse_statues", statusCode + "");
      if (HttpStatus.SC_OK <= statusCode && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {

        // Read with no gzip handling, unlike get and post.
        String jsonResult = EntityUtils.toString(response.getEntity());
        LogUtil.log("HttpResponse_result", jsonResult);
        httpResult.setStatusCode(0);
        httpResult.setBody(jsonResult);
      }

    } catch (IOException e) {
      httpResult.setStatusCode(4);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    } catch (Exception e) {
      httpResult.setStatusCode(3);
      LogUtil.log("HttpUtils", StringUtil.nullToEmpty(e.getMessage()));
    }

    return httpResult;
  }

  /**
   * The cast to the type variable T is unchecked at run time. With T chosen as RuntimeException, a
   * checked exception escapes without wrapping or a throws clause. The method never returns
   * normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
