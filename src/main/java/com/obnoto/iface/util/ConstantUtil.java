/*
 * String constants for service names, plus one format name; in the code shown only
 * QUERYORDERSTATUSRESULT is read, where queryOrderStatusResult writes it into the bean's service
 * field before signing.
 */
package com.obnoto.iface.util;

public class ConstantUtil {
	
	// service
	public static final String DELIVERBEAN = "send_result_inform";
	public static final String ORDERBEAN = "create_order";
	public static final String ORDERWITHOUTPAYBEAN = "create_order_without_pay";
	public static final String ONLINEBANKPAY = "online_bankpay";
	public static final String QUERYORDERSTATUSRESULT = "query_order_status_result";
	public static final String PAYMENTBEAN = "query_pay_result";
	public static final String QUERYAGENTINFOBEAN = "query_agent_info";
	public static final String REFUNDBEAN = "refund";
	public static final String REFUNDRESULTBEAN = "query_refund_result";
	public static final String SENDINTEGRALBEAN = "send_integral";
	public static final String TRANSFERBEAN = "transfer";
	/**
	 * A data format name rather than a service name, although it sits in this list.
	 */
	public static final String FORMAT_JSON = "JSON";
	public static final String BIZSKIPBEAN = "biz_skip";
	public static final String NOPWDPAYBEAN = "nopwd_pay";
	public static final String MAKEUPORDERBEAN = "makeup_order";
	public static final String UNLOGINCREATEORDERBEAN = "unlogin_order";

}
