package com.obnoto.iface.util;

import java.util.Map;

import net.sf.json.JSONObject;

public class JsonUtil {

	/**
	 * The JSON object of the map, one string member a key.
	 */
	public static JSONObject getJsObject(Map<String, String> map) {
		return JSONObject.fromObject(map);
	}
}
