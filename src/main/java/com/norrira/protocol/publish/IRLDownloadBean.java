/*
 * Holds an IRL fetched from LDAP as DER bytes plus a status code that starts at 1. setIRLObject
 * parses the raw attribute value as an X.509 CertificateList, re-encodes it, and sets the code to
 * 0 on success or 1 on failure.
 */
package com.norrira.protocol.publish;

import java.io.IOException;

import org.bouncycastle.asn1.x509.CertificateList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 下载cert和crl,并将其转为IRL
 * 
 *
 */

public class IRLDownloadBean {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	private int error = 1;

	private byte[] irl;



	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public byte[] getIrl() {
		return irl;
	}

	public void setIrl(byte[] irl) {
		this.irl = irl;
	}



	/**
	 * LdapQuery.CRLDownloadBean sets error to 0 before calling this. A parse failure therefore
	 * turns it back to 1, while a null result from getInstance leaves the 0 in place with irl
	 * still null.
	 */
	public void setIRLObject(Object object) {
		try {
			// An attribute value that is not a valid CertificateList structure throws here and
			// ends in the outer catch with error 1.
			CertificateList irl = CertificateList.getInstance(object);
			if (irl != null) {
				byte[] irlBytes = null;
				try {
					irlBytes = irl.getEncoded();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
					setError(1);
					return;
				}
				setIrl(irlBytes);
				setError(0);				
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			setError(1);
		}
	}

}
