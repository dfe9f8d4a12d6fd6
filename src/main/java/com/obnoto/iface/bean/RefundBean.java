/*
 * Holds one refund request, whose service name the constructor fixes. It pairs the order
 * identifiers with a refund number, amount, reason and remark. Like DeliverBean it carries
 * asp_refund_number and eop_refund_seq, and each class keeps its own copy.
 */
package com.obnoto.iface.bean;

public class RefundBean extends CommonBean {
	private String asp_refund_number;
	private String eop_order_id;
	/**
	 * The refund amount is text and is never compared with an order amount here, so an empty or
	 * negative value is stored as given.
	 */
	private String asp_refund_money;
	private String remark;
	private String refund_reason;
	private String eop_refund_seq;
	private String asp_order_id;

	public RefundBean() {
		super();
		setService("refund");
	}

	public String getAsp_order_id() {
		return asp_order_id;
	}

	public void setAsp_order_id(String asp_order_id) {
		this.asp_order_id = asp_order_id;
	}

	public String getAsp_refund_number() {
		return asp_refund_number;
	}
	public void setAsp_refund_number(String asp_refund_number) {
		this.asp_refund_number = asp_refund_number;
	}
	public String getEop_order_id() {
		return eop_order_id;
	}
	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}
	public String getAsp_refund_money() {
		return asp_refund_money;
	}
	public void setAsp_refund_money(String asp_refund_money) {
		this.asp_refund_money = asp_refund_money;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRefund_reason() {
		return refund_reason;
	}
	public void setRefund_reason(String refund_reason) {
		this.refund_reason = refund_reason;
	}
	public String getEop_refund_seq() {
		return eop_refund_seq;
	}
	public void setEop_refund_seq(String eop_refund_seq) {
		this.eop_refund_seq = eop_refund_seq;
	}
}
