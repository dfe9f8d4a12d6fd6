/*
 * Sends request beans to a remote endpoint and fills the same bean in with the reply. Each public
 * request method picks a verification key and a charset from its bean, then hands off to
 * postLogic. postLogic signs the bean, turns it into a string map, writes that map as JSON, posts
 * it to the URL and parses the response back into the bean. Failures are not thrown to the caller;
 * they are written into the bean's result code and description. sign works the other way: it
 * recomputes the signature of an incoming request's parameters and marks the given SignService
 * when they match.
 */
package com.obnoto.iface.util;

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
import com.obnoto.iface.sign.SignService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds no state; each method works only on its arguments and the static helpers it calls.
 */
public class ASPUtil {

	// 下单接口
	public static OrderBean createOrder(OrderBean orderBean, String URL) {

		System.out.println("********下单接口******");

        // 下单接口参数
		String asp_verify_key =null;
		// The key stays null unless the bean carries a non-empty one, and that null is passed on
		// to signing unchanged.
		if(orderBean!=null&&orderBean.getAsp_verify_key()!=null&&!"".equals(orderBean.getAsp_verify_key())){
			asp_verify_key = orderBean.getAsp_verify_key();
		}
		String charset ="UTF-8";
		// Charset falls back to UTF-8 when input_charset is null or empty, so "" gives UTF-8 and
		// "GBK" is used as given. Inside postLogic it reaches only SignService.signAsp, not the
		// JSON body or the HTTP call.
		if(orderBean!=null&&orderBean.getInput_charset()!=null&&!"".equals(orderBean.getInput_charset())){
			charset = orderBean.getInput_charset();
		}


		// postLogic returns the very instance it was given, so this cast back to OrderBean cannot
		// fail and the caller's own bean holds the reply.
		orderBean = (OrderBean) postLogic(orderBean, asp_verify_key,
				charset, URL);
		
		return orderBean;
	}

