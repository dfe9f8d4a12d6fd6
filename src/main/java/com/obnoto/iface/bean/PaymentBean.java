/*
 * Holds the fields of one query_pay_result message: identifiers on both sides, the payment number
 * and status, a reason, a time and two URLs. The constructor fixes the service name. The eight
 * fields are strings with no parsing, so pay_time keeps whatever text is set and is never turned
 * into a date.
 */
package com.obnoto.iface.bean;

public class PaymentBean extends CommonBean {
	private String eop_order_id;
	private String send_notify_url;
	private String eop_pay_number;
	private String asp_order_id;
	/**
	 * pay_status and reason are independent strings, and nothing ties a reason to a particular
	 * status.
	 */
	private String pay_status;
	private String reason;
	private String eop_refund_url;
	private String pay_time;

	/**
	 * Only the service name is set at construction.
	 */
	public PaymentBean() {
		super();
		setService("query_pay_result");
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}

	public String getSend_notify_url() {
		return send_notify_url;
	}

	public void setSend_notify_url(String send_notify_url) {
		this.send_notify_url = send_notify_url;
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

	public String getEop_refund_url() {
		return eop_refund_url;
	}

	public void setEop_refund_url(String eop_refund_url) {
		this.eop_refund_url = eop_refund_url;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

}
