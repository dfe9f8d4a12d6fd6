/*
 * Holds the values of a payment-result message to be signed, all as strings: two URLs, payment and
 * order numbers, status, reason, time and amount. A static initializer adds all nine field names
 * to the inherited static signField collection, which is shared with the other SignService
 * subclasses and filled only when this class is initialised.
 */
package com.obnoto.iface.sign;

/**
 * 
 * @description 支付结果的sign
 */
public class PayResultSign extends SignService {
	private String send_notify_url;
	private String eop_refund_url;
	private String eop_pay_number;
	private String asp_order_id;
	private String eop_order_id;
	private String pay_status;
	private String reason;
	private String pay_time;
	private String pay_amount;

	static {
		signField.add("send_notify_url");
		signField.add("eop_refund_url");
		signField.add("eop_pay_number");
		signField.add("asp_order_id");
		signField.add("eop_order_id");
		signField.add("pay_status");
		signField.add("reason");
		signField.add("pay_amount");
		signField.add("pay_time");
	}

	public String getSend_notify_url() {
		return send_notify_url;
	}

	public void setSend_notify_url(String send_notify_url) {
		this.send_notify_url = send_notify_url;
	}

	public String getEop_refund_url() {
		return eop_refund_url;
	}

	public void setEop_refund_url(String eop_refund_url) {
		this.eop_refund_url = eop_refund_url;
	}

	public String getEop_pay_number() {
		return eop_pay_number;
	}

	public void setEop_pay_number(String eop_pay_number) {
		this.eop_pay_number = eop_pay_number;
	}

	public String getAsp_order_id() {
		return asp_order_id;
	}

	public void setAsp_order_id(String asp_order_id) {
		this.asp_order_id = asp_order_id;
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}

	public String getPay_status() {
		return pay_status;
	}

	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

}
