/*
 * Holds one send_result_inform message: the order identifiers on both sides, the send result, and
 * the refund record tied to it. The constructor fixes the service name. The seven fields are plain
 * strings with no parsing or checks, so codes and identifiers keep whatever text the caller sets.
 */
package com.obnoto.iface.bean;

public class DeliverBean extends CommonBean {
	private String asp_order_id; //该订单的云平台交易号,系统唯一
	private String eop_order_id; //联调交易号
	/**
	 * This is kept as text, so a value outside the two listed codes is stored unchanged; no setter
	 * checks it.
	 */
	private String send_result; // 1-发货 2-发货失败
	private String refund_pay; //1-全退货 2-退货差额
	private String asp_refund_number; //ASP全退货或退货差额的单据号
	private String remark; //详细描述
	private String  eop_refund_seq; //联调全退货或退货差额唯一流水号

	/**
	 * The constructor runs super() before setService, and the service name is the only value it
	 * sets.
	 */
	public DeliverBean() {
		super();
		setService("send_result_inform");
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

	public String getSend_result() {
		return send_result;
	}

	public void setSend_result(String send_result) {
		this.send_result = send_result;
	}

	public String getRefund_pay() {
		return refund_pay;
	}

	public void setRefund_pay(String refund_pay) {
		this.refund_pay = refund_pay;
	}

	public String getAsp_refund_number() {
		return asp_refund_number;
	}

	public void setAsp_refund_number(String asp_refund_number) {
		this.asp_refund_number = asp_refund_number;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEop_refund_seq() {
		return eop_refund_seq;
	}

	public void setEop_refund_seq(String eop_refund_seq) {
		this.eop_refund_seq = eop_refund_seq;
	}
}
