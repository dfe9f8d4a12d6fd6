/*
 * EopStubServer: a stand-in of the order and payment platform (the EOP), for trying and testing
 * this library. It is not the platform. It takes the partners, agents and businesses from
 * stubs/eop-stub-data.json, keeps orders, payments, refunds and transfers in memory, has no bank
 * (a payment is recorded as made), sends no notices and serves no pages.
 * Start: mvn -q test-compile exec:java@stub [-Dexec.args=PORT]   (8080 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONObject;

public class EopStubServer implements HttpHandler {

	/** An error answer; thrown before any state is changed. */
	static class Refusal extends RuntimeException {
		final JSONObject answer = new JSONObject();

		Refusal(String code, String desc) {
			super(desc);
			answer.put("result_code", code);
			answer.put("result_desc", desc);
		}
	}

	private final JSONObject data;
	private final String url;
	// orders and refunds, each under its platform id and under partner/its partner-side id
	private final Map<String, JSONObject> orders = new HashMap<String, JSONObject>();
	private final Map<String, JSONObject> refunds = new HashMap<String, JSONObject>();
	// under partner/service/asp_transfer_number
	private final Map<String, JSONObject> transfers = new HashMap<String, JSONObject>();
	private long lastId = 100000;

	EopStubServer(JSONObject data, String url) {
		this.data = data;
		this.url = url;
	}

	public static void main(String[] args) throws Exception {
		String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("EOP stand-in: post to " + url);
	}

	/** Starts a stand-in on 127.0.0.1:port (0 for a free one) and returns the URL to post to. */
	public static String start(int port) throws Exception {
		JSONObject data = JSONObject.fromObject(new String(Files.readAllBytes(Paths.get("stubs", "eop-stub-data.json")), "UTF-8"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		server.createContext("/", new EopStubServer(data, url));
		server.start();
		return url;
	}

	public synchronized void handle(HttpExchange exchange) throws IOException {
		JSONObject rt;
		try {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			rt = answer(JSONObject.fromObject(body.toString("UTF-8")));
		} catch (Refusal r) {
			rt = r.answer;
		} catch (Exception e) {
			rt = new Refusal("PARAM_ERROR", e.toString()).answer;
		}
		byte[] out = rt.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	private JSONObject answer(JSONObject req) throws Exception {
		String partner = req.optString("partner_id");
		String key = data.getJSONObject("partners").optString(partner, null);
		if (key == null) {
			throw new Refusal("PARTNER_ERROR", "unknown partner " + partner);
		}
		String charset = "".equals(req.optString("input_charset")) ? "UTF-8" : req.getString("input_charset");
		if (!sign(req, key, charset).equals(req.optString("sign"))) {
			throw new Refusal("SIGN_ERROR", "wrong sign");
		}
		String service = req.optString("service");
		JSONObject rt = new JSONObject();
		rt.put("result_code", "SUCCESS");
		rt.put("result_desc", service + " done");
		JSONObject order;
		if (service.equals("create_order") || service.equals("create_order_without_pay")
				|| service.equals("unlogin_order") || service.equals("makeup_order")) {
			require(req, "asp_order_id");
			if (orders.containsKey(partner + "/" + req.getString("asp_order_id"))) {
				throw new Refusal("ORDER_EXIST", "asp_order_id already used");
			}
			if (service.equals("makeup_order")) {
				require(req, "parent_order_id");
				find(orders, partner, req.getString("parent_order_id"), req.getString("parent_order_id"), "parent order");
			}
			order = JSONObject.fromObject(req);
			order.remove("sign");
			String id = nextId("E");
			order.put("eop_order_id", id);
			order.put("order_status", "UNPAID");
			order.put("pay_status", "UNPAID");
			order.put("paid", "0");
			order.put("refunded", "0");
			orders.put(id, order);
			orders.put(partner + "/" + order.getString("asp_order_id"), order);
			rt.put("eop_order_id", id);
			if (!service.equals("create_order_without_pay")) {
				rt.put("pay_url", url + "pay?eop_order_id=" + id);
				rt.put("query_result_url", url + "query_result?eop_order_id=" + id);
			}
			if (service.equals("unlogin_order")) {
				rt.put("nopwd_pay_url", url + "nopwd_pay?eop_order_id=" + id);
			}
		} else if (service.equals("query_order_status_result")) {
			copy(rt, order(req, partner), "asp_order_id", "eop_order_id", "order_status");
		} else if (service.equals("query_pay_result")) {
			order = order(req, partner);
			copy(rt, order, "asp_order_id", "eop_order_id", "pay_status", "eop_pay_number", "pay_time", "reason", "eop_refund_url");
			rt.put("send_notify_url", order.optString("pay_result_notify_url"));
		} else if (service.equals("online_bankpay") || service.equals("nopwd_pay")) {
			order = order(req, partner);
			if (order.getString("pay_status").equals("PAID")) {
				throw new Refusal("ORDER_PAID", "order already paid");
			}
			String price = order.optString("order_price");
			order.put("paid", new BigDecimal("".equals(price) ? "0" : price).toPlainString());
			order.put("pay_status", "PAID");
			order.put("order_status", "PAID");
			order.put("eop_pay_number", nextId("P"));
			order.put("pay_time", now());
			if (service.equals("online_bankpay")) {
				rt.put("pay_price", price);
				rt.put("eop_pay_number", order.getString("eop_pay_number"));
				rt.put("pay_result_url", url + "pay_result?eop_pay_number=" + order.getString("eop_pay_number"));
				rt.put("pay_bank_url", url + "bank?eop_pay_number=" + order.getString("eop_pay_number"));
			}
		} else if (service.equals("send_result_inform")) {
			order = paidOrder(req, partner);
			String sendResult = req.optString("send_result");
			if (!sendResult.equals("1") && !sendResult.equals("2")) {
				throw new Refusal("PARAM_ERROR", "send_result must be 1 or 2");
			}
			String seq = "";
			if (req.optString("refund_pay").equals("1")) {
				seq = refund(order, req, new BigDecimal(order.getString("paid")).subtract(new BigDecimal(order.getString("refunded"))).toPlainString());
			} else if (req.optString("refund_pay").equals("2")) {
				// the difference is not in the request: the refund waits for the platform to work it out
				seq = refund(order, req, null);
			} else if (!"".equals(req.optString("refund_pay"))) {
				throw new Refusal("PARAM_ERROR", "refund_pay must be 1 or 2");
			}
			order.put("order_status", sendResult.equals("1") ? "SENT" : "SEND_FAILED");
			rt.put("eop_refund_seq", seq);
		} else if (service.equals("refund")) {
			require(req, "asp_refund_money");
			rt.put("eop_refund_seq", refund(paidOrder(req, partner), req, req.getString("asp_refund_money")));
		} else if (service.equals("query_refund_result")) {
			copy(rt, find(refunds, partner, req.optString("eop_refund_seq"), req.optString("asp_refund_number"), "refund"),
					"asp_refund_number", "eop_refund_seq", "eop_order_id", "refund_status", "refund_money", "eop_refund_time", "remark");
		} else if (service.equals("query_agent_info")) {
			JSONObject agent = null;
			for (Object each : data.getJSONArray("agents")) {
				JSONObject a = (JSONObject) each;
				if (a.getString("agent_id").equals(req.optString("agent_id")) || a.getString("login_name").equals(req.optString("login_name"))) {
					agent = a;
				}
			}
			if (agent == null) {
				throw new Refusal("AGENT_NOT_EXIST", "unknown agent");
			}
			copy(rt, agent, "agent_id", "agent_name", "agent_level", "login_name", "nick_name", "agent_mobile", "agent_province", "agent_city", "agent_district");
		} else if (service.equals("send_integral") || service.equals("transfer")) {
			require(req, "asp_transfer_number", service.equals("transfer") ? "transfer_money" : "transfer_point");
			order(req, partner);
			String transferKey = partner + "/" + service + "/" + req.getString("asp_transfer_number");
			if (!transfers.containsKey(transferKey)) {
				JSONObject transfer = JSONObject.fromObject(req);
				transfer.put("eop_transfer_number", nextId("T"));
				transfers.put(transferKey, transfer);
			}
			rt.put("eop_transfer_number", transfers.get(transferKey).getString("eop_transfer_number"));
		} else if (service.equals("biz_skip")) {
			require(req, "biz_id", "agent_id", "eop_order_url");
			String index = data.getJSONObject("bizs").optString(req.getString("biz_id"), null);
			if (index == null) {
				throw new Refusal("BIZ_NOT_EXIST", "unknown biz_id");
			}
			rt.put("asp_index_url", index + (index.contains("?") ? "&" : "?") + "agent_id=" + URLEncoder.encode(req.getString("agent_id"), "UTF-8"));
			rt.put("eop_order_url", URLDecoder.decode(req.getString("eop_order_url"), charset));
		} else {
			throw new Refusal("SERVICE_ERROR", "unknown service " + service);
		}
		return rt;
	}

	/** Records a refund of money (null: not yet known) and returns its eop_refund_seq. */
	private String refund(JSONObject order, JSONObject req, String money) {
		require(req, "asp_refund_number");
		JSONObject first = refunds.get(order.getString("partner_id") + "/" + req.getString("asp_refund_number"));
		if (first != null) {
			Refusal repeat = new Refusal("REFUND", "asp_refund_number already refunded");
			repeat.answer.put("eop_refund_seq", first.getString("eop_refund_seq"));
			throw repeat;
		}
		JSONObject refund = new JSONObject();
		if (money != null) {
			BigDecimal amount = new BigDecimal(money);
			BigDecimal refunded = new BigDecimal(order.getString("refunded")).add(amount);
			if (amount.signum() <= 0 || refunded.compareTo(new BigDecimal(order.getString("paid"))) > 0) {
				throw new Refusal("REFUND_MONEY_ERROR", "refund is more than was paid");
			}
			order.put("refunded", refunded.toPlainString());
		}
		refund.put("partner_id", order.getString("partner_id"));
		refund.put("asp_refund_number", req.getString("asp_refund_number"));
		refund.put("eop_refund_seq", nextId("R"));
		refund.put("eop_order_id", order.getString("eop_order_id"));
		refund.put("refund_status", money == null ? "REFUNDING" : "REFUNDED");
		refund.put("refund_money", money == null ? "" : money);
		refund.put("eop_refund_time", now());
		refund.put("remark", req.optString("remark"));
		refunds.put(refund.getString("eop_refund_seq"), refund);
		refunds.put(refund.getString("partner_id") + "/" + refund.getString("asp_refund_number"), refund);
		return refund.getString("eop_refund_seq");
	}

	private JSONObject order(JSONObject req, String partner) {
		return find(orders, partner, req.optString("eop_order_id"), req.optString("asp_order_id"), "order");
	}

	private JSONObject paidOrder(JSONObject req, String partner) {
		JSONObject order = order(req, partner);
		if (!order.getString("pay_status").equals("PAID")) {
			throw new Refusal("ORDER_NOT_PAID", "order not paid");
		}
		return order;
	}

	/** The partner's record under its platform id, else under its partner-side id. */
	private static JSONObject find(Map<String, JSONObject> map, String partner, String eopId, String aspId, String what) {
		JSONObject found = map.get(eopId);
		if (found == null || !partner.equals(found.getString("partner_id"))) {
			found = "".equals(aspId) ? null : map.get(partner + "/" + aspId);
		}
		if (found == null) {
			throw new Refusal("NOT_EXIST", "unknown " + what);
		}
		return found;
	}

	private static void require(JSONObject req, String... names) {
		for (String name : names) {
			if ("".equals(req.optString(name))) {
				throw new Refusal("PARAM_ERROR", name + " is required");
			}
		}
	}

	private static void copy(JSONObject to, JSONObject from, String... names) {
		for (String name : names) {
			to.put(name, from.optString(name));
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	private String nextId(String prefix) {
		return prefix + (++lastId);
	}

	/** MD5 of every field but sign, sorted, name=value joined with &, then the key. */
	private static String sign(JSONObject req, String key, String charset) throws Exception {
		Map<String, String> fields = new TreeMap<String, String>();
		for (Object name : req.keySet()) {
			if (!"sign".equals(name) && !"".equals(req.getString((String) name))) {
				fields.put((String) name, req.getString((String) name));
			}
		}
		StringBuffer text = new StringBuffer();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append("=").append(field.getValue());
		}
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.append(key).toString().getBytes(charset));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
