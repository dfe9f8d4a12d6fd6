/*
 * String codes that CoreUtil.analyResult compares with a reply's result_code. SUCCESS, REFUND and
 * REFUNDING decide when the extra fields of a reply are read.
 */
package com.obnoto.iface.util;

public class ErrorCode{
	
	public static final String SUCCESS = "SUCCESS";
	public static final String REPEAT_REFUNDING = "REFUNDING";
	public static final String REPEAT_REFUND = "REFUND";
	
	public static final String ASP_SUCCESS_CODE = "SUCCESS";
	public static final String ASP_FAIL_CODE = "FAIL";
	public static final String EOP_SUCCESS_CODE = "0";
	
	public static final String PARAMS_TRANSFORM_ERROR = "Params_Transform_Error";
	public static final String SEND_POST_ERROR = "Send_Post_Error";
	public static final String PARSE_RESULT_ERROR = "Parse_Result_Error";
}
