/*
 * Holds the values for a signature over an order-page URL and agent details. When the class is
 * initialised, it registers the names of its eight fields in the inherited static signField
 * collection. Because signField is static and inherited, these names land in the same collection
 * that the other SignService subclasses add to, and they are present only once this class has been
 * loaded.
 */
package com.obnoto.iface.sign;

/**
 * 
 * @description 电子面板打开URL拼接后的sign
 */
public class InjectSign extends SignService {
	private String eop_order_url;
	private String agent_id;
	private String agent_name;
	private String agent_level;
	private String agent_province;
	private String agent_city;
	private String agent_district;
	private String terminal;

	static {
		signField.add("eop_order_url");
		signField.add("agent_id");
		signField.add("agent_name");
		signField.add("agent_level");
		signField.add("agent_province");
		signField.add("agent_city");
		signField.add("agent_district");
		signField.add("terminal");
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

	public String getAgent_name() {
		return agent_name;
	}

	public void setAgent_name(String agent_name) {
		this.agent_name = agent_name;
	}

	public String getAgent_level() {
		return agent_level;
	}

	public void setAgent_level(String agent_level) {
		this.agent_level = agent_level;
	}

	public String getAgent_province() {
		return agent_province;
	}

	public void setAgent_province(String agent_province) {
		this.agent_province = agent_province;
	}

	public String getAgent_city() {
		return agent_city;
	}

	public void setAgent_city(String agent_city) {
		this.agent_city = agent_city;
	}

	public String getAgent_district() {
		return agent_district;
	}

	public void setAgent_district(String agent_district) {
		this.agent_district = agent_district;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

}
