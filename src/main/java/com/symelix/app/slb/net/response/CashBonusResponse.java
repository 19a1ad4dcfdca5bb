/*
 * Adds nothing to BaseHttpResponse; only the inherited success flag applies.
 */
package com.symelix.app.slb.net.response;

public class CashBonusResponse extends BaseHttpResponse {

}