	// 无支付下单接口
	public static OrderWithoutPayBean createOrderWithoutPay(
			OrderWithoutPayBean orderWithoutPayBean, String URL) {

		System.out.println("********无支付下单接口******");
		
        // 无支付下单接口参数
		   String asp_verify_key =null;
			if(orderWithoutPayBean!=null&&orderWithoutPayBean.getAsp_verify_key()!=null&&!"".equals(orderWithoutPayBean.getAsp_verify_key())){
				asp_verify_key = orderWithoutPayBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(orderWithoutPayBean!=null&&orderWithoutPayBean.getInput_charset()!=null&&!"".equals(orderWithoutPayBean.getInput_charset())){
				charset = orderWithoutPayBean.getInput_charset();
			}

		// Same key and charset rules as createOrder; any error code set by postLogic ends up on
		// the passed bean.
		orderWithoutPayBean = (OrderWithoutPayBean) postLogic(orderWithoutPayBean,
				asp_verify_key, charset, URL);
		return orderWithoutPayBean;
	}

	// 订单状态查询接口
	public static OrderStatusBean queryOrderStatusResult(
			OrderStatusBean orderStatusBean, String URL) {

		System.out.println("********订单状态查询接口******");

		// Unlike the other request methods, this one sets the service name itself, overwriting any
		// value the caller put there, and it signs and posts on its own instead of going through
		// postLogic.
		orderStatusBean.setService(ConstantUtil.QUERYORDERSTATUSRESULT);
		
        // 订单状态查询接口参数
			String signAsp = "";
			String asp_verify_key =null;
			if(orderStatusBean!=null&&orderStatusBean.getAsp_verify_key()!=null&&!"".equals(orderStatusBean.getAsp_verify_key())){
				asp_verify_key = orderStatusBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(orderStatusBean!=null&&orderStatusBean.getInput_charset()!=null&&!"".equals(orderStatusBean.getInput_charset())){
				charset = orderStatusBean.getInput_charset();
			}
		try {
			// Signing must happen before getMapFromBean so that the new sign value is part of the
			// map that is posted.
			signAsp = SignService.signAsp(orderStatusBean, asp_verify_key, charset);
			orderStatusBean.setSign(signAsp);
			Map<String, String> paraMap = CoreUtil
					.getMapFromBean(orderStatusBean);
			
			// The URL goes through CoreUtil.replaceUrl first, a step the postLogic path does not
			// take.
			String rt = Http.sendUrl(CoreUtil.replaceUrl(URL),
					JsonUtil.getJsObject(paraMap).toString());
			CoreUtil.analyResult(rt, orderStatusBean);
		} catch (Exception e) {
			e.printStackTrace();
			// One catch covers signing, mapping, sending and parsing. Only the description is set,
			// to the exception message, and result_code keeps whatever value it had, whereas
			// postLogic sets a separate error code for each stage.
			orderStatusBean.setResult_desc(e.getMessage());
		}
		return orderStatusBean;
	}

	// 支付结果查询接口
	public static PaymentBean queryPayResult(PaymentBean paymentBean, String URL) {
		
		System.out.println("********支付结果查询接口******");
		
        // 支付结果查询接口参数
		   String asp_verify_key =null;
			if(paymentBean!=null&&paymentBean.getAsp_verify_key()!=null&&!"".equals(paymentBean.getAsp_verify_key())){
				asp_verify_key = paymentBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(paymentBean!=null&&paymentBean.getInput_charset()!=null&&!"".equals(paymentBean.getInput_charset())){
				charset = paymentBean.getInput_charset();
			}

		// The service field is not set here, so whatever value the bean holds is signed and sent.
		paymentBean = (PaymentBean) postLogic(paymentBean, asp_verify_key,
				charset, URL);
		return paymentBean;
	}

	// 发货结果通知接口
	public static DeliverBean sendResultInform(DeliverBean deliverBean,
			String URL) {

		System.out.println("********发货结果通知接口******");

        // 发货结果通知接口参数
		   String asp_verify_key =null;
			if(deliverBean!=null&&deliverBean.getAsp_verify_key()!=null&&!"".equals(deliverBean.getAsp_verify_key())){
				asp_verify_key = deliverBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(deliverBean!=null&&deliverBean.getInput_charset()!=null&&!"".equals(deliverBean.getInput_charset())){
				charset = deliverBean.getInput_charset();
			}

		// Follows the generic path: the reply or the stage-specific error is written onto
		// deliverBean, never thrown.
		deliverBean = (DeliverBean) postLogic(deliverBean, asp_verify_key,
				charset, URL);
		return deliverBean;
	}

	// 退款接口
	public static RefundBean refund(RefundBean refundBean, String URL) {
		System.out.println("********退款接口******");

        // 退款接口参数
		   String asp_verify_key =null;
			if(refundBean!=null&&refundBean.getAsp_verify_key()!=null&&!"".equals(refundBean.getAsp_verify_key())){
				asp_verify_key = refundBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(refundBean!=null&&refundBean.getInput_charset()!=null&&!"".equals(refundBean.getInput_charset())){
				charset = refundBean.getInput_charset();
			}

		// A refund failure comes back only as result_code and result_desc on the bean, so callers
		// have to check those fields rather than catch exceptions.
		refundBean = (RefundBean) postLogic(refundBean, asp_verify_key,
				charset, URL);
		return refundBean;
	}

	// 网银支付接口
	public static OnLineBankPayBean bankPay(
			OnLineBankPayBean onLineBankPayBean, String URL) {

		System.out.println("********网银支付接口******");

        // 网银支付接口参数
			String asp_verify_key =null;
			if(onLineBankPayBean!=null&&onLineBankPayBean.getAsp_verify_key()!=null&&!"".equals(onLineBankPayBean.getAsp_verify_key())){
				asp_verify_key = onLineBankPayBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(onLineBankPayBean!=null&&onLineBankPayBean.getInput_charset()!=null&&!"".equals(onLineBankPayBean.getInput_charset())){
				charset = onLineBankPayBean.getInput_charset();
			}
		onLineBankPayBean = (OnLineBankPayBean) postLogic(onLineBankPayBean,
				asp_verify_key, charset, URL);
		return onLineBankPayBean;
	}

	// 退款结果查询接口
	public static RefundResultBean queryRefundResult(
			RefundResultBean refundResultBean, String URL) {

		System.out.println("********退款结果查询接口******");

        // 退款结果查询接口参数
		   String asp_verify_key =null;
			if(refundResultBean!=null&&refundResultBean.getAsp_verify_key()!=null&&!"".equals(refundResultBean.getAsp_verify_key())){
				asp_verify_key = refundResultBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(refundResultBean!=null&&refundResultBean.getInput_charset()!=null&&!"".equals(refundResultBean.getInput_charset())){
				charset = refundResultBean.getInput_charset();
			}

		// Same flow as refund; the returned object is the bean passed in.
		refundResultBean = (RefundResultBean) postLogic(refundResultBean,
				asp_verify_key, charset, URL);
		return refundResultBean;
	}

	// 网点信息查询接口
	public static QueryAgentInfoBean queryAgentInfo(
			QueryAgentInfoBean queryAgentInfoBean, String URL) {

		System.out.println("********网点信息查询接口******");

        // 网点信息查询接口参数
		   String asp_verify_key =null;
			if(queryAgentInfoBean!=null&&queryAgentInfoBean.getAsp_verify_key()!=null&&!"".equals(queryAgentInfoBean.getAsp_verify_key())){
				asp_verify_key = queryAgentInfoBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(queryAgentInfoBean!=null&&queryAgentInfoBean.getInput_charset()!=null&&!"".equals(queryAgentInfoBean.getInput_charset())){
				charset = queryAgentInfoBean.getInput_charset();
			}

		queryAgentInfoBean = (QueryAgentInfoBean) postLogic(queryAgentInfoBean,
				asp_verify_key, charset, URL);
		return queryAgentInfoBean;
	}

	// 送积分接口
	public static SendIntegralBean sendIntegral(
			SendIntegralBean sendIntegralBean, String URL) {

		System.out.println("********送积分接口******");

        // 送积分接口参数
		   String asp_verify_key =null;
			if(sendIntegralBean!=null&&sendIntegralBean.getAsp_verify_key()!=null&&!"".equals(sendIntegralBean.getAsp_verify_key())){
				asp_verify_key = sendIntegralBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(sendIntegralBean!=null&&sendIntegralBean.getInput_charset()!=null&&!"".equals(sendIntegralBean.getInput_charset())){
				charset = sendIntegralBean.getInput_charset();
			}

		// Key and charset are resolved exactly as in createOrder before the shared postLogic call.
		sendIntegralBean = (SendIntegralBean) postLogic(sendIntegralBean,
				asp_verify_key, charset, URL);
		return sendIntegralBean;
	}

	// 转账接口
	public static TransferBean transfer(TransferBean transferBean, String URL) {

		System.out.println("********转账接口******");

        // 转账接口参数
		   String asp_verify_key =null;
			if(transferBean!=null&&transferBean.getAsp_verify_key()!=null&&!"".equals(transferBean.getAsp_verify_key())){
				asp_verify_key = transferBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(transferBean!=null&&transferBean.getInput_charset()!=null&&!"".equals(transferBean.getInput_charset())){
				charset = transferBean.getInput_charset();
			}

		// As with the other generic calls, the service name comes from the bean as supplied.
		transferBean = (TransferBean) postLogic(transferBean, asp_verify_key,
				charset, URL);
		return transferBean;
	}

	// 无登陆下单接口
	public static UnLoginCreateOrderBean unLoginCreateOrder(
			UnLoginCreateOrderBean unLoginOrderBean, String URL) {

		System.out.println("********无登陆下单接口******");

        // 无登陆下单接口参数
		   String asp_verify_key =null;
			if(unLoginOrderBean!=null&&unLoginOrderBean.getAsp_verify_key()!=null&&!"".equals(unLoginOrderBean.getAsp_verify_key())){
				asp_verify_key = unLoginOrderBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(unLoginOrderBean!=null&&unLoginOrderBean.getInput_charset()!=null&&!"".equals(unLoginOrderBean.getInput_charset())){
				charset = unLoginOrderBean.getInput_charset();
			}

		unLoginOrderBean = (UnLoginCreateOrderBean) postLogic(unLoginOrderBean,
				asp_verify_key, charset, URL);
		return unLoginOrderBean;
	}

	// 无密支付接口
	public static NoPwdPayBean noPwdPay(NoPwdPayBean noPwdPayBean, String URL) {

		System.out.println("********无密支付接口******");

        // 无密支付接口参数
		   String asp_verify_key =null;
			if(noPwdPayBean!=null&&noPwdPayBean.getAsp_verify_key()!=null&&!"".equals(noPwdPayBean.getAsp_verify_key())){
				asp_verify_key = noPwdPayBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(noPwdPayBean!=null&&noPwdPayBean.getInput_charset()!=null&&!"".equals(noPwdPayBean.getInput_charset())){
				charset = noPwdPayBean.getInput_charset();
			}

		// No extra fields are set before signing; the bean is sent as the caller built it.
		noPwdPayBean = (NoPwdPayBean) postLogic(noPwdPayBean, asp_verify_key,
				charset, URL);
		return noPwdPayBean;
	}

	// 补单接口
	public static MakeUpOrderBean makeUpOrder(MakeUpOrderBean makeUpOrderBean,
			String URL) {

		System.out.println("********补单接口******");
		
		
        // 补单接口参数
		   String asp_verify_key =null;
			if(makeUpOrderBean!=null&&makeUpOrderBean.getAsp_verify_key()!=null&&!"".equals(makeUpOrderBean.getAsp_verify_key())){
				asp_verify_key = makeUpOrderBean.getAsp_verify_key();
			}
			String charset ="UTF-8";
			if(makeUpOrderBean!=null&&makeUpOrderBean.getInput_charset()!=null&&!"".equals(makeUpOrderBean.getInput_charset())){
				charset = makeUpOrderBean.getInput_charset();
			}

		makeUpOrderBean = (MakeUpOrderBean) postLogic(makeUpOrderBean,
				asp_verify_key, charset, URL);
		return makeUpOrderBean;
	}

	// 业务间跳转接口
	public static BizSkipBean bizSkip(BizSkipBean bizSkipBean, String URL) {

		System.out.println("********业务间跳转接口******");
		
        // 业务间跳转接口参数
			 String asp_verify_key =null;
				if(bizSkipBean!=null&&bizSkipBean.getAsp_verify_key()!=null&&!"".equals(bizSkipBean.getAsp_verify_key())){
					asp_verify_key = bizSkipBean.getAsp_verify_key();
				}
				String charset ="UTF-8";
				if(bizSkipBean!=null&&bizSkipBean.getInput_charset()!=null&&!"".equals(bizSkipBean.getInput_charset())){
					charset = bizSkipBean.getInput_charset();
				}

		// Same generic path; the result object is the argument itself, now carrying the reply.
		bizSkipBean = (BizSkipBean) postLogic(bizSkipBean, asp_verify_key,
				charset, URL);
		return bizSkipBean;
	}

	// 服务器请求方法
	private static CommonBean postLogic(CommonBean bean, String asp_verify_key,
			String charset, String URL) {

		// The four stages below run in order, and each catches its own exceptions so the result
		// code shows which one failed: PARAMS_TRANSFORM_ERROR for signing, mapping or JSON
		// conversion, SEND_POST_ERROR for the post, PARSE_RESULT_ERROR for parsing.
		String signAsp = "";
		Map<String, String> paraMap = null;

		// 生成签名
		try {
			signAsp = SignService.signAsp(bean, asp_verify_key, charset);
			// The signature is stored on the bean before the map is built so that the sign field
			// travels with the other parameters.
			bean.setSign(signAsp);
			paraMap = CoreUtil.getMapFromBean(bean);
		} catch (Exception e) {
			e.printStackTrace();
			bean.setResult_code(ErrorCode.PARAMS_TRANSFORM_ERROR);
			bean.setResult_desc("参数转化异常");
			// Returns at once, because without a map there is nothing to serialize or send.
			return bean;

		}

		// 参数转化为json
		String paraStr = null;
		try {
			paraStr = JsonUtil.getJsObject(paraMap).toString();
		} catch (Exception e) {
			e.printStackTrace();
			bean.setResult_code(ErrorCode.PARAMS_TRANSFORM_ERROR);
			bean.setResult_desc("参数转化异常");
			return bean;
		}
		// 向服务器发送post请求
		String rt = null;
		try {
			// The URL is used as given, with no replaceUrl step.
			rt = Http.sendUrl(URL, paraStr);
			System.out.println("rt=" + rt);
		} catch (Exception e) {
			e.printStackTrace();
			// There is no return here, so analyResult below still runs with rt null; if it throws,
			// PARSE_RESULT_ERROR replaces SEND_POST_ERROR.
			bean.setResult_code(ErrorCode.SEND_POST_ERROR);
			bean.setResult_desc("请求发送失败");
		}
		// 解析返回数据
		try {
			CoreUtil.analyResult(rt, bean);
		} catch (Exception e) {
			e.printStackTrace();
			bean.setResult_code(ErrorCode.PARSE_RESULT_ERROR);
			bean.setResult_desc("结果解析异常");
		}

		// The same instance comes back on every path, which is what lets each caller cast the
		// result to its own bean type.
		return bean;
	}

/**
 * 通知验签
 * @param request
 * @param securityKey
 * @param signService
 */
	 public static void sign(HttpServletRequest request, String securityKey, SignService signService){
		// The outcome is reported only through signService: setSignResult is called with SUCCESS
		// on a match and not called otherwise, so a caller has to begin from a non-success value
		// to tell the two cases apart.
		System.out.println("********验签接口******");
		// A single map of request parameters feeds both analyInform and the signature check.
		Map<String, String> tempMap = StringUtil.parameter(request);
		
		
		// analyInform receives the full map, including sign, before the signature has been
		// checked.
		CoreUtil.analyInform(tempMap,signService);
  		
		
		
		//获取到input_charset
		String charset = tempMap.get("input_charset");
		charset = charset==null||charset.equals("")?"UTF-8":charset;
		String signType = tempMap.get("sign_type");
		// sign_type picks the digest that StringUtil.encode uses, and MD5 is taken when it is
		// absent or empty.
		signType = signType==null||signType.equals("")?"MD5":signType;
		/***********************进行验签*************************/
		//获取签名字符串
		String signResult = signService.getSignStr(tempMap);
		//加密通知参数 
		signResult = StringUtil.encode(signResult+securityKey, signType);
		//打印服务器加密结果
		System.out.println("验签结果码 = "+signResult);
		//比较服务器加密数据与请求数据中的签名
		String sign = tempMap.get("sign");
		// The expected value is getSignStr(tempMap) with securityKey appended, then encoded with
		// the chosen sign type. MessageDigest.isEqual compares the UTF-8 bytes in time that does
		// not depend on where they first differ. The match is case-sensitive, so a signature in
		// different letter case fails, and a missing sign parameter counts as no match.
		if(sign!=null&&MessageDigest.isEqual(signResult.getBytes(StandardCharsets.UTF_8), sign.getBytes(StandardCharsets.UTF_8))){
			signService.setSignResult(ErrorCode.SUCCESS);
		}
		
	 }


}
