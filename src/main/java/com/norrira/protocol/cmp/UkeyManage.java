/*
 * Singleton facade over LibUkeyEx that turns key operations into simple results: a failure to
 * export the public key, format the device or verify a PIN is logged and reported as null or false
 * instead of an exception.
 */
package com.norrira.protocol.cmp;

import com.norrira.common.hardjoin.exception.UkeyException;
import com.norrira.common.hardjoin.library.LibUkeyEx;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UkeyManage {
	private static final Logger logger = LoggerFactory.getLogger(UkeyManage.class);
	private static UkeyManage ukeyManage;
	private static Integer status = new Integer(0);
	private UkeyManage() {

	}
	
	public static synchronized UkeyManage getInstance() {
		if (ukeyManage == null) {
			ukeyManage = new UkeyManage();
		}
		return ukeyManage;
	}
	
	/**
	 * Catches every Exception, including the NullPointerException raised when the native export
	 * returns nothing, so callers only need to test for null.
	 */
	public SubjectPublicKeyInfo exportPK() {
		SubjectPublicKeyInfo pkuk = null;
		try {
			pkuk = LibUkeyEx.getInstance().genAndExportPkuk();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		return pkuk;
	}
	
	
	/**
	 * 格式化UKEY
	 * @return 格式化是否成功
	 */
	public boolean ukeyFormat() {
		// The PIN comes from the setting ukey.pin (default 12345678). false covers both a rejected
		// format and a UkeyException, which is logged.
		String ukeyPin = System.getProperty("ukey.pin", "12345678");
		Integer outRetryCount = new Integer(-1);
		try {
			return LibUkeyEx.getInstance().ukeyFormat(ukeyPin, outRetryCount);
		} catch (UkeyException e) {
			logger.error(e.getMessage(), e);
		}
		return false;
	}
	
	/**
	 * 校验PIN
	 * @param pinCode PIN码
	 * @return 校验是否通过
	 */
	public boolean verifyPin(String pinCode) {
		// The retry count holder is passed down but not read afterwards; on UkeyException the
		// hCode is also written to standard output.
		Integer outRetryCount=new Integer(0);
		try {
			return LibUkeyEx.getInstance().verifyPin(pinCode, outRetryCount);
		} catch (UkeyException e) {
			logger.error(e.getMessage(), e);
			System.out.println("h code====="+e.gethCode());
		}
		return false;
	}
	
	
}
