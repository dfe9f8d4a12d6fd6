/*
 * Holds a transfer request's fields as strings with plain getters and setters, and the constructor
 * sets its service name to transfer through the inherited setService. Its fields mirror
 * SendIntegralBean's, with transfer_money in place of transfer_point and an added biz_id.
 */
package com.obnoto.iface.bean;

/**
 * 
 * @description 积金额发送结果通知请求bean
 */
public class TransferBean extends CommonBean {
	private String eop_order_id;
	private String asp_transfer_number;
	private String agent_id;
	/**
	 * Kept as a string, so decimal formatting and precision are whatever the caller passes in, and
	 * no conversion happens here.
	 */
	private String transfer_money;
	private String asp_transfer_url;
	private String remark;
	private String biz_id;
	private String eop_transfer_number;
	
	/**
	 * Each new instance is tagged transfer before any field is filled.
	 */
	public TransferBean(){
		setService("transfer");
	}
	public String getBiz_id() {
		return biz_id;
	}
	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}
	public String getEop_order_id() {
		return eop_order_id;
	}
	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}
	public String getAsp_transfer_number() {
		return asp_transfer_number;
	}
	public void setAsp_transfer_number(String asp_transfer_number) {
		this.asp_transfer_number = asp_transfer_number;
	}
	public String getAgent_id() {
		return agent_id;
	}
	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}
	public String getTransfer_money() {
		return transfer_money;
	}
	public void setTransfer_money(String transfer_money) {
		this.transfer_money = transfer_money;
	}
	public String getAsp_transfer_url() {
		return asp_transfer_url;
	}
	public void setAsp_transfer_url(String asp_transfer_url) {
		this.asp_transfer_url = asp_transfer_url;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getEop_transfer_number() {
		return eop_transfer_number;
	}
	public void setEop_transfer_number(String eop_transfer_number) {
		this.eop_transfer_number = eop_transfer_number;
	}
	
}
