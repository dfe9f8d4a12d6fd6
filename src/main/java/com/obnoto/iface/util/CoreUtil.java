/*
 * Moves values between request or response beans, string maps and JSON replies by reflection.
 * getFieldNames picks which field names matter, getMapFromBean reads those through getters into a
 * map, analyResult fills a bean from a JSON reply by its service name, and analyInform pushes map
 * entries into a SignService through setters. Accessor names are built as "get" or "set" plus the
 * field name with its first letter upper-cased, so each listed field needs a matching public
 * accessor. replaceUrl is a separate helper that turns the last of several '?' in a URL into '&'.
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

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

public class CoreUtil{	
	
	/**
	 * Builds a PaymentBean with two values set and lists its field names; the returned list is
	 * discarded.
	 */
	public static void main(String[] args) throws Exception {
		PaymentBean pb = new PaymentBean();
		pb.setAsp_order_id("demo_order");
		pb.setSend_notify_url("baidu");
		getFieldNames(pb);
	}
	
	
	/**
	 * 获取CommonBean类声明的字段名(不含asp_verify_key)，以及实例所属子类中值不为null且不为空的字段名，返回值为list数组<br/>
	 * @param commonBean
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<String> getFieldNames(CommonBean commonBean) throws Exception{
		Method m = null; String sonMethod = "";
		ArrayList<String> fieldList = new ArrayList<String>();
		
		Class cbClass = CommonBean.class;
		// Only fields declared directly on CommonBean are read here. They are added whatever their
		// value, so callers such as getMapFromBean must filter out empty ones themselves.
		Field[] originFieldArray = cbClass.getDeclaredFields();
		for(Field f : originFieldArray){
			if(!"asp_verify_key".equals(f.getName())){
				fieldList.add(f.getName());
			}
		}
		
		// The runtime subclass's own declared fields; inherited fields are not seen here.
		Class dbClass = commonBean.getClass();
		//获取字段数组
		Field[] beanFieldArray = dbClass.getDeclaredFields();
		//构造相关get模式方法名称
		for(Field f : beanFieldArray){
			// For field "pay_url" this builds "getPay_url". getMethod finds only public methods,
			// and a missing getter throws NoSuchMethodException out of this method.
			sonMethod = "get" + f.getName().substring(0,1).toUpperCase() + f.getName().substring(1);
			m = dbClass.getMethod(sonMethod, null);
			// The getter runs twice. A field is kept only if it returns non-null and something
			// other than ""; any non-null value that is not a String passes the second test.
			if(m.invoke(commonBean, null) != null && !"".equals(m.invoke(commonBean, null))){
				fieldList.add(f.getName());
			}
		}
		
		return fieldList;
	}
	
	
	/**
	 * Keeps SignService's declared fields except signResult, log and signField, then adds every
	 * field declared on the runtime class without looking at values. analyInform uses this list to
	 * choose which setters to call.
	 */
	public static ArrayList<String> getFieldNames(SignService ss){
		ArrayList<String> fieldList = new ArrayList<String>();
		
		Class cbClass = SignService.class;
		Field[] originFieldArray = cbClass.getDeclaredFields();
		for(Field f : originFieldArray){
			if(!"signResult".equals(f.getName()) && !"log".equals(f.getName()) && !"signField".equals(f.getName())){
				fieldList.add(f.getName());
			}
		}
		
		Class dbClass = ss.getClass();
		//获取字段数组
		Field[] beanFieldArray = dbClass.getDeclaredFields();
		for(Field f : beanFieldArray){
			try{
				fieldList.add(f.getName());
			}catch(SecurityException e){
				e.printStackTrace();
			}catch(IllegalArgumentException e){
				e.printStackTrace();
			}
		}
		
		return fieldList;
	}	
	

	
	/**
	 * 获取CommonBean实例中不为null且不为空的字段存放map返回<br/>
	 * @param bean
	 * @return
	 * @throws Exception
	 */
	public static Map<String,String> getMapFromBean(CommonBean bean) throws Exception{
		Map<String,String> returnMap = new HashMap<String,String>();
		String value;
		Method m = null;
		
		// Base-class names come back even when their values are empty, so the check below is what
		// keeps them out of the map.
		ArrayList<String> list = getFieldNames(bean);
		for(String key : list){
			//查处含有相应字段的bean中含有相关get方法
			m = bean.getClass().getMethod("get" + key.substring(0,1).toUpperCase() + key.substring(1), null);
			//获取相应get方法返回的字符串存入Map中，key值为字段名称
			value = (String)m.invoke(bean, null);
			if(value != null && !"".equals(value)){
				// A name listed twice only overwrites its own entry with the same value, so the
				// map holds each field once.
				returnMap.put(key, value);
			}
		}
		//系统返回有意义字段
		return returnMap;
	}
	
	/**
	 * 解析CommonBean返回结果，根据service名称确定子类，用返回的JSON字符串填充子类相关字段
	 * @param result
	 * @param bean
	 * @throws Exception 
	 */
	public static void analyResult(String result,CommonBean bean) throws Exception{
		//无效返回不做处理
		if(result == null || "".equals(result)){
			// A null or empty reply leaves the bean untouched, result_code included.
			return;
		}
		// The service name picks the subclass. The cast throws ClassCastException if the caller
		// passed a bean of another type. An unknown service matches no branch and leaves the bean
		// unchanged.
		if("send_result_inform".equals(bean.getService())){
			DeliverBean subBean = (DeliverBean)bean;
			// fromObject throws on text that is not a JSON object. getString throws when a key is
			// missing, so result_code and result_desc must always be present. The other keys are
			// read only when result_code equals SUCCESS.
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_refund_seq(j.getString("eop_refund_seq"));
			}
		}
		else if("create_order".equals(bean.getService())){
			
			OrderBean subBean = (OrderBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setPay_url(j.getString("pay_url"));
				subBean.setQuery_result_url(j.getString("query_result_url"));
			}
		}
		else if("create_order_without_pay".equals(bean.getService())){
			OrderWithoutPayBean subBean = (OrderWithoutPayBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_order_id(j.getString("eop_order_id"));
			}
		}
		else if("query_order_status_result".equals(bean.getService())){
			
			OrderStatusBean subBean = (OrderStatusBean) bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setAsp_order_id(j.getString("asp_order_id"));
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setOrder_status(j.getString("order_status"));
			}
		}
		else if("query_pay_result".equals(bean.getService())){
			
			PaymentBean subBean = (PaymentBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setSend_notify_url(j.getString("send_notify_url"));
				subBean.setEop_pay_number(j.getString("eop_pay_number"));
				subBean.setAsp_order_id(j.getString("asp_order_id"));
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setPay_status(j.getString("pay_status"));
				subBean.setReason(j.getString("reason"));
				subBean.setPay_time(j.getString("pay_time"));
				subBean.setEop_refund_url(j.getString("eop_refund_url"));
			}
		}
		else if("online_bankpay".equals(bean.getService())){
			
			OnLineBankPayBean subBean = (OnLineBankPayBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setPay_price(j.getString("pay_price"));
				subBean.setEop_pay_number(j.getString("eop_pay_number"));
				subBean.setPay_result_url(j.getString("pay_result_url"));
				subBean.setPay_bank_url(j.getString("pay_bank_url"));
			}
		}
		else if("query_agent_info".equals(bean.getService())){
			
			QueryAgentInfoBean subBean = (QueryAgentInfoBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setAgent_id(j.getString("agent_id"));
				subBean.setAgent_name(j.getString("agent_name"));
				subBean.setAgent_level(j.getString("agent_level"));
				subBean.setLogin_name(j.getString("login_name"));
				subBean.setNick_name(j.getString("nick_name"));
				subBean.setAgent_mobile(j.getString("agent_mobile"));
				subBean.setAgent_province(j.getString("agent_province"));
				subBean.setAgent_city(j.getString("agent_city"));
				subBean.setAgent_district(j.getString("agent_district"));
			}
		}
		else if("refund".equals(bean.getService())){
			
			RefundBean subBean = (RefundBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			// A repeated refund request reports REFUND or REFUNDING instead of SUCCESS. It still
			// gets its eop_refund_seq, so the caller can follow the refund already on record.
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))
					|| ErrorCode.REPEAT_REFUND.equals(j.getString("result_code"))
					|| ErrorCode.REPEAT_REFUNDING.equals(j.getString("result_code"))){
				subBean.setEop_refund_seq(j.getString("eop_refund_seq"));
			}
		}
		else if("query_refund_result".equals(bean.getService())){
			
			RefundResultBean subBean = (RefundResultBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setAsp_refund_number(j.getString("asp_refund_number"));
				subBean.setEop_refund_seq(j.getString("eop_refund_seq"));
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setRefund_status(j.getString("refund_status"));
				subBean.setRefund_money(j.getString("refund_money"));
				subBean.setEop_refund_time(j.getString("eop_refund_time"));
				subBean.setRemark(j.getString("remark"));
			}
		}
		else if("send_integral".equals(bean.getService())){
			
			SendIntegralBean subBean = (SendIntegralBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_transfer_number(j.getString("eop_transfer_number"));
			}
		}
		else if("transfer".equals(bean.getService())){

			TransferBean subBean = (TransferBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_transfer_number(j.getString("eop_transfer_number"));
			}
		}
		else if("biz_skip".equals(bean.getService())){
			
			BizSkipBean subBean = (BizSkipBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setAsp_index_url(j.getString("asp_index_url"));
				subBean.setEop_order_url(j.getString("eop_order_url"));
			}
		}
		else if("nopwd_pay".equals(bean.getService())){
			// For this service only result_code and result_desc are read, even on success.
			NoPwdPayBean subBean = (NoPwdPayBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
		}	
		else if("unlogin_order".equals(bean.getService())){
			UnLoginCreateOrderBean subBean = (UnLoginCreateOrderBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setPay_url(j.getString("pay_url"));
				subBean.setNopwd_pay_url(j.getString("nopwd_pay_url"));
				subBean.setQuery_result_url(j.getString("query_result_url"));
			}
		}
		else if("makeup_order".equals(bean.getService())){
			MakeUpOrderBean subBean = (MakeUpOrderBean)bean;
			JSONObject j = JSONObject.fromObject(result);
			subBean.setResult_code(j.getString("result_code"));
			subBean.setResult_desc(j.getString("result_desc"));
			if(ErrorCode.SUCCESS.equals(j.getString("result_code"))){
				subBean.setEop_order_id(j.getString("eop_order_id"));
				subBean.setPay_url(j.getString("pay_url"));
				subBean.setQuery_result_url(j.getString("query_result_url"));
			}
		}
		
	}
	

	
	/**
	 * For each name from getFieldNames(ss) that is also a map key, calls set<Name>(String) with
	 * the map value. Map keys not in that list are ignored. Failures are printed and skipped, so
	 * one bad field does not stop the rest.
	 */
	public static void analyInform(Map<String,String> map,SignService ss){
		List<String> list = getFieldNames(ss);
		// getFieldNames always returns a new list, so this check always passes.
		if(list != null ){
			for(String obj : list){
				if(map.containsKey(obj)){
					Method m;
					try{
						m = ss.getClass().getMethod("set" + obj.substring(0,1).toUpperCase() + obj.substring(1), String.class);
						m.invoke(ss,  map.get(obj));
					}catch(SecurityException e){
						e.printStackTrace();
					}catch(NoSuchMethodException e){
						e.printStackTrace();
					}catch(IllegalArgumentException e){
						e.printStackTrace();
					}catch(IllegalAccessException e){
						e.printStackTrace();
					}catch(InvocationTargetException e){
						e.printStackTrace();
					}
				}
			}
		}
	}
	/**
	 * URL中含有多个?时，将最后一个?替换为&
	 * @param url
	 * @return
	 */
	public static String replaceUrl(String url){
		// Example: "a?x=1?y=2" has its first '?' at 1 and its last at 5, so it becomes
		// "a?x=1&y=2". With three marks only the last changes: "a?b?c?d" gives "a?b?c&d". With one
		// or no '?' both indexes are equal, and the URL comes back unchanged. Null returns null.
		StringBuffer sb = new StringBuffer(url == null ? "" : url), result = null;
		if(url != null && !"".equals(url) && sb.indexOf("?") < sb.lastIndexOf("?")){
			result = sb.replace(sb.lastIndexOf("?"), sb.lastIndexOf("?") + 1, "&");
			url = result.toString();
		}
		return url;
	}
}
