/*
 * Holds one nopwd_pay request, named by the constructor. It carries the two order identifiers, the
 * money and points to pay, the client IP address, the agent and business IDs, and the terminal.
 * All eight fields are strings with no checks, so amounts and the IP address pass on in whatever
 * form the caller sets.
 */
package com.obnoto.iface.bean;

public class NoPwdPayBean extends CommonBean {
	private String asp_order_id;
	private String eop_order_id;
	/**
	 * pay_money and pay_point are independent strings; the class neither requires either one nor
	 * checks their sum.
	 */
	private String pay_money;
	private String pay_point;
	private String ip_address;
	private String agent_id;
	private String biz_id;
	private String terminal;

	public NoPwdPayBean() {
		super();
		setService("nopwd_pay");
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
	public String getPay_money() {
		return pay_money;
	}
	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}
	public String getPay_point() {
		return pay_point;
	}
	public void setPay_point(String pay_point) {
		this.pay_point = pay_point;
	}
	public String getIp_address() {
		return ip_address;
	}
	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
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
	public String getTerminal() {
		return terminal;
	}
	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}
}
