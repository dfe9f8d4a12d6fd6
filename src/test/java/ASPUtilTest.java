/*
 * One EopStubServer, started before any test, keeps orders, payments and refunds for the whole
 * class, and every test reaches it through ASPUtil with the partner id and key that partner() puts
 * on each bean. The helpers chain the calls a test needs: order() creates a 10.00 order under a
 * fresh asp_order_id, paidOrder() pays it without password, and payResult, refund and status query
 * or act on it. Because state is shared and JUnit fixes no test order, each test uses its own
 * partner-side ids: the stub refuses a reused asp_order_id with ORDER_EXIST and a reused
 * asp_refund_number with REFUND.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnoto.iface.bean.BizSkipBean;
import com.obnoto.iface.bean.CommonBean;
import com.obnoto.iface.bean.DeliverBean;
import com.obnoto.iface.bean.MakeUpOrderBean;
import com.obnoto.iface.bean.NoPwdPayBean;
import com.obnoto.iface.bean.OnLineBankPayBean;
import com.obnoto.iface.bean.OrderBean;
import com.obnoto.iface.bean.OrderStatusBean;
import com.obnoto.iface.bean.OrderWithoutPayBean;
import com.obnoto.iface.bean.PaymentBean;
import com.obnoto.iface.bean.QueryAgentInfoBean;
import com.obnoto.iface.bean.RefundBean;
import com.obnoto.iface.bean.RefundResultBean;
import com.obnoto.iface.bean.SendIntegralBean;
import com.obnoto.iface.bean.TransferBean;
import com.obnoto.iface.bean.UnLoginCreateOrderBean;
import com.obnoto.iface.util.ASPUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each call of ASPUtil as a partner makes it, against the stand-in of stubs/ on a free port.
 */
public class ASPUtilTest {

	/**
	 * Shared by every test; whatever one test leaves in the server stays visible to the others.
	 */
	private static String url;
	/**
	 * Static because JUnit makes a new instance for each test method, and a per-instance counter
	 * would hand out T1 again.
	 */
	private static int lastOrder;

	@BeforeClass
	public static void startPlatform() throws Exception {
		url = EopStubServer.start(0);
	}

	/**
	 * Returns its argument so it can wrap a constructor; the stub must hold 10004 as the key of
	 * partner 100095, or every call fails its sign check with SIGN_ERROR.
	 */
	private static <T extends CommonBean> T partner(T bean) {
		bean.setPartner_id("100095");
		bean.setAsp_verify_key("10004");
		return bean;
	}

	private static OrderBean order() {
		OrderBean order = partner(new OrderBean());
		// Pre-increment gives T1 to the first order, T2 to the next, and so on.
		order.setAsp_order_id("T" + (++lastOrder));
		order.setOrder_name("话费充值");
		order.setOrder_price("10.00");
		// The stub stores it on the order and answers it later as send_notify_url in
		// query_pay_result.
		order.setPay_result_notify_url("http://asp.example.com/notify.do");
		return ASPUtil.createOrder(order, url);
	}

	private static OrderBean paidOrder() {
		OrderBean order = order();
		NoPwdPayBean pay = partner(new NoPwdPayBean());
		// Paid by eop_order_id; the assertion stops the calling test here if the payment fails,
		// not at some later step.
		pay.setEop_order_id(order.getEop_order_id());
		assertEquals("SUCCESS", ASPUtil.noPwdPay(pay, url).getResult_code());
		return order;
	}

	private static PaymentBean payResult(String eopOrderId) {
		PaymentBean payment = partner(new PaymentBean());
		payment.setEop_order_id(eopOrderId);
		return ASPUtil.queryPayResult(payment, url);
	}

	/**
	 * Asks back 4.00 of the 10.00 paid, so the stub's rule that a refund be positive and within
	 * what was paid holds for one refund on a freshly paid order.
	 */
	private static RefundBean refund(String eopOrderId, String number) {
		RefundBean refund = partner(new RefundBean());
		refund.setEop_order_id(eopOrderId);
		refund.setAsp_refund_number(number);
		refund.setAsp_refund_money("4.00");
		return ASPUtil.refund(refund, url);
	}

