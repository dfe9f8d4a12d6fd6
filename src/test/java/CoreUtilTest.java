/*
 * Calls replaceUrl and getMapFromBean directly, with no server involved.
 */
import static org.junit.Assert.assertEquals;

import com.obnoto.iface.bean.PaymentBean;
import com.obnoto.iface.util.CoreUtil;

import java.util.Map;

import org.junit.Test;

/**
 * The rules of CoreUtil that every call rests on.
 */
public class CoreUtilTest {

	@Test
	public void replaceUrlTurnsTheLastOfTwoQuestionMarks() {
		// Of two question marks only the second becomes &; a URL with a single ? comes back
		// unchanged.
		assertEquals("http://h/a.do?service=x&data_type=JSON", CoreUtil.replaceUrl("http://h/a.do?service=x?data_type=JSON"));
		assertEquals("http://h/a.do?service=x", CoreUtil.replaceUrl("http://h/a.do?service=x"));
	}

	@Test
	public void mapFromBeanLeavesOutKeyAndEmptyFields() throws Exception {
		PaymentBean bean = new PaymentBean();
		bean.setPartner_id("100095");
		bean.setAsp_verify_key("10004");
		bean.setEop_order_id("E1");
		bean.setReason("");
		Map<String, String> map = CoreUtil.getMapFromBean(bean);
		// Three entries: partner_id, the service set by PaymentBean's constructor, and
		// eop_order_id; the key, the empty reason and every unset field are left out.
		assertEquals(3, map.size());
		assertEquals("100095", map.get("partner_id"));
		assertEquals("query_pay_result", map.get("service"));
		assertEquals("E1", map.get("eop_order_id"));
	}
}
