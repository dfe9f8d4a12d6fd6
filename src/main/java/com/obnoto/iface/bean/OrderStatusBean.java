/*
 * Holds one query_order_status_result message: the two order identifiers and a status string, with
 * the service name fixed by the constructor. The status is stored as free text, and no set of
 * allowed values is enforced.
 */
package com.obnoto.iface.bean;

public class OrderStatusBean extends CommonBean {
	private String eop_order_id;
	private String asp_order_id;
	private String order_status;

	public OrderStatusBean() {
		super();
		setService("query_order_status_result");
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}

	public String getAsp_order_id() {
		return asp_order_id;
	}

	public void setAsp_order_id(String asp_order_id) {
		this.asp_order_id = asp_order_id;
	}
}
