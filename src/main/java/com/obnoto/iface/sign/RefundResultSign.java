/*
 * Holds the fields of a refund-result message for signing, as strings that match
 * RefundResultBean's fields minus asp_order_id. Its static initializer adds all seven field names,
 * in declaration order, to the inherited static signField collection. That collection is shared
 * with the other SignService subclasses and is filled only when this class is initialised.
 */
package com.obnoto.iface.sign;

/**
 * 
 * @description 退款处理结果的sign
 */
public class RefundResultSign extends SignService {
    private String asp_refund_number;
    private String eop_refund_seq;
    private String eop_order_id;
    private String refund_status;
    private String refund_money;
    private String eop_refund_time;
    private String remark;

    static {
        signField.add("asp_refund_number");
        signField.add("eop_refund_seq");
        signField.add("eop_order_id");
        signField.add("refund_status");
        signField.add("refund_money");
        signField.add("eop_refund_time");
        signField.add("remark");
    }
	public String getAsp_refund_number() {
		return asp_refund_number;
	}
	public void setAsp_refund_number(String asp_refund_number) {
		this.asp_refund_number = asp_refund_number;
	}
	public String getEop_refund_seq() {
		return eop_refund_seq;
	}
	public void setEop_refund_seq(String eop_refund_seq) {
		this.eop_refund_seq = eop_refund_seq;
	}
	public String getEop_order_id() {
		return eop_order_id;
	}
	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}
	public String getRefund_status() {
		return refund_status;
	}
	public void setRefund_status(String refund_status) {
		this.refund_status = refund_status;
	}
	public String getRefund_money() {
		return refund_money;
	}
	public void setRefund_money(String refund_money) {
		this.refund_money = refund_money;
	}
	public String getEop_refund_time() {
		return eop_refund_time;
	}
	public void setEop_refund_time(String eop_refund_time) {
		this.eop_refund_time = eop_refund_time;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