	private static OrderStatusBean status(String aspOrderId) {
		OrderStatusBean status = partner(new OrderStatusBean());
		status.setAsp_order_id(aspOrderId);
		return ASPUtil.queryOrderStatusResult(status, url);
	}

	@Test
	public void createOrder() {
		OrderBean order = order();
		assertEquals("SUCCESS", order.getResult_code());
		assertTrue(order.getEop_order_id().length() > 0);
		// The stub builds pay_url as url + pay?eop_order_id=<id> and query_result_url the same
		// way, so both end with the id.
		assertTrue(order.getPay_url().endsWith(order.getEop_order_id()));
		assertTrue(order.getQuery_result_url().endsWith(order.getEop_order_id()));
	}

	@Test
	public void createOrderWithoutPay() {
		OrderWithoutPayBean order = partner(new OrderWithoutPayBean());
		order.setAsp_order_id("W1");
		order = ASPUtil.createOrderWithoutPay(order, url);
		assertEquals("SUCCESS", order.getResult_code());
		assertTrue(order.getEop_order_id().length() > 0);
	}

	@Test
	public void queryOrderStatusResult() {
		OrderBean order = order();
		OrderStatusBean status = status(order.getAsp_order_id());
		assertEquals("SUCCESS", status.getResult_code());
		assertEquals(order.getEop_order_id(), status.getEop_order_id());
		assertEquals("UNPAID", status.getOrder_status());
	}

	@Test
	public void queryPayResultBeforeAndAfterPayment() {
		OrderBean order = order();
		PaymentBean before = payResult(order.getEop_order_id());
		assertEquals("SUCCESS", before.getResult_code());
		assertEquals("UNPAID", before.getPay_status());
		// Before payment the order has no eop_pay_number, and the stub copies missing fields with
		// optString, which gives an empty string, not null.
		assertEquals("", before.getEop_pay_number());

		NoPwdPayBean pay = partner(new NoPwdPayBean());
		// Only asp_order_id is set: the stub finds nothing under an empty eop_order_id and falls
		// back to partner/asp_order_id.
		pay.setAsp_order_id(order.getAsp_order_id());
		// Its answer is not checked; the PAID status read afterwards shows the payment took
		// effect.
		ASPUtil.noPwdPay(pay, url);
		PaymentBean after = payResult(order.getEop_order_id());
		assertEquals("PAID", after.getPay_status());
		assertEquals(order.getAsp_order_id(), after.getAsp_order_id());
		assertTrue(after.getEop_pay_number().length() > 0);
		assertTrue(after.getPay_time().length() > 0);
		assertEquals("http://asp.example.com/notify.do", after.getSend_notify_url());
	}

	@Test
	public void sendResultInform() {
		OrderBean order = paidOrder();
		DeliverBean deliver = partner(new DeliverBean());
		deliver.setEop_order_id(order.getEop_order_id());
		// send_result 1 marks the order SENT, as the last assertion reads; 2 would give
		// SEND_FAILED.
		deliver.setSend_result("1");
		// refund_pay 1 refunds all that is left: paid 10.00 minus refunded 0.00 gives 10.00,
		// recorded under asp_refund_number D1.
		deliver.setRefund_pay("1");
		deliver.setAsp_refund_number("D1");
		deliver = ASPUtil.sendResultInform(deliver, url);
		assertEquals("SUCCESS", deliver.getResult_code());
		assertTrue(deliver.getEop_refund_seq().length() > 0);
		assertEquals("SENT", status(order.getAsp_order_id()).getOrder_status());
	}

	@Test
	public void refund() {
		RefundBean refund = refund(paidOrder().getEop_order_id(), "R1");
		assertEquals("SUCCESS", refund.getResult_code());
		assertTrue(refund.getEop_refund_seq().length() > 0);
	}

