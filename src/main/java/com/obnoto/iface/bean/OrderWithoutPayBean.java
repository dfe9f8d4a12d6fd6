/*
 * Carries one create_order_without_pay request, named by the constructor. Its 17 string fields are
 * OrderBean's order data without the payment-side fields: there is no pay_result_notify_url,
 * asp_paying_url, deal_result_url, asp_refund_url, pay_url or face_value. As in the other beans,
 * nothing is parsed or checked, and unset fields stay null.
 */
package com.obnoto.iface.bean;

public class OrderWithoutPayBean extends CommonBean {

	private String agent_id;
	private String biz_id;
	private String asp_order_id;
	private String order_name;
	private String goods_id;
	private String goods_name;
	/**
	 * The count, prices, commissions and points are strings. For example, buy_cnt "3", goods_price
	 * "10" and order_price "25" are all stored as set, since this class does no arithmetic.
	 */
	private String buy_cnt;
	private String goods_price;
	private String order_price;
	private String agent_get_monney;
	private String superior_agent_get_money;
	private String present_point;
	private String order_desc;
	private String order_keywords;
	/**
	 * order_detail_url and query_result_url are the only URL fields left in this request.
	 */
	private String order_detail_url;
	/**
	 * eop_order_id has a setter like every other field, so the class does not restrict when or by
	 * whom it is filled.
	 */
	private String eop_order_id;
	private String query_result_url;

	/**
	 * The service name is the only value set at construction.
	 */
	public OrderWithoutPayBean() {
		super();
		setService("create_order_without_pay");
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

	public String getOrder_detail_url() {
		return order_detail_url;
	}

	public void setOrder_detail_url(String order_detail_url) {
		this.order_detail_url = order_detail_url;
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}
}
