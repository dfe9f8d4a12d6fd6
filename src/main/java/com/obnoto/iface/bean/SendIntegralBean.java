/*
 * Holds a send_integral request as string fields with getters and setters, and the constructor
 * fixes the service name through the inherited setService. It has the same fields as TransferBean
 * except that it carries transfer_point instead of transfer_money and has no biz_id.
 */
package com.obnoto.iface.bean;

/**
 * 
 * @description 积分发送结果通知请求bean
 */
public class SendIntegralBean extends CommonBean {
	private String eop_order_id;
	private String asp_transfer_number;
	private String agent_id;
	/**
	 * transfer_point is kept as text, and no numeric range or format is checked here.
	 */
	private String transfer_point;
	private String asp_transfer_url;
	private String remark;
	private String eop_transfer_number;
	
	/**
	 * Each new instance is tagged send_integral before any field is filled, so the service name
	 * never has to be supplied by the caller.
	 */
	public SendIntegralBean(){
		setService("send_integral");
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
	public String getTransfer_point() {
		return transfer_point;
	}
	public void setTransfer_point(String transfer_point) {
		this.transfer_point = transfer_point;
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
