/*
 * Carries the fields of one biz_skip request. The constructor fixes the service name, and the four
 * string fields start null. They are filled through setters before the bean goes to a sender, such
 * as ASPUtil.bizSkip in the test.
 */
package com.obnoto.iface.bean;

/**
 * 业务跳转请求，Service名称为biz_skip
 * @see com.obnoto.iface.util.ASPUtil#bizSkip(BizSkipBean, String)
 */
public class BizSkipBean extends CommonBean {
	public String eop_order_url; //订单系统跳转地址
	public String agent_id; //代理商ID
	public String biz_id; //业务编号
	public String asp_index_url; //ASP主页地址

	/**
	 * The service name is the only value set at construction, and every other field stays null
	 * until its setter runs.
	 */
	public BizSkipBean() {
		super();
		setService("biz_skip");
	}

	public String getEop_order_url() {
		return eop_order_url;
	}

	public void setEop_order_url(String eop_order_url) {
		this.eop_order_url = eop_order_url;
	}

	public String getAgent_id() {
		return agent_id;
	}

	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}

	public String getBiz_id() {
		return biz_id;
	}

	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}

	public String getAsp_index_url() {
		return asp_index_url;
	}

	public void setAsp_index_url(String asp_index_url) {
		this.asp_index_url = asp_index_url;
	}
}
