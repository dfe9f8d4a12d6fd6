/*
 * Builds notice requests from parameter maps and checks that ASPUtil.sign accepts a correct sign
 * and fills the sign object's fields, and rejects a changed or missing one. The expected signs are
 * computed here with MessageDigest over the fields sorted by name plus the key, so they do not
 * rest on the library's own digest code.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obnoto.iface.sign.InjectSign;
import com.obnoto.iface.sign.PayResultSign;
import com.obnoto.iface.sign.RefundResultSign;
import com.obnoto.iface.util.ASPUtil;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * ASPUtil.sign on the notices that the platform sends to the partner's servlet.
 */
public class NoticeSignTest {

	private static final String KEY = "10004";

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		// %032x on a positive BigInteger keeps leading zeros, giving 32 lower-case hex digits, the
		// form StringUtil.encode produces.
		return String.format("%032x", new BigInteger(1, digest));
	}

	/** A request with these parameters, each with one value. */
	private static HttpServletRequest notice(Map<String, String> params) {
		// Every other method throws UnsupportedOperationException, so the test fails if sign reads
		// the request in any other way.
		return (HttpServletRequest) Proxy.newProxyInstance(NoticeSignTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if (method.getName().equals("getParameterNames")) {
						return Collections.enumeration(params.keySet());
					}
					if (method.getName().equals("getParameter")) {
						return params.get(args[0]);
					}
					throw new UnsupportedOperationException(method.getName());
				});
	}

	private static Map<String, String> payNotice() throws Exception {
		// LinkedHashMap keeps insertion order, which is not sorted, so a match shows the sorting
		// happens in the code under test.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("pay_status", "PAID");
		params.put("eop_order_id", "E100001");
		params.put("pay_amount", "10.00");
		params.put("asp_order_id", "A1");
		// The fields appear in name order: asp_order_id, eop_order_id, pay_amount, pay_status,
		// then the key with no separator.
		params.put("sign", md5("asp_order_id=A1&eop_order_id=E100001&pay_amount=10.00&pay_status=PAID" + KEY));
		return params;
	}

	@Test
	public void payResultNotice() throws Exception {
		PayResultSign sign = new PayResultSign();
		ASPUtil.sign(notice(payNotice()), KEY, sign);
		assertEquals("SUCCESS", sign.getSignResult());
		assertEquals("E100001", sign.getEop_order_id());
		assertEquals("10.00", sign.getPay_amount());
	}

	@Test
	public void refundResultNotice() throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("refund_status", "REFUNDED");
		params.put("eop_refund_seq", "R100002");
		params.put("refund_money", "4.00");
		params.put("sign", md5("eop_refund_seq=R100002&refund_money=4.00&refund_status=REFUNDED" + KEY));
		RefundResultSign sign = new RefundResultSign();
		ASPUtil.sign(notice(params), KEY, sign);
		assertEquals("SUCCESS", sign.getSignResult());
		assertEquals("R100002", sign.getEop_refund_seq());
	}

	@Test
	public void injectNotice() throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("terminal", "web");
		params.put("agent_id", "1369214399125xx648");
		params.put("agent_name", "城南代理点");
		// The digest covers the UTF-8 bytes of the Chinese agent_name, so it matches only if the
		// checking side uses UTF-8 too.
		params.put("sign", md5("agent_id=1369214399125xx648&agent_name=城南代理点&terminal=web" + KEY));
		InjectSign sign = new InjectSign();
		ASPUtil.sign(notice(params), KEY, sign);
		assertEquals("SUCCESS", sign.getSignResult());
		assertEquals("城南代理点", sign.getAgent_name());
	}

	@Test
	public void changedOrUnsignedNoticeFails() throws Exception {
		Map<String, String> changed = payNotice();
		// Changing pay_amount after signing makes the recomputed digest differ from the sign sent.
		changed.put("pay_amount", "100.00");
		PayResultSign sign = new PayResultSign();
		ASPUtil.sign(notice(changed), KEY, sign);
		assertFalse("SUCCESS".equals(sign.getSignResult()));

		Map<String, String> unsigned = payNotice();
		// With no sign parameter the computed digest has nothing to match.
		unsigned.remove("sign");
		sign = new PayResultSign();
		ASPUtil.sign(notice(unsigned), KEY, sign);
		assertFalse("SUCCESS".equals(sign.getSignResult()));
	}
}
