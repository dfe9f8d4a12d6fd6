/*
 * Carries one create_order request; the constructor fixes that service name, and each of the 23
 * string fields starts null. It holds the same order data as MakeUpOrderBean and
 * OrderWithoutPayBean. Among the three, only this class has asp_paying_url, and it also has the
 * payment, deal-result and refund URL fields that OrderWithoutPayBean lacks. Values pass through
 * the accessors untouched, with no trimming, parsing or checks, so required fields and number
 * formats are the caller's to enforce.
 */
package com.obnoto.iface.bean;

public class OrderBean extends CommonBean {
	private String agent_id;
	private String biz_id;
	private String asp_order_id;
	private String order_name;
	private String goods_id;
	private String goods_name;
	/**
	 * The count, prices, commissions and points from here to present_point are stored as text. The
	 * class never relates them, so an order_price that differs from buy_cnt times goods_price is
	 * kept as given: for example, "3" times "10" with "25".
	 */
	private String buy_cnt;
	private String goods_price;
	private String order_price;
	/**
	 * agent_get_monney keeps that spelling in its getter and setter too, so a property mapper sees
	 * it under that name, not one spelled like superior_agent_get_money.
	 */
	private String agent_get_monney;
	private String superior_agent_get_money;
	private String present_point;
	private String order_desc;
	private String order_keywords;
	private String pay_result_notify_url;
	/**
	 * asp_paying_url appears only in this class among the order beans, and its accessors sit at
	 * the end of the class rather than beside the other URL fields.
	 */
	private String asp_paying_url;
	private String deal_result_url;
	private String order_detail_url;
	private String asp_refund_url;
	private String eop_order_id;
	/**
	 * pay_url and face_value are shared with MakeUpOrderBean but absent from OrderWithoutPayBean.
	 */
	private String pay_url;
	private String face_value;
	private String query_result_url;

	/**
	 * super() runs before setService, and no field other than the service name gets a value here.
	 */
	public OrderBean() {
		super();
		setService("create_order");
	}

	public String getQuery_result_url() {
		return query_result_url;
	}

	public void setQuery_result_url(String query_result_url) {
		this.query_result_url = query_result_url;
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

	public String getAsp_order_id() {
		return asp_order_id;
	}

	public void setAsp_order_id(String asp_order_id) {
		this.asp_order_id = asp_order_id;
	}

	public String getOrder_name() {
		return order_name;
	}

	public void setOrder_name(String order_name) {
		this.order_name = order_name;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getBuy_cnt() {
		return buy_cnt;
	}

	public void setBuy_cnt(String buy_cnt) {
		this.buy_cnt = buy_cnt;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getOrder_price() {
		return order_price;
	}

	public void setOrder_price(String order_price) {
		this.order_price = order_price;
	}

	public String getAgent_get_monney() {
		return agent_get_monney;
	}

	public void setAgent_get_monney(String agent_get_monney) {
		this.agent_get_monney = agent_get_monney;
	}

	public String getSuperior_agent_get_money() {
		return superior_agent_get_money;
	}

	public void setSuperior_agent_get_money(String superior_agent_get_money) {
		this.superior_agent_get_money = superior_agent_get_money;
	}

	public String getPresent_point() {
		return present_point;
	}

	public void setPresent_point(String present_point) {
		this.present_point = present_point;
	}

	public String getOrder_desc() {
		return order_desc;
	}

	public void setOrder_desc(String order_desc) {
		this.order_desc = order_desc;
	}

	public String getOrder_keywords() {
		return order_keywords;
	}

	public void setOrder_keywords(String order_keywords) {
		this.order_keywords = order_keywords;
	}

	public String getPay_result_notify_url() {
		return pay_result_notify_url;
	}

	public void setPay_result_notify_url(String pay_result_notify_url) {
		this.pay_result_notify_url = pay_result_notify_url;
	}

	public String getDeal_result_url() {
		return deal_result_url;
	}

	public void setDeal_result_url(String deal_result_url) {
		this.deal_result_url = deal_result_url;
	}

	public String getOrder_detail_url() {
		return order_detail_url;
	}

	public void setOrder_detail_url(String order_detail_url) {
		this.order_detail_url = order_detail_url;
	}

	public String getAsp_refund_url() {
		return asp_refund_url;
	}

	public void setAsp_refund_url(String asp_refund_url) {
		this.asp_refund_url = asp_refund_url;
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}

	public String getPay_url() {
		return pay_url;
	}

	public void setPay_url(String pay_url) {
		this.pay_url = pay_url;
	}

	public String getFace_value() {
		return face_value;
	}

	public void setFace_value(String face_value) {
		this.face_value = face_value;
	}

	public String getAsp_paying_url() {
		return asp_paying_url;
	}

	public void setAsp_paying_url(String asp_paying_url) {
		this.asp_paying_url = asp_paying_url;
	}
}
