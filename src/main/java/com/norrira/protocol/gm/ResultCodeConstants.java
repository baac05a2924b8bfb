/*
 * Defines int return codes for the cryptographic interface; both current constants are 0, the same
 * value as GmClient.SDR_OK.
 */
package com.norrira.protocol.gm;

import java.io.Serializable;

/**
 * 国密接口返回码常量.
 */
public class ResultCodeConstants implements Serializable {
	
	private static final long serialVersionUID = -4558383837448357378L;

	/**
	 * 密码卡初始化成功.
	 */
	public static final int CRYPTOCARD_INIT_CODE_SUCCESS = 0;
	
	/**
	 * 成功.
	 */
	public static final int MATRIX_GENERATE_CODE_SUCCESS = 0;
	
}