	@Test
	public void bankPay() {
		OnLineBankPayBean pay = partner(new OnLineBankPayBean());
		pay.setEop_order_id(order().getEop_order_id());
		pay = ASPUtil.bankPay(pay, url);
		assertEquals("SUCCESS", pay.getResult_code());
		assertEquals("10.00", pay.getPay_price());
		assertTrue(pay.getEop_pay_number().length() > 0);
		assertTrue(pay.getPay_result_url().length() > 0);
		assertTrue(pay.getPay_bank_url().length() > 0);
	}

	@Test
	public void queryRefundResult() {
		OrderBean order = paidOrder();
		RefundBean refund = refund(order.getEop_order_id(), "R2");
		RefundResultBean result = partner(new RefundResultBean());
		// Looked up by asp_refund_number alone: with no eop_refund_seq the stub falls back to
		// partner/R2.
		result.setAsp_refund_number("R2");
		result = ASPUtil.queryRefundResult(result, url);
		assertEquals("SUCCESS", result.getResult_code());
		assertEquals(refund.getEop_refund_seq(), result.getEop_refund_seq());
		assertEquals(order.getEop_order_id(), result.getEop_order_id());
		assertEquals("4.00", result.getRefund_money());
	}

	@Test
	public void queryAgentInfo() {
		QueryAgentInfoBean agent = partner(new QueryAgentInfoBean());
		agent.setLogin_name("13800000000");
		agent = ASPUtil.queryAgentInfo(agent, url);
		assertEquals("SUCCESS", agent.getResult_code());
		assertEquals("1369214399125xx648", agent.getAgent_id());
		assertEquals("城南代理点", agent.getAgent_name());
		assertEquals("秦淮区", agent.getAgent_district());
	}

	@Test
	public void sendIntegral() {
		SendIntegralBean integral = partner(new SendIntegralBean());
		integral.setEop_order_id(order().getEop_order_id());
		// A second send_integral with I1 for this partner would get the same eop_transfer_number
		// back instead of a refusal.
		integral.setAsp_transfer_number("I1");
		// send_integral needs asp_transfer_number, transfer_point and an existing order of the
		// partner; transfer below needs transfer_money instead.
		integral.setTransfer_point("100");
		integral = ASPUtil.sendIntegral(integral, url);
		assertEquals("SUCCESS", integral.getResult_code());
		assertTrue(integral.getEop_transfer_number().length() > 0);
	}

	@Test
	public void transfer() {
		TransferBean transfer = partner(new TransferBean());
		transfer.setEop_order_id(order().getEop_order_id());
		transfer.setAsp_transfer_number("M1");
		transfer.setTransfer_money("2.50");
		transfer = ASPUtil.transfer(transfer, url);
		assertEquals("SUCCESS", transfer.getResult_code());
		assertTrue(transfer.getEop_transfer_number().length() > 0);
	}

	@Test
	public void unLoginCreateOrder() {
		UnLoginCreateOrderBean order = partner(new UnLoginCreateOrderBean());
		order.setAsp_order_id("U1");
		order.setU_login_name("13800000000");
		order = ASPUtil.unLoginCreateOrder(order, url);
		assertEquals("SUCCESS", order.getResult_code());
		// In the stub only unlogin_order answers with nopwd_pay_url.
		assertTrue(order.getNopwd_pay_url().endsWith(order.getEop_order_id()));
		assertTrue(order.getPay_url().endsWith(order.getEop_order_id()));
	}

	@Test
	public void noPwdPay() {
		NoPwdPayBean pay = partner(new NoPwdPayBean());
		pay.setEop_order_id(order().getEop_order_id());
		pay = ASPUtil.noPwdPay(pay, url);
		assertEquals("SUCCESS", pay.getResult_code());
		assertEquals("PAID", payResult(pay.getEop_order_id()).getPay_status());
	}

