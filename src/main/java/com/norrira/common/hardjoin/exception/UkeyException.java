/*
 * Exception carrying two string error codes, eCode and hCode, read back through the getters.
 */
package com.norrira.common.hardjoin.exception;

public class UkeyException extends Exception{

	private static final long serialVersionUID = -1818240532739265858L;
	
	private String eCode;
	
	private String hCode;
	
	/**
	 * 拆解形如 eCode:hCode 的合并错误码.
	 * @param eCode 合并的错误码
	 */
	public UkeyException(String eCode){
		// With no colon the split gives one element, so eCode takes the whole string and the
		// failed sp[1] access leaves hCode null; a null argument leaves both null.
		try {
			String[] sp = eCode.split(":");
			this.eCode = sp[0];
			this.hCode = sp[1];
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public UkeyException(String eCode,String hCode){
		this.eCode = eCode;
		this.hCode = hCode;
	}

	public String geteCode() {
		return eCode;
	}

	public void seteCode(String eCode) {
		this.eCode = eCode;
	}

	public String gethCode() {
		return hCode;
	}

	public void sethCode(String hCode) {
		this.hCode = hCode;
	}


}
