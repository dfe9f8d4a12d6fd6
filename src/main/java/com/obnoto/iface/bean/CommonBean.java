/*
 * Holds the fields shared by every request and its answer; each subclass adds its service's fields
 * and sets service in its constructor. SignService.signAsp digests these fields, without sign,
 * together with asp_verify_key, and result_code and result_desc carry the outcome back to the
 * caller.
 */
package com.obnoto.iface.bean;

/**
 * Base of every request bean: the fields that every service shares. asp_verify_key is the
 * partner's key; it signs the request and is never sent.
 */
public class CommonBean {
	private String partner_id;
	private String service;
	private String input_charset;
	/**
	 * signAsp drops this entry before digesting, so a sign left from an earlier call cannot enter
	 * the new digest.
	 */
	private String sign;
	private String asp_verify_key;
	private String result_code;
	private String result_desc;

	public CommonBean() {
	}

	public String getPartner_id() {
		return partner_id;
	}

	public void setPartner_id(String partner_id) {
		this.partner_id = partner_id;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getInput_charset() {
		return input_charset;
	}

	public void setInput_charset(String input_charset) {
		this.input_charset = input_charset;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getAsp_verify_key() {
		return asp_verify_key;
	}

	public void setAsp_verify_key(String asp_verify_key) {
		this.asp_verify_key = asp_verify_key;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public String getResult_desc() {
		return result_desc;
	}

	public void setResult_desc(String result_desc) {
		this.result_desc = result_desc;
	}
}
