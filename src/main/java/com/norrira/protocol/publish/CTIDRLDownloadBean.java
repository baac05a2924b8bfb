/*
 * Holds one downloaded revocation list as raw bytes plus a status code: 1 until something is
 * stored, 0 after a successful conversion, 3 when conversion fails.
 */
package com.norrira.protocol.publish;

/**
 * 下载cert和crl,并将其转为IRL
 * 
 *
 */

public class CTIDRLDownloadBean {

	private int error = 1;

	private byte[] ctidrl;

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public byte[] getCtidrl() {
		return ctidrl;
	}

	public void setCtidrl(byte[] ctidrl) {
		this.ctidrl = ctidrl;
	}

	/**
	 * Conversion goes through Utils.ObjectToByte; if it throws, ctidrl keeps its earlier value and
	 * error becomes 3.
	 */
	public void setIRLObject(Object object) {
		try {
			setCtidrl(Utils.ObjectToByte(object));
			setError(0);
		} catch (Exception e) {
			setError(3);
			e.printStackTrace();
		}
	}

}
