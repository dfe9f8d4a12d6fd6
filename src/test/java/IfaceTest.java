/*
 * Builds one biz_skip request by hand and passes it, with a target URL, to ASPUtil.bizSkip.
 */
import com.obnoto.iface.bean.BizSkipBean;
import com.obnoto.iface.util.ASPUtil;

import junit.framework.TestCase;

public class IfaceTest extends TestCase {

	public void test_biz_skip() {
		BizSkipBean bean = new BizSkipBean();

		bean.setPartner_id("100095");
		bean.setAsp_verify_key("10004");
		// The order URL is given already percent-encoded, and this test applies no further
		// encoding.
		bean.setEop_order_url("http%3A%2F%2F127.0.0.1%3A8080%2FASPAccProject%2FeopInforms.do%3Fsso_session_id%3DSSO_SESSION_ID_PLACEHOLDER" + 
			"%26u_login_name%3D13800000000%26wid%3D%26w_login_name%3D%26terminal%3Dweb%26uid%3DUDL20130318104741102013");	
		bean.setBiz_id("1000079");
		bean.setAgent_id("1369214399125xx648");
		// The test makes no assertion, so it passes whenever bizSkip returns without throwing.
		ASPUtil.bizSkip(bean, "http://127.0.0.1:8080/new_liantiao/eopInforms.do?service=busi_skip&data_type=JSON");
	}
}
