/*
 * Carries the fields of a query_refund_result request as plain strings, with the service name set
 * by the constructor through the inherited setService call. Callers fill the fields through
 * setters. Nothing here validates, parses or converts them, so refund_money and eop_refund_time
 * stay exactly as given, and any field that is never set stays null.
 */
package com.obnoto.iface.bean;

/**
 * 
 * @description 查询退款处理结果请求bean
 */
public class RefundResultBean extends CommonBean {
	/**
	 * Both the asp and eop order ids live on this bean, and neither is checked for presence before
	 * the bean is used.
	 */
	private String asp_order_id;
	private String eop_refund_seq;
    private String asp_refund_number;
    private String eop_order_id;
    private String refund_status;
    private String refund_money;
    private String eop_refund_time;
    private String remark;
    /**
     * Every instance is labelled query_refund_result at construction, so callers never set the
     * service name themselves.
     */
    public RefundResultBean(){
    	setService("query_refund_result");
    }
	public String getEop_refund_seq() {
		return eop_refund_seq;
	}
	public void setEop_refund_seq(String eop_refund_seq) {
		this.eop_refund_seq = eop_refund_seq;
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
	public String getAsp_order_id() {
		return asp_order_id;
	}
	public void setAsp_order_id(String asp_order_id) {
		this.asp_order_id = asp_order_id;
	}
	
}
