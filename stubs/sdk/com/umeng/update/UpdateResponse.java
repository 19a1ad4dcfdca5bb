// Stand-in for the Umeng update SDK's UpdateResponse (the server's answer to a check).
package com.umeng.update;

public class UpdateResponse {
}
