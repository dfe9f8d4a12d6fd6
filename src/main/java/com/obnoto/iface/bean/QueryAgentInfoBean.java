/*
 * Carries a query_agent_info request and its answer in one object: the caller fills agent_id or
 * login_name, and the other agent fields are filled from the answer. Every value is a string, kept
 * as the platform sends it.
 */
package com.obnoto.iface.bean;

/**
 * Bean for service query_agent_info. The caller asks by agent_id or login_name; the answer fills
 * the agent's fields.
 */
public class QueryAgentInfoBean extends CommonBean {
	/**
	 * Left null when asking by login_name; empty and unset fields are left out of the signed map,
	 * as CoreUtilTest shows.
	 */
	private String agent_id;
	private String agent_name;
	private String agent_level;
	private String login_name;
	private String nick_name;
	private String agent_mobile;
	private String agent_province;
	private String agent_city;
	private String agent_district;

	public QueryAgentInfoBean() {
		super();
		// Set here so the service name is among the signed fields of every instance; calling
		// setService afterwards would send these fields under another service.
		setService("query_agent_info");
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

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getAgent_mobile() {
		return agent_mobile;
	}

	public void setAgent_mobile(String agent_mobile) {
		this.agent_mobile = agent_mobile;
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
}
