package com.obnoto.iface.util;

import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class StringUtil {

	/**
	 * Each request parameter with its first value.
	 */
	public static Map<String, String> parameter(HttpServletRequest request) {
		Map<String, String> map = new HashMap<String, String>();
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			map.put(name, request.getParameter(name));
		}
		return map;
	}

	/**
	 * Lower-case hex digest of the text's UTF-8 bytes; algorithm is a MessageDigest name such as MD5.
	 */
	public static String encode(String text, String algorithm) {
		try {
			return encode(text, algorithm, "UTF-8");
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Lower-case hex digest of the text's bytes in charset.
	 */
	public static String encode(String text, String algorithm, String charset) throws Exception {
		byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(charset));
		StringBuffer sb = new StringBuffer();
		for (byte b : digest) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
