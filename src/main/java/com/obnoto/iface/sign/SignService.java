package com.obnoto.iface.sign;

import com.obnoto.iface.bean.CommonBean;
import com.obnoto.iface.util.CoreUtil;
import com.obnoto.iface.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs requests and checks notices by one rule: the non-empty fields, sorted by name, joined as
 * name=value with &, then the key appended, digested as lower-case hex MD5.
 */
public class SignService {
	/**
	 * Names of the notice fields that are signed. The static blocks of the subclasses add theirs.
	 */
	protected static List<String> signField = new ArrayList<String>();

	private String signResult;

	public SignService() {
	}

	/**
	 * The text to sign, without the key, from the map's entries that are in signField and not
	 * empty.
	 */
	public String getSignStr(Map<String, String> map) {
		Map<String, String> signMap = new TreeMap<String, String>();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (signField.contains(entry.getKey()) && entry.getValue() != null && !"".equals(entry.getValue())) {
				signMap.put(entry.getKey(), entry.getValue());
			}
		}
		return link(signMap);
	}

	/**
	 * The sign of a request bean: every non-empty field but sign and asp_verify_key, with the key,
	 * its bytes taken in charset. Without a key it throws: there is nothing to sign with.
	 */
	public static String signAsp(CommonBean bean, String key, String charset) throws Exception {
		if (key == null || "".equals(key)) {
			throw new IllegalArgumentException("asp_verify_key is not set");
		}
		Map<String, String> signMap = new TreeMap<String, String>(CoreUtil.getMapFromBean(bean));
		signMap.remove("sign");
		return StringUtil.encode(link(signMap) + key, "MD5", charset);
	}

	private static String link(Map<String, String> sortedMap) {
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(entry.getKey()).append("=").append(entry.getValue());
		}
		return sb.toString();
	}

	public String getSignResult() {
		return signResult;
	}

	public void setSignResult(String signResult) {
		this.signResult = signResult;
	}
}
