/*
 * Holds one online_bankpay request, named by the constructor. It pairs an order and its payment
 * number with the price, the terminal and two URLs. The six string fields start null and pass
 * through unchecked.
 */
package com.obnoto.iface.bean;

public class OnLineBankPayBean extends CommonBean {
	private String eop_order_id;
	private String terminal;
	/**
	 * pay_price is text, so a value such as "10.5" or "10.50" is kept exactly as set, with no
	 * rounding.
	 */
	private String pay_price;
	private String eop_pay_number; //联调支付单号
	private String pay_result_url;
	private String pay_bank_url;

	public OnLineBankPayBean() {
		super();
		setService("online_bankpay");
	}

	public String getEop_order_id() {
		return eop_order_id;
	}

	public void setEop_order_id(String eop_order_id) {
		this.eop_order_id = eop_order_id;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public String getPay_price() {
		return pay_price;
	}

	public void setPay_price(String pay_price) {
		this.pay_price = pay_price;
	}

	public String getEop_pay_number() {
		return eop_pay_number;
	}

	public void setEop_pay_number(String eop_pay_number) {
		this.eop_pay_number = eop_pay_number;
	}

	public String getPay_result_url() {
		return pay_result_url;
	}

	public void setPay_result_url(String pay_result_url) {
		this.pay_result_url = pay_result_url;
	}

	public String getPay_bank_url() {
		return pay_bank_url;
	}

	public void setPay_bank_url(String pay_bank_url) {
		this.pay_bank_url = pay_bank_url;
	}

}