	@Test
	public void makeUpOrder() {
		MakeUpOrderBean order = partner(new MakeUpOrderBean());
		// makeup_order answers NOT_EXIST unless the parent order exists for this partner; here it
		// is found by its eop id.
		order.setParent_order_id(order().getEop_order_id());
		order.setAsp_order_id("MU1");
		order = ASPUtil.makeUpOrder(order, url);
		assertEquals("SUCCESS", order.getResult_code());
		assertTrue(order.getPay_url().endsWith(order.getEop_order_id()));
	}

	@Test
	public void bizSkip() {
		BizSkipBean skip = partner(new BizSkipBean());
		skip.setBiz_id("1000079");
		skip.setAgent_id("1369214399125xx648");
		// Sent percent-encoded; the stub decodes it with the request's charset, UTF-8 when none is
		// given, and answers it plain.
		skip.setEop_order_url("http%3A%2F%2Forder.example.com%2Fo.do%3Fa%3D1%26b%3D2");
		skip = ASPUtil.bizSkip(skip, url);
		assertEquals("SUCCESS", skip.getResult_code());
		// agent_id is joined with ? because the biz index URL has no query yet; one that had would
		// get & instead.
		assertEquals("http://asp.example.com/biz1000079/index.do?agent_id=1369214399125xx648", skip.getAsp_index_url());
		assertEquals("http://order.example.com/o.do?a=1&b=2", skip.getEop_order_url());
	}

	@Test
	public void wrongOrMissingKeyIsRefusedAndStoresNothing() {
		OrderBean order = partner(new OrderBean());
		// Replaces the key partner() set, so the sign no longer matches the stub's key for 100095;
		// the sign is checked before anything is stored, so K1 is never created.
		order.setAsp_verify_key("wrong");
		order.setAsp_order_id("K1");
		order = ASPUtil.createOrder(order, url);
		assertFalse("SUCCESS".equals(order.getResult_code()));
		// The status query carries the right key, so its failure shows K1 does not exist.
		assertFalse("SUCCESS".equals(status("K1").getResult_code()));

		// Built without partner(), so no key is set; signAsp throws on a missing key, and the test
		// expects ASPUtil to report that as Params_Transform_Error with nothing stored.
		OrderBean unkeyed = new OrderBean();
		unkeyed.setPartner_id("100095");
		unkeyed.setAsp_order_id("K2");
		assertEquals("Params_Transform_Error", ASPUtil.createOrder(unkeyed, url).getResult_code());
		assertEquals("NOT_EXIST", status("K2").getResult_code());
	}

	@Test
	public void noServerOrNoJsonAnswer() throws Exception {
		// Binding port 0 and closing it at once leaves a port with no listener, so the post is
		// refused: Send_Post_Error.
		ServerSocket socket = new ServerSocket(0);
		String closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
		socket.close();
		assertEquals("Send_Post_Error", ASPUtil.createOrder(partner(new OrderBean()), closed).getResult_code());

		// Answers 200 with a body that is not JSON, to reach Parse_Result_Error.
		HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		html.createContext("/", exchange -> {
			// The length must equal the 6 bytes of <html> written below.
			exchange.sendResponseHeaders(200, 6);
			exchange.getResponseBody().write("<html>".getBytes("UTF-8"));
			exchange.close();
		});
		html.start();
		try {
			String page = "http://127.0.0.1:" + html.getAddress().getPort() + "/";
			assertEquals("Parse_Result_Error", ASPUtil.createOrder(partner(new OrderBean()), page).getResult_code());
		} finally {
			html.stop(0);
		}
	}

	@Test
	public void repeatedRefundKeepsTheFirstSeq() {
		String eopOrderId = paidOrder().getEop_order_id();
		RefundBean first = refund(eopOrderId, "R3");
		RefundBean again = refund(eopOrderId, "R3");
		// The repeat is refused with REFUND yet carries the first eop_refund_seq, and refunds
		// nothing more: the order's refunded total stays 4.00.
		assertEquals("REFUND", again.getResult_code());
		assertEquals(first.getEop_refund_seq(), again.getEop_refund_seq());
	}
}
