import com.obnoto.iface.bean.NoPwdPayBean;
import com.obnoto.iface.bean.OrderBean;
import com.obnoto.iface.bean.PaymentBean;
import com.obnoto.iface.util.ASPUtil;

/**
 * Example of the library: creates an order, pays it without password and asks the payment's
 * result. Arguments: platform URL, partner id, key (by default the stand-in's of stubs/).
 * Run: mvn -q test-compile exec:java@example [-Dexec.args="URL PARTNER KEY"]
 */
public class Example {

	public static void main(String[] args) {
		String url = args.length > 0 ? args[0] : "http://127.0.0.1:8080/";
		String partner = args.length > 1 ? args[1] : "100095";
		String key = args.length > 2 ? args[2] : "10004";

		OrderBean order = new OrderBean();
		order.setPartner_id(partner);
		order.setAsp_verify_key(key);
		order.setAsp_order_id("EX" + System.currentTimeMillis());
		order.setOrder_name("话费充值");
		order.setOrder_price("10.00");
		order = ASPUtil.createOrder(order, url);
		System.out.println("create_order: " + order.getResult_code() + " asp_order_id=" + order.getAsp_order_id()
				+ " eop_order_id=" + order.getEop_order_id() + " pay_url=" + order.getPay_url());

		NoPwdPayBean pay = new NoPwdPayBean();
		pay.setPartner_id(partner);
		pay.setAsp_verify_key(key);
		pay.setEop_order_id(order.getEop_order_id());
		pay = ASPUtil.noPwdPay(pay, url);
		System.out.println("nopwd_pay: " + pay.getResult_code() + " " + pay.getResult_desc());

		PaymentBean result = new PaymentBean();
		result.setPartner_id(partner);
		result.setAsp_verify_key(key);
		result.setEop_order_id(order.getEop_order_id());
		result = ASPUtil.queryPayResult(result, url);
		System.out.println("query_pay_result: " + result.getResult_code() + " eop_order_id=" + result.getEop_order_id()
				+ " pay_status=" + result.getPay_status() + " eop_pay_number=" + result.getEop_pay_number()
				+ " pay_time=" + result.getPay_time());
	}
}
